/*
 * A bottom-sheet dialog base that hosts Compose content, obtains its view model from its type
 * argument, and reports results to its caller under a request key. onAttach creates the view
 * model, onCreate reads the request key from saved state or arguments, and onCreateView returns a
 * full-size ComposeView. Child dialogs and the loading dialog are added to childFragmentManager
 * under fixed tags. notifyAction posts a result bundle to parentFragmentManager under requestKey,
 * and onSaveInstanceState writes that key back so it survives recreation.
 */
package com.galvoro.compose.dialog.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.dialog.ShowErrorAlert
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.mvvm.v2.getRequestKey
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.dialog.LoadingDialogFragment
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.viewmodel.di.takeViewModel
import kotlin.reflect.KClass

abstract class BaseMVVMBSDialog<VM : BaseViewModel> : BottomSheetDialogFragment(), DialogDisplayTool,
    OnActionInDialogListener, UiContext {
    companion object {
        const val ACTION_SET = -1
        /**
         * Sent by onCancel, so a caller can tell a cancelled sheet from other action codes.
         */
        const val ACTION_CANCEL = -2
        /**
         * Every child dialog shares this one tag, so currentDialog and showDialog work with a
         * single slot.
         */
        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"
    }

    /**
     * When this is null, notifyAction dismisses the sheet instead of posting a result.
     */
    var requestKey: String? = null
    /**
     * This stays uninitialized when the VM type argument is not a final class; SetupCommonLoading
     * reads it without a check, so it needs the view model to exist.
     */
    lateinit var viewModel: VM

    private fun setupComposeView(context: Context): ComposeView {
        val composeView = ComposeView(context)
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // The content is composed first and the error alert after it, inside the same
            // composition.
            SetupContent()
            PreSetupDialog()
        }
        return composeView
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun PreSetupDialog() {
        // Guards against reading the lateinit property when onAttach did not create a view model.
        if (this::viewModel.isInitialized) {
            // Clearing message on dismiss means the same error is not shown again.
            ShowErrorAlert(message = viewModel.message, onDismiss = { viewModel.message = null })
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun SetupCommonLoading() {
        com.galvoro.compose.SetupCommonLoading(viewModel)
    }

    @SuppressLint("ComposableNaming")
    @Composable
    open fun SetupContent(): Any? = null

    open fun preSetContent(): ((ComposeView) -> Unit)? {
        return { composeView ->
            composeView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun setTransparentTheme() {
        // setStyle is read when the dialog is created, so this must run before onCreateDialog, for
        // example in onCreate.
        setStyle(STYLE_NORMAL, com.galvoro.core.R.style.BottomSheetTransparentTheme)
    }

    override val osContext: Context get() {
        // requireActivity throws when the fragment is not attached.
        return requireActivity()
    }

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    override val currentDialog: DialogFragment
        get() {
            // The cast is non-null, so reading this with no fragment under DIALOG_TAG throws.
            return childFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment
        }

    override fun <T : DialogFragment> showDialogForResult(
        rcCode: Int,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        val arguments = args ?: Bundle()
        // The request code travels in the arguments; a null args gets a fresh Bundle first.
        BaseDialogFragment.putRequestCode(arguments, rcCode)
        showDialogByClazz(DIALOG_TAG, dialogClazz, arguments)
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    open fun showLoading(loadingStatus: Status?) {
        val frgLoading = childFragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?
        if (loadingStatus === Status.LOADING) {
            // An existing loading dialog is reused, so repeated LOADING calls show only one.
            if (frgLoading != null) return
            LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
            // Committing right away makes the new dialog findable by LOADING_TAG, so a second
            // LOADING call right after this one returns early instead of adding another dialog.
            childFragmentManager.executePendingTransactions()
        } else {
            // Any status other than LOADING, null included, dismisses the loader, but only while
            // this fragment is neither detached nor being removed.
            if (!isDetached && !isRemoving) {
                if (frgLoading == null || !frgLoading.isAdded) return
                frgLoading.dismiss()
            }
        }
    }

    override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        // Tied to viewLifecycleOwner, so this must be called after onCreateView and the listener
        // is dropped when the view is destroyed.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(DIALOG_TAG, dialogClazz, args)
    }

    fun registerInnerFrgResult(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    override fun onDialogResult(
        dialog: DialogFragment,
        requestCode: Int,
        action: Int,
        extraData: Intent?
    ) = Unit

    fun <T : Fragment> buildFragmentIntent(
        fragmentClazz: KClass<T>, args: Bundle? = null
    ): Intent {
        return OpenActivity2.getIntent(requireActivity(), fragmentClazz.java, args)
    }

    override val dialogDisplayTool: DialogDisplayTool
        get() = this

    override fun <T : DialogFragment> showDialogForResult(
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        val arguments = args ?: Bundle()
        // The key goes into the arguments, so a child built on this class reads it in getDataFrom
        // and posts its result under it.
        arguments.putRequestKey(requestKey)
        showDialog(dialogClazz, arguments)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is only created when the resolved VM type argument is a concrete class
        @Suppress("UNCHECKED_CAST")
        val vmClass = (getTypeArgsUntil(this::class, BaseMVVMBSDialog::class).first() as Class<VM>).kotlin
        // isFinal rejects open and abstract classes, so a subclass whose VM argument is an
        // abstract type gets no view model.
        if (vmClass.isFinal) {
            @Suppress("UNCHECKED_CAST")
            viewModel = takeViewModel(vmClass) as VM
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        notifyAction(ACTION_CANCEL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so after recreation the key comes from
        // onSaveInstanceState and arguments are not read.
        val data = savedInstanceState ?: arguments
        if (data != null) getDataFrom(data)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the Compose content visible as the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return setupComposeView(inflater.context)
    }

    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        // Subclasses override this and call super to read their own extras from the same bundle.
        requestKey = bundle.getRequestKey()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putRequestKey(requestKey)
    }

    open fun logScreenFirebase() {
        val className = this::class.simpleName
        // Nothing is logged until analytics has been initialized.
        if (isAnalyticsInitialized())
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    // The screen name is the fixed "NotSet"; only the class name differs between
                    // screens.
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "NotSet")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                })
    }

    fun logOnlyScreenName(screenName: String) {
        val className = this::class.simpleName
        if (isAnalyticsInitialized())
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
                })
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including a return from another activity.
        logScreenFirebase()
    }

    fun notifyAction(action: Int, clojure: (Bundle.() -> Unit)? = null) {
        // With a request key the sheet does not dismiss itself here; the caller or subclass must
        // do that.
        val fromKey = requestKey ?: return dismiss()
        val bundle = Bundle()
        bundle.putActionCode(action)
        // The extras lambda runs after the action code is written, so it can overwrite it.
        clojure?.invoke(bundle)
        parentFragmentManager.setFragmentResult(fromKey, bundle)
    }
}
