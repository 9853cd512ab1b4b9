package sport.mojo.android.extensions

fun String?.isNumber(): Boolean {
    if (this == null) {
        return false
    }
    return try {
        this.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * Rotate string to the right and circle around.
 *
 * e.g. 1234 to 4123
 *
 * @param rotationCount rotate right x times
 */
fun String.rotateRight(rotationCount: Int): String {
    // Each pass shifts the whole array by one. Rotating by the string length returns the original
    // string. A count of zero or less returns the string unchanged.
    val array = toCharArray()

    for (rotation in 0 until rotationCount) {
        // This needs a non-empty string whenever at least one rotation runs.
        val lastCharacter = array[array.size - 1]

        for (i in array.size - 1 downTo 1) {
            array[i] = array[i - 1]
        }
        array[0] = lastCharacter
    }
    return String(array)
}

/**
 * Rotate string to the left and circle around.
 *
 * e.g. 1234 to 2341
 *
 * @param rotationCount rotate left x times
 */
fun String.rotateLeft(rotationCount: Int): String {
    val array = toCharArray()

    for (rotation in 0 until rotationCount) {
        // This needs a non-empty string whenever at least one rotation runs.
        val firstCharacter = array[0]

        for (i in 0 until array.size - 1) {
            array[i] = array[i + 1]
        }
        array[array.size - 1] = firstCharacter
    }
    return String(array)
}
