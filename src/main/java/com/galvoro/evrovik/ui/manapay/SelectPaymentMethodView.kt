/*
 * Binds a payment-method picker section to a view model and shows whichever payment source the
 * view model currently publishes. initWith wires the clicks and dialog-result listeners. The add
 * button opens the add-card dialog, and either payment layout opens a selection dialog for a
 * result under RK_PAYMENT_SOURCE, whose confirmed choice goes to changeSource. observeData feeds
 * each emitted pair of source and company into showCurrentPaymentSource. That function shows
 * exactly one of three blocks: the add button, the card layout, or the wallet layout (personal
 * balance or business company name).
 */
package com.galvoro.evrovik.ui.manapay

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone

import com.evrovik.entities.manacare.MncCompany
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.getInterSemiBold
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.bank.BankUtils
import com.galvoro.evrovik.data.model.manapay.MaNaPayType
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.PaymentSourceType
import com.galvoro.evrovik.data.model.manapay.getBalanceText
import com.galvoro.evrovik.databinding.FragmentSelectPaymentMethodBinding
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.quickpayment.DialogAddCard
import com.galvoro.evrovik.utils.EvroVikUtils

const val RK_DIALOG_MISSING_PAYMENT_METHOD = "rk_dialog_missing_payment_method"
const val RK_PAYMENT_SOURCE = "payment_source"

/**
 * Each result listener dismisses dialogTool.currentDialog before checking the action code, so the
 * dialog closes on a cancel as well. A confirmed result under RK_DIALOG_MISSING_PAYMENT_METHOD
 * leads straight to the add-card dialog.
 */
fun FragmentSelectPaymentMethodBinding.initWith(
    dialogTool: DialogDisplayTool,
    viewModel: SelectPaymentMethodComp,
    getPayAmount: (() -> PayAmount)? = null,
) {
    val addPayment = {
        dialogTool.showDialog(DialogAddCard::class, DialogAddCard.newArgsFromOthers())
    }
    btnAddBank.onClickWithDelay { addPayment() }

    // getPayAmount is called each time the selector opens, so the amount passed in reflects the
    // moment of the click; when no provider was given, the view model's default amount is used.
    val changePayment = {
        val payAmount = getPayAmount?.invoke() ?: viewModel.getDefaultPayAmount()
        val args = SelectPaymentMethodDialog.newArgs(viewModel.getCurrentPaymentSource(), payAmount)
        dialogTool.showDialogForResult(
            RK_PAYMENT_SOURCE, SelectPaymentMethodDialog::class, args
        )
    }
    // Both layouts open the same selector; only one of them is visible at a time.
    layoutManaPay.onClickWithDelay { changePayment() }
    layoutCard.onClickWithDelay { changePayment() }

    // A result is only acted on when the action code is -1 (confirmed)
    dialogTool.registerDialogResultListener(RK_PAYMENT_SOURCE) { _, b: Bundle ->
        dialogTool.currentDialog.dismiss()
        if (b.getActionCode() != -1) return@registerDialogResultListener
        val paymentSource = SelectPaymentMethodDialog.getPaymentSource(b)
        viewModel.changeSource(paymentSource)
    }

    dialogTool.registerDialogResultListener(RK_DIALOG_MISSING_PAYMENT_METHOD) { _, b: Bundle ->
        dialogTool.currentDialog.dismiss()
        if (b.getActionCode() != -1) return@registerDialogResultListener
        addPayment()
    }
}

fun FragmentSelectPaymentMethodBinding.observeData(
    lifecycleOwner: LifecycleOwner,
    viewModel: SelectPaymentMethodComp
) {
    viewModel.currencyPaymentSourceLD.observe(lifecycleOwner) { showCurrentPaymentSource(it) }
}

/**
 * Chooses the layout by precedence. A null pair, null source or null source id shows only the add
 * button. A CARD type shows the card, and a PERSONAL wallet type shows the balance. Any other
 * source is treated as business and shows the company from the pair's second element.
 */
private fun FragmentSelectPaymentMethodBinding.showCurrentPaymentSource(pair: Pair<PaymentSource?, MncCompany?>?) {
    val currentCPS = pair?.first
    if (currentCPS?.id == null) {
        btnAddBank.visible()
        CoreViewUtil.setVisibility(View.GONE, layoutCard, layoutManaPay)
        return
    }
    if (currentCPS.getTypeEnum() == PaymentSourceType.CARD) {
        showCardPaymentSourceInfo(currentCPS)
        return
    }

    val isPersonalManaPay = currentCPS.manapay?.typeEnum == MaNaPayType.PERSONAL
    if (isPersonalManaPay) {
        showPersonalPaymentSourceInfo(currentCPS)
        return
    }
    // pair cannot be null here, because currentCPS.id was non-null above.
    showBusinessPaymentSourceInfo(pair.second)
}

private fun FragmentSelectPaymentMethodBinding.showBusinessPaymentSourceInfo(company: MncCompany?) {
    layoutManaPay.visible()
    CoreViewUtil.setVisibility(View.GONE, btnAddBank, layoutCard)
    // Business wallets hide the balance title and reuse tvBalance for the company name, which is
    // empty when the company is null.
    tvBalanceTitle.gone()
    tvBalance.text = company?.name.orEmpty()
    ivManapay.setImageResource(R.drawable.ic_manacare_wallet)
}

private fun FragmentSelectPaymentMethodBinding.showCardPaymentSourceInfo(paymentSource: PaymentSource) {
    layoutCard.visible()

    CoreViewUtil.setVisibility(View.GONE, layoutManaPay, btnAddBank)

    val card = paymentSource.card
    val res = EvroVikUtils.getCardIcon(card?.cardType)
    // A null card also counts as expired, so isExpiredCard is true when card is null or its own
    // flag is set. For example, a present, unexpired card gets bg_card_disable and hides
    // tvCardExpired.
    val isEnableCard = (card != null && !card.isExpiredCard)
    val isExpiredCard = isEnableCard.not()
    val bgCard =
        if (isExpiredCard) R.drawable.bg_card_expired else R.drawable.bg_card_disable

    val context = rootView.context
    ivCardIcon.setImageResource(res)
    tvCardName.text = context.getString(R.string.card_number_8_dot, card?.last4)
    tvCardName.typeface = getInterSemiBold(context)
    tvCardIndicator.text = BankUtils.getBankIndicator(card)
    layoutCardInfo.setBackgroundResource(bgCard)
    tvCardExpired.visibleOrGone(isExpiredCard)
}

private fun FragmentSelectPaymentMethodBinding.showPersonalPaymentSourceInfo(paymentSource: PaymentSource) {
    layoutManaPay.visible()
    CoreViewUtil.setVisibility(View.GONE, btnAddBank, layoutCard)

    val context = rootView.context
    val balanceInfo = paymentSource.getBalanceText(context)
    // The title is made visible explicitly because an earlier business render may have hidden it.
    tvBalanceTitle.visible()
    tvBalance.text = balanceInfo
    ivManapay.setImageResource(R.drawable.ic_mana_pay_1)
}
