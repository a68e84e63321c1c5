/*
 * Handles the redemption-code deep link. It reads an optional code extra and opens
 * MyRewardFragment as the first page, passing a flag that says whether a usable code came in.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/redemption-code")
class MyRewardsActivity: BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    /**
     * A null intent finishes the activity and yields null, which onCreate treats the same as
     * having no code.
     */
    fun getRedeemCode(intent: Intent?): String? {
        if (intent == null) {
            finish()
            return null
        }

        return intent.getStringExtra("code")
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() = deepLinkBehavior.onGoBack(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkBehavior.assetRequireLogin(this, {
            val code = getRedeemCode(intent)
            // The flag is true only for non-blank text: "AB12" gives true, while null or "  "
            // gives false.
            val bundle = MyRewardFragment.newArgs(code.isNullOrBlank().not(), code)
            childNav.showFirstPageOfFlow(MyRewardFragment::class, args = bundle)
        })
    }
}
