/*
 * Shows one coupon's details inside the app's main scaffold, which has a back icon that navigates
 * back. The screen's arguments carry either a whole parcelable coupon or only a coupon id.
 * extractData puts the coupon into the view model's couponDetail flow and asks the view model to
 * load the detail when an id is present. The composable collects that flow, formats the expiry
 * date and passes both, with this fragment, to CouponDetailContent.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import kotlinx.coroutines.flow.update

class FragmentDetailCoupon: BaseMVVMFragment<DetailCouponVM, AppVMPFP2>() {

    companion object {
        const val COUPON_ID = "coupon_id"
        const val COUPON = "coupon"

        /**
         * Each overload writes only its own key, so extractData later reads a null coupon or an
         * empty id for the key that was not set.
         */
        fun newArgs(coupon: PromotionCoupon?): Bundle {
            val args = Bundle()
            args.putParcelable(COUPON, coupon)
            return args
        }

        fun newArgs(couponId: String?): Bundle {
            val args = Bundle()
            args.putString(COUPON_ID, couponId)
            return args
        }

    }

    @Composable
    override fun SetupContent() {
        CompositionLocalProvider {
            AppMainContent(
                title = stringResource(id = R.string.coupon_detail),
                onNavIconPressed = {
                    sendToNav {
                        it.goBack()
                    }
                },
                isShowBackIcon = true
            ) {
                // couponDetail returns a lambda with a BoxScope receiver, and invoking it with
                // this runs it in the scaffold content's BoxScope.
                couponDetail()(this)
            }
        }
    }

    fun couponDetail(): @Composable BoxScope.() -> Unit = {
        val couponState = viewModel.couponDetail.collectAsState()
        val expiredDate = DateTimeUtils.convertTimeString2String(
            couponState.value?.expiredDate,
            "MMM dd, yyyy"
        )
        val modifier = Modifier.fillMaxSize().background(Color.White)
        ConstraintLayout(
            modifier = modifier
        ) {
            CouponDetailContent(this, couponState, this@FragmentDetailCoupon, expiredDate)
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // The flow value is replaced with a null coupon when the bundle was built from an id.
        viewModel.couponDetail.update { bundle.getParcelable(COUPON) }
        viewModel.couponId = bundle.getString(COUPON_ID, "")

        // A missing or blank id skips the fetch, so a bundle built from a coupon shows only that
        // parcelled coupon.
        if (!viewModel.couponId.isNullOrBlank()) {
            viewModel.getDetailCoupon()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileCouponDetail")
    }


    fun showMarketPlace() {
        // The marketplace is only available for the Singapore service
        if (!viewModel.isEnableMarketPlace()) {
            return
        }
        val deepLink = AppDeepLink.Builder().path("/marketplace")
            .build()
        // Clearing the task and finishing this activity leaves the marketplace as the only screen,
        // so pressing back cannot return here.
        deepLink.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(deepLink)
        activity?.finish()
    }
}
