/*
 * Formats a UserDto's name as initials or full name; first() throws on empty names.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.UserDto

fun UserDto.getInitials(): String {
    return "${givenName.first()}${familyName.first()}"
}

fun UserDto.getFullName(): String {
    return "$givenName $familyName"
}
