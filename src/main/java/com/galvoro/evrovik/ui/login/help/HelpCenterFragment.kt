/*
 * Runs a help screen with two choices. Account-access help opens AccessingAccountFragment through
 * showPage, while call support starts a new activity for HomeOnlineSupportFragment. It uses the
 * plain BaseViewModel and observes nothing.
 */
package com.galvoro.evrovik.ui.login.help

import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.HelpCenterFragmentBinding
import com.galvoro.evrovik.ui.home.HomeOnlineSupportFragment

class HelpCenterFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, HelpCenterFragmentBinding>() {

    override val setupViews: (HelpCenterFragmentBinding.() -> Unit) = {
            root.safeAreaPadding(vTopPadding)


            setupTriggerBack(toolBar)


            tvHelpAccount.onClickWithDelay {
                showPage(AccessingAccountFragment::class)
            }

            tvCallSupport.onClickWithDelay {
                startActivity(buildFragmentIntent(HomeOnlineSupportFragment::class))
            }


        }

    override fun logScreenFirebase() {
        logOnlyScreenName("LoginHelp")
    }

}
