/*
 * Confirmation screen shown after a medicine order. extractData reads the prepayment flag from the
 * arguments that newArgs builds, and when the order was prepaid the second thank-you line is
 * hidden. Both the Done button and back close the hosting activity.
 */
package com.galvoro.chat.ui.prescription

import android.os.Bundle
import androidx.core.view.isVisible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.databinding.FragmentConfimedOrderMedicineBinding
import androidx.lifecycle.ViewModelProvider

class FinishOrderFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentConfimedOrderMedicineBinding>() {
    private var prePayment: Boolean = false

    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescriptionConfirmed")
    }

    override fun extractData(bundle: Bundle) {
        prePayment = bundle.getBoolean(EXTRA_IS_PREPAYMENT)
    }

    override val setupViews: FragmentConfimedOrderMedicineBinding.() -> Unit = {
        root.safeAreaPadding()

        tvThanks2.isVisible = !prePayment

        btnDone.setOnClickListener {
            // Reuses the back path so Done and back both finish the activity; the returned Boolean
            // is ignored here.
            onBackHandled()
        }
    }

    override fun onBackHandled(): Boolean {
        activity?.finish()
        // Returning true reports the back press as handled.
        return true
    }

    companion object {
        const val EXTRA_IS_PREPAYMENT = "extra_is_prepayment"

        fun newArgs(prePayment: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_PREPAYMENT, prePayment)
            return bundle
        }
    }
}
