/*
 * Opens the product list for a marketplace category reached by either of two deep-link paths. It
 * shows the category fragment unless a page is already present.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsFragment

@AppDeepLink("/marketplace/categories/{category_id_or_slug}", "/marketplace/{category_id_or_slug}")
class ProductCategoryActivity: BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(childNav.activePage!=null) return //a page is already shown

        // A missing extra gives null, which is passed to the fragment unchanged.
        val categoryIdOrSlug = intent.extras?.getString("category_id_or_slug")
        childNav.showPage(CategoryProductsFragment.newInstance(categoryIdOrSlug))

    }

}
