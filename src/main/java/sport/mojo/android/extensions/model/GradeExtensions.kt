package sport.mojo.android.extensions.model

import android.content.Context
import sport.mojo.android.R
import sport.mojo.android.api.model.Grade

// Recommended practice lengths for various grades.
private const val RECOMMENDED_PRACTICE_LENGTH_FIVE_YEAR_MIN = 35L
private const val RECOMMENDED_PRACTICE_LENGTH_SIX_TO_SEVEN_MIN = 45L
private const val RECOMMENDED_PRACTICE_LENGTH_EIGHT_TO_NINE_MIN = 60L
private const val RECOMMENDED_PRACTICE_LENGTH_TEN_TO_ELEVEN_MIN = 75L
private const val RECOMMENDED_PRACTICE_LENGTH_TWELVE_TO_THIRTEEN_MIN = 90L
/**
 * Equals the twelve-to-thirteen length; the recommendation stops growing at 90 minutes.
 */
private const val RECOMMENDED_PRACTICE_LENGTH_FOURTEEN_PLUS_MIN = 90L

/**
 * @return the minimum age for the current grade
 */
fun Grade.getMinAge() = when(this) {
    // Ages are inclusive. The end grades give a single age each, 5 and 14, though their display
    // strings read as open-ended.
    Grade.fiveYear -> 5
    Grade.sixToSeven -> 6
    Grade.eightToNine -> 8
    Grade.tenToEleven -> 10
    Grade.twelveToThirteen -> 12
    Grade.fourteenPlus -> 14
}

/**
 * @return the maximum age for the current grade
 */
fun Grade.getMaxAge() = when(this) {
    // Max equals min for fiveYear and fourteenPlus, so their range covers one age.
    Grade.fiveYear -> 5
    Grade.sixToSeven -> 7
    Grade.eightToNine -> 9
    Grade.tenToEleven -> 11
    Grade.twelveToThirteen -> 13
    Grade.fourteenPlus -> 14
}

/**
 * @return the recommended practice length for each grade
 */
fun Grade.getRecommendedPracticeLengthMinutes() = when(this) {
    // Minutes as Long, e.g. eightToNine gives 60 and fourteenPlus gives 90.
    Grade.fiveYear -> RECOMMENDED_PRACTICE_LENGTH_FIVE_YEAR_MIN
    Grade.sixToSeven -> RECOMMENDED_PRACTICE_LENGTH_SIX_TO_SEVEN_MIN
    Grade.eightToNine -> RECOMMENDED_PRACTICE_LENGTH_EIGHT_TO_NINE_MIN
    Grade.tenToEleven -> RECOMMENDED_PRACTICE_LENGTH_TEN_TO_ELEVEN_MIN
    Grade.twelveToThirteen -> RECOMMENDED_PRACTICE_LENGTH_TWELVE_TO_THIRTEEN_MIN
    Grade.fourteenPlus -> RECOMMENDED_PRACTICE_LENGTH_FOURTEEN_PLUS_MIN
}

/**
 * @return the display string for the grade
 */
fun Grade.getDisplayString(context: Context): String {
    // These single-grade strings name the whole band. For ranges, the min and max variants below
    // are used instead.
    return when(this) {
        Grade.fiveYear ->
            context.getString(R.string.grade_five_or_younger)
        Grade.sixToSeven ->
            context.getString(R.string.grade_six_to_seven)
        Grade.eightToNine ->
            context.getString(R.string.grade_eight_to_nine)
        Grade.tenToEleven ->
            context.getString(R.string.grade_ten_to_eleven)
        Grade.twelveToThirteen ->
            context.getString(R.string.grade_twelve_to_thirteen)
        Grade.fourteenPlus ->
            context.getString(R.string.grade_fourteen_or_older)
    }
}

/**
 * @return the display string for the grade as the lower end of a range
 */
fun Grade.getMinAgeDisplayString(context: Context): String {
    // These strings serve as the lower end inside grade_range, so their wording differs from
    // getDisplayString.
    return when(this) {
        Grade.fiveYear ->
            context.getString(R.string.grade_min_five_or_younger)
        Grade.sixToSeven ->
            context.getString(R.string.grade_min_six_to_seven)
        Grade.eightToNine ->
            context.getString(R.string.grade_min_eight_to_nine)
        Grade.tenToEleven ->
            context.getString(R.string.grade_min_ten_to_eleven)
        Grade.twelveToThirteen ->
            context.getString(R.string.grade_min_twelve_to_thirteen)
        Grade.fourteenPlus ->
            context.getString(R.string.grade_min_fourteen_or_older)
    }
}

/**
 * @return the display string for the grade as the upper end of a range
 */
fun Grade.getMaxAgeDisplayString(context: Context): String {
    // These strings serve as the upper end inside grade_range.
    return when(this) {
        Grade.fiveYear ->
            context.getString(R.string.grade_max_five_or_younger)
        Grade.sixToSeven ->
            context.getString(R.string.grade_max_six_to_seven)
        Grade.eightToNine ->
            context.getString(R.string.grade_max_eight_to_nine)
        Grade.tenToEleven ->
            context.getString(R.string.grade_max_ten_to_eleven)
        Grade.twelveToThirteen ->
            context.getString(R.string.grade_max_twelve_to_thirteen)
        Grade.fourteenPlus ->
            context.getString(R.string.grade_max_fourteen_or_older)
    }
}

/**
 * @param maxGrade The maximum grade level in this range
 * @return A range for [this] grade to the [maxGrade]
 */
fun Grade.getRangeDisplayString(
    context: Context,
    maxGrade: Grade
): String {
    // The lower end comes from this grade and the upper end from maxGrade. For example, sixToSeven
    // to tenToEleven joins the min six-to-seven string with the max ten-to-eleven string.
    return context.getString(R.string.grade_range,
        this.getMinAgeDisplayString(context),
        maxGrade.getMaxAgeDisplayString(context),
    )
}
