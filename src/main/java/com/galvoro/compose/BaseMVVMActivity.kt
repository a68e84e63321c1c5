/*
 * A deprecated base activity that sets up dependency injection, a view model, Compose content,
 * navigation, dialogs and screen analytics for its subclasses. In onCreate it finds the view-model
 * class from the subclass's type arguments and injects the factory unless that class is
 * BaseViewModel itself. It then builds the view model, passes saved state or intent extras to
 * extractData, and sets Compose content: SetupContent plus an error alert bound to
 * viewModel.message. Navigation and dialog helpers go through supportFragmentManager or the lazily
 * built childNav, and results are matched by a request key or request code placed in the arguments
 * Bundle.
 */
package com.galvoro.compose

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import co.velvezo.context.attachBaseContextAsMiddleware
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.galvoro.compose.dialog.ShowErrorAlert
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.IActivity
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.AndroidInjection
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Deprecated("Migrate to use the v2 class", ReplaceWith("BaseMVVMActivity<param1, param2>", imports = ["com.galvoro.compose.v2.BaseMVVMActivity"]))
abstract class BaseMVVMActivity<VM : BaseViewModel, VMF : ViewModelProvider.Factory> :
    AppCompatActivity(),
    NavigationManagerHost,
    IActivity,
    DialogDisplayTool {
    /**
     * Stays uninitialized when vmf was never injected, so each use in this class checks
     * isInitialized first.
     */
    lateinit var viewModel: VM

    @Inject
    lateinit var vmf: VMF

    /**
     * Lazy, so the fragment manager is read only on first use; pages are placed in
     * android.R.id.content.
     */
    val childNav by lazy {
        ActivityNavManager(android.R.id.content, supportFragmentManager, this)
    }

    @Composable
    open fun SetupContent() {
    }

    @Composable
    inline fun <T> SharedFlow<T>.CollectLatestEvent(
        crossinline block: (T) -> Unit
    ) {
        // LaunchedEffect(Unit) starts collection once while this composable stays in composition.
        // repeatOnLifecycle stops collecting below STARTED and starts again on return, so events
        // are not handled while the screen is stopped.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    this@CollectLatestEvent.collectLatest { event ->
                        block(event)
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by the middleware first. SplitCompat is then installed on
        // this activity.
        super.attachBaseContext(newBase.attachBaseContextAsMiddleware(newBase, this))
        SplitCompat.installActivity(this);
    }

    open fun extractData(bundle: Bundle) {
    }

    fun findCurrentDialogByTag(tag: String = ""): DialogFragment? {
        // Returns null when no fragment has the tag. The cast throws if a fragment with that tag
        // is not a DialogFragment. The default empty tag matches the tag that showAnyDialog and
        // showDialog use.
        return supportFragmentManager.findFragmentByTag(tag)?.let { it as DialogFragment }
    }

    override val currentDialog: DialogFragment
        get() = findCurrentDialogByTag()!!

    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first type argument resolved up to BaseMVVMActivity as the view-model class.
        // For Foo : BaseMVVMActivity<FooVM, FooVMF>, that is FooVM.
        @Suppress("UNCHECKED_CAST")
        val clazz = (this::class.getTypeArgsUntil(
            BaseMVVMActivity::class
        ).first() as Class<VM>).kotlin
        if (clazz != BaseViewModel::class) {
            // a plain BaseViewModel needs no injection
            AndroidInjection.inject(this)
        }
        // When injection was skipped, vmf is not set and no view model is created.
        if (this::vmf.isInitialized) {
            viewModel = ViewModelProvider(this, vmf)[clazz.java]
            // A weak reference lets the view model reach the activity without keeping it alive.
            viewModel.weakContextRef = WeakReference(this@BaseMVVMActivity)
        }
        (savedInstanceState ?: intent?.extras)?.let {
            // Saved state takes precedence, so on recreation the intent extras are not passed to
            // extractData.
            extractData(it)
        }

        setContent {
            SetupContent()
            if (this@BaseMVVMActivity::viewModel.isInitialized) {
                val message = viewModel.message
                // The key is the activity, so one lambda instance is reused across recompositions.
                // Setting message to null hides the alert.
                val onDismiss = remember(this@BaseMVVMActivity) {
                    {
                        viewModel.message = null
                    }
                }
                ShowErrorAlert(message = message, onDismiss = onDismiss)
            }
        }
        if (this::viewModel.isInitialized) {
            // Runs once per onCreate, after the content is set. Subclasses return a lambda that
            // attaches their observers.
            doObserver()?.invoke(viewModel)
        }
    }

    open fun doObserver(): ((VM) -> Unit)? = null

    fun <T> observeLV(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(this, observer)
    }

    open fun preSetupComposeView(): (ComposeView.() -> Unit)? = {
        consumeWindowInsets = false
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    open fun logScreenFirebase() {
        // The screen name is always "NotSet". For MainActivity this gives ("NotSet",
        // "MainActivity"). The !! throws when the class has no simple name.
        val (firebaseScreenName, className) = this::class.simpleName.let { "NotSet" to it!! }
        if (isAnalyticsInitialized)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, firebaseScreenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            }
    }

    fun logOnlyScreenName(screenName: String) {
        // Lets a subclass log a screen view under its own name. Nothing is logged until analytics
        // is initialized.
        val className = this::class.simpleName!!
        if (isAnalyticsInitialized)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, className)
            }
    }

    override fun provideChildNav(): NavigationManager {
        return childNav
    }

    override fun registerDialogResultListener(
        requestKey: String,
        listener: FragmentResultListener,
    ) {
        // The listener is bound to this activity's lifecycle. Registering the same key again
        // replaces the earlier listener.
        supportFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }

    fun registerFragmentResultListener(
        requestKey: String,
        listener: FragmentResultListener,
    ) = childNav.registerFragmentResultListener(requestKey, this, listener)

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        // The empty tag keeps the dialog findable through currentDialog.
        dialog.show(supportFragmentManager, "")
    }

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(
            "",
            dialogClazz,
            args
        )
    }

    override fun <T : DialogFragment> showDialogForResult(
        rcCode: Int,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        // With null args a fresh Bundle is created. Otherwise the caller's Bundle is changed in
        // place to carry the request code.
        val rcArgs = args ?: Bundle()
        BaseDialogFragment.putRequestCode(rcArgs, rcCode)
        showDialogByClazz("", dialogClazz, rcArgs)
    }

    fun <T : Fragment> showPageForResult(
        requestKey: String,
        fragmentClazz: KClass<T>,
        args: Bundle?
    ) {
        val rc = args ?: Bundle()
        // The page gets the request key in its arguments, so its result can be matched by
        // registerFragmentResultListener.
        rc.putRequestKey(requestKey)
        childNav.showPage(fragmentClazz, rc)
    }

    override fun trulyBackPress() {
        // Calls AppCompatActivity's back handling directly and skips any onBackPressed override in
        // a subclass.
        super.onBackPressed()
    }

    override fun <T : DialogFragment> showDialogForResult(
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        val rcArgs = args ?: Bundle()
        rcArgs.putRequestKey(requestKey)
        // Routes through showDialog, so the dialog is shown with the empty tag like the other
        // helpers.
        showDialog(dialogClazz, rcArgs)
    }
}
