/*
 * Backs a clinic payment details screen. getDetails loads the payment for clinicPaymentId, derives
 * a cap limit from it and pushes both into the state flows through updateUI. clickConfirmPayment
 * pays it, announces the confirmation on the EventBus and shows a success flag before refreshing
 * the same state. Both requests send failures to handleError, which chooses between a generic
 * message, a can't-pay event and a custom error code. clinicPaymentId has to be set before either
 * request is started.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import android.app.Application
import co.velvezo.DownloadUtils
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.manacare.MNCClinicPayment
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.chat.v2.event.EventConfirmedClinicPayment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.PlayState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.getErrorBodyText
import com.galvoro.core.mvvm.getInternalError
import com.galvoro.core.mvvm.parseInternalServerError
import com.galvoro.evrovik.data.local.UserPrefs
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class MNCClinicPaymentDetailsVM @Inject constructor(
    application: Application,
    private val userPrefs: UserPrefs,
    private val manaCareService: ManaCareService
)  : BaseViewModel(application) {

    /**
     * Starts as WAITING until details arrive, and updateUI falls back to WAITING when the payment
     * has no status.
     */
    val paymentStatusSF : MutableStateFlow<MNCClinicPaymentStatus> = MutableStateFlow(MNCClinicPaymentStatus.WAITING)
    val mncClinicPaymentSF : MutableStateFlow<MNCClinicPayment?> = MutableStateFlow(null)
    val capLimitationSF : MutableStateFlow<BigDecimal?> = MutableStateFlow(null)
    /**
     * Tracks only the confirm request; getDetails reports its loading through attachLoadingState
     * instead.
     */
    val loadingPaymentState : MutableStateFlow<PlayState> = MutableStateFlow(PlayState.IDLE)
    private val _showPaymentSuccessSF : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showPaymentSuccessSF : StateFlow<Boolean> = _showPaymentSuccessSF.asStateFlow()

    /**
     * One-shot events posted by handleError: cantMakePaymentSF on a 404, customErrorMsgSF with the
     * raw internal error code.
     */
    val cantMakePaymentSF : SingleLiveEvent<Boolean> = SingleLiveEvent()
    val customErrorMsgSF : SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Passed to the service unchanged, including when it is still null.
     */
    internal var clinicPaymentId : String? = null

    /**
     * Non-HTTP failures, such as the data!! checks below throwing, take the first branch and show
     * a generic message.
     */
    fun handleError(throwable: Throwable) {
        if(throwable !is HttpException){
            showMessage(MsgUtils.getErrMessage(context(),throwable))
            return
        }
        // 404 means the payment can no longer be made
        if(throwable.code() == 404){
            cantMakePaymentSF.postValue(true)
            return
        }
        val errBodyText = throwable.getErrorBodyText()
        val message = parseInternalServerError(errBodyText) ?: ""
        // Only the text of the first internal error matters; any other codes in the body are
        // ignored.
        val internalError = getInternalError(errBodyText, setOf("id")).getOrNull(0)?.text
        // Only these two codes reach customErrorMsgSF, as the code itself; other errors show the
        // parsed server message, or an empty string when none parses.
        if(internalError == "EMPLOYEE_NOT_FOUND" || internalError == "INSUFFICIENT_FUNDS") {
            customErrorMsgSF.postValue(internalError!!)
        }else{
            showMessage(message)
        }
    }

    /**
     * The scheme item's cap wins. For example, item cap null and employee scheme cap 500 gives
     * 500. An employee scheme whose cap is null also gives null.
     */
    fun getCapLimitation(mncClinicPayment: MNCClinicPayment) : BigDecimal? {
        return if(mncClinicPayment.benefitSchemeItem?.cap != null){
            mncClinicPayment.benefitSchemeItem?.cap
        } else if(mncClinicPayment.employeeInfo?.benefitScheme != null){
            mncClinicPayment.employeeInfo?.benefitScheme?.cap
        }else{
            null
        }
    }

    fun updateUI(mncClinicPayment: MNCClinicPayment,capLimitation : BigDecimal?){
        paymentStatusSF.value = mncClinicPayment.statusEnum ?: MNCClinicPaymentStatus.WAITING
        mncClinicPaymentSF.value = mncClinicPayment
        capLimitationSF.value = capLimitation
    }

    fun getDetails(){
        execute(
            attachLoadingState(
                flow {
                    // data!! turns a response without data into a thrown error, which reaches
                    // handleError.
                    val mncClinicPayment = manaCareService.getClinicPaymentById(clinicPaymentId).data!!
                    val capLimitation = getCapLimitation(mncClinicPayment)
                    emit(mncClinicPayment to capLimitation)
                }
            ),
            success = {
                val mncClinicPayment = it.first
                val capLimitation = it.second
                updateUI(mncClinicPayment, capLimitation)
            },
            error = ::handleError
        )
    }

    /**
     * A null file is ignored; the user's access token goes with the download request.
     */
    fun downloadDoc(extFileInfo: ExtFileInfo?) {
        if(extFileInfo == null) return
        val downloadData = DownloadUtils.Request(
            url = extFileInfo.originalPath,
            fileName = extFileInfo.name,
            mimeType =  extFileInfo.mime,
            token = userPrefs.accessToken,
        )
        DownloadUtils.downloadToExtPublicDir(downloadData,context())
    }

    fun clickConfirmPayment() {
        // Set before the request starts so the UI shows loading at once; success and error both
        // replace it.
        loadingPaymentState.value = PlayState.LOADING
        execute(
            flow {
                // The pay call returns the updated payment, so the screen refreshes without a
                // second fetch.
                val mncClinicPayment = manaCareService.payClinicPayment(clinicPaymentId).data!!
                val capLimitation = getCapLimitation(mncClinicPayment)
                emit(mncClinicPayment to capLimitation)
            },
            success = {
                val mncClinicPayment = it.first
                val capLimitation = it.second
                EventBus.getDefault().post(EventConfirmedClinicPayment(mncClinicPayment.id ?: ""))
                setShowPaymentSuccess(true)
                delay(600)
                updateUI(mncClinicPayment, capLimitation)
                loadingPaymentState.value = PlayState.SUCCESS
            },
            error = {
                loadingPaymentState.value = PlayState.ERROR
                handleError(it)
            }
        )
    }

    /**
     * Public so the UI can clear the flag after showing the success view.
     */
    fun setShowPaymentSuccess(toShow :Boolean) {
        _showPaymentSuccessSF.value = toShow
    }
}
