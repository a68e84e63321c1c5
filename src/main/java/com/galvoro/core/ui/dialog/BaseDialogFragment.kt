/*
 * Gives dialogs a base that reports user actions to the host through the parent fragment manager's
 * fragment results, keyed by a request key. onCreate reads the request code and key through
 * getDataFrom, and onSaveInstanceState writes them back so they survive recreation. notifyAction
 * and the deprecated notifyToHost both send a bundle carrying an action code, and cancelling goes
 * through notifyToHost with ACTION_CANCEL. The companion builds instances whose arguments a
 * closure fills.
 */
package com.galvoro.core.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import com.galvoro.core.R
import com.galvoro.core.mvvm.v2.getRequestKey
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.mvvm.v2.putRequestKey
import kotlin.jvm.JvmStatic

@Suppress("unused")
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    var mRequestCode = 0
    var requestKey: String? = null

    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        mRequestCode = bundle.getInt(EXTRA_REQUEST_CODE)
        requestKey = bundle.getRequestKey()
    }

    /**
     * With no request key nothing is reported and the dialog is only dismissed; the action code is
     * written before the closure runs, so a closure writing the same key replaces it.
     */
    fun notifyAction(action: Int, clojure: BundleClojure? = null) {
        val requestKey = requestKey
        if (requestKey == null) {
            dismiss()
            return
        }
        val bundle = Bundle()
        bundle.putActionCode(action)
        clojure?.invoke(bundle)
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    @Deprecated("Should use notifyAction")
    fun notifyToHost(intent: Intent?, action: Int) {
        val requestKey = requestKey
        // An empty key counts as missing here, unlike in notifyAction, and falls back to the
        // request-code overload.
        if (requestKey.isNullOrEmpty()) {
            notifyAction(mRequestCode, action, intent)
            return
        }
        val bundle = Bundle()
        bundle.putActionCode(action)
        // Intent extras are copied after the action code, so an extra with the same key wins.
        intent?.extras?.let { bundle.putAll(it) }
        parentFragmentManager.setFragmentResult(requestKey, bundle)
    }

    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        // super.onCancel is not called, and a subclass override must call this one to still report
        // the cancellation.
        notifyToHost(null, BaseDialogFragment.ACTION_CANCEL)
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
        outState.putInt(EXTRA_REQUEST_CODE, mRequestCode)
        outState.putRequestKey(requestKey)
    }

    /**
     * Does nothing before the dialog and its window exist; for example a 1080 px wide screen with
     * a 16 px margin gives a 1048 px wide dialog.
     */
    fun setNiceLayoutParams() {
        val dialog: Dialog = dialog ?: return
        val dialogWindow: Window = dialog.window ?: return
        val dm: DisplayMetrics = resources.displayMetrics
        val layoutParams = dialogWindow.attributes
        val padding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        //设置宽度为屏幕的 - padding
        val width = dm.widthPixels - padding * 2
        layoutParams.width = width
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {

        const val EXTRA_REQUEST_CODE = "extra_request_code"

        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2

        /**
         * Needs a public no-argument constructor, because it is called by reflection; arguments
         * are always set, as an empty bundle when no closure is given.
         */
        fun <T : Fragment> createInstance(oClass: Class<T>, initClosure: BundleClojure? = null): T {
            val fragment = oClass.newInstance()
            Bundle().also { args ->
                initClosure?.invoke(args)
                fragment.arguments = args
            }
            return fragment
        }

        fun makeBundle(requestCode: Int) = Bundle().apply {
            putRequestCode(this, requestCode)
        }

        @JvmStatic
        fun putRequestCode(bundle: Bundle, requestCode: Int) {
            bundle.putInt(EXTRA_REQUEST_CODE, requestCode)
        }
    }
}
