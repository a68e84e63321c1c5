/*
 * Shows one saved payment card as a list row with its icon, last four digits and bank indicator.
 * Expired cards get their own background and a visible expired label, and the default card shows a
 * primary badge. Taps on the row go to the listener through triggerAction.
 */
package com.galvoro.evrovik.ui.manapay.viewholder

import android.view.View
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.databinding.AddPaymentLayoutItemBinding
import com.galvoro.evrovik.utils.EvroVikUtils

class CardPaymentItemVH(binding: AddPaymentLayoutItemBinding, onClick: OnActionItemListener) :
    BaseViewHolder<CardInfo, AddPaymentLayoutItemBinding>(binding) {

    init {
        binding.rootView.setOnClickListener{
            triggerAction(onClick)
        }
    }

    /**
     * Runs for each bound CardInfo and also stores the card as the tag of both the row and the
     * menu icon, so the card can be read back from either view.
     */
    override val bindView: AddPaymentLayoutItemBinding.(item: CardInfo) -> Unit = {
        val cardIcon = EvroVikUtils.getCardIcon(it.cardType)
        if (it.isExpiredCard) {
            layoutCardInfo.setBackgroundResource(R.drawable.bg_card_expired)
            tvCardExpired.visibility = View.VISIBLE
        } else {
            // Both branches set the background and the label visibility because a recycled row may
            // still carry the expired styling of the card it showed before.
            layoutCardInfo.setBackgroundResource(R.drawable.bg_white_r8)
            tvCardExpired.visibility = View.GONE
        }
        tvCardNumber.text = getString(R.string.card_number_8_dot, it.last4)
        ivCardIcon.setImageResource(cardIcon)
        rootView.tag = it
        imgMenuContext.tag = it
        if (it.isCardDefault) tvPrimaryCard.visibility = View.VISIBLE
        else tvPrimaryCard.visibility = View.GONE
        tvCardIndicator.text = BankUtils.getBankIndicator(it)
    }
}
