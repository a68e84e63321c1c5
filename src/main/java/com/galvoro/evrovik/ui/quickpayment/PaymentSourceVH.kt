/*
 * Binds one payment source row to the wallet item layout. The check mark and semibold label show
 * the selection, and text colour shows whether the source can be used. The balance label is shown
 * only when requested, and tapping the row forwards the click through triggerAction.
 */
package com.galvoro.evrovik.ui.quickpayment

import androidx.core.content.res.ResourcesCompat
import co.velvezo.extensions.gone
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemWalletSourceBinding

class PaymentSourceVH(binding: ItemWalletSourceBinding, onClick: OnActionItemListener) :
    BaseViewHolder<UIPaymentSource, ItemWalletSourceBinding>(binding) {

    override val bindView: (ItemWalletSourceBinding, UIPaymentSource) -> Unit =
        { it, t ->
            with(it) {
                ivLogo.setImageResource(t.icon)
                tvBalanceValue.text = t.moneyText
                rootView.isSelected = t.checked
                // Unavailable sources use the second black shade for both label and value.
                val textColor =
                    if (t.available) R.color.black_1 else R.color.black_2
                tvMyBalanceLabel.setColorText(textColor)
                tvBalanceValue.setColorText(textColor)
                // Both branches set visibility and font, so a reused holder never keeps the
                // previous row's selected look.
                if (t.checked) {
                    ivSelectManapay.visible()
                    tvMyBalanceLabel.typeface =
                        ResourcesCompat.getFont(context(), com.galvoro.core.R.font.inter_semibold)
                } else {
                    ivSelectManapay.gone()
                    tvMyBalanceLabel.typeface =
                        ResourcesCompat.getFont(context(), com.galvoro.core.R.font.inter_regular)
                }
                tvMyBalanceLabel.visibleOrGone(t.showBalanceTitle)
            }
        }

    init {
        binding.rootView.setOnClickListener {
            triggerAction(onClick)
        }
    }


}
