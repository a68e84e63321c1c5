/*
 * Full-screen result page for a failed top-up that shows either the passed error message or a
 * default text. The toolbar's back arrow and the system back both go through finishFlow, which
 * closes the host activity with RESULT_OK, so the caller gets the same result as after a success.
 */
package com.galvoro.evrovik.ui.ewallet

import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import android.app.Activity
import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTransactionFailedBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory

class TransactionFailedFragment : BaseMVVMFragment<BaseViewModel, MaNaPayVMPFactory, FragmentTransactionFailedBinding>() {

    companion object {
        const val EXTRA_ERROR_MSG = "extra_error_msg"
        /**
         * The message is stored in the fragment arguments under EXTRA_ERROR_MSG, where extractData
         * reads it.
         */
        fun newInstance(errorMsg: String?): TransactionFailedFragment {
            return createInstance(TransactionFailedFragment::class.java) {
               putString(EXTRA_ERROR_MSG, errorMsg)
            }
        }
    }

    private var errorMsg: String? = null

    override val setupViews: FragmentTransactionFailedBinding.() -> Unit  = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener {
            finishFlow()
        }
        tvErrorMsg.text = errorMsg ?: getString(R.string.text_top_up_failed)
    }

    override fun extractData(bundle: Bundle) {
        errorMsg = bundle.getString(EXTRA_ERROR_MSG)
    }

    fun finishFlow() {
        // Both calls are skipped when the fragment is not attached to an activity.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTopupFail")
    }

    /**
     * Returns true to report the back press as handled after closing the activity.
     */
    override fun onBackHandled(): Boolean {
        finishFlow()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the argument key so extractData can read it again from the same kind of
        // bundle.
        outState.putString(EXTRA_ERROR_MSG, errorMsg)
    }
}
