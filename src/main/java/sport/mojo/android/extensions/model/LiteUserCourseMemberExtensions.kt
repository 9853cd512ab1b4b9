/*
 * Forwards each name format to the same-named extension on its user field, so the output and the
 * empty-name failures follow that type's rules.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.LiteUserCourseMemberDto

fun LiteUserCourseMemberDto.getInitials(): String {
    return user.getInitials()
}

fun LiteUserCourseMemberDto.getFullName(): String {
    return user.getFullName()
}

fun LiteUserCourseMemberDto.getFirstNameLastInitial(): String {
    return user.getFirstNameLastInitial()
}
