/*
 * Binds one HomeService to a list row that shows its icon, name, HTML description and styled
 * price. The row's detail and select button taps go to the listeners that the adapter passes in.
 */
package com.galvoro.evrovik.ui.homeservice

import com.google.firebase.analytics.logEvent
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.databinding.ItemChooseHomeServiceBinding

class HomeServiceVH(
    binding: ItemChooseHomeServiceBinding,
    onClickDetail: OnActionItemListener,
    onClickSelect: OnActionItemListener,
) : BaseViewHolder<HomeService, ItemChooseHomeServiceBinding>(binding) {
    init {
        // Listeners are attached once, when the holder is created, and are reused for every item
        // bound to it later.
        binding.btnViewDetail.onClickWithDelay { triggerAction(onClickDetail) }
        binding.btnSelect.onClickWithDelay {
            triggerAction(onClickSelect)
            // The select tap is logged only after analytics has been set up, while the select
            // action runs in either case.
            if (isAnalyticsInitialized()) {
                firebaseAnalytics.logEvent("click_button") {
                    param("item_name", "Select")
                }
            }
        }
    }

    override val bindView: (ItemChooseHomeServiceBinding, HomeService) -> Unit = { binding, item ->
        binding.imgAvatar.setImageURI(item.typeIcon)
        binding.tvTitle.text = item.name
        binding.tvDescription.text = item.description.toHtml()
        binding.tvPrice.text = item.getDisplayPrice(context())
    }
}
