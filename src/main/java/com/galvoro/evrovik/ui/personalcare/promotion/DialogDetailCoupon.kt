/*
 * Bottom-sheet dialog that shows one promotion coupon's image, name, expiry date and description,
 * plus an action button. Callers build its arguments Bundle with one of the two newArgs overloads.
 * getDataFrom copies those arguments into fields, and setupViews binds the fields into the layout.
 * Tapping the action hands the coupon and its position back through notifyAction, and the close
 * icon dismisses the dialog. When the dialog shows, the sheet is resized to nine tenths of the
 * display height and expanded. A screen-view event is logged only while analytics is initialized.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.ecommerce.sendViewPromotion
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogDetailCouponBinding
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.visibleOrInvisible

class DialogDetailCoupon : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogDetailCouponBinding>() {
    companion object {
        /**
         * This key is shared by both newArgs overloads, getDetailCoupon and the bundle the action
         * click sends back.
         */
        const val DATA = "DATA"
        /**
         * Null flags are stored as false and a null position as -1. ACTION is never written here,
         * so the dialog reads it as true and shows the bottom group.
         */
        fun newArgs(promotionCoupon: PromotionCoupon?, isUsing: Boolean?, pos: Int?) =
                Bundle().also {
                    it.putParcelable(this.DATA, promotionCoupon)
                    it.putBoolean(this.IS_USING, isUsing ?: false)
                    it.putInt(this.POS_COUPON, pos ?: -1)
                }

        /**
         * Yields null when the bundle is null or has no coupon under DATA.
         */
        fun getDetailCoupon(bundle: Bundle?) = bundle?.getParcelable<PromotionCoupon>(DATA)

        const val IS_USING = "IS_USING"
        const val POS_COUPON = "POS_COUPON"
        /**
         * A bundle without the key gives -1, but a null bundle gives null rather than -1.
         */
        fun getPosCoupon(bundle: Bundle?) = bundle?.getInt(POS_COUPON, -1)

        const val ACTION = "ACTION"
        /**
         * Writes only DATA and ACTION, so getDataFrom then reads IS_USING as false and POS_COUPON
         * as -1.
         */
        fun newArgs(promotionCoupon: PromotionCoupon?, haveAction: Boolean) =
                Bundle().also {
                    it.putParcelable(this.DATA, promotionCoupon)
                    it.putBoolean(this.ACTION, haveAction)
                }
    }

    /**
     * These defaults match the fallbacks in getDataFrom, so the fields hold the same values
     * whether or not a key was written.
     */
    var isUsing: Boolean = false
    var promotionCoupon: PromotionCoupon? = null
    var pos = -1
    var haveAction = true
    /**
     * setupViews reads these fields, so they must hold the bundle values before the views are
     * bound.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        promotionCoupon = bundle.getParcelable(DATA)
        isUsing = bundle.getBoolean(IS_USING, false)
        pos = bundle.getInt(POS_COUPON, -1)
        haveAction = bundle.getBoolean(ACTION, true)
    }

    /**
     * The expiry date is reformatted with the pattern "MMM dd, yyyy" before it is inserted into
     * the localized template. The action button is disabled while the coupon is already in use.
     */
    override val setupViews: DialogDetailCouponBinding.() -> Unit = {
        imgCoupon.setImageURI(this@DialogDetailCoupon.promotionCoupon?.iconInfo?.originalPath)
        tvCouponName.text = this@DialogDetailCoupon.promotionCoupon?.name
        tvExpireDate.text = getString(R.string.expired_date_value).format(
                DateTimeUtils.convertTimeString2String(
                        this@DialogDetailCoupon.promotionCoupon?.expiredDate,
                        "MMM dd, yyyy"))
        tvDetail.text = this@DialogDetailCoupon.promotionCoupon?.description
        groupBottom.visibleOrInvisible(haveAction)
        tvAction.isEnabled = !isUsing
        imgClose.setOnClickListener {
            this@DialogDetailCoupon.dismiss()
        }
        tvAction.setOnClickListener {
            // Returns pos and the coupon under the same keys newArgs writes, so a receiver can
            // read them back with getPosCoupon and getDetailCoupon.
            this@DialogDetailCoupon.notifyAction(-1) {
                putInt(POS_COUPON, pos)
                putParcelable(DATA, promotionCoupon)
            }
        }

        sendViewPromotion(
            emptyList(),
            promotionCoupon?.id ?: "",
            promotionCoupon?.name ?: "",
        )
    }

    /**
     * If the dialog or its window is null, getMetrics is skipped and the fresh DisplayMetrics
     * reports a height of 0.
     */
    fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        dialog?.window?.windowManager
?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * The screen name is fixed as "CouponDetail", and the simple class name is sent as the screen
     * class.
     */
    override fun logScreenFirebase() {
        val className = DialogDetailCoupon::class.simpleName
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "CouponDetail",
                        FirebaseAnalytics.Param.SCREEN_CLASS to className)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog runs, so the dialog is built with
        // the transparent bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits until the dialog shows, so the sheet container can be found. The cast
        // assumes the base class creates a BottomSheetDialog.
        dialog.setOnShowListener { dlg ->
            setupFullHeight(dlg as BottomSheetDialog)
        }
        return dialog
    }


    fun setupFullHeight(bottomSheet: BottomSheetDialog) {
        // The !! throws if the dialog has no view with design_bottom_sheet as its id.
        val bottomSheetDialog = bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheetDialog!!)
        val layoutParams = bottomSheetDialog.layoutParams
        val windowHeight: Int = getWindowHeight()
        if (layoutParams != null) {
            // Dividing before multiplying truncates first. For example, a height of 2345 gives 234
            // * 9 = 2106 pixels.
            layoutParams.height = 9 * (windowHeight / 10)
        }
        bottomSheetDialog.layoutParams = layoutParams
        // Expanding stops the sheet from opening at its peek height below the height just set.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
