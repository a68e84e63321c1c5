/*
 * Checks that MembershipVM builds its rows from membership and programme data put on the server
 * through StandInSession. The banner row shows the formatted balance. The expiry row shows the
 * localized message with the formatted expiring points and the date rendered as Jan 31, 2027. The
 * earn-points row lists the programme titles.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.ui.home.homemain.v2.LoyaltyPointCP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Membership shows the patient's points, the points about to expire and the programmes that earn points. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MembershipVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun membershipShowsPointsExpiryAndWaysToEarn() {
        // The VM starts loading with no further call, so the membership and the programme must be
        // on the server before it is built.
        s.send("PUT", "promotion/1/membership", """{"id": "m-1", "points": 1250, "is_able_to_use": true,
            "incoming_expiration": {"points": 200, "expiration_date": "2027-01-31"}}""")
        s.send("POST", "promotion/membership-programs", """{"id": "p-1", "title": "Teleconsult", "description": "1 point per dollar", "deeplink": "evrovik://patient/teleconsult"}""")
        val vm = MembershipVM(s.userPrefs, s.service<PromotionsService>(s.pref.promotionDomain), s.app)
        s.waitFor { vm.items.value != null }

        // row returns the first item of the given view type. first throws NoSuchElementException
        // if the VM produced no such row.
        fun row(type: Int) = vm.items.value!!.first { it.viewType == type }.displayObject
        assertEquals(LoyaltyPointCP.formatPoint(1250), row(MembershipVM.ITEM_BANNER))
        assertEquals(s.app.getString(R.string.msg_points_will_expire, LoyaltyPointCP.formatPoint(200), "Jan 31, 2027"), row(MembershipVM.ITEM_EXPIRE))
        assertEquals(listOf("Teleconsult"), (row(MembershipVM.ITEM_EARN_POINT_SERVICE) as List<*>).map { (it as ItemLoyaltyServiceCP).title })
    }
}
