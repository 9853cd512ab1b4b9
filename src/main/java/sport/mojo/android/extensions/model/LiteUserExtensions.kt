/*
 * Formats a LiteUserDto's names as initials, full name, or given name plus last initial; first()
 * throws on an empty name.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.LiteUserDto

fun LiteUserDto.getInitials(): String {
    return "${givenName.first()}${familyName.first()}"
}

fun LiteUserDto.getFullName(): String {
    return "$givenName $familyName"
}

fun LiteUserDto.getFirstNameLastInitial(): String {
    return "$givenName ${familyName.first()}."
}
