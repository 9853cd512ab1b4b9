package sport.mojo.android.util

/**
 * Utilities for person names.
 */
object NameUtils {

  /**
   * Converts [fullName], a full name comprising a forename and surname, to initials.
   * Blank parts of [fullName] (arising from more than one space character) are removed.
   */
  @Deprecated("Not reliable.")
  fun getInitials(fullName: String): String {
    // Splitting "Ann  Lee" on single spaces gives an empty middle part, which the next line
    // removes.
    val parts = fullName.split(" ").toMutableList()
    parts.removeAll { it.isBlank() }

    val initials: String = when (parts.size) {
      0 -> ""
      // Every remaining part is non-blank, so first() cannot fail. "Ann Marie Lee" gives "AM".
      1 -> parts[0].first().toString()
      else -> "${parts[0].first()}${parts[1].first()}" // Only two parts are used.
    }

    return initials
  }

  /**
   * Converts [fullName] to its first part followed by the initial of its second part and a period.
   * Blank parts of [fullName] (arising from more than one space character) are removed; a name with
   * a single part is returned as that part.
   */
  @Deprecated("Not reliable.")
  fun getFirstNameLastInitial(fullName: String): String {
    val parts = fullName.split(" ").toMutableList()
    parts.removeAll { it.isBlank() }

    // "Ann  Lee" gives "Ann L.". Parts after the second are ignored.
    return when (parts.size) {
      0 -> ""
      1 -> parts[0]
      else -> "${parts[0]} ${parts[1].first()}." // Only considers the first two parts.
    }
  }
}
