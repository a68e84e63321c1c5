/*
 * Renders the fragment's whole UI through one ComposeView and binds a view model chosen by the
 * subclass's generic type argument. onCreate resolves the view model and restores requestKey and
 * subclass data from saved state or arguments. onCreateView then builds the ComposeView, which
 * runs preSetContent before composing SetupContent. Results go back through the host
 * NavigationManager under requestKey or, failing that, as an Activity result. The fragment is also
 * its own dialog tool and UiContext: it shows dialogs through childFragmentManager, opens pages
 * through hostNav, and logs a Firebase screen view on every resume.
 */
package com.galvoro.compose.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import co.velvezo.extensions.getTypeArgsUntil

import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.SetupCommonLoading
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.mvvm.v2.IFragmentResult
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getRequestKey
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.actionbar.ActionbarBackHandler
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.viewmodel.di.Inject
import com.galvoro.viewmodel.di.takeViewModel

import java.lang.ref.WeakReference

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class BaseMVVMFragment<VM : BaseViewModel> : Fragment(),
    IFragmentResult,
    ActionbarBackHandler,
    DialogDisplayTool,
    UiContext {

    /**
     * Read in onCreate and written back in onSaveInstanceState so it survives recreation; when
     * null, setFragmentResult falls back to an Activity result.
     */
    @Suppress("propertyName")
    var requestKey: String? = null

    /**
     * Assigned only when the resolved type argument is not BaseViewModel itself; otherwise any
     * read, such as in SetupCommonLoading, throws UninitializedPropertyAccessException.
     */
    @Suppress("LeakingThis")
    lateinit var viewModel: VM

    /**
     * Called from onCreate with the saved state if present, else the arguments; never called when
     * both are null.
     */
    open fun extractData(bundle: Bundle) {}

    //view creation
    private fun setupComposeView(ctx: Context): ComposeView {
        val view = ComposeView(ctx).apply {
            // Runs before content is set, so layout params from the default implementation are in
            // place before composition starts.
            preSetContent()?.invoke(this)
            // Ties disposal of the composition to the view tree's lifecycle, so it is released
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Inject {
                    SetupContent()
                }
            }
        }
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first type argument found between this class and BaseMVVMFragment is taken as VM;
        // for example, a subclass declared with BaseMVVMFragment<LoginViewModel> yields
        // LoginViewModel.
        val vmTypeArg = this::class.getTypeArgsUntil(BaseMVVMFragment::class).first()
        (vmTypeArg as Class<VM>).kotlin.takeIf { it != BaseViewModel::class }
            ?.let {
                viewModel = takeViewModel(it)
                // The Activity is held weakly so the view model cannot keep it alive after it is
                // destroyed.
                viewModel.weakContextRef = WeakReference(requireActivity())
            }

        (savedInstanceState ?: arguments).let { bundle: Bundle? ->
            requestKey = bundle?.getRequestKey()
            // Saved state wins over arguments, so after recreation requestKey comes from
            // onSaveInstanceState rather than the original arguments.
            if (bundle != null) extractData(bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return setupComposeView(inflater.context)
    }

    @Composable
    open fun SetupContent() {}

    /**
     * Collects the latest events of the flow while the lifecycle is at least STARTED.
     */
    @Composable
    fun <T> SharedFlow<T>.CollectLatestEvent(block: (T) -> Unit) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // LaunchedEffect(Unit) starts once per entry into composition; repeatOnLifecycle stops
        // collecting below STARTED and restarts it on return. Events emitted while stopped are
        // missed unless the SharedFlow replays them.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    this@CollectLatestEvent.collectLatest { block(it) }
                }
            }
        }
    }

    @Composable
    fun SetupCommonLoading() {
        // Requires viewModel to be initialized.
        SetupCommonLoading(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Fires on each resume, including a return from the background.
        logScreenFirebase()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putRequestKey(requestKey)
    }
    //endregion

    fun <T : Any> observeLV(liveData: LiveData<T>,
                            observer: Observer<T>) {
        // Bound to viewLifecycleOwner, so call only between onCreateView and onDestroyView; the
        // observer is removed when the view is destroyed.
        liveData.observe(viewLifecycleOwner, observer)
    }

    /**
     * Returning false leaves the back press unconsumed.
     */
    override fun onBackHandled() = false

    //region result pass-back
    override fun setFragmentResult(bundle: Bundle) {
        val key = requestKey
        // Without a host navigator nothing is delivered, not even an Activity result.
        val nav = hostNav ?: return
        // The navigator is used only when a key exists and it has pages stacked; otherwise the
        // bundle becomes the Activity result, with getActionCode as the result code.
        if (key != null && nav.stackCount > 0) {
            nav.setFragmentResult(key, bundle)
            return
        }
        Intent().apply {
            putExtras(bundle)
            // If the fragment is detached, activity is null and the result is dropped.
            activity?.setResult(bundle.getActionCode(), this)
        }
    }
    //endregion

    //region Fragment Navigation
    open fun preSetContent(): ((ComposeView) -> Unit)? = { composeView ->
        composeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                          ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Provides a Navigation Manager instance
     */
    val hostNav: NavigationManager? by lazy {
        ((parentFragment as? NavigationManagerHost) ?: (activity as? NavigationManagerHost))
            ?.provideChildNav()
    }
    //endregion

    //region Analytics
    open fun logScreenFirebase() {
        val screenClass = this::class.simpleName
        // When analytics is not initialized, nothing is logged.
        if (isAnalyticsInitialized()) firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                // Uses a fixed literal name; subclasses override this method or call
                // logOnlyScreenName to supply a real one.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "NotSet")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )
    }

    /**
     * Logs the same event as logScreenFirebase but with the caller's name, in addition to the log
     * on each resume.
     */
    fun logOnlyScreenName(screenName: String) {
        val screenClass = this::class.simpleName
        if (isAnalyticsInitialized()) firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )
    }

    /**
     * Uses requireActivity, so it throws when the fragment is not attached.
     */
    fun <T : Fragment> buildFragmentIntent(fragmentClazz: KClass<T>,
                                           args: Bundle? = null): Intent =
        OpenActivity2.getIntent(requireActivity(), fragmentClazz.java, args)
    //endregion

    //region Dialogs
    override val currentDialog: DialogFragment get() = (childFragmentManager.findFragmentByTag(
        "") as DialogFragment)

    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    override val osContext: Context get() = requireActivity()

    override val dialogDisplayTool: DialogDisplayTool get() = this

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        // Uses the same empty tag that currentDialog looks up.
        dialog.show(childFragmentManager, "")
    }

    public override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>,
                                                        args: Bundle?) {
        showDialogByClazz("", dialogClazz, args)
    }

    public override fun <T : DialogFragment> showDialogForResult(rcCode: Int,
                                                                 dialogClazz: KClass<T>,
                                                                 args: Bundle?) {
        // The request code is written into the caller's bundle when one is given, otherwise into a
        // new one.
        val dialogArgs = (args ?: Bundle()).also { BaseDialogFragment.putRequestCode(it, rcCode) }
        showDialogByClazz("", dialogClazz, dialogArgs)
    }

    public override fun <T : DialogFragment> showDialogForResult(requestKey: String,
                                                                 dialogClazz: KClass<T>,
                                                                 args: Bundle?) {
        val dialogArgs = (args ?: Bundle()).also { it.putRequestKey(requestKey) }
        // Goes through showDialog, so the dialog shares the same empty tag.
        showDialog(dialogClazz, dialogArgs)
    }

    /**
     * Registers listener for [com.galvoro.core.ui.dialog.BaseDialogFragment] result only.
     */
    override fun registerDialogResultListener(requestKey: String,
                                              listener: FragmentResultListener) {
        // Hears only results set on this fragment's childFragmentManager; the listener is dropped
        // with the view lifecycle.
        this.childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }
    //endregion

    /**
     * Opens another [Fragment] by fragmentClazz
     */
    public override fun <T : Fragment> showPage(fragmentClazz: KClass<T>,
                                                args: Bundle?) {
        // newInstance needs a public no-arg constructor. If hostNav is null, the fragment is
        // created but never shown.
        val fragment = fragmentClazz.java.newInstance().also { it.arguments = args }
        hostNav?.showPage(fragment)
    }

    /**
     * Opens another [Fragment] by fragmentClazz and in order to receive a result.
     * The [requestKey]'s value has to be identical with the key you register the listener
     * [registerFragmentResultListener].
     * Only support [Bundle] type in exchanged data.
     */
    public override fun <T : Fragment> showPageForResult(requestKey: String,
                                                         fragmentClazz: KClass<T>,
                                                         args: Bundle?) {
        // The opened page reads this key in its onCreate and returns its bundle through
        // setFragmentResult, which reaches the listener registered under the same key.
        val args1 = (args ?: Bundle()).also { it.putRequestKey(requestKey) }
        hostNav?.showPage(fragmentClazz, args1)
    }

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Registers listener on result return
     */
    fun registerFragmentResultListener(requestKey: String,
                                       listener: FragmentResultListener) {
        // Pairs with showPageForResult; when hostNav is null, no listener is registered.
        hostNav?.registerFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    /**
     * Help sending action to [NavigationManager] (parent Activity/Fragment)
     */
    fun sendToNav(action: NavigationManager.() -> Unit) = hostNav?.action()

    /**
     * Quick back via Activity
     */
    fun triggerBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    //region EventBus
    /**
     * Register EventBus Event for easy handler
     */
    fun registerEventBus(startEvent: Lifecycle.Event,
                         interactObject: Any) {
        // The event is registered starting at the given lifecycle event.
        registerEventBusEvent(startEvent, interactObject)
    }
    //endregion
}
