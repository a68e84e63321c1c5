/*
 * Adapts allSuggestionViewLambda20 to an untyped function, and an argument that is not a
 * SuggestWordInTabObjGS throws ClassCastException.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordInTabObjGS

class GlobalSearchV2RootCPFragmentKtExternalSyntheticLambda0 : Function1<Any, Any> {
    override fun invoke(item: Any): Any = allSuggestionViewLambda20(item as SuggestWordInTabObjGS)
}
