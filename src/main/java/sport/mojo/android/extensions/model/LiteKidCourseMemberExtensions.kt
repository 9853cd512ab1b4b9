package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.LiteKidCourseMemberDto

/**
 * Wrapper for [LiteKidDto.getInitials].
 *
 * @return the initials of the [LiteKidDto] within this [LiteKidCourseMemberDto]
 */
fun LiteKidCourseMemberDto.getInitials() = kid.getInitials()

/**
 * Wrapper for [LiteKidDto.getFullName].
 *
 * @return the full name of the [LiteKidDto] within this [LiteKidCourseMemberDto]
 */
fun LiteKidCourseMemberDto.getFullName() = kid.getFullName()

/**
 * Wrapper for [LiteKidDto.getFirstNameLastInitial].
 *
 * @return given name + family name first letter + period
 */
fun LiteKidCourseMemberDto.getFirstNameLastInitial(): String = kid.getFirstNameLastInitial()
