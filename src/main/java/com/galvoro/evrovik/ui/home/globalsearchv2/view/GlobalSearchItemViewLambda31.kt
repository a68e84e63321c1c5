package com.galvoro.evrovik.ui.home.globalsearchv2.view

/**
 * Passes a string to itemSuggestionViewLambda7_6 and returns its result.
 */
class GlobalSearchItemViewLambda31 : Function1<String, Any> {
    override fun invoke(text: String): Any {
        return itemSuggestionViewLambda7_6(text)
    }
}
