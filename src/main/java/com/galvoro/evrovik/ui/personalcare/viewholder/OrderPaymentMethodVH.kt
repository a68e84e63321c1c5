/*
 * Shows how an order was paid as an icon, a name line and an indicator line, chosen from a
 * PaymentSource. bindView calls one of three show methods, and each sets all three views, so a
 * recycled row keeps nothing from an earlier payment.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayType
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.PaymentSourceType
import com.galvoro.evrovik.databinding.ItemOrderPaymentMethodBinding
import com.galvoro.evrovik.utils.EvroVikUtils

class OrderPaymentMethodVH(
    view: ItemOrderPaymentMethodBinding
) : BaseViewHolder<PaymentSource, ItemOrderPaymentMethodBinding>(view) {

    override val bindView: (ItemOrderPaymentMethodBinding, PaymentSource)
    -> Unit = { binding, item ->
        if (item.getTypeEnum() == PaymentSourceType.CARD) {
            showCard(binding, item.card)
        }else if (item.manapay?.typeEnum == MaNaPayType.PERSONAL) {
            showPersonal(binding)
        } else {
            showBusiness(binding)
        }
    }

    fun showBusiness(binding: ItemOrderPaymentMethodBinding) {
        binding.ivCardIcon.setImageResource(R.drawable.ic_manacare_wallet)

        binding.tvCardName.text = getString(R.string.manacare_wallet)

        // The indicator is cleared to empty so that a card's indicator from an earlier bind does
        // not stay on screen.
        binding.tvCardIndicator.text = ""
    }

    fun showCard(binding: ItemOrderPaymentMethodBinding, cardInfo: CardInfo?) {

        binding.ivCardIcon.setImageResource(EvroVikUtils.getCardIcon(cardInfo?.cardType))

        // When cardInfo is null, last4 is null and is passed to the format string unchanged.
        binding.tvCardName.text = getString(R.string.card_number_8_dot, cardInfo?.last4)

        binding.tvCardIndicator.text = BankUtils.getBankIndicator(cardInfo)
    }

    fun showPersonal(binding: ItemOrderPaymentMethodBinding) {
        binding.ivCardIcon.setImageResource(R.drawable.ic_mana_pay_1)

        binding.tvCardName.text = getString(R.string.manapay)

        binding.tvCardIndicator.text = ""
    }
}
