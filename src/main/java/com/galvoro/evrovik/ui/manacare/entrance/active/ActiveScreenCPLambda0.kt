/*
 * Adapts previewActiveScreen to a function taking a LazyListScope, for building preview list
 * content.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyListScope

internal class ActiveScreenCPLambda0 : Function1<LazyListScope, Unit> {

	override fun invoke(listScope: LazyListScope) {
		previewActiveScreen(listScope = listScope)
	}
}
