/*
 * Sticky-header content for the active list: composes MaNaCareToolbar with the back and help
 * callbacks and switches it to white once the list offset passes 10. Reading the offset State
 * inside the body makes this header recompose whenever the offset changes.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ActiveScreenCPStickyHeader(
	private val `$clickBack`: Function0<Unit>,
	private val `$clickHelp`: Function0<Unit>,
	private val `$offset`: State<Int>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

	@Composable
	@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when nothing changed since the last composition
		if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else {
			if (isTraceInProgress()) traceEventStart(
				1546819195,
				changed,
				-1,
				"com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:69)",
			)
			val clickBack = `$clickBack`
			val clickHelp = `$clickHelp`
			// Delegated read of the State at composition time, not a value captured when the
			// object was built.
			val value by `$offset`
			// The back callback goes to the parameter named header; colorWhite uses a strict
			// comparison, so offset 10 gives false and 11 gives true.
			MaNaCareToolbar(
				header = clickBack,
				clickHelp = clickHelp,
				colorWhite = value > 10,
				composer,
				0,
				0,
			)
			if (isTraceInProgress()) traceEventEnd()
		}
	}
}
