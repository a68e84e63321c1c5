/*
 * Checks MyRewardVM's coupon list against coupons posted to the session server. Coupons are sent
 * first. A DataManager is built with mostly null-answering parts and wrapped in BusinessUseCase,
 * beside a PromotionUseCase over PromotionsService. The test waits for listCoupons, then compares
 * each coupon's name, first tag and countUse.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.usecase.BusinessUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My rewards lists the patient's coupons, each tagged active or inactive, a reward coupon with the uses she has left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyRewardVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun myRewardsListsTheCouponsWithTheirStateAndUsesLeft() {
        // A reward coupon allowing 3 uses, 1 already taken. The expected countUse is "2", that is
        // 3 minus 1.
        s.send("POST", "promotion/coupons", """{"id": "c-1", "name": "10% off lab tests", "status": "active", "redemption_type": "reward",
            "max_uses_per_user": 3, "num_uses_of_current_user": 1, "expired_date": "2027-01-31T00:00:00Z"}""")
        // No redemption_type is given here, and countUse is expected to be null even though
        // max_uses_per_user is 1.
        s.send("POST", "promotion/coupons", """{"id": "c-2", "name": "Free delivery", "status": "inactive", "max_uses_per_user": 1}""")
        // Real shared prefs, user prefs and app preference; the nine other arguments answer null.
        val dataManager = DataManager(absent(), EvroVikSharedPrefs(s.app), absent(), absent(), absent(), s.userPrefs, absent(), absent(),
            absent(), s.pref, absent(), absent())
        val vm = MyRewardVM(s.app, PromotionUseCase(s.service<PromotionsService>(s.pref.promotionDomain), s.app), BusinessUseCase(dataManager, s.userPrefs))
        s.waitFor { vm.listCoupons.value.isNotEmpty() }

        // Tags are compared with resource strings, so the expectation follows the current locale's
        // text.
        val active = s.app.getString(R.string.active)
        val inactive = s.app.getString(R.string.inactive)
        assertEquals(listOf(Triple("10% off lab tests", active, "2"), Triple("Free delivery", inactive, null)),
            vm.listCoupons.value.map { Triple(it.couponName, it.tags.first(), it.countUse) })
    }
}
