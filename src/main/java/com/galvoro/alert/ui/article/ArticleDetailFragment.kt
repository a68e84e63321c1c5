/*
 * Shows one article, identified by the slug taken from the arguments bundle. The view model loads
 * the post, and each observed result fills the layout, logs a screen view and renders the HTML
 * body in a WebView. A null post closes the hosting activity instead. The WebView sends every link
 * it would open to an external intent, and the share button sends a text link built from the same
 * slug. The slug is also written into saved state under the same key the arguments use.
 */
package com.galvoro.alert.ui.article

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import co.velvezo.safeAreaPadding
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.article.ArticlePostData
import com.galvoro.alert.R
import com.galvoro.alert.databinding.FragmentArticleDetailBinding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.getAppLocale
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable

class ArticleDetailFragment : BaseMVVMFragment<ArticleDetailActivityVM, CoreVMPF2, FragmentArticleDetailBinding>() {
    companion object {
        const val SLUG_EXTRA = "slug_extra"

        /**
         * A null slug is stored as null, and extractData turns it into an empty string because
         * Bundle.getString with a default returns the default for a null value.
         */
        fun newArgs(slug: String?): Bundle {
            return bundleOf(SLUG_EXTRA to slug)
        }
    }

    /**
     * Applies safe-area padding and wires the toolbar back action, then starts the load; the
     * result arrives through articleDetailLD, not here.
     */
    override val setupViews: FragmentArticleDetailBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        viewModel.getDetailArticle()
    }

    /**
     * Every emission, including null, goes to showData.
     */
    override fun doObserver(): ArticleDetailActivityVM.() -> Unit = {
        observeLV(articleDetailLD) { post ->
            binding!!.showData(post)
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing or null entry gives an empty string.
        viewModel.slug = bundle.getString(SLUG_EXTRA, "")
    }

    fun logScreenGAEvent(title: String?) {
        val screenClass = ArticleDetailFragment::class.java.name
        // Nothing is logged until analytics is initialized; screen_name is fixed, and item_name is
        // the raw title, passed through paramNullable because it may be null.
        if (!isAnalyticsInitialized()) return
        getFirebaseAnalytics().logEvent("screen_view") {
            param("screen_name", "ViewStory")
            param("screen_class", screenClass)
            paramNullable("item_name", title)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key extractData reads, so a bundle built from this state yields the same
        // slug.
        outState.putString(SLUG_EXTRA, viewModel.slug)
    }

    fun settingWebView(web: WebView) {
        web.apply {
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Every link inside the article is opened outside the web view
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true keeps the WebView from loading the URL itself; the request
                    // URL, which may be null, is handed to IntentUtils.getOpenLink and started as
                    // an activity.
                    startActivity(IntentUtils.getOpenLink(request?.url?.toString()))
                    return true
                }
            }

            // Script and DOM storage are enabled for the article markup; overview mode with
            // SINGLE_COLUMN fits the content to the view width.
            with(this.settings) {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
        }
    }

    fun shareLink() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the article address ending in the current slug.
            putExtra(Intent.EXTRA_TEXT, "https://articles.example/article/${viewModel.slug}")
            putExtra(Intent.EXTRA_TITLE, getString(R.string.article_title))
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    fun FragmentArticleDetailBinding.showData(data: ArticlePostData?) {
        // A null post ends the whole activity rather than leaving an empty screen.
        if (data == null) {
            activity?.finish()
            return
        }
        tvAuthor.text = data.authorName
        // dateGmt is parsed with the pattern shown and reformatted as day, short month, year and
        // 12-hour time in the app locale; a null at either step leaves the text null.
        tvTimestamp.text = data.dateGmt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")?.formatAs("dd MMM yyyy hh:mm a", getAppLocale())
        tvTitle.text = data.titleContent.toHtml()
        logScreenGAEvent(data.titleContent)
        settingWebView(wvFullContent)
        // Wraps the body in a page that loads the Inter font from app assets and limits images to
        // the page width; the replace then removes any '#' directly before a double quote, so
        // href="page#" becomes href="page".
        wvFullContent.loadDataWithBaseURL(
            "", ("<html><head><style type=\"text/css\">@font-face {font-family: inter;" +
                    "src: url(\"file:///android_asset/fonts/inter_regular.ttf\")}body {font-family: inter;}</style></head>" +
                    "<body style=\"padding: 0; margin: 0;\"><style>img{max-width: 100%;height:auto}</style>${data.content?.rendered}" +
                    "</body></html>")
                .replace(
                    "#\"",
                    "\""
                ), "text/html; charset=utf-8", "utf-8", ""
        )
        // Sharing always uses the view model's slug at click time.
        imgShare.onClickWithDelay {
            shareLink()
        }
    }
}
