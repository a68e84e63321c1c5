/*
 * Confirms a wallet transfer. The caller sets transactionData first, then requestOtp asks for an
 * SMS code and makeTransfer sends a CreateTransferBody built from that data. Results reach the
 * screen as one-shot events: success carries a copy of the data with the refreshed balance, an OTP
 * or validation error id raises the OTP error event, and any other error shows a message and
 * raises the failure event. The target, amount and currency properties are read from
 * transactionData on every access, so they follow whatever value is currently set.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.app.Application
import co.velvezo.extensions.avoidNull
import com.evrovik.api.service.IamService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.iam.auth.body.RequestOTPBodyV2
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.business.currency.extensions.symbolAvoidNull
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.body.CreateTransferBody
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import java.math.BigDecimal

class TransferConfirmVM(schedulersFacade: SchedulersFacade,
                        application: Application,
                        private val dataManager: DataManager,
                        private val currencyConverter: CurrencyConverter,
                        private val iamService: IamService) : BaseViewModel(schedulersFacade, application) {

    /**
     * Must be set before makeTransfer; while it is null, makeTransfer only shows the generic
     * unknown-error message and sends nothing.
     */
    internal var transactionData: TransactionData? = null

    internal val transferSuccessLV = SingleLiveEvent<TransactionData>()
    internal val transferFailedLV = SingleLiveEvent<Boolean>()
    internal val otpErrorMsgLV = SingleLiveEvent<Boolean>()

    internal val requireOtpLV = SingleLiveEvent<Boolean>()

    fun makeTransfer(otp: String?) {
        if (transactionData == null) {
            showMessage(context().getString(R.string.msg_error_unknown))
            return
        }

        val body = CreateTransferBody(
                targetUserId,
                transferValue,
                currencyCode,
                transactionData?.note,
                otp
        )
        // The wallet info is fetched only after the transfer call succeeds, so the balance
        // attached to the success event is read after the transfer.
        silentCallAPI(single = dataManager.makeTransfer(body),
                onSuccess = {
                    // fetch ManaPay info
                    val fetchManapay = dataManager.getMaNaPay().onErrorReturn {
                        // A failed balance fetch becomes an empty item, so the transfer still
                        // reports success and yourBalance is simply null.
                        ObjectItem<MaNaPayInfo>()
                    }
                    silentCallAPI(single = fetchManapay, onSuccess = {
                        val transactionSuccess = transactionData?.copy(
                                yourBalance = it.data?.balanceAtomic
                        )
                        transferSuccessLV.postValue(transactionSuccess)
                    })
                },
                onError = {
                    val errBody = MaNaPayService.parseError(it)
                    if (setOf("ERROR_INVALID_OTP", "ERROR_VALIDATION_FAILED").contains(errBody?.id)) {
                        // These two error ids raise only the OTP error event: no general message
                        // is shown and transferFailedLV is not posted.
                        otpErrorMsgLV.postValue(true)
                    } else {
                        showMessage(MsgUtils.getErrMessage(context(), it))
                        transferFailedLV.postValue(true)
                    }
                })
    }

    val targetUserId get() = transactionData?.target?.userId

    private val currencyCode get() = transactionData?.currencyCode.codeAvoidNull()
    private val currencySymbol get() = transactionData?.currencySymbol.symbolAvoidNull()

    val transferValue: BigDecimal
        get() = transactionData?.amount.avoidNull()

    /**
     * Converts the raw amount into its display value for currencyCode; amountText then formats
     * this value with the currency symbol.
     */
    val transferDisplay: BigDecimal
        get() = currencyConverter.getDisplayValue(transferValue, currencyCode)

    val amountText: String
        get() = formatMoneyAndCurrency(transferDisplay, currencySymbol)

    fun requestOtp() {
        // The OTP is always requested by SMS method code, with the second field left null.
        val v2 = RequestOTPBodyV2(OtpMethod.SMS.code, null)
        // withLoading is false, so no loading state is shown; requireOtpLV is posted only when the
        // request succeeds.
        runAPI(withLoading = false, { iamService.requestOTP(v2) }, {
            requireOtpLV.postValue(true)
        })
    }
}
