/*
 * Hosts the membership screen reached by the /membership deep link. It hands back presses and the
 * login check to this activity's deep-link behavior.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2

/**
 * Membership Activity
 * */
@AppDeepLink("/membership")
class MembershipActivity :
    BaseMVVMActivity<BaseViewModel, AppVMPFP2, ViewBinding>() {

    override fun onBackPressed() {
        // super.onBackPressed is not called, so onGoBack alone handles going back.
        getDeepLinkBehavior(this).onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open)

        // MembershipFragment opens as the first page of childNav's flow only through this
        // loggedInAction lambda.
        getDeepLinkBehavior(this).assetRequireLogin(this, loggedInAction = {
            childNav.showFirstPageOfFlow(MembershipFragment::class)
        })
    }
}
