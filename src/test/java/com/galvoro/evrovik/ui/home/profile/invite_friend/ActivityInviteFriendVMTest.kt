/*
 * Checks that ActivityInviteFriendVM, given a PromotionsService from StandInSession, loads the
 * patient's referral code and referral friend count without any explicit call.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.data.remote.PromotionsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Invite friends shows the signed-in patient's referral code and how many friends she brought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityInviteFriendVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun theScreenShowsThePatientsReferralCode() {
        val vm = ActivityInviteFriendVM(s.app, s.service<PromotionsService>(s.pref.promotionDomain))
        // Only construction happens before this wait, so the view model must fetch on its own.
        s.waitFor { vm.userPromotion.value != null }

        assertEquals("PATLIM26" to 2, vm.userPromotion.value!!.let { it.referralCode to it.numReferralFriends })
    }
}
