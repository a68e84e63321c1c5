/*
 * Composes the current-visit section from the visit list State, treating a missing State or a null
 * list as no visits.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ActiveScreenCPVisit(
	private val `$listVisit`: State<List<ItemVisitCP>?>?,
) : Function3<LazyItemScope, Composer, Int, Unit> {

	@Composable
	override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when nothing changed since the last composition
		if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd() else {
			if (isTraceInProgress()) traceEventStart(
				-195497337,
				changed,
				-1,
				"com.galvoro.evrovik.ui.manacare.entrance.active.ActiveScreenCP.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:105)",
			)
			// A null State and a null value both fall back to emptyList, so CurrentVisitCP always
			// gets a non-null list; reading .value here ties recomposition to that State.
			CurrentVisitCP(items = (if (`$listVisit` != null) `$listVisit`.value else null) ?: emptyList())
				.invoke(composer, 0)
			if (isTraceInProgress()) traceEventEnd()
		}
	}
}
