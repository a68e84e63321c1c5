/*
 * Sends a tapped promotion banner to one of three places: an intro screen, a confirmation dialog
 * before an external link, or a deep link. setUp keeps the UiContext weakly and registers a result
 * listener under RK_BANNER_ASK. It must run before any other method, because every path reads that
 * lateinit reference. The dialog's answer comes back through onBannerAskResult, which dismisses
 * the dialog and may open the external link. If the UiContext has been collected, each method
 * returns without doing anything.
 */
package com.galvoro.evrovik.ui.banner.impl

import android.os.Bundle
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import com.galvoro.evrovik.ui.banner.BannerAskDialog
import com.galvoro.evrovik.ui.banner.BannerBehavior
import com.galvoro.evrovik.ui.banner.BannerIntroActivity
import java.lang.ref.WeakReference

class BannerBehaviorImpl : BannerBehavior {

    companion object {
        const val RK_BANNER_ASK = "rk_banner_ask"
    }

    /**
     * The reference is weak so this object does not keep the UiContext alive, and reading it
     * before setUp throws UninitializedPropertyAccessException.
     */
    private lateinit var uiContextRef: WeakReference<UiContext>

    override fun getIntroButton(banner: PromotionBanner?): String {
        return banner?.introButtonName ?: uiContextRef.get()?.osContext?.getString(R.string.continue_) ?: ""
    }

    /**
     * A non-empty introLink wins over externalLink, which wins over the deep link, so a banner
     * that has both links opens the intro first.
     */
    override fun onClickBanner(banner: PromotionBanner?) {
        banner ?: return
        val uiContext = uiContextRef.get() ?: return
        if (!banner.introLink.isNullOrEmpty()) {
            val intro = BannerIntroActivity.makeIntent(uiContext.osContext, banner)
            uiContext.fireIntent(intent = intro)
            return
        }
        if (!banner.externalLink.isNullOrEmpty()) {
            val args = BannerAskDialog.newArgs(banner)
            uiContext.dialogDisplayTool.showDialogForResult(RK_BANNER_ASK, BannerAskDialog::class, args)
            return
        }
        openDeepLink(banner)
    }

    override fun onClickContinueIntro(banner: PromotionBanner?) {
        banner ?: return
        val uiContext = uiContextRef.get() ?: return
        if (!banner.externalLink.isNullOrEmpty()) {
            val args = BannerAskDialog.newArgs(banner)
            uiContext.dialogDisplayTool.showDialogForResult(RK_BANNER_ASK, BannerAskDialog::class, args)
            return
        }
        openDeepLink(banner)
    }

    private fun openDeepLink(banner: PromotionBanner) {
        val uiContext = uiContextRef.get() ?: return
        val uri = banner.deepLink?.smartCastToDeepLink()
        uri?.let { uiContext.fireIntent(intent = it.buildToIntent()) }
    }

    override fun setUp(intentContext: UiContext) {
        uiContextRef = WeakReference(intentContext)
        intentContext.dialogDisplayTool.registerDialogResultListener(RK_BANNER_ASK) { _, data ->
            data.onBannerAskResult()
        }
    }

    private fun Bundle.onBannerAskResult() {
        val uiContext= uiContextRef.get() ?: return
        val dialog = uiContext.dialogDisplayTool.currentDialog
        dialog.dismiss()
        // Any action code other than -1 stops here, after the dialog is dismissed, without opening
        // anything.
        if (getActionCode() != -1) return
        val link = BannerAskDialog.getBanner(this)?.externalLink
        val intent = IntentUtils.openLink(link ?: "") ?: return
        uiContext.fireIntent(intent = intent)
    }
}
