/*
 * Hosts Compose content in a bottom-sheet dialog, gets its view model from a Dagger-injected
 * factory, and reports user actions to whoever opened it through the fragment result API. onAttach
 * resolves the VM type argument, injects, and builds the view model. onCreate restores the request
 * key. onCreateView returns a ComposeView that draws the subclass content and then an error alert
 * bound to viewModel.message. Nested dialogs and the loading overlay go on the child fragment
 * manager under fixed tags. notifyAction posts an action code under the request key, or dismisses
 * when no key is set.
 */
package com.galvoro.compose.dialog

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
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.R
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
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

@Deprecated("Should change to v2")
abstract class BaseMVVMBSDialog<VM : BaseViewModel, VMF : ViewModelProvider.Factory> : BottomSheetDialogFragment(), DialogDisplayTool, OnActionInDialogListener, UiContext {
    lateinit var viewModel: VM

    @Inject
    lateinit var vmf: VMF
    /**
     * Read in getDataFrom and written back in onSaveInstanceState; while null, notifyAction
     * dismisses instead of posting a result.
     */
    var requestKey: String? = null  // this is not composition key


    @Composable
    open fun SetupContent(): Any? = null


    @Composable
    fun PreSetupDialog() {
        // viewModel is assigned only when vmf was injected, so this check avoids an
        // uninitialized-property exception for dialogs that skip injection.
        if (::viewModel.isInitialized) {
            val mess = viewModel.message
            ShowErrorAlert(message = mess, onDismiss = {
                viewModel.message = null
            })
        }

    }

    /**
     * Unlike PreSetupDialog, this reads viewModel without a check, so it needs a view model to
     * have been created in onAttach.
     */
    @Composable
    fun SetupCommonLoading() = com.galvoro.compose.SetupCommonLoading(viewModel)

    fun <T : Fragment> buildFragmentIntent(fragmentClazz: KClass<T>, args: Bundle? = null): Intent =
        OpenActivity2.getIntent(requireActivity(), fragmentClazz.java, args)

    /**
     * Overrides must call super, or the request key is lost and results fall back to dismiss.
     */
    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        requestKey = bundle.getRequestKey()
    }

    override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Back press or an outside tap posts ACTION_CANCEL (-2) when a request key exists; otherwise
     * it only dismisses.
     */
    override fun onCancel(dialog: DialogInterface) {
        notifyAction(ACTION_CANCEL)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // VM type argument declared by the concrete subclass
        @Suppress("UNCHECKED_CAST")
        val fvmClazzType = (this::class.getTypeArgsUntil(BaseMVVMBSDialog::class).first() as Class<VM>).kotlin
        // A subclass declaring BaseViewModel itself skips injection, leaving both vmf and
        // viewModel unset.
        if (fvmClazzType != BaseViewModel::class) AndroidSupportInjection.inject(this)
        if (::vmf.isInitialized)
            // The provider is scoped to this fragment, so the view model lives as long as the
            // dialog's ViewModelStore.
            viewModel = ViewModelProvider(this, vmf as ViewModelProvider.Factory).get(fvmClazzType.java) as VM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            getDataFrom(it)
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the window background so only the Compose content is drawn.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return setupComposeView(inflater.context)
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    /**
     * The default makes the ComposeView fill its parent; returning null skips any setup before
     * setContent.
     */
    open fun preSetContent(): ((ComposeView) -> Unit)? = { composeView ->
        composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putRequestKey(requestKey)
    }

    fun setTransparentTheme() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    fun setupComposeView(context: Context): ComposeView = ComposeView(context).apply {
        preSetContent()?.invoke(this)
        //This will dispose this composition in Destroyed lifecycle
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SetupContent()
            PreSetupDialog()

        }
    }

    override val dialogDisplayTool: DialogDisplayTool get() = this

    override val osContext: Context get() = this.requireActivity()
    /**
     * The non-null cast throws when no fragment is registered under DIALOG_TAG.
     */
    override val currentDialog: DialogFragment get() = childFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(DIALOG_TAG, dialogClazz, args)
    }

    override fun <T : DialogFragment> showDialogForResult(rcCode: Int, dialogClazz: KClass<T>, args: Bundle?) {
        val bundle = args ?: Bundle()
        // Stores the integer code through BaseDialogFragment, while the overload below stores a
        // string request key instead.
        BaseDialogFragment.putRequestCode(bundle, rcCode)
        showDialogByClazz(DIALOG_TAG, dialogClazz, bundle)
    }

    override fun <T : DialogFragment> showDialogForResult(requestKey: String, dialogClazz: KClass<T>, args: Bundle?) {
        val bundle = args ?: Bundle()
        bundle.putRequestKey(requestKey)
        showDialog(dialogClazz, bundle)
    }

    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {

    }

    /**
     * Example: with requestKey "pick", notifyAction(ACTION_SET) { putString("id", x) } posts a
     * bundle holding action -1 plus "id" to the parent manager, where the opener's listener for
     * "pick" receives it. The dialog is not dismissed here.
     */
    fun notifyAction(action: Int, clojure: (Bundle.() -> Unit)? = null) {
        requestKey?.let { key ->
            val bundle = Bundle()
            bundle.putActionCode(action)
            clojure?.invoke(bundle)
            parentFragmentManager.setFragmentResult(key, bundle)
        } ?: dismiss()
    }


    /**
     * Runs on every onResume, logging a fixed screen name with the runtime class name; use
     * logOnlyScreenName to supply a real name.
     */
    open fun logScreenFirebase() {
        val className = this::class.simpleName
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(Pair(FirebaseAnalytics.Param.SCREEN_NAME, "NotSet"), Pair(FirebaseAnalytics.Param.SCREEN_CLASS, className)))
        }
    }
    fun logOnlyScreenName(screenName: String) {
        val className = this::class.simpleName
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(Pair(FirebaseAnalytics.Param.SCREEN_NAME, screenName), Pair(FirebaseAnalytics.Param.SCREEN_CLASS, className)))
        }
    }

    fun registerInnerFrgResult(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    /**
     * A LOADING status adds the loader only if none exists under LOADING_TAG.
     * executePendingTransactions makes it findable by tag at once, so a second LOADING call does
     * not add a duplicate. Any other status, including null, dismisses it unless this fragment is
     * detached or being removed.
     */
    open fun showLoading(loadingStatus: Status?) {
        val loadingFrg: DialogFragment? = childFragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?
        if (loadingStatus == Status.LOADING) {
            if (loadingFrg != null) return
            else {
                LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
                childFragmentManager.executePendingTransactions()
            }
        } else {
            if (isDetached || isRemoving) return
            else if (loadingFrg != null && loadingFrg.isAdded) loadingFrg.dismiss()
        }
    }

    companion object {
        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"
        /**
         * Action codes are written with putActionCode and read by the result listener.
         */
        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2
    }

}
