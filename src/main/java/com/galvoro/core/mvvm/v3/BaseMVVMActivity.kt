/*
 * Sets up an activity from its two type arguments: it creates the view model and inflates the view
 * binding, then shows the view model's loading, error, message and toast values as dialogs and
 * toasts. onCreate runs in a fixed order: view model, then extractData, then binding and
 * setContentView, then the common observers and doObserver, and last setupViews. Ordinary dialogs
 * share DIALOG_TAG, while the loading dialog has its own LOADING_TAG, so each kind can be found or
 * dismissed apart from the other. Each resume logs a screen view, and dialog and page results come
 * back by request key through the fragment result API.
 */
package com.galvoro.core.mvvm.v3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import co.velvezo.context.attachBaseContextAsMiddleware
import co.velvezo.context.transitionHelper
import co.velvezo.extensions.getTypeArgsUntil
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.ILoading
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.mvvm.v2.IActivity
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.LoadingDialogFragment
import com.galvoro.core.ui.dialog.OnActionInDialogListener
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.showToast
import com.galvoro.core.util.startIntentSafely
import com.galvoro.core.util.extensions.showDialogByClazz
import com.galvoro.core.util.extensions.registerEventBusEvent
import com.galvoro.core.util.extensions.createInstance
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.viewmodel.di.takeViewModel
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

abstract class BaseMVVMActivity<VM : BaseViewModel, B : ViewBinding> : AppCompatActivity(),
    NavigationManagerHost, OnActionInDialogListener, DialogDisplayTool, ILoading,
    IActivity, UiContext {

    // region Variable

    companion object {
        /**
         * Every dialog shown through showDialog, showAnyDialog and showDialogForResult uses this
         * tag, and currentDialog looks it up by the same tag.
         */
        const val DIALOG_TAG = "dialog_tag"
        /**
         * The loading dialog has a tag of its own, so showLoading can find or dismiss it without
         * touching other dialogs.
         */
        const val LOADING_TAG = "loading_tag"
    }

    /**
     * Set only when the application context is an ImgLoaderContext; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imgLoader: ImageLoader<Any>

    override val dialogDisplayTool: DialogDisplayTool
        get() = this

    override val osContext: Context
        get() = this

    val context: Context
        get() = this

    /**
     * Stays null before onCreate inflates it, and for good when the binding type argument is
     * ViewBinding itself.
     */
    var binding: B? = null

    /**
     * Built on first use; pages it shows go into the activity's root content view.
     */
    open val childNav: ActivityNavManager by lazy {
        ActivityNavManager(android.R.id.content, supportFragmentManager, this)
    }

    /**
     * Assigned only when the view model type argument is not BaseViewModel itself, which is why
     * onCreate checks isInitialized before using it.
     */
    lateinit var viewModel: VM


    // endregion


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transitionHelper.onCreate(this)

        (applicationContext as? ImgLoaderContext)
            ?.also { imgLoader = it.getImgLoader() }

        // Init ViewModel
        val typeArgs = this::class.getTypeArgsUntil(BaseMVVMActivity::class)
        // The first resolved type argument is taken as the view model class and the last as the
        // binding class, matching the order <VM, B>.
        @Suppress("UNCHECKED_CAST")
        with((typeArgs.first() as Class<VM>).kotlin) {
            if (this != BaseViewModel::class) {
                viewModel = createViewModel(this)
                // Held weakly so that the view model does not keep a destroyed activity in memory.
                viewModel.weakContextRef = WeakReference(this@BaseMVVMActivity)
            }
        }

        // Extract Arguments
        (savedInstanceState ?: intent?.extras)
            ?.also { extractData(it) }

        // Init Binding
        @Suppress("UNCHECKED_CAST")
        with((typeArgs.last() as Class<B>).kotlin) {
            // By this point extractData has already run with the saved state when restoring, or
            // the intent extras otherwise, so extractData cannot use the binding.
            if (this != ViewBinding::class) {
                binding = createInstance<B>(LayoutInflater.from(this@BaseMVVMActivity))
                    .also { setContentView(it.root) }
            }
        }

        // Init common LiveData
        if (::viewModel.isInitialized) {
            // All these observers are bound to this activity's lifecycle, so they stop when it is
            // destroyed.
            viewModel
                .loadingLV.observeLV { showLoading(it) }
            // Errors are turned into text by MsgUtils and shown in the same alert that plain
            // messages use.
            viewModel
                .errorLV.observeLV { showAlert(MsgUtils.getErrMessage(this, it.throwable!!)) }
            viewModel
                .messageLV.observeLV { showAlert(it) }
            // A null toast value is shown as an empty string.
            viewModel
                .toastLD.observeLV { showToast(it ?: "") }

            // Additional Observer
            doObserver()?.invoke(this@BaseMVVMActivity.viewModel)
        }

        // Init Additional ViewSetup
        binding?.also { setupViews()?.invoke(it) }
    }

    /**
     * The base context is wrapped before it is attached, and SplitCompat then lets this activity
     * reach resources from installed on-demand modules.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            newBase.attachBaseContextAsMiddleware(newBase, this)
        )
        SplitCompat.installActivity(this)

    }

    // endregion


    internal open fun createViewModel(vmClazz: KClass<VM>): VM = takeViewModel(vmClazz)

    // region Abstract
    open fun doObserver(): ((VM) -> Unit)? = null
    /**
     * Gets the restored state in preference to the intent extras; by default it ignores both.
     */
    open fun extractData(bundle: Bundle) = Unit
    /**
     * Called only when a binding was inflated, after all observers are registered.
     */
    open fun setupViews(): ((B) -> Unit)? = null
    // endregion


    //region Other

    override fun fireIntent(intent: Intent) {
        startActivity(intent)
    }

    // endregion


    // region Data binding / Extract Data

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a screen view is logged each time the activity comes back to
        // the front.
        logScreenFirebase()
    }

    /**
     * Subclasses override this to give a real screen name; by default it logs "NotSet".
     */
    open fun logScreenFirebase() {
        logOnlyScreenName("NotSet")
    }

    /**
     * The screen class is the simple name of the concrete subclass, and nothing is logged until
     * analytics is initialized.
     */
    fun logOnlyScreenName(screenName: String) {
        val name = this::class.simpleName
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to name,
                )
            )
        }
    }

    /**
     * Needs a non-null binding; it throws if the activity has none or onCreate has not inflated it
     * yet.
     */
    fun <T> runBinding(clojure: B.() -> T): T {
        return binding!!.clojure()
    }

    fun withBinding(closure: B.() -> Unit) {
        binding!!.closure()
    }

    /**
     * Available only inside subclasses; tapping the toolbar's navigation icon goes through
     * onBackPressed, just as the system back button does.
     */
    fun Toolbar.setupTriggerBack() {
        setNavigationOnClickListener {
            this@BaseMVVMActivity.onBackPressed()
        }
    }

    fun requireBinding(): B = binding!!

    fun <T : Fragment> buildFragmentIntent(fragmentClazz: KClass<T>, args: Bundle? = null) =
        OpenActivity2.getIntent(this, fragmentClazz.java, args)

    fun startIntentSafe(intent: Intent) {
        startIntentSafely(intent)
    }

    // endregion


    //region LiveData

    fun <T> LiveData<T>.observeLV(observer: Observer<T>) = observe(this@BaseMVVMActivity, observer)

    fun <T> LiveData<T>.observeLV(observer: (T) -> Unit) {
        observe(this@BaseMVVMActivity, Observer { observer(it) })
    }

    /** The call form the v2 fragments and dialogs have, used by the activities too. */
    @JvmName("observeLVOf")
    fun <T> observeLV(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeLV(observer)

    // endregion


    //region Child Navigation

    override fun provideChildNav(): NavigationManager {
        return childNav
    }

    /**
     * Goes straight to the platform's back handling, skipping any override of onBackPressed in
     * subclasses.
     */
    override fun trulyBackPress() {
        super.onBackPressed()
    }

    // endregion


    //region OnActionInDialogListener

    override val currentDialog: DialogFragment
        get() = supportFragmentManager.findFragmentByTag(DIALOG_TAG) as DialogFragment

    /**
     * Does nothing by default; subclasses override it to act on request-code dialog results.
     */
    override fun onDialogResult(
        dialog: DialogFragment,
        requestCode: Int,
        action: Int,
        extraData: Intent?
    ) = Unit

    // endregion


    //region DialogDisplayTool

    override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {
        showDialogByClazz(DIALOG_TAG, dialogClazz, args)
    }

    override fun <T : DialogFragment> showAnyDialog(dialog: T) {
        dialog.show(supportFragmentManager, DIALOG_TAG)
    }

    override fun <T : DialogFragment> showDialogForResult(
        rcCode: Int,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        // A missing bundle is replaced with an empty one so there is always a place to store the
        // request code.
        val aargs = args ?: bundleOf()
        BaseDialogFragment.putRequestCode(aargs, rcCode)
        showDialogByClazz(DIALOG_TAG, dialogClazz, aargs)
    }

    override fun <T : DialogFragment> showDialogForResult(
        requestKey: String,
        dialogClazz: KClass<T>,
        args: Bundle?
    ) {
        // Goes through showDialog, so the dialog keeps the shared tag, and its result reaches the
        // listener registered for this key.
        val aargs = args ?: bundleOf()
        (aargs).putRequestKey(requestKey)

        showDialog(dialogClazz, aargs)
    }

    //endregion


    //region ILoading


    override fun showLoading(loadingStatus: Status?) {
        // Looked up before branching, so both showing and hiding work on whatever loading dialog
        // is already present.
        val existingLoading = supportFragmentManager
            .findFragmentByTag(LOADING_TAG) as DialogFragment?

        if (loadingStatus == Status.LOADING) {
            // If a loading dialog already exists, nothing more is added, so repeated LOADING
            // values never stack dialogs.
            if (existingLoading != null) return

            LoadingDialogFragment()
                .show(supportFragmentManager, LOADING_TAG)
            // The transaction is run at once so that a second LOADING value right after this one
            // finds the dialog by tag and returns early.
            supportFragmentManager.executePendingTransactions()
        } else {
            // Every status other than LOADING, null included, hides the dialog; after
            // onSaveInstanceState, dismissAllowingStateLoss avoids the exception a plain dismiss
            // would throw.
            if (!isDestroyed && !isFinishing)
                if (existingLoading != null && existingLoading.isAdded)
                    existingLoading.dismissAllowingStateLoss()
        }
    }

    //endregion


    //region IActivity

    fun showAlert(message: String?) {
        // A message-only alert with a single positive button.
        DialogAction.Builder(this).apply {
            message(message)
            positive()
        }.build().show()
    }

    fun registerEventBus(startEvent: Lifecycle.Event, interactObject: Any) {
        registerEventBusEvent(startEvent, interactObject)
    }


    /**
     * The request key is written into the arguments before childNav shows the page, so the page
     * can send its result back under that key.
     */
    fun <T : Fragment> showPageForResult(
        requestKey: String,
        fragmentClazz: KClass<T>,
        args: Bundle?
    ) {

        (args ?: bundleOf())
            .also { it.putRequestKey(requestKey) }
            .also { childNav.showPage(fragmentClazz, it) }
    }

    fun registerFragmentResultListener(
        requestKey: String,
        listener: FragmentResultListener
    ) {
        // Page results go through childNav and dialog results through supportFragmentManager; both
        // listeners are tied to this activity's lifecycle.
        childNav.registerFragmentResultListener(requestKey, this, listener)
    }

    override fun registerDialogResultListener(
        requestKey: String,
        listener: FragmentResultListener
    ) {
        supportFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }

    //endregion
}
