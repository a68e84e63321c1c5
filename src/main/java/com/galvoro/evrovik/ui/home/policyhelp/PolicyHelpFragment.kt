/*
 * A settings-style screen that shows three menu entries (terms of use, privacy policy and FAQ) and
 * opens a separate screen for each. The toolbar's navigation icon hands the back action to the
 * hosting activity. setupViews connects each menu row to one of the public onClick methods, and
 * each of those builds an intent and starts it.
 */
package com.galvoro.evrovik.ui.home.policyhelp

import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentPolicyAndHelpBinding
import com.galvoro.evrovik.ui.common.FAQFragment
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.navigation.createTermAndConditionIntent

class PolicyHelpFragment :
    BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentPolicyAndHelpBinding>() {

    override val setupViews: FragmentPolicyAndHelpBinding.() -> Unit = {
        root.safeAreaPadding(vTopPadding)
        toolBar.apply {
            setNavigationOnClickListener {
                // If the fragment is detached, activity is null and the safe call silently ignores
                // the tap.
                activity?.onBackPressed()
            }
        }
        menuTermsOfUse.setOnClickListener {
            onClickTermOfUse()
        }
        menuPrivacyPolicy.setOnClickListener {
            onClickPrivacyPolicy()
        }
        menuFaq.setOnClickListener {
            onClickFAQ()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfilePolicyHelp")
    }

    fun onClickFAQ() {
        startActivity(OpenActivity2.getIntent(activity, FAQFragment::class.java))
    }

    fun onClickPrivacyPolicy() {
        // The privacy policy reuses a generic web-content destination chosen by this key, so the
        // title and URL must travel as extras.
        val intent = ActivityIntent.getIntent(activity, "FRAGMENT_WEB_CONTENT")
        intent.putExtra("EXTRA_TITLE", getString(R.string.privacy_policy))
        intent.putExtra(
            "EXTRA_URL",
            "https://docs.example/privacy.html"
        )
        startActivity(intent)
    }

    fun onClickTermOfUse() {
        // Unlike the other handlers, requireActivity throws instead of skipping when the fragment
        // is detached.
        startActivity(requireActivity().createTermAndConditionIntent())
    }
}
