/*
 * Theme enum keyed by string code; getTheme returns null for a null or unknown code.
 */
package co.velvezo.extensions

enum class CommonTheme(val code: String) {
    FULL_SCREEN("FULL");

    companion object {
        val valueMaps: Map<String, CommonTheme> by lazy {
            entries.associateBy { it.code }
        }

        fun getTheme(code: String?): CommonTheme? = valueMaps[code]
    }

}
