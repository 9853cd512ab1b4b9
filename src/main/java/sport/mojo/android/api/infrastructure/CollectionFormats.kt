/*
 * Wraps a list of string parameters and renders it as one delimited string through toString. Each
 * subclass changes only the separator it joins with: comma, space, tab or pipe.
 */
package sport.mojo.android.api.infrastructure

@Suppress("unused")
class CollectionFormats {

    open class CSVParams(var params: List<String>) {

        /**
         * Lets callers pass values directly, so CSVParams("a", "b").toString() gives "a,b".
         */
        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    open class SSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    class TSVParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }

    class PIPESParams(params: List<String>) : CSVParams(params) {

        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Calls the SSVParams vararg constructor with no values, so it starts with an empty list and
     * joins with spaces; params is a var and can be replaced later.
     */
    class SPACEParams : SSVParams()
}
