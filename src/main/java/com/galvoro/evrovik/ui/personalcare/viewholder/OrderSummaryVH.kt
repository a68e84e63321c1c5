/*
 * Binds an order summary card: the price rows, the total item count, and a nested list of the
 * ordered products. The constructor sets up the nested RecyclerView with a divider, a vertical
 * layout and a lazily built adapter, and wires the info icon beside the total to a tooltip. Each
 * bind only writes the texts and visibilities and submits the product list to that adapter. The
 * LifecycleOwner passed in is kept for building the tooltip.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.databinding.ItemOrderProductDetailBinding
import com.galvoro.evrovik.databinding.ItemOrderSummaryBinding

import com.galvoro.evrovik.ui.personalcare.model.UIOrderSummary
import com.galvoro.evrovik.ui.personalcare.util.MarketUITool
import com.galvoro.evrovik.utils.BalloonUtils
import com.skydoves.balloon.showAlignTop

class OrderSummaryVH(
    binding: ItemOrderSummaryBinding,
    val lifecycle: LifecycleOwner
) : BaseViewHolder<UIOrderSummary, ItemOrderSummaryBinding>(binding) {

    /**
     * Discount rows are shown or hidden as value-and-label pairs from the two show flags. The
     * used-points value and its label are hidden when pointAmount is null, even though the text is
     * still written.
     */
    @SuppressLint("SetTextI18n")
    override val bindView: ItemOrderSummaryBinding.(UIOrderSummary) -> Unit =
        {
            tvSubPrice.text = it.subPriceInText
            tvShippingFee.text = it.shippingFeeInText
            tvTotalPrice.text = it.totalPriceInText
            MarketUITool.setTotalItems(binding.tvTotalLabel.tvTotalItems, it.totalItems)
            mAdapter.submitList(it.orderProduct)

            val vShipDiscount = if (it.showShipDiscount) VISIBLE else GONE
            val vDiscount = if (it.showDiscount) VISIBLE else GONE

            CoreViewUtil.setVisibility(vShipDiscount, tvShippingFeeDiscount, tvShippingFeeDiscountLabel)
            CoreViewUtil.setVisibility(vDiscount, tvOrderDiscount, tvOrderDiscountLabel)
            tvShippingFeeDiscount.text = "- ${it.discountShipping}"
            tvOrderDiscount.text = "- ${it.discount}"

            tvPointAmount.text = "- ${it.pointAmount}"

            tvPointAmount.visibleOrGone(it.pointAmount != null)
            tvUsedPointsLabel.visibleOrGone(it.pointAmount != null)
        }

    /**
     * The adapter is built on first access, which happens in init when it is attached to rvList,
     * and every later bind reuses it.
     */
    private val mAdapter by lazy {
        MultipleTypeAdapter.Builder()
        .register<OrderProductItemVH, ItemOrderProductDetailBinding>(0) {
            OrderProductItemVH(it)
        }
        .build()
    }

    /**
     * The setup runs once per holder rather than on each bind, so the divider decoration is not
     * added again each time the holder is reused.
     */
    init {
        binding.run {
            rvList.run {
                addItemDecoration(DividerItemDecoration(context(), DividerItemDecoration.VERTICAL))
                layoutManager = LinearLayoutManager(context())
                adapter = mAdapter
            }

            // Each tap builds a new tooltip from the stored lifecycle owner and shows it above the
            // info icon.
            tvTotalLabel.ivTotalNote.setOnClickListener {
                tvTotalLabel.ivTotalNote.apply {
                    val tooltip = BalloonUtils.createGSTTooltip(context(), lifecycle)
                    showAlignTop(tooltip)
                }
            }
        }
    }
}
