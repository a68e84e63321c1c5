package com.galvoro.evrovik.ui.home.globalsearchv2.view

/**
 * Passes a string to previewItemPopularLambda26_25 and returns its result.
 */
class GlobalSearchItemViewLambda42 : Function1<String, Any> {
    override fun invoke(text: String): Any {
        return previewItemPopularLambda26_25(text)
    }
}
