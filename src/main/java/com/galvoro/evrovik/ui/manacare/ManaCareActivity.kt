/*
 * Screen for the /manacare deep link that fetches the employee info and routes on the answer.
 * onCreate sets up a transparent, edge-to-edge window and the layout, then hands the fetch to the
 * deep-link behavior's assetRequireLogin as a callback. The observer set up in doObserver passes
 * each result to handleData. A non-null result opens the entrance fragment inside this activity,
 * while null switches to the onboarding screen.
 */
package com.galvoro.evrovik.ui.manacare

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.entrance.MNCEntranceFragment
import com.galvoro.evrovik.ui.manacare.onboard.OnBoardingManaCareFragment

@AppDeepLink("/manacare")
class ManaCareActivity : BaseMVVMActivity<ManaCareVM, AppVMPFP2, ViewBinding>() {
    override fun doObserver(): ((ManaCareVM) -> Unit) = { vm ->
        observeLV(vm.mncEmployeeInfoLD) { info ->
            handleData(info)
        }
    }

    fun handleData(employeeInfo: EmployeeInfo?) {
        if (employeeInfo != null) {
            val bundle = MNCEntranceFragment.newArgs(employeeInfo)
            childNav.showFirstPageOfFlow(MNCEntranceFragment::class, bundle)
        }
        else {
            startActivity(OpenActivity2.getIntent(this, OnBoardingManaCareFragment::class.java))
            // Finishing removes this activity from the back stack, so leaving onboarding does not
            // return to an empty screen.
            finish()
        }
    }

    override fun onBackPressed() {
        getDeepLinkBehavior(this).onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_open)

        // The fetch runs only from inside this callback, so no employee info arrives unless
        // assetRequireLogin invokes it.
        getDeepLinkBehavior(this).assetRequireLogin(this, {
            viewModel.getEmployeeInfo()
        })
    }
}
