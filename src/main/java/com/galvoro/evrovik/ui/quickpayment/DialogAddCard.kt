/*
 * A bottom-sheet dialog collects a bank card, either typed or filled in by a card.io scan, turns
 * it into a Stripe token and passes the token id and a bank name to the view model to save.
 * Arguments come in through getDataFrom and are written back in onSaveInstanceState so they
 * survive recreation. Save stays disabled until the card form reports valid input. Tapping Save
 * locks the form and runs submitCard, which shows progress, suspends on Stripe and calls
 * viewModel.createCard. The observers close the dialog on a saved card and restore the buttons
 * when the view model reports an error, while failures before that show a message in the dialog.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.databinding.DialogAddCardBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.stripe.ScanCardByCardIO
import com.stripe.StripeFactory
import com.stripe.android.ApiResultCallback
import com.stripe.android.exception.CardException
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DialogAddCard : BaseMVVMBSDialog<DialogAddVM, AppVMPFP2, DialogAddCardBinding>() {
    /**
     * These four are set from the argument bundle and saved again on state save; each stays null
     * when its key is absent.
     */
    private var mPayAmount: PayAmount? = null
    private var titleName: String? = null
    private var mRequestFrom: String? = null
    private var mServiceType: ServiceType? = null

    private fun hideKeyboard() {
        // The form is disabled as well as unfocused so it can't be edited while the token request
        // runs; showProgressDialog(false) re-enables it.
        val binding = this.binding!!
        binding.cardForm.clearFocus()
        binding.cardForm.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun initUI() {
        val binding = this.binding!!
        binding.cardForm.setShouldShowPostalCode(false)
        // The form calls this whenever validity changes, so Save is only reachable with input the
        // form accepts.
        binding.cardForm.setCardValidCallback { isValid, _ ->
            binding.tvSave.isEnabled = isValid
        }

        binding.tvSave.apply {
            // Save starts disabled until the first valid callback arrives.
            isEnabled = false
            onClickWithDelay {
                hideKeyboard()
                binding.tvMessage.gone()
                submitCard()
            }
        }
        binding.tvCancel.onClickWithDelay {
            dismiss()
        }

        binding.imgScan.onClickWithDelay {
            // The scanned data comes back through scanCard below.
            scanCard.launch(ScanCardByCardIO.startScan(requireContext()))
        }
    }

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration during fragment initialization. A cancelled scan or a missing extra gives a
     * null scanResult, and the form is left as it was.
     */
    private val scanCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            val scanResult =
                activityResult.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.let {
                val binding = this.binding!!
                binding.cardForm.setCardNumber(it.cardNumber)
                binding.cardForm.setExpiryDate(it.expiryMonth, it.expiryYear)
                binding.cardForm.setCvcCode(it.cvv)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it lives in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
        // Back presses and outside taps don't close the sheet, so only Cancel or a successful save
        // dismisses it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // These keys match the companion builders; newArgsFromOthers sets neither a pay amount nor
        // a title, so both stay null in that case.
        mPayAmount = bundle.getCustom(EXTRA_PAY_AMOUNT)
        mServiceType = bundle.getCustom(EXTRA_SERVICE_TYPE)
        titleName = bundle.getString(EXTRA_TITLE_NAME)
        mRequestFrom = bundle.getString(EXTRA_FROM)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_PAY_AMOUNT, mPayAmount)
        outState.putCustom(EXTRA_SERVICE_TYPE, mServiceType)
        outState.putString(EXTRA_TITLE_NAME, titleName)
        outState.putString(EXTRA_FROM, mRequestFrom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AddBankCard")
    }

    override fun doObserver(): (DialogAddVM) -> Unit = { vm ->
        observeLV(vm.addCardLD, ::onAddCard)
        observeLV(vm.errorAddCard, ::onErrorAddCard)
    }

    private fun onAddCard(card: CardInfo) {
        // The dialog closes on every emission of addCardLD, whatever card it carries.
        dismiss()
    }

    private fun onErrorAddCard(isError: Boolean?) {
        // A null or false value is ignored, and the progress state stays as it is.
        if (isError == true) {
            showProgressDialog(false)
        }
    }

    private fun showProgressDialog(isShowProgress: Boolean) {
        val binding = this.binding!!
        binding.cardForm.isEnabled = !isShowProgress
        // Hiding the button row during progress also prevents a second submit.
        binding.layoutBtn.visibility = if (isShowProgress) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isShowProgress) View.VISIBLE else View.GONE
    }

    /**
     * Stripe's callback is bridged to a suspend call. onError resumes with the exception, so it is
     * thrown at the call site inside submitCard's try, and onSuccess resumes with the token.
     */
    private suspend fun createCardToken(cardParams: CardParams) = suspendCoroutine { continuation ->
        StripeFactory(requireContext()).create().createCardToken(cardParams, callback = object :
            ApiResultCallback<Token> {
            override fun onError(e: java.lang.Exception) {
                continuation.resumeWithException(e)
            }

            override fun onSuccess(result: Token) {
                continuation.resume(result)
            }

        })
    }

    /**
     * The coroutine runs on lifecycleScope, so it is cancelled when the fragment's lifecycle is
     * destroyed.
     */
    @SuppressLint("SetTextI18n")
    private fun submitCard() = lifecycleScope.launch {

        try {
            showProgressDialog(true)

            val cardParams = binding!!.cardForm.cardParams ?: return@launch
            // The raw number is read from the params map only for the bank lookup; Stripe receives
            // the whole CardParams.
            val bankNumber = cardParams.typeDataParams["number"].toString()
            val result = createCardToken(cardParams)
            val tokenId = result.id
            val bankName = BankUtils.getBankName(bankNumber).value
            viewModel.createCard(tokenId, bankName)
        } catch (e: Exception) {
            appLogger.error(e.message)
            showProgressDialog(false)
            val binding = this@DialogAddCard.binding!!
            binding.tvMessage.visible()
            binding.tvMessage.text = if (e is CardException) {
                e.message
            } else {
                binding.tvMessage.resources.getString(R.string.could_not_add_card)
            }
        }
    }

    companion object {
        /**
         * These are the two values written under EXTRA_FROM.
         */
        const val FROM_DIALOG_PAYMENT = "FROM_DIALOG_PAYMENT"
        const val FROM_OTHERS = "FROM_OTHERS"

        const val EXTRA_FROM = "extra_from"

        const val EXTRA_PAY_AMOUNT = "extra_pay_amount"
        const val EXTRA_SERVICE_TYPE = "extra_service_type"
        const val EXTRA_TITLE_NAME = "extra_title_name"

        @JvmStatic
        fun newArgsFromOthers(): Bundle {
            return bundleOf(
                EXTRA_FROM to FROM_OTHERS
            ).apply {
                putCustom(EXTRA_SERVICE_TYPE, ServiceType.UNKNOWN)
            }
        }

        @JvmStatic
        fun newArgsPaymentDialog(
            payAmount: PayAmount?,
            serviceType: ServiceType,
            titleName: String?
        ): Bundle {
            return Bundle().apply {
                putString(EXTRA_FROM, FROM_DIALOG_PAYMENT)
                putCustom(EXTRA_PAY_AMOUNT, payAmount)
                putString(EXTRA_TITLE_NAME, titleName)
                putCustom(EXTRA_SERVICE_TYPE, serviceType)
            }
        }
    }

}
