/*
 * Opens a doctor profile screen from a deep link whose data segment holds either a numeric id or a
 * slug. onCreate passes the launching intent to handleIntent. handleIntent finishes the activity
 * unless the deep-link flag extra is true, sets up the status bar and navigation bar, then passes
 * showContentPage as a callback to the deep-link behavior's assetRequireLogin. showContentPage
 * stores the id or slug and the source name on the view model and shows SocialProfileFragment as
 * the first page in the frame_main container.
 */
package com.galvoro.evrovik.ui.doctor

import android.content.Intent
import android.os.Bundle

import co.velvezo.setAppearanceLightStatusBars
import co.velvezo.setStatusBarTransparent
import co.velvezo.setViewAboveSysNavBar
import co.velvezo.setWindowBelowStatusBar

import com.evrovik.manasocial.profile.ProfileInput
import com.evrovik.manasocial.profile.SocialProfileFragment
import com.galvoro.core.R
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.core.ui.nav.ActivityNavManager
import com.galvoro.core.util.extensions.getSpecialBundle
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory

@AppDeepLink("/doctors/{data}")
class DoctorProfileNewActivity : BaseMVVMActivity<DoctorProfileNewVM, AppVMPFactory, ActivityOpenBinding>() {

    override val childNav: ActivityNavManager by lazy {
        ActivityNavManager(R.id.frame_main, supportFragmentManager, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    /**
     * Back presses go only to the deep-link behavior, since super is not called.
     */
    override fun onBackPressed() = getDeepLinkBehavior(this).onGoBack(this)

    private fun handleIntent(intent: Intent) {
        // An intent without this extra reads as false, so the activity closes at once and never
        // reaches the login check.
        val deepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        if (!deepLink) {
            appLogger.error("No deep link config")
            finish()
            return
        }
        setWindowBelowStatusBar()
        setAppearanceLightStatusBars(true)
        setStatusBarTransparent()
        // The binding is assumed non-null here and throws if it is absent.
        setViewAboveSysNavBar(binding!!.root)
        val deepLinkBehavior = getDeepLinkBehavior(this)
        deepLinkBehavior.assetRequireLogin(this, {
            showContentPage()
        })
    }

    fun showContentPage() {
        val uriData = intent.extras?.getString(DATA)
        // For example, "42" gives doctorId 42, while "some-slug" parses to null and is stored as
        // doctorSlug instead.
        val intId: Int? = uriData?.toIntOrNull()
        if (intId == null) viewModel.doctorSlug = uriData // If it is not an int id it is a slug value
        else viewModel.doctorId = intId

        val sourceName = intent.extras?.getString(KEY_SOURCE_NAME)
        viewModel.sourceName = sourceName

        val profileInput = ProfileInput(
            doctorId = intId,
            doctorSlug = viewModel.doctorSlug,
            sourceName = viewModel.sourceName
        )
        val bundle = SocialProfileFragment.newArgs(profileInput)
        val nav = childNav
        // Carries the intent's special bundle into the fragment arguments.
        bundle.putSpecialBundle(intent.getSpecialBundle())
        nav.showFirstPageOfFlow(SocialProfileFragment::class, bundle)
    }

    companion object {

        const val DATA = "data"

        const val KEY_SOURCE_NAME = "source_name"

        /**
         * Puts doctorId under the data key, which showContentPage later reads back.
         */
        fun getIntent(doctorId: String?): Intent {
            return AppDeepLink.Builder(DoctorProfileNewActivity::class.java)
                .data(DATA, doctorId)
                .build()
        }

    }

}
