/*
 * Base dialog that reads its own type arguments on attach to pick its view model and binding
 * classes. A view model class other than BaseViewModel leads to Dagger injection of the factory
 * and a dialog-scoped view model, and a binding class other than ViewBinding is inflated as the
 * view. The request key is read in onCreate from saved state, or else from the arguments, and is
 * saved again in onSaveInstanceState. Once the view exists, the view model's loading, toast, error
 * and message streams drive the loading dialog, toasts and alerts, and then setupViews runs on the
 * binding. notifyAction hands a result to the parent fragment manager under the request key.
 */
package com.galvoro.core.mvvm.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import co.velvezo.extensions.getTypeArgsUntil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.R
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.LoadingDialogFragment
import com.galvoro.core.util.extensions.createInstance
import com.galvoro.core.util.extensions.observeWithView
import com.galvoro.core.util.extensions.showToast
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseMVVMDialog<VM : BaseViewModel, VMF : ViewModelProvider.Factory, B : ViewBinding> : AppCompatDialogFragment() {
    lateinit var viewModel: VM
    @Inject
    lateinit var vmf: VMF
    /**
     * Set in onCreateView and cleared in onDestroyView, so requireBinding and runBinding throw
     * outside that span.
     */
    var binding: B? = null
    open val setupViews: (B.() -> Unit)? = null
    /**
     * When this is null, notifyAction dismisses the dialog instead of posting a result.
     */
    var requestKey: String? = null

    /**
     * Overrides must call super, or requestKey is not restored.
     */
    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        this.requestKey = bundle.getRequestKey()
    }

    open fun doObserver(): (VM.() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (this::class.getTypeArgsUntil(BaseMVVMDialog::class).first() as Class<VM>).kotlin.apply {
            if (this != BaseViewModel::class) {
                AndroidSupportInjection.inject(this@BaseMVVMDialog)
            }

            if (::vmf.isInitialized) {
                viewModel = ViewModelProvider(this@BaseMVVMDialog, vmf)[this.java]
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments, and only one of the two bundles reaches
        // getDataFrom.
        savedInstanceState?.apply {
            getDataFrom(this)
        } ?: arguments?.apply {
            getDataFrom(this)
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        (this::class.getTypeArgsUntil(BaseMVVMDialog::class).last() as Class<B>).kotlin.apply {
            if (this != ViewBinding::class) {
                binding = createInstance(inflater, container, false)
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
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

        // Covers the case where onAttach created no view model.
        if (::viewModel.isInitialized) {
            observeWithView(viewModel.loadingLV) {
                showLoading(it)
            }

            observeWithView(viewModel.toastLD) {
                showToast(it ?: "")
            }

            viewModel.errorLV.observe(viewLifecycleOwner) { ex ->
                showError(ex.throwable)
            }
            viewModel.messageLV.observe(viewLifecycleOwner) { msg ->
                showAlert(msg)
            }
        }

        // Runs only when both setupViews and binding are non-null.
        setupViews?.apply {
            binding?.run(this)
        }
    }

    open fun showLoading(loadingStatus: Status?) {
        val loadingTag = "loading_tag"
        val loadingDialog = childFragmentManager.findFragmentByTag(loadingTag) as DialogFragment?
        if (loadingStatus == Status.LOADING) {
            if (loadingDialog != null) {
                return
            }
            LoadingDialogFragment().show(childFragmentManager, loadingTag)
            // Commit right away so a repeated LOADING status finds the dialog by its tag
            childFragmentManager.executePendingTransactions()
        } else {
            // Any status other than LOADING, null included, closes the loading dialog, unless this
            // dialog is detached or being removed.
            if (isDetached || isRemoving) {
                // Nothing to do while detached or being removed
            } else if (loadingDialog != null && loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    fun showAlert(msg: String?) {
        DialogAction.Builder(requireActivity()).apply {
            message(msg)
            positive()
        }.build().show()
    }

    fun showError(e: Throwable) {
        showAlert(MsgUtils.getErrMessage(requireContext(), e))
    }

    fun logOnlyScreenName(screenName: String) {
        val screenClass = this::class.simpleName
        if (com.galvoro.firebase.analytics.isAnalyticsInitialized()) {
            com.galvoro.firebase.analytics.getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                }
            )
        }
    }

    open fun logScreenFirebase() {
        // Every screen view logged here has the screen name NotSet. Override this, or call
        // logOnlyScreenName, to log a real name. Both log only once analytics is initialized.
        val activityName = "NotSet"
        val screenClass = this::class.simpleName
        if (com.galvoro.firebase.analytics.isAnalyticsInitialized()) {
            com.galvoro.firebase.analytics.getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, activityName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                }
            )
        }
    }

    /**
     * With a request key, the action code and whatever clojure adds go to the parent fragment
     * manager under that key, and the dialog stays open. Without a key, the dialog is only
     * dismissed.
     */
    fun notifyAction(action: Int, clojure: (Bundle.() -> Unit)? = null) {
        requestKey?.apply {
            val result = Bundle()
            result.putActionCode(action)
            clojure?.run { result.this() }
            parentFragmentManager.setFragmentResult(this, result)
        } ?: dismiss()
    }

    fun <T> observeLV(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) {
            observer.invoke(it)
        }
    }

    fun setBackgroundTransparent() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setNoTitle() {
        // Window.requestFeature only takes effect before the window's content is set, so this must
        // run before that point.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    fun setNiceLayoutParams() {
        dialog?.window?.apply {
            val dm = resources.displayMetrics
            val wl = attributes
            // For example, a 1080 px wide screen with a 48 px margin gives 1080 - 2 × 48 = 984 px.
            wl.width = dm.widthPixels - 2 * resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) // Fill 2 side margin
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT // Wrap content
            setLayout(wl.width, wl.height)
        }
    }

    fun requireBinding(): B {
        return binding!!
    }

    fun runBinding(clojure: B.() -> Unit) {
        binding!!.run(clojure)
    }

    companion object{
        /**
         * Same text as the local tag in showLoading.
         */
        const val LOADING_TAG = "loading_tag"
        const val DIALOG_TAG = "dialog_tag"
        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2
    }
}
