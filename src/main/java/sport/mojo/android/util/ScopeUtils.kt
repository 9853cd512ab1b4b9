package sport.mojo.android.util

object ScopeUtils {

    /**
     * A let over two values: runs [block] only when both are non-null.
     */
    inline fun <A : Any, B : Any, R> newLet(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null
}
