/*
 * Shows an about-service screen by loading HTML content from the fragment arguments into a
 * WebContentIntroFragment placed in a child container. Both the toolbar navigation and back press
 * finish the activity. The HTML string moves from the arguments into a field, then into the child
 * page's arguments, and is written to saved state. Through NavigationManagerHost, the fragment
 * exposes its child navigation manager to nested pages.
 */
package com.galvoro.evrovik.ui.teleconsult.about_service

import android.os.Bundle
import androidx.core.os.bundleOf
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.nav.FragmentNavManager
import com.galvoro.core.ui.nav.NavigationManager
import com.galvoro.core.ui.nav.NavigationManagerHost
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentAboutServiceBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.intro.WebContentIntroFragment

class AboutServiceFragment :
    BaseMVVMFragment<BaseViewModel, AppVMPFactory, FragmentAboutServiceBinding>(),
    NavigationManagerHost {

    companion object {
        fun newArgs(htmlContent: String?): Bundle {
            return bundleOf(EXTRA_HTML_CONTENT to htmlContent)
        }

        /**
         * This one key is used by newArgs, extractData and onSaveInstanceState, so changing it
         * changes how all three write or read the content.
         */
        const val EXTRA_HTML_CONTENT = "extra_html"
    }

    /**
     * Stays null when the argument is missing or null. In that case setupViews shows no child page
     * and the content frame stays empty.
     */
    private var htmlContent: String? = null

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        htmlContent = bundle.getString(EXTRA_HTML_CONTENT)
    }

    override val setupViews: FragmentAboutServiceBinding.() -> Unit = {
        rootView.safeAreaPadding()

        htmlContent?.let {
            val newArgs = WebContentIntroFragment.newArgs(it)
            childNav.showFirstPageOfFlow(WebContentIntroFragment::class, newArgs)
        }

        toolBar.setNavigationOnClickListener { finishActivity() }
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME to "RequestConsultAboutService",
                    com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Finishes the whole activity and returns true, so the back press counts as handled here.
     */
    override fun onBackHandled(): Boolean {
        finishActivity()
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key as the arguments.
        outState.putString(EXTRA_HTML_CONTENT, htmlContent)
    }

    /**
     * Created lazily on first use in setupViews or provideChildNav, and places pages into
     * R.id.frame_content within this fragment.
     */
    private val childNav: FragmentNavManager by lazy {
        FragmentNavManager(
            R.id.frame_content,
            this
        )
    }

    override fun provideChildNav(): NavigationManager {
        return childNav
    }
}
