/*
 * Opens a product detail page for a marketplace deep link. It checks login through the deep-link
 * behavior, then builds the detail fragment's arguments from the intent extras and shows it as the
 * first page of a flow. Back presses go through the same behavior.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Bundle
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

@AppDeepLink("/marketplace/product/{product_id_or_slug}")
class PersonalCareActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here keeps a page that is already present from getting a second detail page
        // stacked on top of it.
        if(childNav.activePage!=null) return //a page is already shown

        // The page is built only inside the callback passed here, so nothing is shown until the
        // login requirement lets the callback run. The extras key matches the path placeholder in
        // the annotation.
        getDeepLinkBehavior().assetRequireLogin(this, {

            val idOrSlug = intent.extras?.getString("product_id_or_slug")
            val bundle = ShopProductDetailFragment.buildBundle(idOrSlug, intent?.extras)

            childNav.showFirstPageOfFlow(ShopProductDetailFragment::class, bundle)
        })
    }

    /**
     * Back handling is left entirely to the deep-link behavior, and super is not called.
     */
    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }

}
