package com.galvoro.evrovik.ui.home.profile.reward.redeem

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.setAppearanceLightStatusBars
import co.velvezo.setStatusBarTransparent
import co.velvezo.setWindowBelowStatusBar
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarText
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.lazycolumn.rememberCurrentOffset
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.showToast
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2

class RedemptionActivity : BaseMVVMActivity<RedemptionVM, AppVMPFP2>() {
    companion object {
        const val EXTRA_CODE = "code"
        const val CHANGE_POS = 500
        fun createIntent(context: Context, code: String?): Intent {
            val intent = Intent(context, RedemptionActivity::class.java)
            intent.putExtra(EXTRA_CODE, code)
            return intent
        }
    }

    @Composable
    override fun SetupContent() {
        val redemption by viewModel.redemptionData.collectAsStateWithLifecycle()
        val scrollState = rememberLazyListState()
        val currentOffset = scrollState.rememberCurrentOffset()
        var alphaImage by remember { mutableFloatStateOf(1f) }
        // Worked example: an offset of 250 px gives alpha 1 - 250/500 = 0.5, and from 450 px on
        // alpha is at most 0.1.
        SideEffect {
            // Fade the header image out over the first CHANGE_POS pixels of scrolling
            alphaImage = if (currentOffset.value == 0) 1f
            else if (currentOffset.value < CHANGE_POS) 1 - currentOffset.value.toFloat() / CHANGE_POS
            else 0f
            // Status bar icons turn dark once the header is nearly gone (alpha ≤ 0.1). The toolbar
            // title below switches at the same threshold, and showTextOnTop uses the opposite
            // test.
            setAppearanceLightStatusBars(alphaImage <= 0.1f)
        }
        AppMainContentV2(
            title = {
                if (alphaImage <= 0.1f) {
                    val name = redemption?.packageRedemption?.name ?: ""
                    AppToolBarText(
                        title = name,
                        isBack = true,
                        onGoBack = { onBackPressed() },
                    )
                }
            },
            backgroundColor = Color.White,
        ) {
            AppImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .alpha(alphaImage),
                id = R.drawable.bg_redemtation_home,
            )
            // Loading replaces only the content, so the header image stays visible.
            if (viewModel.loadingState.collectAsStateWithLifecycle().value == Status.LOADING) {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            } else {
                RedeemActivityContent(
                    goBack = { onBackPressed() },
                    onClickRedeem = {
                        viewModel.redeemPackagePromotion()
                    },
                    data = redemption,
                    scrollState = scrollState,
                    showTextOnTop = alphaImage > 0.1f,
                )
            }
        }
    }

    override fun doObserver(): (RedemptionVM.() -> Unit) = {
        observeLV(errorCode) { (title, message) ->
            val builder = DialogAction.Builder(this@RedemptionActivity)
            builder.title(title)
            builder.message(message)
            // Confirming an error dialog closes the screen rather than letting the user retry.
            builder.positive(getString(R.string.understand), false) { finish() }
            builder.build().show()
        }

        observeLV(redeemCode) { redeemed ->
            if (redeemed == true) onBackPressed()
        }
    }

    fun getRedeemCode(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        val code = intent.getStringExtra(EXTRA_CODE)
        // A missing, empty or blank code closes the screen. A null code from createIntent ends
        // here.
        if (code.isNullOrBlank()) finish()
        else viewModel.getPackagePromotionInfo(code)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // RESULT_OK is set only after a successful redemption, and before onGoBack so the result
        // is in place when the screen leaves.
        if (viewModel.redeemCode.value == true) {
            showToast(this, getString(R.string.redeemed_successfully))
            setResult(Activity.RESULT_OK)
        }
        // Leaving is delegated to the deep link behaviour instead of super, so the back target
        // depends on how the screen was opened.
        getDeepLinkBehavior(this).onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBelowStatusBar()
        setAppearanceLightStatusBars(false)
        setStatusBarTransparent()
        // The promotion is loaded only through this callback, after the login requirement is
        // handled.
        getDeepLinkBehavior(this).assetRequireLogin(this, {
            getRedeemCode(this.intent)
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reloads the promotion for its code, or closes the screen if the code is
        // missing.
        getRedeemCode(intent)
    }

    override fun logScreenFirebase() = logOnlyScreenName("PackagePreview")
}
