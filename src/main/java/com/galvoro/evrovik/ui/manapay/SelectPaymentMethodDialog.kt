/*
 * Shows a bottom sheet where the user picks a payment source. It reads the current source and
 * amount from its arguments, embeds a PaymentInfoFragment built from them, and listens for that
 * child's result on RK_PAYMENT_SOURCE. A touched selection is reported with RESULT_OK and the
 * source under PAYMENT_SOURCE, while the close button reports -2 instead. The child's arguments
 * come from payAmount and currentPaymentSource as they are when setupViews runs.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.databinding.PaymentMethodDialogBinding
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.quickpayment.DialogAddCard
import com.galvoro.evrovik.ui.quickpayment.PaymentInfoFragment

class SelectPaymentMethodDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, PaymentMethodDialogBinding>() {

    // region:: Companion

    companion object {
        const val EXTRA_PAYMENT_SOURCE = "extra_payment_source"
        const val EXTRA_PAYMENT_METHOD = "extra_payment_method"
        const val EXTRA_PAY_AMOUNT = "extra_pay_amount"
        const val RK_PAYMENT_SOURCE = "rk_payment_source"
        /**
         * Key of the chosen source inside the result bundle sent by onPaymentSource;
         * getPaymentSource reads it back.
         */
        const val PAYMENT_SOURCE = "PAYMENT_SOURCE"

        /**
         * Callers pass the dialog's result bundle here; a null bundle yields null.
         */
        fun getPaymentSource(bundle: Bundle?): PaymentSource? {
            return bundle?.getCustom<PaymentSource>(PAYMENT_SOURCE)
        }

        /**
         * Stores both values under the EXTRA_ keys that getDataFrom reads back.
         */
        fun newArgs(
            currentPaymentSource: PaymentSource?,
            payAmount: PayAmount?,
        ) = Bundle().apply {
            putCustom(EXTRA_PAYMENT_SOURCE, currentPaymentSource)
            putCustom(EXTRA_PAY_AMOUNT, payAmount)
        }
    }

    var payAmount: PayAmount? = null
    var currentPaymentSource: PaymentSource? = null
    /**
     * Latest source reported by the child, touched or not; onSaveInstanceState saves it under
     * EXTRA_PAYMENT_METHOD.
     */
    var paymentSource: PaymentSource? = null

    override val setupViews: (PaymentMethodDialogBinding.() -> Unit) = {
        layoutAdd.setOnClickListener {
            addPayment()
        }
        btnClose.setOnClickListener {
            // Closed without choosing a payment source
            notifyAction(-2)
        }
        showPaymentInfoFragment()
        registerInnerFrgResult(RK_PAYMENT_SOURCE) { _, result ->
            onPaymentSource(result)
        }
    }

    fun addPayment() {
        showDialog(DialogAddCard::class, DialogAddCard.newArgsFromOthers())
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        currentPaymentSource = bundle.getCustom(EXTRA_PAYMENT_SOURCE)
        payAmount = bundle.getCustom(EXTRA_PAY_AMOUNT)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("PayForService")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here in onCreate, before onCreateDialog builds the dialog, so that the transparent
        // theme is applied to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to create a BottomSheetDialog and throws if it does not.
        val dialogs = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogs.fixExpandedDrag(true)
        return dialogs
    }


    fun onPaymentSource(result: Bundle) {
        paymentSource = PaymentInfoFragment.getResult(result)
        // Untouched results only update paymentSource and leave the dialog open; touched ones
        // report RESULT_OK.
        if (PaymentInfoFragment.isTouched(result)) {
            notifyAction(Activity.RESULT_OK) {
                putCustom(PAYMENT_SOURCE, paymentSource)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_PAY_AMOUNT, payAmount)
        outState.putCustom(EXTRA_PAYMENT_METHOD, paymentSource)
    }

    fun showPaymentInfoFragment() {
        val fragmentManager = childFragmentManager
        // After recreation the fragment manager already holds the child, so this check stops a
        // second copy replacing it and losing its state.
        if (fragmentManager.findFragmentById(R.id.layout_payment_id) == null) {
            val fragments = PaymentInfoFragment::class.java.getDeclaredConstructor().newInstance()
            fragments.arguments = PaymentInfoFragment.newArgs(payAmount, currentPaymentSource)
            // Ties the child's result to RK_PAYMENT_SOURCE, the key that setupViews registers
            // onPaymentSource for.
            fragments.putRequestKey(RK_PAYMENT_SOURCE)
            fragmentManager.commit {
                replace(R.id.layout_payment_id, fragments)
            }
        }
    }
}
