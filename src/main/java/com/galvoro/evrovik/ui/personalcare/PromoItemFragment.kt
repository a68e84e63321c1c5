/*
 * Displays one promotion banner image and reports taps on it. newInstance packs the banner, its
 * position and a featured flag into the fragment arguments. extractData reads them back into the
 * fields, and setupViews uses them to choose the image. A click logs an analytics event and then
 * passes the position to the parent fragment or activity that implements OnPromoActionListener.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.databinding.FragmentProductPromoItemBinding

class PromoItemFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentProductPromoItemBinding>() {
    private var promotion: PromotionBanner? = null
    private var position: Int = 0
    /**
     * Defaults to true, but extractData overwrites it and getBoolean yields false when the key is
     * absent.
     */
    private var featured = true

    companion object {
        const val EXTRA_PROMOTION = "extra_promotion"
        const val EXTRA_POSITION = "extra_position"
        const val IS_FEATURE = "is_feature"

        fun newInstance(promotion: PromotionBanner, position: Int, featured: Boolean): PromoItemFragment =
            createInstance(PromoItemFragment::class.java) {
                putParcelable(EXTRA_PROMOTION, promotion)
                putInt(EXTRA_POSITION, position)
                putBoolean(IS_FEATURE, featured)
            }
    }

    override fun extractData(bundle: Bundle) {
        promotion = bundle.getParcelable(EXTRA_PROMOTION)
        // getInt yields 0 when the key is missing, so position 0 is reported in that case.
        position = bundle.getInt(EXTRA_POSITION)
        featured = bundle.getBoolean(IS_FEATURE)
    }

    /**
     * A featured banner shows featuredImage and any other shows bannerImage; a null promotion
     * passes a null URI.
     */
    override val setupViews: FragmentProductPromoItemBinding.() -> Unit = {
        ivPromo.setImageURI(if (featured) promotion?.featuredImage else promotion?.bannerImage)
        ivPromo.setOnClickListener { onClickPromo() }
    }

    fun onClickPromo() {
        // The analytics event is skipped until analytics is initialized, but the listener call
        // below still runs.
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent("click_banner") {
                paramNullable(FirebaseAnalytics.Param.ITEM_ID, promotion?.id)
                paramNullable(FirebaseAnalytics.Param.ITEM_NAME, promotion?.name)
            }
        }

        // A parent fragment is preferred even when it lacks the listener, so the activity is not
        // tried and the click is dropped.
        val target: Any? = parentFragment ?: activity
        if (target is OnPromoActionListener)
            target.onClickPromo(position)
    }
}
