/*
 * Shows one article behind the "/article_detail" deep link, using a "slug" extra from the launch
 * intent and from any later intent sent to the running activity. A usable slug opens
 * ArticleDetailFragment as the first page of the child flow. Back goes through the deep-link
 * behavior.
 */
package com.galvoro.evrovik.ui.article

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.galvoro.alert.ui.article.ArticleDetailFragment
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/article_detail")
class ArticleDetailActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ActivityOpenBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    fun handleDeepLink(intent: Intent?) {
        val slugValue = intent?.extras?.getString("slug")
        // Null extras, a missing key or whitespace-only text all close the activity, so the
        // fragment never receives an empty slug.
        if (slugValue.isNullOrBlank()) {
            finish()
            return
        }
        val fragArgs = ArticleDetailFragment.newArgs(slugValue)
        childNav.showFirstPageOfFlow(ArticleDetailFragment::class, fragArgs)
    }

    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }
}
