/*
 * Base bottom sheet that carries a request code and reports results as actions tagged with that
 * code. onCreate lays the saved state over the arguments and hands the merged bundle to
 * getDataFrom, which subclasses extend to read their own extras. onSaveInstanceState writes the
 * code back so it survives recreation, and cancelling reports ACTION_CANCEL. Helpers show an alert
 * or error message, a single loading dialog and child dialogs, the last two through the child
 * fragment manager.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.putRequestCode

abstract class AbstractBottomSheetFragment : BottomSheetDialogFragment(), OnActionInDialogListener {

    companion object {
        const val EXTRA_REQUEST_CODE = "extra_request_code"

        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"
        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2
    }


    /**
     * Stays zero until getDataFrom runs, and is also zero when the bundle has no
     * EXTRA_REQUEST_CODE, since getInt then returns 0.
     */
    var requestCode = 0

    /**
     * Runs only when arguments or saved state exist; overrides must call super so the request code
     * is still read.
     */
    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        requestCode = bundle.getInt(EXTRA_REQUEST_CODE)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments with the saved state laid over them, so data that is not saved survives recreation.
        (savedInstanceState ?: arguments)?.let { getDataFrom(Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { s -> putAll(s) } }) }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_REQUEST_CODE, requestCode)
    }

    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        // The cancel is reported under this sheet's own request code with no extra data.
        notifyAction(requestCode, ACTION_CANCEL, null)
    }

    override fun onDialogResult(
        dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?
    ) {
    }

    fun showAlert(message: String?) {
        val builder = DialogAction.Builder(requireActivity())
        builder.message(message)
        builder.positive()
        builder.build().show()
    }

    fun showError(throwable: Throwable) {
        showAlert(MsgUtils.getErrMessage(requireContext(), throwable))
    }

    /**
     * Any status other than LOADING, null included, dismisses the loading dialog if one is shown.
     */
    fun showLoading(loadingStatus: Status?) {
        val currentDialog =
            childFragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?

        when (loadingStatus) {
            Status.LOADING -> if (currentDialog == null) {

                LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
                // Running pending transactions at once makes the new dialog findable by its tag,
                // so a second LOADING call in a row adds no second dialog.
                childFragmentManager.executePendingTransactions()

            }

            else -> {
                // The checks skip dismissal while this fragment is detached or being removed;
                // dismissAllowingStateLoss still works after state has been saved.
                if (!isDetached && !isRemoving && currentDialog != null && currentDialog.isAdded) {
                    currentDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    fun showDialog(dialogFragment: DialogFragment?) {
        dialogFragment?.show(childFragmentManager, DIALOG_TAG)
    }

    /**
     * Writes the request code into the dialog's arguments, creating them if absent, before showing
     * it; a null dialog does nothing.
     */
    fun showDialog(requestCode: Int, dialogFragment: DialogFragment?) {
        if (dialogFragment == null) return
        dialogFragment.apply {
            val args = arguments ?: Bundle()
            BaseDialogFragment.putRequestCode(args, requestCode)
            arguments = args
        }
        this.showDialog(dialogFragment)
    }

    /**
     * Shorthand that sends the action under this sheet's own request code.
     */
    fun notifyAction(
        action: Int, extraData: Intent? = null
    ) {
        notifyAction(requestCode, action, extraData)
    }

}
