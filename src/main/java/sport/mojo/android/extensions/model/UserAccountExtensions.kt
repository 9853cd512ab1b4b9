/*
 * Formats a UserAccountDto's name as initials or full name; initials throw on an empty name.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.UserAccountDto

fun UserAccountDto.getInitials(): String {
    return "${givenName.first()}${familyName.first()}"
}

fun UserAccountDto.getFullName(): String {
    return "$givenName $familyName"
}
