/*
 * Full-screen intro for a promotion banner. The banner arrives in the intent built by makeIntent,
 * and its introLink loads in a WebView set up by CoreViewUtil. The continue button, labelled by
 * BannerBehavior, passes the banner to onClickContinueIntro. The behavior is given this activity
 * before any of its other calls.
 */
package com.galvoro.evrovik.ui.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.velvezo.makeStatusBarTransparent

import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.databinding.FragmentBannerIntroBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class BannerIntroActivity : BaseMVVMActivity<BannerIntroVM, AppVMPFP2, FragmentBannerIntroBinding>() {

    private var banner: PromotionBanner? = null

    override fun setupViews(): (FragmentBannerIntroBinding) -> Unit = {
        viewModel.bannerBehavior.setUp(this)

        it.ivBack.onClickWithDelay { onBackPressed() }

        makeStatusBarTransparent()

        CoreViewUtil.configureWebViewDefault(it.webView)
        it.tvContinue.text = viewModel.bannerBehavior.getIntroButton(banner)
        it.btnContinue.onClickWithDelay { onClickContinue() }

        it.webView.loadUrl(banner?.introLink.orEmpty())
    }

    private fun onClickContinue() {
        viewModel.bannerBehavior.onClickContinueIntro(banner)
    }

    /**
     * Reads the banner under EXTRA_BANNER; it stays null if absent, and setupViews passes that
     * null on to the behavior.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        banner = bundle.getParcelable(EXTRA_BANNER)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the banner under the key extractData reads.
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_BANNER, banner)
    }

    companion object {
        const val EXTRA_BANNER = "extra_banner"

        fun makeIntent(context: Context, banner: PromotionBanner): Intent {
            return Intent(context, BannerIntroActivity::class.java)
                .putExtra(EXTRA_BANNER, banner)
        }
    }
}
