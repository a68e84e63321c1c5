/*
 * Shows a redeemable package looked up by the code passed in the launching intent, lists its
 * benefits, and lets the user collect it. In onCreate, getRedeemCode is handed as a callback to
 * deepLinkBehavior.assetRequireLogin; it reads the code and asks the view model for the package,
 * while SetupContent renders redemptionData and loadingState. The collect button calls
 * redeemPackagePromotion. doObserver shows a dialog for errorCode and goes back once redeemCode
 * turns true. Scrolling fades the header image, and the fade value picks between a transparent
 * overlay toolbar and a solid titled one.
 */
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
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.showToast
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.evrovik.entities.marketplace.RedemptionCode
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Gray_EFF2F5

class RedemptionActivity : BaseMVVMActivity<RedemptionVM, AppVMPFP2>() {
    companion object {
        /**
         * Intent extra key written by createIntent and read back in getRedeemCode.
         */
        const val EXTRA_CODE = "code"
        /**
         * Scroll distance over which the header fades: an offset of 250 gives 1 - 250/500 = 0.5,
         * and 450 gives 0.1, where the toolbars swap.
         */
        const val CHANGE_POS = 500
        /**
         * A null code is still stored; getRedeemCode then finishes the activity.
         */
        fun createIntent(context: Context, code: String?): Intent {
            val intent = Intent(context, RedemptionActivity::class.java)
            intent.putExtra(EXTRA_CODE, code)
            return intent
        }
    }

    @Composable
    override fun SetupContent() {
        // Stays null until the view model loads the package, so the toolbar title and the content
        // treat every field as optional.
        val redemption by viewModel.redemptionData.collectAsStateWithLifecycle()
        val scrollState = rememberLazyListState()
        val currentOffset = scrollState.rememberCurrentOffset()
        // Held in Compose state so that toolbar, image and content all recompose when the fade
        // changes.
        var alphaImage by remember { mutableFloatStateOf(1f) }
        // Runs after each applied composition; writing a changed alphaImage schedules another
        // recomposition, which then picks the matching toolbar.
        SideEffect {
            // Fade the header image out over the first CHANGE_POS pixels of scrolling
            alphaImage = if (currentOffset.value == 0) 1f
            else if (currentOffset.value < CHANGE_POS) 1 - currentOffset.value.toFloat() / CHANGE_POS
            else 0f
            // The status bar appearance switches at the same 0.1 threshold that swaps the
            // toolbars.
            setAppearanceLightStatusBars(alphaImage <= 0.1f)
        }
        AppMainContentV2(
            toolbar = {
                if (alphaImage <= 0.1f) {
                    // Shows an empty title while the package has not loaded.
                    val name = redemption?.packageRedemption?.name ?: ""
                    AppToolBarText(
                        title = name,
                        isShowBackIcon = true,
                        onNavIconPressed = { onBackPressed() },
                    )
                }
            },
            backgroundContent = Color.White,
        ) {
            // Drawn behind the content. The content column stays transparent while isTransparent
            // holds, so this image shows through until it has faded.
            AppImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .alpha(alphaImage),
                resId = R.drawable.bg_redemtation_home,
            )
            // While loading, the list is not composed, but scrollState is remembered above this
            // branch, so the scroll position survives the switch.
            if (viewModel.loadingState.collectAsStateWithLifecycle().value == Status.LOADING) {
                LoadingNormal(modifier = Modifier.fillMaxSize())
            } else {
                RedeemActivityContent(
                    goBack = { onBackPressed() },
                    onCollectNowClick = {
                        viewModel.redeemPackagePromotion()
                    },
                    redemption = redemption,
                    scrollState = scrollState,
                    isTransparent = alphaImage > 0.1f,
                )
            }
        }
    }

    override fun doObserver(): (RedemptionVM.() -> Unit) = {
        observeLV(errorCode) { (title, message) ->
            val builder = DialogAction.Builder(this@RedemptionActivity)
            builder.title(title)
            builder.message(message)
            builder.positive(getString(R.string.understand), false) { finish() }
            builder.build().show()
        }

        observeLV(redeemCode) { redeemed ->
            if (redeemed == true) onBackPressed()
        }
    }

    /**
     * Reached from the login callback in onCreate and from onNewIntent. A null intent or a null or
     * blank code closes the screen instead of loading.
     */
    fun getRedeemCode(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        val code = intent.getStringExtra(EXTRA_CODE)
        if (code.isNullOrBlank()) finish()
        else viewModel.getPackagePromotionInfo(code)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // RESULT_OK is reported to the caller only after a successful redeem; a plain back press
        // leaves the result unset.
        if (viewModel.redeemCode.value == true) {
            showToast(getString(R.string.redeemed_successfully))
            setResult(Activity.RESULT_OK)
        }
        // Navigation is left to deepLinkBehavior instead of the superclass, which is why the
        // missing-super lint warning is suppressed.
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window and status-bar setup runs before the login check, so the header can draw under
        // the status bar from the first frame.
        setWindowBelowStatusBar()
        setAppearanceLightStatusBars(false)
        setStatusBarTransparent()
        deepLinkBehavior.assetRequireLogin(this, {
            getRedeemCode(this.intent)
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity loads the package for its code, replacing
        // the one on screen.
        getRedeemCode(intent)
    }

    /**
     * Screen name logged for analytics.
     */
    override fun logScreenFirebase() = logOnlyScreenName("PackagePreview")
}

/**
 * One benefit row: a 40dp icon, the name filling the remaining width, and a quantity badge at the
 * end. The badge appears only for a non-blank quantity, so "3" becomes "x3" and null or "  " shows
 * none.
 */
@Composable
fun ItemRedeemReward(
    imageUrl: String?,
    name: String?,
    quantity: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // errorImage is the fallback drawable shown when the icon cannot be loaded.
        AppImageWithLoading(
            modifier = Modifier
                .size(40.dp)
                .border(width = 1.dp, color = Gray_C3CED6, shape = RoundedCornerShape(4.dp))
                .background(color = Color.White, shape = RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp)),
            model = imageUrl,
            errorImage = R.drawable.ic_coupon_default
        )
        // weight(1f) lets the name take all leftover width, which pushes the badge to the row's
        // end edge.
        AppText(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
            text = name.orEmpty(),
            fontSize = 15.sp, fontWeight = FontWeight.Medium
        )
        quantity
            ?.takeIf { it.isNotBlank() }
            ?.let {
                AppTextSemiBold15(
                    modifier = Modifier
                        .background(color = Gray_EFF2F5, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    text = "x$it"
                )
            }
    }
}

/**
 * Stateless body of the screen: an overlay back button while transparent, a weighted scrolling
 * list, and a footer with the collect button pinned at the bottom. The state and the callbacks all
 * come from the caller.
 */
@Composable
fun RedeemActivityContent(
    goBack: () -> Unit = {},
    onCollectNowClick: () -> Unit = {},
    redemption: RedemptionCode? = null,
    scrollState: LazyListState,
    isTransparent: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = if (isTransparent) Color.Transparent else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //Toolbar
        if (isTransparent) {
            // Overlay toolbar with only a back icon, shown while the header image is still
            // visible; the activity's solid toolbar takes over once it fades.
            AppToolBarTextV2(
                title = {},
                navIcon = {
                    AppImage(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 12.dp)
                            .wrapContentSize()
                            .clickWithDeDay { goBack() },
                        painter = painterResource(R.drawable.ic_back_circle_ios),
                        scale = ContentScale.None
                    )
                },
                backgroundColor = Color.Transparent
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        // weight(1f) makes the list take the height left between the top and the footer, so the
        // collect button stays visible while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 16.dp)
        ) {
            // Package card with image, name and description. Every field is null-safe, so an
            // unloaded redemption renders an empty card.
            item {
                //Content
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    AppImageWithLoading(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .size(128.dp),
                        model = redemption?.packageRedemption?.image?.originalPath,
                        errorImage = R.drawable.ic_error_image
                    )
                    AppTextSemiBold17(
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp, top = 12.dp)
                            .fillMaxWidth(),
                        text = redemption?.packageRedemption?.name,
                        textAlign = TextAlign.Center
                    )
                    AppTextNormal15(
                        modifier = Modifier
                            .padding(top = 12.dp, end = 12.dp, start = 12.dp, bottom = 24.dp)
                            .fillMaxWidth(),
                        text = redemption?.packageRedemption?.description,
                        textAlign = TextAlign.Center
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                //Benefits
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .fillMaxWidth()
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // All benefits are composed inside a single lazy item, so they are laid out
                    // together rather than lazily. A null list leaves the card empty.
                    redemption?.packageRedemption?.benefits?.forEach { coupon ->
                        ItemRedeemReward(
                            imageUrl = coupon.iconInfo?.originalPath,
                            name = coupon.name,
                            quantity = coupon.maxUsesPerUser?.takeIf { it != 0 }?.toString()
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Footer outside the LazyColumn, with a top border separating it from the scrolled
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .topBorder(1.dp, Gray_EFF2F5)
                .background(Color.White),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The button is shown whatever the load state, and each tap forwards to
            // onCollectNowClick.
            AppButtonBlue(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.collect_now),
                onClick = { onCollectNowClick() }
            )
        }
    }
}
