/*
 * Base activity that finds its view model type from the subclass's first generic argument and
 * creates that view model in onCreate, giving it a weak reference back to the activity. It then
 * passes saved state or intent extras to extractData and renders SetupContent with Compose.
 * Dialogs are shown on the support fragment manager under an empty tag. Their results come back
 * through fragment result listeners, matched by a request key or, in one overload, a request code
 * placed in the dialog arguments. Pages go through one nav manager bound to android.R.id.content,
 * and onResume triggers screen-view logging.
 */
package com.galvoro.compose.v2

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import co.velvezo.context.attachBaseContextAsMiddleware
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.IActivity
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.viewmodel.di.takeViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class BaseMVVMActivity<VM : BaseViewModel> :
    AppCompatActivity(),
    NavigationManagerHost, IActivity, DialogDisplayTool {
    /**
     * Created on first access, so each activity has a single manager placing pages into the
     * window's content container.
     */
    val childNav: ActivityNavManager by lazy {
        ActivityNavManager(android.R.id.content, supportFragmentManager, this)
    }

    val context: Context get() = this

    /**
     * The empty tag is the one showAnyDialog and both dialog helpers pass. The !! throws a
     * NullPointerException when no fragment holds that tag.
     */
    override val currentDialog: DialogFragment get() = findCurrentDialogByTag()!!

    fun findCurrentDialogByTag(tag: String = ""): DialogFragment? {
        return supportFragmentManager.findFragmentByTag(tag)?.let { it as DialogFragment }
    }

    /**
     * Assigned only in onCreate, and only when the resolved type is not BaseViewModel itself.
     * Reading it otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    override fun provideChildNav(): NavigationManager = childNav

    /** Collects the latest events of this flow while the lifecycle is at least STARTED. */
    @Composable
    fun <T> SharedFlow<T>.CollectLatestEvent(block: (T) -> Unit) {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The Unit key starts the effect once per composition entry rather than on each
        // recomposition. repeatOnLifecycle cancels collection when the lifecycle drops below
        // STARTED and starts it again on return.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    collectLatest { event ->
                        block(event)
                    }
                }
            }
        }
    }

    @Composable
    open fun SetupContent() {

    }

    open fun extractData(bundle: Bundle) {

    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by the middleware before being attached. SplitCompat then
        // installs split code and resources into this activity.
        super.attachBaseContext(newBase.attachBaseContextAsMiddleware(newBase, this))
        SplitCompat.installActivity(this)
    }

    open fun logScreenFirebase() {
        // A fixed placeholder name. Subclasses override this method or call logOnlyScreenName to
        // report a real one.
        val screenName = "NotSet"
        val screenClass = this::class.simpleName
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
                ),
            )
        }
    }

    fun logOnlyScreenName(screenName: String) {
        val screenClass = this::class.simpleName
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
                ),
            )
        }
    }

    fun <T> observeLV(liveData: LiveData<T>, observer: Observer<T>) {
        liveData.observe(this, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first type argument of the concrete subclass is the view model type
        val vmClazz = getTypeArgsUntil(this::class, BaseMVVMActivity::class).first() as Class<VM>
        val vmKClazz = vmClazz.kotlin
        // Declaring the subclass with BaseViewModel itself skips view model creation entirely.
        if (vmKClazz != BaseViewModel::class) {
            viewModel = takeViewModel(vmKClazz)
            viewModel.weakContextRef = WeakReference(this)
        }
        (savedInstanceState ?: intent?.extras)?.let { extractData(it) }
        // Content is set after the view model and extracted data are ready, so SetupContent can
        // read them.
        setContent {
            SetupContent()
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(supportFragmentManager, "")
    }

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz("", dialogClazz, args)
    }

    /**
     * The listener is bound to this activity's lifecycle. Registering again with the same key
     * replaces the earlier listener.
     */
    override fun registerDialogResultListener(
        requestKey: String,
        listener: FragmentResultListener,
    ) =
        supportFragmentManager.setFragmentResultListener(
            requestKey,
            this,
            listener,
        )

    override fun <T : DialogFragment> showDialogForResult(
        rcCode: Int,
        dialogClazz: KClass<T>,
        args: Bundle?,
    ) {
        // A missing args bundle is replaced with an empty one so the request code always has a
        // bundle to live in.
        val bundle = args ?: Bundle()
        BaseDialogFragment.putRequestCode(bundle, rcCode)
        showDialogByClazz("", dialogClazz, bundle)
    }

    override fun <T : DialogFragment> showDialogForResult(
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle?,
    ) {
        // Routed through showDialog, so the dialog uses the same empty tag and the request key
        // travels in its arguments.
        showDialog(dialogClazz, (args ?: Bundle()).also {
            it.putRequestKey(requestKey)
        })
    }

    override fun trulyBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun <T : Fragment> showPageForResult(
        requestKey: String,
        fragmentClazz: KClass<T>,
        args: Bundle?,
    ) {
        val bundle = args ?: Bundle()
        bundle.putRequestKey(requestKey)
        // Pair this with registerFragmentResultListener using the same requestKey to receive the
        // page's result.
        childNav.showPage(fragmentClazz, bundle)
    }

    fun registerFragmentResultListener(
        requestKey: String,
        listener: FragmentResultListener,
    ) {
        // Registration goes through childNav with this activity as lifecycle owner.
        childNav.registerFragmentResultListener(requestKey, this, listener)
    }
}
