/*
 * Casts its argument to LazyGridItemSpanScope and returns the result of one
 * PeopleDiaryFragmentComposeKt function. Any other argument type throws ClassCastException.
 */
package com.evrovik.weight_mgmt

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PeopleDiaryFragmentComposeKtExternalSyntheticLambda48 : Function1<Any, Any?> {
  override fun invoke(p0: Any): Any? {
    return PeopleDiaryFragmentComposeKt.`PeopleDiaryContent$lambda$66$lambda$65$lambda$64$lambda$56`(p0 as LazyGridItemSpanScope)
  }
}
