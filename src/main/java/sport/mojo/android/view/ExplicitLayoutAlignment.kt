package sport.mojo.android.view

/**
 * MIXED stands for content that combines alignments rather than sitting on one side.
 */
internal enum class ExplicitLayoutAlignment {
    LEFT,
    CENTER,
    RIGHT,

    MIXED // LEFT, CENTER, and RIGHT
}
