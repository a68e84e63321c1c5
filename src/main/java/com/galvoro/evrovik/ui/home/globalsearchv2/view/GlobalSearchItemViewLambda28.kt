package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordInTabObjGS

/**
 * Adapts itemSuggestionInTabViewLambda17_16 to Function1 by passing each SuggestWordInTabObjGS
 * through and returning its result.
 */
class GlobalSearchItemViewLambda28 : Function1<SuggestWordInTabObjGS, Any> {
    override fun invoke(word: SuggestWordInTabObjGS): Any {
        return itemSuggestionInTabViewLambda17_16(word)
    }
}
