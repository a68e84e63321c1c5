/*
 * Opens the company doctor screen from a deep link of the form /companies/{company_id}, only after
 * the login check in deepLinkBehavior passes. It reads the id from the intent extras into the view
 * model and requests the company info. When companyInfo arrives, it shows TrustedDoctorFragment as
 * the first page of the child flow.
 */
package com.galvoro.evrovik.ui.home

import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2

@AppDeepLink("/companies/{company_id}")
class TrustedDoctorsActivity : BaseMVVMActivity<TrustedDoctorsActivityVM, AppVMPFP2, ActivityOpenBinding>() {

    override fun setupViews(): ActivityOpenBinding.() -> Unit = {
        deepLinkBehavior.assetRequireLogin(this@TrustedDoctorsActivity, {
            viewModel.apply {
                // The company id comes from the deep link path as a string
                companyId = intent.extras?.getString("company_id")?.toIntOrNull()
                getCompanyInfo()
            }
        })
    }

    override fun doObserver(): (TrustedDoctorsActivityVM.() -> Unit) = {
        observeLV(companyInfo) {
            // The company may be null here, so its name is read null-safely.
            val args = TrustedDoctorFragment.newArgs(it, it?.name)
            childNav.showFirstPageOfFlow(TrustedDoctorFragment::class, args)
        }
    }
}
