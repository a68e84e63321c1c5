package com.galvoro.evrovik.ui.home.profile.invite_friend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.google.firebase.analytics.logEvent
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.SystemUtils

/**
 * Both the plain path and the trailing-slash path are registered, so either deep-link form opens
 * this screen.
 */
@AppDeepLink("/invite_friends", "/invite_friends/")
class ActivityInviteFriend : BaseMVVMActivity<ActivityInviteFriendVM, AppVMPFP2>() {

    companion object {
        const val SCREEN_NAME = "ReferFriend"
    }

    @Composable
    override fun SetupContent() {
        // The one loading state both disables the share action and shows the overlay.
        val loading = viewModel.loadingLD.collectAsState()
        val promotionState = viewModel.userPromotion.collectAsState()
        AppMainContent(
            modifier = Modifier.background(Color.White),
            centerTitle = stringResource(R.string.invite_friends),
            backEnable = true,
            onClickBack = {
                trulyBackPress()
            },
            content = {
                ContentInviteFriend(
                    modifier = Modifier.fillMaxSize(),
                    referralsPromotion = promotionState.value,
                    enableAction = !(loading.value == Status.LOADING),
                    onClickShareCode = this@ActivityInviteFriend::onClickShareCode
                )
            }
        )
        // This is drawn after AppMainContent so the spinner covers the content.
        if (loading.value == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    override fun doObserver(): ActivityInviteFriendVM.() -> Unit {
        return {
            // Sharing starts when oneLinkLD emits, not on the click. The click only asks the view
            // model to generate the link.
            observeLV(this.oneLinkLD, ::onShareLink)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName(SCREEN_NAME)
    }

    fun onClickShareCode() {
        viewModel.genLinkByAppsflyer()
        // Skips event logging when analytics is not initialized. The share request has already
        // been made above.
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent("click_button") {
                paramNullable("screen_name", SCREEN_NAME)
                paramNullable("item_name", "Share")
            }
        }
    }

    fun onShareLink(link: String?) {
        // A null or blank link shares nothing.
        if (link.isNullOrBlank()) return
        SystemUtils.shareMessage(
            this,
            "CareLink",
            getString(R.string.link_referral_code,
                viewModel.userPromotion.value?.referralCode,
                link
            )
        )
    }
}
