/*
 * Binds a CouponDisplay into a selectable coupon row: expiry date, name, icon, a background and a
 * Cancel or Use label that follow selected. Unlike CouponDialogVH, the click listeners are set in
 * bindView, replacing the previous ones on each bind; the button goes through triggerAction and
 * the content area calls detail with the click-time adapterPosition.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemCouponSelectBinding
import com.galvoro.evrovik.ui.personalcare.model.CouponDisplay

class CouponVH(
    binding: ItemCouponSelectBinding,
    val action: OnActionItemListener,
    val detail: (Int) -> Unit,
) : BaseViewHolder<CouponDisplay, ItemCouponSelectBinding>(binding) {

    override val bindView: ItemCouponSelectBinding.(CouponDisplay) -> Unit = {
        tvExpireDate.text = String.format(
            getString(R.string.expired_date_value),
            DateTimeUtils.convertTimeString2String(it.coupon.expiredDate, "MMM dd, yyyy")
        )
        tvTitleCoupon.text = it.coupon.name

        val filterBg =
            if (it.selected) R.drawable.bg_coupon_item_selected else R.drawable.bg_coupon_item_unselected
        root.setBackgroundResource(filterBg)

        val filterTxtRes = if (it.selected) R.string.cancel_ else R.string.use
        tvAction.text = getString(filterTxtRes)

        imgIcon.setImageURI(it.coupon.iconInfo?.originalPath)

        tvAction.setOnClickListener { triggerAction(action) }
        layoutContent.setOnClickListener { detail(adapterPosition) }
    }
}
