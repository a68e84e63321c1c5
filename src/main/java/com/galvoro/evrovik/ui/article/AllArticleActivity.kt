/*
 * Hosts the article list behind the "/all_article" deep link. Once the deep-link behavior's login
 * requirement is met, it opens AllArticlesFragment as the first page of the child flow. Back
 * presses go to that same behavior.
 */
package com.galvoro.evrovik.ui.article

import androidx.lifecycle.ViewModelProvider

import com.galvoro.alert.ui.article.AllArticlesFragment
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/all_article")
class AllArticleActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ActivityOpenBinding>() {
    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }

    override fun setupViews(): (ActivityOpenBinding) -> Unit = {
        getDeepLinkBehavior().assetRequireLogin(this, {
            // Only starts the flow when no page is active, so a page already on screen is not
            // replaced.
            if (childNav.activePage == null) {
                childNav.showFirstPageOfFlow(AllArticlesFragment::class)
            }
        })
    }
}
