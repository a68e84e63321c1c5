/*
 * Binds a MainProductsFirst to a view pager of promotion fragments that scrolls by itself. The
 * pager's indicator is attached once the pager's settings are in place.
 */
package com.galvoro.evrovik.ui.personalcare.main

import androidx.fragment.app.FragmentManager
import com.galvoro.core.ui.adapter.EasyViewPagerAdapter
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemManashopFirstBinding
import com.galvoro.evrovik.ui.personalcare.PromoItemFragment

class MainProductsFirstVH(
    fragmentManager: FragmentManager,
    binding: ItemManashopFirstBinding,
) : BaseViewHolder<MainProductsFirst, ItemManashopFirstBinding>(binding) {
    /**
     * Each bind builds a fresh adapter from the input's promotions. Each page's fragment is
     * created from its banner, its position and false.
     */
    override val bindView: (
        viewBinding: ItemManashopFirstBinding,
        input: MainProductsFirst,
    ) -> Unit = { viewBinding, input ->
        val viewPagerAdapter = EasyViewPagerAdapter(
            fragmentManager = fragmentManager,
            input = input.promotions,
            { pos, input ->
                PromoItemFragment.newInstance(input, pos, false)
            },
        )
        viewBinding.promoViewPager.apply {
            adapter = viewPagerAdapter
            // Keeps every banner's page loaded off screen, so 4 banners give a limit of 4 and
            // pages are not rebuilt while auto-scrolling.
            offscreenPageLimit = viewPagerAdapter.input.size
            // The pager moves on every 5000 ms, that is every five seconds.
            interval = 5000L
            cycle = true
            startAutoScroll()
            pageMargin = resources.getDimensionPixelSize(R.dimen.define_dimen_16)
        }
        viewBinding.promoIndicator.setViewPager(viewBinding.promoViewPager)
    }
}
