/*
 * Base for dialog fragments that inflate a ViewBinding taken from their own generic type. It
 * routes pages and results through a NavigationManager found on the parent fragment or activity,
 * and it logs screen views to Firebase Analytics. In onCreate, the arguments merged with saved
 * state reach extractData. onCreateView reflects and inflates the binding, onViewCreated hands it
 * to setupViews, and onDestroyView drops it, so binding is null outside the view lifecycle.
 * Navigation calls are silently skipped when no host is found.
 */
package com.galvoro.core.mvvm.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.velvezo.extensions.getTypeArgsUntil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.ui.actionbar.ActionbarBackHandler
import com.galvoro.core.ui.dialog.BaseDialogFragment
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.core.util.extensions.createInstance
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlin.reflect.KClass

// Any binding are allowed(decided by developer)
abstract class BaseBindingDialog<B : ViewBinding>() : BaseDialogFragment(),
    IFragmentResult,
    ActionbarBackHandler {

    companion object {
        const val ACTION_SET = -1
        const val ACTION_CANCEL = -2

        const val DIALOG_TAG = "dialog_tag"
        const val LOADING_TAG = "loading_tag"
        inline fun <reified T : DialogFragment> createInstance(noinline initClosure: ((Bundle) -> Unit)? = null): T {
            return createInstance(T::class.java, initClosure)
        }

        /**
         * Creates the fragment through its public no-argument constructor. The closure fills a
         * fresh Bundle before it is attached, so arguments are never null even without a closure.
         */
        fun <T : DialogFragment> createInstance(
            oClass: Class<T>,
            initClosure: ((Bundle) -> Unit)?
        ): T {
            val instance = oClass.newInstance()
            val args = Bundle()
            initClosure?.invoke(args)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Resolved once on first access and then kept. The parent fragment wins over the activity, and
     * with neither being a host the value is null.
     */
    val hostNav by lazy {
        parentFragment.let {
            // Its parent is NavigationManagerHost instance
            if (it is NavigationManagerHost) {
                return@let it
            }
            // Its activity is NavigationManagerHost instance
            if (activity is NavigationManagerHost) {
                return@let activity as NavigationManagerHost
            }
            return@let null
        }?.provideChildNav()
    }

    var binding: B? = null
        private set

    open val setupViews: ((B) -> Unit)? = null


    /**
     * Logs only when analytics is initialized, pairing the given screen name with this class's
     * simple name.
     */
    fun logOnlyScreenName(screenName: String) {
        val screenClass = this::class.simpleName
        if (isAnalyticsInitialized()) {
            val params = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
            )
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    open fun logScreenFirebase() {
        // An anonymous subclass has no simple name, so the screen name falls back to an empty
        // string.
        val screenName = this::class.simpleName ?: ""
        val screenClass = this::class.simpleName
        if (isAnalyticsInitialized()) {
            val params = bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass,
            )
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }

    /**
     * Hook for subclasses to read their inputs; it is called from onCreate.
     */
    open fun extractData(bundle: Bundle) {
    }

    fun sendToNav(action: NavigationManager.() -> Unit) {
        hostNav?.let(action)
    }

    override fun onBackHandled() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments with the saved state laid over them, so data that is not saved survives recreation.
        (savedInstanceState ?: arguments)?.let {
            // With arguments {id=5} and saved state {id=7, page=2}, extractData gets {id=7,
            // page=2}. With both null it is not called. The copy leaves the fragment's own
            // arguments unchanged.
            extractData(Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { s -> putAll(s) } })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The last type argument found up to BaseBindingDialog is taken as B. If it is ViewBinding
        // itself, nothing is inflated, binding stays null and a null view is returned.
        val bindingClass = this::class.getTypeArgsUntil(BaseBindingDialog::class).last()
        (bindingClass as Class<B>).kotlin.takeIf { it != ViewBinding::class }?.let {
            binding = it.createInstance(inflater, container, false)
        }
        return binding?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws when called before onCreateView or after onDestroyView. The result is typed Any, so
     * callers must cast it.
     */
    fun requireBinding(): Any {
        return binding ?: throw IllegalStateException("View binding is null")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withBinding {
            setupViews?.invoke(it)
        }
    }

    /**
     * Does nothing while there is no view, so it is usable at any point in the lifecycle.
     */
    fun withBinding(closure: (B) -> Unit) {
        binding?.let {
            closure(it)
        }
    }

    override fun setFragmentResult(bundle: Bundle) {
        // Without a request key, or without a navigation host, the result is dropped silently.
        val reqKey = requestKey ?: return
        hostNav?.setFragmentResult(reqKey, bundle)
    }

    override fun <T : Fragment> showPage(fragmentClazz: KClass<T>, args: Bundle?) {
        // The page is created by its no-argument constructor and shown on the host. With no host
        // it is created and discarded.
        fragmentClazz.java.newInstance().apply {
            arguments = args
            hostNav?.showPage(this)
        }
    }

    override fun <T : Fragment> showPageForResult(
        requestKey: String,
        fragmentClazz: KClass<T>,
        args: Bundle?,
    ) {
        fragmentClazz.java.newInstance().apply {
            // A caller-supplied bundle is modified in place to carry the request key, which the
            // shown page needs in order to send its result back.
            arguments = (args ?: Bundle()).apply {
                putRequestKey(requestKey)
            }
            hostNav?.showPage(this)
        }
    }
}
