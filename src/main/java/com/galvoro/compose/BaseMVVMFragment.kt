/*
 * Provides a Compose-only fragment base that ties together a Dagger-built ViewModel, a host
 * navigation manager, dialogs and fragment results. onAttach reads the VM type argument, injects,
 * and creates the ViewModel. onCreate restores the request key and hands the merged arguments and
 * saved state to extractData. onCreateView returns a ComposeView that draws SetupContent and then
 * the shared error alert, and onViewCreated runs the subclass observer. A page opened by
 * showPageForResult carries a request key in its arguments, which its own setFragmentResult uses
 * to send the result back through the navigation manager or, failing that, to the activity.
 */
package com.galvoro.compose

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.velvezo.extensions.getTypeArgsUntil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.dialog.ShowErrorAlert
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
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.support.AndroidSupportInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Deprecated(
    "Migrate to use the v2 class",
    ReplaceWith("BaseMVVMFragment<param1, param2>", "com.galvoro.compose.v2.BaseMVVMFragment")
)
abstract class BaseMVVMFragment<VM : BaseViewModel, VMF: ViewModelProvider.Factory> : Fragment(),
    IFragmentResult, ActionbarBackHandler, DialogDisplayTool, UiContext {

    /**
     * Filled by AndroidSupportInjection in onAttach, but only when the VM type argument is not
     * BaseViewModel itself; otherwise it stays uninitialized.
     */
    @Inject lateinit var vmf: VMF
    /**
     * Set in onAttach only when vmf was injected, so code that reads it (doObserver's invocation,
     * SetupCommonLoading) needs a concrete VM type.
     */
    lateinit var viewModel: VM

    // Not handled here; a screen that takes the back action (MNCCheckoutSuccessFragment) overrides this.
    override fun onBackHandled(): Boolean = false

    /** Navigation manager provided by the parent fragment or, failing that, by the activity **/
    val hostNav: NavigationManager? by lazy {
        // The parent fragment is checked first, so a nested screen uses its parent's child
        // navigation before the activity's. The lazy result is computed once and cached, including
        // a null, so the first read should come after the fragment is attached.
        var nav : NavigationManagerHost? = null
        //--------------------------------
        if (parentFragment is NavigationManagerHost) {
            nav = (parentFragment as NavigationManagerHost)
        }
        //--------------------------------
        if (nav == null && activity is NavigationManagerHost) {
            nav = (activity as NavigationManagerHost)
        }
        //--------------------------------
        nav?.provideChildNav()
    }

    /**
     * Null when the screen was not opened for a result; setFragmentResult then falls back to the
     * activity result.
     */
    var requestKey : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //--------------------------
        val data = (savedInstanceState ?: arguments)
        // Saved state wins over arguments, so after recreation the key comes from what
        // onSaveInstanceState wrote rather than the original arguments.
        requestKey = (data?.getRequestKey())
        // The arguments with the saved state laid over them, so data that is not saved survives recreation.
        data ?.let { extractData(Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { s -> putAll(s) } }) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the key back so the onCreate of a recreated instance finds it in
        // savedInstanceState.
        outState.putRequestKey(requestKey)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        @Suppress("UNCHECKED_CAST")
        val vmClazz : KClass<VM> = (getTypeArgsUntil(this@BaseMVVMFragment::class, BaseMVVMFragment::class).first() as Class<VM>).kotlin
        if (vmClazz != BaseViewModel::class) {
            AndroidSupportInjection.inject(this)
        }

        if (this::vmf.isInitialized) {
            val vmProvider = ViewModelProvider(this, vmf)
            // The provider is scoped to this fragment, so the same ViewModel instance survives
            // configuration changes of this fragment.
            viewModel = vmProvider.get(vmClazz.java)
            // Held weakly so the ViewModel does not keep a destroyed activity alive.
            viewModel.weakContextRef = WeakReference<Context>(requireActivity())
        }

    }

    //-------------------------------------------
    // Compose related
    // -------------------------------------------
    /** Place to set the layoutParams on the composeView that is created */

    open fun preSetContent() : ((ComposeView)-> Unit)? {
        // The default makes the ComposeView fill its parent; an override may return null to skip
        // layout setup entirely.
        return { composeView ->

            composeView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        }
    }

    private fun setupComposeView(context: Context) : ComposeView {
        return ComposeView(context).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it is torn
            // down with the fragment's view rather than on detach from a window.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            preSetContent()?.invoke(this)
            // Leave the window insets unconsumed for the views below
            setTag(androidx.compose.ui.R.id.consume_window_insets_tag, false)
            setContent {
                // Subclass content is composed first, then the common error alert is composed
                // after it.
                this@BaseMVVMFragment.SetupContent()
                this@BaseMVVMFragment.PreSetupFragment()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setupComposeView(inflater.context)
    }
    @Composable open fun SetupContent() { }
    @Composable fun PreSetupFragment() {
        // Skipped when no ViewModel was created, so screens without one still compose.
        if (this::viewModel.isInitialized) {
            // Dismissing clears the message, which the alert reads to decide what to show.
            ShowErrorAlert(message = viewModel.message, onDismiss = { viewModel.message = null })
        }
    }
    /**
     * Reads viewModel directly, so it fails on a screen whose ViewModel was never created.
     */
    @Composable fun SetupCommonLoading() { com.galvoro.compose.SetupCommonLoading(viewModel) }
    @Composable fun <T> SharedFlow<T>.CollectLatestEvent(block: (T) -> Unit) {
        val owner = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, so the collector starts once when this composable enters the composition
        // and is not restarted on recomposition.
        LaunchedEffect(Unit) {
            // Collection runs only while the lifecycle is at least STARTED; it is cancelled on
            // stop and started again on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    this@CollectLatestEvent.collectLatest { block(it) }
                }
            }
        }
    }

    // ===================
    // Observer
    // ===================
    /** Invoked with the viewModel from onViewCreated(); return null when there is nothing to observe. **/
    open fun doObserver() : ((VM)-> Unit)? { return null }

    fun <T> observeLV(liveData: LiveData<T>, observer: Observer<T>) {
        // Bound to the view lifecycle, so observers are removed in onDestroyView and a recreated
        // view does not pile up duplicate observers; call it only while a view exists.
        liveData.observe(viewLifecycleOwner, observer)
    }

    // The receiver form, as the weight-management screens call it.
    fun <T> LiveData<T>.observeLV(observer: (T) -> Unit) = observe(viewLifecycleOwner, observer)

    override fun onResume() {
        super.onResume()

        logScreenFirebase()
    }

    // ===================
    // Result listeners
    // ===================
    override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
        // Uses the child fragment manager, the one showAnyDialog shows dialogs in, so results from
        // those dialogs reach this listener.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }
    fun registerFragmentResultListener(requestKey: String, listener: FragmentResultListener) {
        // Does nothing when there is no navigation manager.
        hostNav ?. registerFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    fun triggerBack() {
        requireActivity().onBackPressed()
    }

    // ===================
    // Navigation
    // ===================
    override fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle?) {
        // Reflection needs a public no-argument constructor; a fragment without one throws here.
        val newFrag = fragmentClazz.java.getDeclaredConstructor().newInstance()
        newFrag.arguments = args

        hostNav ?.showPage(newFrag)
    }

    override fun <T : Fragment> showPageForResult(
        requestKey: String,
        fragmentClazz: KClass<T>,
        args: Bundle?
    ) {
        val fragArgs = (args ?: Bundle())
        // The target page's onCreate reads this key into its requestKey, and its setFragmentResult
        // later uses it to route the result back.
        fragArgs.putRequestKey(requestKey)

        hostNav ?. showPage(fragmentClazz, fragArgs)
    }

    override fun setFragmentResult(bundle: Bundle) {
        /** without a navigation manager nothing is done **/

        /** get the requestKey + check if there is at least one fragment in the backstack **/
        val reqCode : String? = requestKey
        // Returns without touching the activity when there is no navigation manager.
        val nav = (hostNav ?: return)
        // For example, key "edit" with stackCount 2 goes to the navigation manager; a null key or
        // stackCount 0 sets the activity result with the bundle's action code as result code.
        if(reqCode != null && nav.stackCount > 0) {
            nav.setFragmentResult(reqCode, bundle)
        }
        else {
            /** otherwise the result is set on the activity **/
            val resultIntent = Intent().apply {
                putExtras(bundle)
            }
            /** The activity might no longer be available. **/
            val activity = activity ?: return
            activity.setResult(bundle.getActionCode(), resultIntent)
        }

    }

    // ===================
    // DialogDisplayTool
    // ===================
    override val dialogDisplayTool: DialogDisplayTool get() {
        return this
    }
    override val currentDialog: DialogFragment get() {
        // Looked up by the same tag that showAnyDialog and showDialog use.
        return childFragmentManager.findFragmentByTag("") as DialogFragment
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(childFragmentManager, "")
    }
    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz("", dialogClazz, args)
    }

    override fun <T : DialogFragment> showDialogForResult(
        rcCode: Int,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        val fragArgs = (args ?: Bundle())
        // The integer code travels in the dialog's arguments, in contrast to the string-key
        // overload below.
        BaseDialogFragment.putRequestCode(fragArgs, rcCode)

        showDialogByClazz("", dialogClazz, fragArgs)
    }

    override fun <T : DialogFragment> showDialogForResult(
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        val fragArgs = (args ?: Bundle())
        fragArgs.putRequestKey(requestKey)

        // Goes through showDialog, so it uses the same tag and child manager as a plain dialog.
        showDialog(dialogClazz, fragArgs)
    }

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    override val osContext: Context get() {
        // Throws when the fragment is not attached to an activity.
        return requireActivity()
    }

    fun setSoftInputMode(mode: Int) {
        // Changes the whole activity window, so the mode stays in effect after this fragment
        // leaves unless reset.
        requireActivity().window.setSoftInputMode(mode)
    }

    //-----------------------------
    // Helper
    //-----------------------------
    open fun extractData(bundle: Bundle) {  }

    fun <T: Fragment> buildFragmentIntent(fragmentClazz: KClass<T>, args: Bundle? = null): Intent {
        // Only builds the intent; starting it is left to the caller, for example through
        // fireIntent.
        return OpenActivity2.getIntent(this.requireActivity(), fragmentClazz.java, args)
    }
    //------------------------------------
    // Common Function of the mhealthCore
    //------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so observers registered with observeLV can bind to
        // viewLifecycleOwner.
        doObserver() ?.invoke(viewModel)
    }

    fun registerEventBus(startEvent: Lifecycle.Event, interactObject: Any) {
        registerEventBusEvent(startEvent, interactObject)
    }

    val safeScope: CoroutineScope
        get() =viewLifecycleOwner.lifecycleScope

    fun logOnlyScreenName(screenName: String) {
        val currentClazz = this::class.simpleName
        // Both logging methods do nothing until analytics is initialized.
        if(isAnalyticsInitialized()) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentClazz)
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Called on every onResume with a placeholder screen name; subclasses override it to report a
     * real name, for example through logOnlyScreenName.
     */
    open fun logScreenFirebase() {
        val currentClazz = this::class.simpleName
        if(isAnalyticsInitialized()) {
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "NotSet")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, currentClazz)
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    fun sendToNav(action: (NavigationManager) -> Unit): Unit? {
        // Returns null when no navigation manager is available and Unit after the action ran.
        return hostNav?.let {
            action.invoke(it)
        }
    }
}
