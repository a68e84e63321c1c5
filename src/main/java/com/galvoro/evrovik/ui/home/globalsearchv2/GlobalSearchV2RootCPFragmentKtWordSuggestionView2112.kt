/*
 * Collects lists of rows, and for each emission logs a SCREEN_VIEW event with screen name
 * GlobalSearchSuggestKeyword and a null screen class, but only when analytics is initialized. The
 * list contents are never read, so an empty list logs as well, and nothing is queued while
 * analytics is uninitialized.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.lazy.RowItem
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

import kotlinx.coroutines.flow.FlowCollector

object GlobalSearchV2RootCPFragmentKtWordSuggestionView2112 : FlowCollector<List<RowItem<*>>> {
    override suspend fun emit(value : List<RowItem<*>>) {
        if (isAnalyticsInitialized) firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "GlobalSearchSuggestKeyword",
                FirebaseAnalytics.Param.SCREEN_CLASS to null
            )
        )
    }
}
