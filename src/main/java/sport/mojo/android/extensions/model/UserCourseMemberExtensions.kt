/*
 * Forwards initials and full name to the same-named extensions on its user field.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.UserCourseMemberDto

fun UserCourseMemberDto.getInitials(): String {
    return user.getInitials()
}

fun UserCourseMemberDto.getFullName(): String {
    return user.getFullName()
}
