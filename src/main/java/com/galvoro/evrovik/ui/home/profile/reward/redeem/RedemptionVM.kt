/*
 * Looks up a promotion package by redemption code, then redeems that same code through
 * PromotionsService. getPackagePromotionInfo stores the code and publishes the fetched data in
 * redemptionData. redeemPackagePromotion reuses the stored code, so it must run after a lookup.
 * Both calls pass responses through handleRedeemResponse, and any failure reaches handleError,
 * which sends redemption errors to errorCode as a heading/message pair and everything else to
 * showMessage.
 */
package com.galvoro.evrovik.ui.home.profile.reward.redeem

import android.app.Application

import com.evrovik.entities.marketplace.RedemptionCode
import com.evrovik.entities.promotion.RedeemCode
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.PromotionsService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

@HiltViewModel
class RedemptionVM @Inject constructor(application: Application, private val promotionsService: PromotionsService) :
    BaseViewModel(application) {

    internal val errorCode = SingleLiveEvent<Pair<String, String>>()

    /**
     * Empty until getPackagePromotionInfo runs; redeemPackagePromotion sends whatever value is
     * held here.
     */
    internal var code = ""

    /**
     * Loading state for the redeem call only, driven by attachLoading and starting as SUCCESS.
     */
    private val buttonLoading = MutableStateFlow(Status.SUCCESS)

    private val _redemptionData = MutableStateFlow<RedemptionCode?>(null)
    internal val redemptionData = _redemptionData.asStateFlow()

    fun getPackagePromotionInfo(code: String) {
        this.code = code
        safeFlow { promotionsService.getPromotionPackageInfo(code).handleRedeemResponse()?.data }
            .attachLoadingState()
            .execute(
                { redemptionData ->
                    _redemptionData.update { redemptionData }
                }, {
                    handleError(it)
                }
            )
    }

    fun handleError(throwable: Throwable) {
        if (throwable is RedemptionException)
            errorCode.postValue(throwable.title to throwable.message)
        else
            showMessage(MsgUtils.getErrMessage(context(), throwable))
    }

    // Client errors become a RedemptionException built from the "data" object of the error body.
    private fun <T> Response<T>.handleRedeemResponse(): T? {
        // Statuses below 300, such as 200 or 204, fall to the else branch and return body(), which
        // may be null.
        return when (code()) {
            in 400..499 -> {
                val jsonobject = errorBody()?.string()?.let { JSONObject(it) }?.getJSONObject("data")
                val errorCode = jsonobject?.getString("id")
                val title = jsonobject?.getString("message") ?: ""
                // For example, id REDEMPTION_CODE_EXCEEDED gives the R.string.sorry heading with
                // the server's message as text; any other id, or a missing error body, gives the
                // not-valid heading with the please-check-again text.
                val id = if (errorCode == "REDEMPTION_CODE_EXCEEDED") R.string.sorry else R.string.redemption_code_is_not_valid
                val message = if (errorCode == "REDEMPTION_CODE_EXCEEDED") title else context().getString(R.string.please_check_again)
                throw RedemptionException(message, context().getString(id))
            }
            in 300..399, in 500..Int.MAX_VALUE -> {
                throw HttpException(this)
            }
            else -> {
                body()
            }
        }
    }

    data class RedemptionException(
        override val message: String,
        val title: String
    ) : Exception()

    fun redeemPackagePromotion(): Job = safeFlow { promotionsService.redeemPackagePromotion(RedeemCode(code)).handleRedeemResponse()?.data }
        .attachLoading(buttonLoading)
        .execute(
            {
                redeemCode.postValue(true)
            }, {
                handleError(it)
            }
        )

    internal val redeemCode = SingleLiveEvent<Boolean>()
}
