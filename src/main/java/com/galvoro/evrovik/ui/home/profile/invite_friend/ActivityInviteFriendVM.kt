/*
 * A view model that fetches the user's promotion when created and turns its referral code into a
 * shareable invite link. getPromotionInfo stores the fetched promotion in userPromotion, and
 * genLinkByAppsflyer reads it, builds a deep link and asks ShareInviteHelper for an invite URL.
 * The URL arrives later in the listener, which posts it once to oneLinkLD. Both paths report
 * progress through loadingLD.
 */
package com.galvoro.evrovik.ui.home.profile.invite_friend

import android.app.Application
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.evrovik.entities.promotion.UserPromotion
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.Status
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.remote.PromotionsService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class ActivityInviteFriendVM @Inject constructor(
    application: Application,
    private val promotionsService: PromotionsService
) : BaseViewModel(application) {

    internal val userPromotion = MutableStateFlow<UserPromotion?>(null)
    internal val oneLinkLD = SingleLiveEvent<String>()
    internal val loadingLD = MutableStateFlow(Status.SUCCESS)

    /**
     * Callback for generateLink. Both branches reset loadingLD, which genLinkByAppsflyer sets to
     * LOADING before requesting.
     */
    private val listener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            loadingLD.update { Status.SUCCESS }
            oneLinkLD.postValue(link)
        }

        override fun onResponseError(errorString: String) {
            loadingLD.update { Status.ERROR }
            showMessage("Cannot share your referral code")
            appLogger.error(errorString)
        }
    }

    init {
        // Fetch referral code
        getPromotionInfo()
    }

    fun genLinkByAppsflyer() {
        execute(flow {
            val referralCode = userPromotion.value?.referralCode
            // With no promotion loaded, the user is told and the fetch is retried; they must tap
            // again once it succeeds.
            if (referralCode == null) {
                showMessage("Cannot share your referral code")
                getPromotionInfo()
                return@flow
            }
            loadingLD.update { Status.LOADING }
            val refCode = "evrovik://patient/register?referral_code=$referralCode"
            ShareInviteHelper.generateInviteUrl(context()).apply {
                addParameter("deep_link_value", refCode)
                generateLink(context(), listener)
                // The emitted value is the generator; the link itself reaches oneLinkLD only
                // through the listener.
                emit(this)
            }
        })
    }

    fun getPromotionInfo() {
        execute(flow {
            val response = promotionsService.getUserPromotion()
            emit(response.data)
        }.attachLoading(loadingLD), success = { promotion ->
            userPromotion.update { promotion }
        })
    }
}
