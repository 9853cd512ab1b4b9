/*
 * Reduces a text layout's per-paragraph alignment to one explicit left, right, center or mixed
 * value. Normal and opposite alignments are resolved against each line's paragraph direction. The
 * public extension walks every line through the private per-line helper and collapses the results,
 * and an empty layout defaults to LEFT.
 */
@file:JvmName("AccurateWidthTextViewKt")

package sport.mojo.android.view

import android.text.Layout

internal fun Layout.getExplicitAlignment(): ExplicitLayoutAlignment {
    // Collects the explicit alignment of every line; lines with differing alignments yield MIXED
    return when (lineCount == 0) {
        true -> ExplicitLayoutAlignment.LEFT
        false -> {
            val distinctAlignments = mutableListOf<ExplicitLayoutAlignment>()
            for (i in 0 until lineCount) {
                getLineExplicitAlignment(i)?.let { distinctAlignments.add(it) }
            }
            when (distinctAlignments.distinct().size) {
                0 -> ExplicitLayoutAlignment.LEFT
                1 -> distinctAlignments.first()
                else -> ExplicitLayoutAlignment.MIXED
            }
        }
    }
}

private fun Layout.getLineExplicitAlignment(index: Int): ExplicitLayoutAlignment? {
    if (index < 0 || index >= lineCount) {
        return null
    }
    val isGivenLayoutLtr = getParagraphDirection(index) == Layout.DIR_LEFT_TO_RIGHT
    val paragraphAlignment = getParagraphAlignment(index)
    return when {
        (paragraphAlignment.name == "ALIGN_RIGHT") -> {
            ExplicitLayoutAlignment.RIGHT
        }
        (paragraphAlignment.name == "ALIGN_LEFT") -> {
            ExplicitLayoutAlignment.LEFT
        }
        (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) -> {
            ExplicitLayoutAlignment.CENTER
        }
        (isGivenLayoutLtr && paragraphAlignment == Layout.Alignment.ALIGN_NORMAL) -> {
            ExplicitLayoutAlignment.LEFT
        }
        (isGivenLayoutLtr && paragraphAlignment == Layout.Alignment.ALIGN_OPPOSITE) -> {
            ExplicitLayoutAlignment.RIGHT
        }
        (paragraphAlignment == Layout.Alignment.ALIGN_NORMAL) -> {
            ExplicitLayoutAlignment.RIGHT
        }
        else -> ExplicitLayoutAlignment.LEFT
    }
}
