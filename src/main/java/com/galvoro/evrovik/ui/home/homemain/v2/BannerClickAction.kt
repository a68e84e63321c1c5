/*
 * Debounces taps on a promotion banner, forwarding the item and logging a "click_banner" analytics
 * event with the banner's id and name. The shared timeClick holder carries the last tap time
 * between calls.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.google.firebase.analytics.logEvent
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import kotlin.jvm.internal.Ref

class BannerClickAction(
    private val timeClick: Ref.LongRef,
    private val delay: Long,
    private val onClickUri: (ItemTabHomeData) -> Unit,
    private val item: ItemTabHomeData
) : () -> Unit {

    override fun invoke() {
        val current = System.currentTimeMillis()
        // With a delay of 300 and a last tap at 1000, a tap at 1200 gives 200, which is not above
        // 300, so it is skipped.
        if (current - timeClick.element > delay) {
            onClickUri(item)
            if (isAnalyticsInitialized()) {
                getFirebaseAnalytics().logEvent("click_banner") {
                    // Expects item.origin to be a PromotionBanner, and any other type throws
                    // ClassCastException here.
                    val banner = item.origin as PromotionBanner
                    paramNullable("item_id", banner.id)
                    paramNullable("item_name", banner.name)
                }
            }
        }
        // Runs even for skipped taps, so rapid tapping keeps pushing the allowed time forward.
        timeClick.element = current
    }
}
