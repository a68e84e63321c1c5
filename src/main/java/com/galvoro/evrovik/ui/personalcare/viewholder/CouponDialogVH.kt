/*
 * Binds a CouponDisplay into a coupon row of a dialog: expiry date, name, icon, a background and a
 * Cancel or Use label picked from selected. The action button and the content area are wired once,
 * to action and detail, through triggerAction. showAction chooses between a wrap-content area with
 * a fixed-width title plus visible button and divider, and a full-width area with the button and
 * divider gone.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemCouponDialogBinding
import com.galvoro.evrovik.ui.personalcare.model.CouponDisplay
import android.view.View
import android.view.ViewGroup

class CouponDialogVH(
    binding: ItemCouponDialogBinding,
    val action: OnActionItemListener,
    val detail: OnActionItemListener
) : BaseViewHolder<CouponDisplay, ItemCouponDialogBinding>(binding) {

    init {
        binding.tvAction.setOnClickListener { triggerAction(action) }
        binding.layoutContent.setOnClickListener { triggerAction(detail) }
    }

    override val bindView: ItemCouponDialogBinding.(CouponDisplay) -> Unit = {
        tvExpireDate.text = getString(
            R.string.expired_date_value,
            DateTimeUtils.convertTimeString2String(it.coupon.expiredDate, "MMM dd, yyyy")
        )
        tvTitleCoupon.text = it.coupon.name

        val filterBg =
            if (it.selected) R.drawable.bg_coupon_item_selected else R.drawable.bg_coupon_item_unselected
        root.setBackgroundResource(filterBg)

        val filterTxtRes = if (it.selected) R.string.cancel else R.string.use
        tvAction.setText(filterTxtRes)

        imgIcon.setImageURI(it.coupon.iconInfo?.originalPath)

        if (it.showAction) {
            // Layout params are read, changed and set back so a new layout is requested; each
            // branch sets both widths because a recycled holder may still carry the other mode's
            // values.
            val lapContent = layoutContent.layoutParams
            lapContent.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutContent.layoutParams = lapContent

            val laminiTitle = tvTitleCoupon.layoutParams
            laminiTitle.width = context().resources.getDimensionPixelOffset(R.dimen.size_160)
            tvTitleCoupon.layoutParams = laminiTitle

            CoreViewUtil.setVisibility(View.VISIBLE, tvAction, vLine)
        } else {
            CoreViewUtil.setVisibility(View.GONE, tvAction, vLine)
            val lapContent = layoutContent.layoutParams
            lapContent.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutContent.layoutParams = lapContent

            val laminiTitle = tvTitleCoupon.layoutParams
            laminiTitle.width = context().resources.getDimensionPixelOffset(R.dimen.size_0)
            tvTitleCoupon.layoutParams = laminiTitle
        }
    }
}
