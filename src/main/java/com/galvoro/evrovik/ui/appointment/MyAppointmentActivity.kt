/*
 * Hosts the appointment list reached by the "/clinic-visit" deep link. MyApptsFragment is shown
 * only once deepLinkBehavior.assetRequireLogin runs its callback, and back navigation is handed to
 * deepLinkBehavior.onGoBack.
 */
package com.galvoro.evrovik.ui.appointment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.appointment.myappt.MyApptsFragment

@AppDeepLink("/clinic-visit",)
class MyAppointmentActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkBehavior.assetRequireLogin(this, {
            initUI()
        })
    }

    fun initUI() {
        // Returns early when a page is already active, so a second call does not push the list
        // again.
        if (childNav.activePage != null) return
        childNav.showFirstPageOfFlow(MyApptsFragment::class)
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }
}
