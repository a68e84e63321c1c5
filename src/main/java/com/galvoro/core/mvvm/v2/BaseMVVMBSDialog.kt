/*
 * A base bottom-sheet dialog that builds its view model and view binding from the subclass's
 * generic type arguments and sends results to its parent under a request key. onAttach reads the
 * first type argument to decide whether to inject, then builds the view model through the injected
 * factory. onCreateView inflates the last type argument as the binding. onViewCreated subscribes
 * to the view model's loading, toast, error and message streams before running the subclass hooks
 * doObserver and setupViews. requestKey is read in onCreate from saved state or arguments and
 * written back in onSaveInstanceState, so it survives recreation.
 */
package com.galvoro.core.mvvm.v2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.R
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.LoadingDialogFragment
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.util.getEngString
import com.galvoro.core.util.extensions.createInstance
import com.galvoro.core.util.extensions.observeWithView
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.core.util.extensions.showToast
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseMVVMBSDialog<VM : BaseViewModel, VMF : ViewModelProvider.Factory, B : ViewBinding> : BottomSheetDialogFragment(),
    DialogDisplayTool, OnActionInDialogListener, UiContext {

    companion object {
        /**
         * Action codes passed to notifyAction; onCancel sends ACTION_CANCEL.
         */
        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2
        /**
         * One tag is shared by every child dialog shown here, and currentDialog looks dialogs up
         * by it.
         */
        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"
    }

    @Inject
    lateinit var vmf: VMF
    lateinit var viewModel: VM

    /**
     * Null before onCreateView, after onDestroyView, and for the whole lifetime when B is
     * ViewBinding itself.
     */
    var binding: B? = null

    /**
     * When null, notifyAction dismisses the dialog instead of posting a result.
     */
    var requestKey: String? = null

    open val setupViews: ((binding: B) -> Unit)? = null

    /**
     * If this returns non-null, viewModel must be initialized, because onViewCreated reads it
     * outside the isInitialized check.
     */
    open fun doObserver(): ((viewModel: VM) -> Unit)? {
        return null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        val vm = getTypeArgsUntil(this::class, BaseMVVMBSDialog::class).first() as Class<VM>
        if (vm.kotlin != BaseViewModel::class) {
            AndroidSupportInjection.inject(this)
        }

        if (this::vmf.isInitialized) {
            // The provider is scoped to this dialog, so the view model lasts as long as the dialog
            // instance does.
            viewModel = ViewModelProvider(this, vmf)[vm]
            // Only a weak reference to the activity is stored, so the view model does not keep the
            // activity alive.
            viewModel.weakContextRef = WeakReference(requireActivity())
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        notifyAction(ACTION_CANCEL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so a recreated dialog gets back the requestKey it
        // saved. When both are null, getDataFrom is skipped.
        getDataFrom(savedInstanceState ?: arguments ?: return)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val b = getTypeArgsUntil(this::class, BaseMVVMBSDialog::class).last() as Class<B>
        if (b.kotlin != ViewBinding::class) {
            binding = b.kotlin.createInstance(inflater, container, false)
        }
        return binding?.root
    }

    /**
     * Overrides must call super, or requestKey is never restored.
     */
    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        requestKey = bundle.getRequestKey()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, requireBinding, withBinding and runBinding throw until the view is created
        // again.
        binding = null
    }

    override fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?) {
        // do nothing
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putRequestKey(requestKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base observers are registered only when onAttach created a view model.
        if (this::viewModel.isInitialized) {
            observeWithView(viewModel.loadingLV) {
                showLoading(it)
            }
            observeWithView(viewModel.toastLD) {
                // A null toast value shows an empty string.
                showToast(it ?: "")
            }
            viewModel.errorLV.observe(viewLifecycleOwner) {
                showError(it.throwable)
            }
            viewModel.messageLV.observe(viewLifecycleOwner) {
                showAlert(it)
            }
        }
        doObserver()?.invoke(viewModel)
        val b = binding
        val it = setupViews
        // setupViews runs only when both the hook and an inflated binding exist.
        if (it != null && b != null) {
            it(b)
        }
    }

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    override val dialogDisplayTool: DialogDisplayTool
        get() = this

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(DIALOG_TAG, dialogClazz, args)
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    override fun <T : DialogFragment> showDialogForResult(rcCode: Int, dialogClazz: KClass<T>, args: Bundle?) {
        val bundle = args ?: Bundle()
        // The request code travels in the child's arguments through BaseDialogFragment.
        BaseDialogFragment.putRequestCode(bundle, rcCode)
        showDialogByClazz(DIALOG_TAG, dialogClazz, bundle)
    }

    override fun <T : DialogFragment> showDialogForResult(requestKey: String, dialogClazz: KClass<T>, args: Bundle?) {
        val bundle = args ?: Bundle()
        // The child reads this key from its arguments, and the caller should register the same key
        // with registerDialogResultListener.
        bundle.putRequestKey(requestKey)
        showDialog(dialogClazz, bundle)
    }

    override val currentDialog: DialogFragment
        get() = childFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment

    override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        // This uses viewLifecycleOwner, so it must be called after the view exists, and the
        // listener is bound to the view's lifecycle.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    override val osContext: Context
        get() = requireActivity()

    open fun logScreenFirebase() {
        // The runtime subclass name, which is null for anonymous classes.
        val eventName = this::class.simpleName
        // Nothing is logged until analytics is initialized. Subclasses can override this to call
        // logOnlyScreenName with a real name.
        if (isAnalyticsInitialized()) getFirebaseAnalytics().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "NotSet",
                FirebaseAnalytics.Param.SCREEN_CLASS to eventName
            )
        )
    }

    fun logOnlyScreenName(screenName: String) {
        val eventName = this::class.simpleName
        if (isAnalyticsInitialized()) getFirebaseAnalytics().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to eventName
            )
        )
    }

    open fun showLoading(loadingStatus: Status?) {
        val loading = childFragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?
        when (loadingStatus) {
            Status.LOADING -> {
                // This avoids stacking a second loading dialog.
                if (loading != null) return
                val loadingDialog = LoadingDialogFragment()
                loadingDialog.show(childFragmentManager, LOADING_TAG)
                // show() only schedules the transaction. Running it now lets the next LOADING find
                // the dialog by tag, so no duplicate is created.
                childFragmentManager.executePendingTransactions()
            }
            else -> {
                // Any other status, including null, dismisses the dialog. Nothing happens while
                // this fragment is detached or being removed, and state-loss dismissal avoids a
                // crash after the state has been saved.
                if (isDetached.not() && isRemoving.not()) {
                    if (loading != null && loading.isAdded) {
                        loading.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    fun <T : Fragment> buildFragmentIntent(fragmentClazz: KClass<T>, args: Bundle? = null): Intent {
        // Passes the host activity and the fragment's Java class to OpenActivity2.getIntent.
        return OpenActivity2.getIntent(requireActivity(), fragmentClazz.java, args)
    }

    fun getDimen(@DimenRes dimenRes: Int): Int {
        // The size is converted to whole pixels.
        return resources.getDimensionPixelSize(dimenRes)
    }

    fun getEngString(@StringRes textRes: Int, vararg args: Any): String {
        return requireActivity().getEngString(textRes, *args)
    }

    fun requireBinding(): B {
        // Throws when binding is null, that is, outside onCreateView to onDestroyView or when B is
        // ViewBinding.
        return binding!!
    }

    fun <T> observeLV(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner, observer)
    }

    fun withBinding(closure: B.() -> Unit) {
        binding!!.closure()
    }

    fun runBinding(clojure: (binding: B) -> Unit) {
        clojure(binding!!)
    }

    fun registerInnerFrgResult(requestKey: String, listener: FragmentResultListener) {
        // Listeners are removed together with the view lifecycle, so call this again for each new
        // view.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    fun notifyAction(action: Int, clojure: (Bundle.() -> Unit)? = null) {
        // Without a key the action is dropped and the dialog only closes.
        val reqKey = requestKey ?: run {
            dismiss()
            return
        }
        // The action code is written first, and then the caller's extras are added.
        val res = Bundle().apply {
            putActionCode(action)
            clojure?.invoke(this)
        }
        // Delivered to the parent's listener for reqKey. This path does not dismiss the dialog.
        parentFragmentManager.setFragmentResult(reqKey, res)
    }

    fun showAlert(message: String?) {
        // A single-button alert built on the host activity, not on this dialog's child manager.
        val b = DialogAction.Builder(requireActivity()).apply {
            message(message)
            positive()
        }.build()
        b.show()
    }

    fun setTransparentTheme() {
        // This must be called before the dialog is created, because setStyle has no effect
        // afterwards.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    fun showError(throwable: Throwable) {
        // Shows the message text that MsgUtils produces for the throwable.
        showAlert(MsgUtils.getErrMessage(requireContext(), throwable))
    }
}
