package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.KidCourseMemberDto

/**
 * Wrapper for [LiteKidDto.getInitials].
 *
 * @return the initials of the [LiteKidDto] within this [KidCourseMemberDto]
 */
fun KidCourseMemberDto.getInitials() = kid.getInitials()

/**
 * Wrapper for [LiteKidDto.getFullName].
 *
 * @return the full name of the [LiteKidDto] within this [KidCourseMemberDto]
 */
fun KidCourseMemberDto.getFullName() = kid.getFullName()
