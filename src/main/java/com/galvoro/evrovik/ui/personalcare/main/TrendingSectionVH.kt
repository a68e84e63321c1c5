/*
 * Shows a TrendingSection as a grid of horizontal product items that can load more as it scrolls.
 * The init block wires the layout, spacing, load-more listener and see-all tap once per holder,
 * and each bind only submits the section's rows. A product tap reports its adapter position to
 * onClickTrendingProduct, which looks up the row's original object and hands it on as a
 * ShopProduct.
 */
package com.galvoro.evrovik.ui.personalcare.main

import co.velvezo.ViewUtil
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.layoutmanager.SquareGridLayoutManager
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.ItemManashopTrendingsBinding
import com.galvoro.evrovik.databinding.ItemProductHorizontalBinding
import com.galvoro.evrovik.ui.personalcare.viewholder.ProductHorizontalVH
import com.galvoro.evrovik.ui.widget.SpacesItemDecoration

class TrendingSectionVH(
    binding: ItemManashopTrendingsBinding,
    onClickSeeAll: OnActionItemListener,
    private val onClickTrend: (ShopProduct) -> Unit,
    onLoadMore: () -> Unit,
) : BaseViewHolder<TrendingSection, ItemManashopTrendingsBinding>(binding) {
    /**
     * Built on first use in init, when it is passed to the RecyclerView. View type 0 maps to
     * ProductHorizontalVH.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder()
            .register<ProductHorizontalVH, ItemProductHorizontalBinding>(0) {
                ProductHorizontalVH(it, ::onClickTrendingProduct)
            }.build()
    }

    init {
        val characterSpacing = ViewUtil.dpToPx(12)
        val layoutManager = SquareGridLayoutManager(context(), 2, 0, false).apply {
            setSpaceDecoration(characterSpacing)
        }
        binding.rvTrending.justSetup(layoutManager,
            adapter = adapter,
            itemDecoration = SpacesItemDecoration(ViewUtil.dpToPx(24)))
        binding.rvTrending.addOnScrollListener(
            CustomRecyclerViewScrollListener({ layoutManager }, onLoadMore)
        )
        binding.tvTrendingSeeAll.setOnClickListener { triggerAction(onClickSeeAll) }
    }

    override val bindView: ItemManashopTrendingsBinding.(input: TrendingSection) -> Unit = {
        adapter.submitList(it.rows)
    }

    fun onClickTrendingProduct(position: Int) {
        // The cast throws if the row at that position does not hold a ShopProduct.
        onClickTrend(adapter.getOriginal(position) as ShopProduct)
    }
}
