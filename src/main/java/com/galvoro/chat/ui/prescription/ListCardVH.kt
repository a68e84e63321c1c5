/*
 * Renders one saved card row with an icon for its card type, the number built from last4, and a
 * bank indicator. An expired label appears only for expired cards. Selection is shown three ways:
 * a semibold font, the primary icon and the root view's selected state. Each tap on the root is
 * passed to triggerAction with the listener given at construction.
 */
package com.galvoro.chat.ui.prescription

import android.view.View
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.getInterFont
import com.galvoro.core.util.getInterSemiBold
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.databinding.ItemCardBinding
import com.galvoro.evrovik.utils.EvroVikUtils

class ListCardVH(itemView: ItemCardBinding, clickListener: OnActionItemListener) : BaseViewHolder<ListCard, ItemCardBinding>(itemView) {

    override val bindView: ItemCardBinding.(ListCard) -> Unit = {
        ivCardIcon.setImageResource(EvroVikUtils.getCardIcon(it.cardInfo.cardType))
        tvCardName.text = context().getString(R.string.text_card_number_normal, it.cardInfo.last4)
        tvCardName.typeface = if (it.selected) getInterSemiBold(context()) else getInterFont(context())
        tvCardIndicator.text = BankUtils.getBankIndicator(it.cardInfo)
        ivPrimary.visibility = if (it.selected) View.VISIBLE else View.GONE
        rootView.isSelected = it.selected
        tvCardExpired.visibleOrGone(it.cardInfo.isExpiredCard)
    }

    init {
        // The listener is registered once per holder, so it stays the same across every rebind.
        itemView.rootView.setOnClickListener { triggerAction(clickListener) }
    }
}
