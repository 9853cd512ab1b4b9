package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.KidDto

/**
 * @return first letter of first name + first letter of last name
 */
fun KidDto.getInitials(): String = givenName.first().toString() + familyName.first().toString()

/**
 * @return given name + family name
 */
fun KidDto.getFullName(): String = givenName + " " + familyName

/**
 * @return given name + family name first letter + period
 */
fun KidDto.getFirstNameLastInitial(): String = givenName + " " + familyName.first() + "."
