/*
 * A base for dialog fragments whose content is drawn with Compose. onAttach finds the view model
 * class from the subclass's first type argument, injects the factory and builds the view model.
 * onCreate reads the request key from saved state or arguments, and onSaveInstanceState writes it
 * back. onCreateView clears the window background and returns a ComposeView that shows
 * SetupContent followed by an error alert bound to viewModel.message. notifyAction sends a result
 * bundle to the parent fragment manager under the request key, and onResume logs a screen view if
 * analytics is initialized.
 */
package com.galvoro.compose.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.getTypeArgsUntil
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.mvvm.v2.getRequestKey
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.mvvm.v2.putRequestKey
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDiaLogFragment<VM: BaseViewModel, VMF: ViewModelProvider.Factory>: AppCompatDialogFragment() {
    @Inject
    lateinit var vmf: VMF

    lateinit var viewModel: VM

    var requestKey: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first type argument of the concrete subclass is the view model class
        @Suppress("UNCHECKED_CAST")
        val kclViewModel =
            getTypeArgsUntil(this::class, BaseDiaLogFragment::class).first() as Class<VM>

        // When the subclass uses BaseViewModel itself, injection is skipped, vmf stays unset and
        // no view model is created, so viewModel must not be read directly in that case.
        if (kclViewModel.kotlin != BaseViewModel::class) {
            AndroidSupportInjection.inject(this)
        }

        // Checking isInitialized keeps ViewModelProvider from being built with an uninjected
        // factory.
        if (this::vmf.isInitialized) {
            viewModel = ViewModelProvider(this, vmf)[kclViewModel]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over arguments, so the key survives recreation. When both are null,
        // requestKey stays null.
        val bundle = savedInstanceState ?: arguments

        bundle?.let(::getDataFrom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The window's default background is replaced with a transparent one, so the Compose
        // content supplies everything visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return setupComposeView(inflater.context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putRequestKey(requestKey)
    }

    @Composable
    open fun SetupContent() {

    }

    private fun setupComposeView(context: Context): View {
        val composeView = ComposeView(context)

        preSetContent()?.invoke(composeView)

        // The composition is disposed when the view tree lifecycle is destroyed, so each new view
        // gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SetupContent()
            // This is composed after SetupContent. It shows nothing when no view model was
            // created.
            PreSetupDialog()
        }

        return composeView
    }

    @Composable
    fun PreSetupDialog() {
        if (this::viewModel.isInitialized) {
            val errorMsg = viewModel.message

            ShowErrorAlert(
                message = errorMsg,
                onDismiss = remember(this) {
                    {
                        viewModel.message = null
                    }
                },
            )
        }
    }

    /**
     * By default the ComposeView fills its parent. Subclasses can override this, and returning
     * null applies no layout params.
     */
    open fun preSetContent(): ((ComposeView) -> Unit)? = { view ->
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    fun logOnlyScreenName(screenName: String) {
        val mFirebaseAnalytics = if (isAnalyticsInitialized()) {
            getFirebaseAnalytics()
        } else {
            null
        }

        val className = this::class.simpleName
        mFirebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to className,
            ),
        )
    }

    open fun logScreenFirebase() {
        val mFirebaseAnalytics = if (isAnalyticsInitialized()) {
            getFirebaseAnalytics()
        } else {
            null
        }

        // Unless a subclass overrides this, every resume logs the fixed name "NotSet".
        // logOnlyScreenName lets the caller give a real name.
        val screenName = "NotSet"
        val className = this::class.simpleName
        mFirebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to className,
            ),
        )
    }

    open fun getDataFrom(bundle: Bundle) {
        requestKey = bundle.getRequestKey()
    }

    fun notifyAction(
        actionCode: Int,
        clojure: ((Bundle) -> Unit)? = null,
    ) {
        // The key is copied to a local so the null check holds for the calls below.
        val key = requestKey
        // Without a key the dialog dismisses and sends no result. With a key it sends the result
        // but does not dismiss itself.
        if (key == null) {
            dismiss()
            return
        }

        val resultData = Bundle().apply {
            putActionCode(actionCode)
        }
        // The optional block runs after the action code is stored, so it can add extra values to
        // the same bundle.
        clojure?.invoke(resultData)
        parentFragmentManager.setFragmentResult(key, resultData)
    }

    override fun onResume() {
        super.onResume()
        logScreenFirebase()
    }

    companion object {
        /**
         * These negative action codes are meant to be passed to notifyAction.
         */
        const val ACTION_SET = -1

        const val ACTION_CANCEL = -2
    }
}
