/*
 * Formats a LiteKidDto's names for display; the initial forms call first(), which throws if either
 * name is empty.
 */
package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.LiteKidDto

fun LiteKidDto.getInitials(): String {
    return "${givenName.first()}${familyName.first()}"
}

fun LiteKidDto.getFullName(): String {
    return "$givenName $familyName"
}

fun LiteKidDto.getFirstNameLastInitial(): String {
    return "$givenName ${familyName.first()}."
}
