/*
 * Opens the specialist providers screen from a deep link on the specialists path. On a fresh start
 * it runs the deep-link login check, and its callback hosts SpecialistProviderFragment as the
 * first page, built from the numeric id in the intent extras. Back presses go to the deep-link
 * behavior instead of the default handling.
 */
package com.galvoro.evrovik.ui.home

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/specialists/{id}")
class SpecialistActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ActivityOpenBinding>() {

    /**
     * Shows the specialist providers page for the id carried in the deep link extras.
     */
    private fun onAlreadyLogin(bundle: Bundle?){
        // The id comes only from the intent extras, so without extras nothing is shown.
        if (bundle == null) return
        val id: String? = bundle.getString("id")
        // A non-numeric or missing id becomes null, and buildArgs then leaves the specialist key
        // out of the arguments.
        val idInt : Int? = id?.toIntOrNull()
        val args: Bundle = SpecialistProviderFragment.buildArgs(idInt)
        childNav.showFirstPageOfFlow(SpecialistProviderFragment::class, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the navigation state is restored rather than rebuilt, so the first page is
        // not pushed a second time.
        if (savedInstanceState != null) return
        // The page is only shown from this callback, never directly from onCreate.
        deepLinkBehavior.assetRequireLogin(this, { onAlreadyLogin(intent.extras) })
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }
}
