package com.galvoro.core.mvvm.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import co.velvezo.extensions.getTypeArgsUntil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.data.Result
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.actionbar.ActionbarBackHandler
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.LoadingDialogFragment
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.createInstance
import com.galvoro.core.util.getEngString
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.core.util.extensions.showToast
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * A page with a view binding B and a view model VM made by the injected factory VMF. The page is
 * shown by the host's NavigationManager (parent fragment first, then the activity).
 */
abstract class BaseMVVMFragment<VM : BaseViewModel, VMF : ViewModelProvider.Factory, B : ViewBinding> :
    Fragment(), IFragmentResult, ActionbarBackHandler, DialogDisplayTool, UiContext {

    @Inject
    lateinit var vmf: VMF
    lateinit var viewModel: VM
    var binding: B? = null
    var requestKey: String? = null

    /** Runs with the new binding at the end of onViewCreated. */
    open val setupViews: (B.() -> Unit)? = null

    /** Runs with the view model in onViewCreated, after the common observers. */
    open fun doObserver(): (VM.() -> Unit)? = null

    open fun extractData(bundle: Bundle) = Unit

    /** Navigation manager of the parent fragment or, failing that, of the activity. */
    val hostNav: NavigationManager? by lazy {
        ((parentFragment as? NavigationManagerHost) ?: (activity as? NavigationManagerHost))
            ?.provideChildNav()
    }

    /** Image loader of the application ([ImgLoaderContext]). */
    val imgLoader: ImageLoader<Any> by lazy { (requireContext().applicationContext as ImgLoaderContext).getImgLoader() }

    /** Runs [block] on the main thread while the view lives. */
    fun runOnMain(block: suspend CoroutineScope.() -> Unit): Job = viewLifecycleOwner.lifecycleScope.launch(block = block)

    /** The scope of the view's lifecycle: its jobs end when the view is destroyed. */
    val viewScope: CoroutineScope get() = viewLifecycleOwner.lifecycleScope

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        val vmClazz = (getTypeArgsUntil(this::class, BaseMVVMFragment::class).first() as Class<VM>).kotlin
        // With BaseViewModel itself as VM, the page has no view model.
        if (vmClazz != BaseViewModel::class) {
            createViewModel(vmClazz)?.let {
                viewModel = it
                viewModel.weakContextRef = WeakReference(requireActivity())
            }
        }
    }

    internal open fun createViewModel(vmClazz: KClass<VM>): VM? {
        AndroidSupportInjection.inject(this)
        return ViewModelProvider(this, vmf)[vmClazz.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over arguments, so the request key survives recreation.
        (savedInstanceState ?: arguments)?.let {
            requestKey = it.getRequestKey()
            // The arguments with the saved state laid over them: a page that saves its data under
            // the argument keys keeps it, and one that does not still gets its arguments.
            extractData(Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { s -> putAll(s) } })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putRequestKey(requestKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        val bindingClazz = (getTypeArgsUntil(this::class, BaseMVVMFragment::class).last() as Class<B>).kotlin
        // With ViewBinding itself as B, nothing is inflated here.
        if (bindingClazz != ViewBinding::class) {
            binding = bindingClazz.createInstance(inflater, container, false)
        }
        return binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::viewModel.isInitialized) {
            observeLV(viewModel.loadingLV) { showLoading(it) }
            observeLV(viewModel.errorLV) { it.throwable?.let { e -> showError(e) } }
            observeLV(viewModel.messageLV) { showAlert(it) }
            observeLV(viewModel.toastLD) { showToast(it ?: "") }
            doObserver()?.invoke(viewModel)
        }
        binding?.let { setupViews?.invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    override fun onBackHandled(): Boolean = false

    // region Loading

    /**
     * Shows one loading dialog while the status is LOADING; any other status dismisses it.
     * ([onEndLoading] is the loading widget's: a page's first load ending does not close it.)
     */
    open fun showLoading(loadingStatus: Status?) {
        val loading = childFragmentManager.findFragmentByTag(LOADING_TAG) as DialogFragment?
        if (loadingStatus == Status.LOADING) {
            if (loading != null) return
            LoadingDialogFragment().show(childFragmentManager, LOADING_TAG)
            childFragmentManager.executePendingTransactions()
        } else {
            if (loading != null && loading.isAdded) loading.dismissAllowingStateLoss()
        }
    }

    open fun onEndLoading() = Unit

    // endregion

    // region Binding and LiveData

    fun requireBinding(): B = binding!!

    fun runBinding(clojure: B.() -> Unit) = binding!!.run(clojure)

    fun withBinding(closure: B.() -> Unit) = binding!!.closure()

    /** Runs [block] on the binding while the view exists; inline, so the block may return from its caller. */
    inline fun v(block: B.() -> Unit) {
        binding?.block()
    }

    /** Observes while the page has a view. */
    fun <T> observeLV(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { observer(it) }
    }

    /** The receiver form several pages call. */
    @JvmName("observeLVOf")
    fun <T> LiveData<T>.observeLV(observer: (T) -> Unit) = observeLV(this, observer)

    /** Observes a [Result] stream: the loading dialog while it loads, then [onSuccess] or [onError]. */
    fun <T> observeLV3(liveData: LiveData<Result<T>>, onSuccess: (T) -> Unit, onError: ((Throwable) -> Unit)? = null) {
        observeLV(liveData) { result ->
            when (result) {
                is Result.Loading -> showLoading(Status.LOADING)
                is Result.Success -> { showLoading(Status.SUCCESS); onSuccess(result.data) }
                is Result.Error -> { showLoading(Status.ERROR); onError?.invoke(result.throwable) }
                null -> Unit
            }
        }
    }

    // endregion

    // region Navigation

    fun sendToNav(action: (NavigationManager) -> Unit): Unit? = hostNav?.let(action)

    override fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle?) {
        hostNav?.showPage(fragmentClazz, args)
    }

    override fun <T : Fragment> showPageForResult(requestKey: String, fragmentClazz: KClass<T>, args: Bundle?) {
        val fragArgs = args ?: Bundle()
        fragArgs.putRequestKey(requestKey)
        hostNav?.showPage(fragmentClazz, fragArgs)
    }

    /**
     * Hands the result to the page that asked for it; without a request key or a page behind this
     * one, it becomes the activity's result.
     */
    override fun setFragmentResult(bundle: Bundle) {
        val nav = hostNav ?: return
        val reqKey = requestKey
        if (reqKey != null && nav.stackCount > 0) {
            nav.setFragmentResult(reqKey, bundle)
        } else {
            activity?.setResult(bundle.getActionCode(), Intent().putExtras(bundle))
        }
    }

    /** Hands the result to the fragment that holds this one as a child (see registerInnerFrgResult). */
    fun setParentFragmentResult(bundle: Bundle) {
        requestKey?.let { parentFragmentManager.setFragmentResult(it, bundle) }
    }

    fun registerFragmentResultListener(requestKey: String, listener: FragmentResultListener) {
        hostNav?.registerFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    /** Results of pages shown inside this one's own child fragment manager. */
    fun registerInnerFrgResult(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    fun setupTriggerBack(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { triggerBack() }
    }

    /** The receiver form several pages call. */
    @JvmName("setupTriggerBackOf")
    fun Toolbar.setupTriggerBack() = setupTriggerBack(this)

    fun triggerBack() {
        requireActivity().onBackPressed()
    }

    fun finishActivity() {
        activity?.finish()
    }

    /** Closes the dialog this page is shown in (a page inside a dialog's own navigation). */
    fun removeParentFragment() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    fun <T : Fragment> buildFragmentIntent(fragmentClazz: KClass<T>, args: Bundle? = null): Intent =
        OpenActivity2.getIntent(requireActivity(), fragmentClazz.java, args)

    // endregion

    // region DialogDisplayTool / UiContext

    override val dialogDisplayTool: DialogDisplayTool
        get() = this

    override val osContext: Context
        get() = requireActivity()

    override val currentDialog: DialogFragment
        get() = childFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(DIALOG_TAG, dialogClazz, args)
    }

    override fun <T : DialogFragment> showDialogForResult(requestKey: String, dialogClazz: KClass<T>, args: Bundle?) {
        val dlgArgs = args ?: Bundle()
        dlgArgs.putRequestKey(requestKey)
        showDialog(dialogClazz, dlgArgs)
    }

    @Deprecated("Old func")
    override fun <T : DialogFragment> showDialogForResult(rcCode: Int, dialogClazz: KClass<T>, args: Bundle?) {
        val dlgArgs = args ?: Bundle()
        BaseDialogFragment.putRequestCode(dlgArgs, rcCode)
        showDialog(dialogClazz, dlgArgs)
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(childFragmentManager, DIALOG_TAG)
    }

    /** Bound to the view's lifecycle: call it between onCreateView and onDestroyView. */
    override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    fun showAlert(message: String?) {
        DialogAction.Builder(requireActivity()).apply {
            message(message)
            positive()
        }.build().show()
    }

    fun showError(throwable: Throwable) {
        showAlert(MsgUtils.getErrMessage(requireContext(), throwable))
    }

    // endregion

    // region Helpers

    fun registerEventBus(startEvent: Lifecycle.Event, interactObject: Any) {
        registerEventBusEvent(startEvent, interactObject)
    }

    fun getDimen(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

    fun getEngString(@StringRes textRes: Int, vararg args: Any): String =
        requireActivity().getEngString(textRes, *args)

    fun setSoftInputMode(mode: Int) {
        requireActivity().window.setSoftInputMode(mode)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val token = (view ?: activity?.currentFocus)?.windowToken ?: return
        inputMethodManager()?.hideSoftInputFromWindow(token, 0)
    }

    private fun inputMethodManager() =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    fun logOnlyScreenName(screenName: String) {
        if (!isAnalyticsInitialized()) return
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, this@BaseMVVMFragment::class.simpleName)
        })
    }

    /** Subclasses override this to log their screen name. */
    open fun logScreenFirebase() = logOnlyScreenName("NotSet")

    // endregion

    companion object {
        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"

        /** A new page of [clazz] whose arguments [args] fills, the form several pages' factories call. */
        fun <T : Fragment> createInstance(clazz: Class<T>, args: Bundle.() -> Unit): T =
            clazz.getDeclaredConstructor().newInstance().apply { arguments = Bundle().apply(args) }

        inline fun <reified T : Fragment> createInstance(noinline args: Bundle.() -> Unit): T =
            createInstance(T::class.java, args)
    }
}

/**
 * Existing arguments are kept and the fragment is returned for chaining.
 */
fun <T : Fragment> T.putRequestKey(requestKey: String): T {
    val bundle = arguments ?: Bundle()
    bundle.putRequestKey(requestKey)
    arguments = bundle
    return this
}
