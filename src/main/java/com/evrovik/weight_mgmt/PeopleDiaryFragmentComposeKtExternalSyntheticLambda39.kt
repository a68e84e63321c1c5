/*
 * Passes the LazyGridItemSpanScope to peopleDiaryContentSpanLambda61 and returns whatever that
 * function gives back.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Synthetic lambda class
class PeopleDiaryFragmentComposeKtExternalSyntheticLambda39() : Function1<LazyGridItemSpanScope, Any> {
    /**
     * The Int parameter is ignored; no fields exist.
     */
    constructor(i: Int) : this()

    override fun invoke(p1: LazyGridItemSpanScope): Any {
        // Delegating to file-level function
        return peopleDiaryContentSpanLambda61(p1)
    }
}
