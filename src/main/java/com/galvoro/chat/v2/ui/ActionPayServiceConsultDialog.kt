/*
 * A bottom-sheet dialog that asks the user to pay for a consult service described by a chat
 * message's bot actions. The caller passes the message, patient UUID and consult through newArgs;
 * getDataFrom reads them back and onSaveInstanceState writes the same keys again. setupViews wires
 * the buttons and then calls updateContent, which turns the message's actions into typed bot
 * actions and fills the views for each supported one. Pressing pay returns the chosen action and
 * message, which the caller unpacks with getBotAction.
 */
package com.galvoro.chat.v2.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.getPriceText
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogActionPayServiceConsultBinding

class ActionPayServiceConsultDialog :
  BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogActionPayServiceConsultBinding>() {

  companion object {
    const val MSG = "msg"
    const val PATIENT_UUID = "patient_uuid"
    const val CONSULT = "consult"
    const val BOT_ACTION = "bot_action"

    /**
     * Builds the argument bundle under the same keys that getDataFrom and onSaveInstanceState use.
     */
    fun newArgs(
      msg: MessageClient?,
      patientUUID: String?,
      consult: ConsultV2?
    ): Bundle {
      return Bundle().apply {
        putParcelable(MSG, msg)
        putString(PATIENT_UUID, patientUUID)
        putParcelable(CONSULT, consult)
      }
    }

    /**
     * Reads the result bundle sent by the pay button, returning the chosen action first and the
     * message second.
     */
    fun getBotAction(bundle: Bundle): Pair<BotAction?, MessageClient?> {
      return bundle.getParcelable<BotAction>(BOT_ACTION) to bundle.getParcelable<MessageClient>(MSG)
    }
  }

  private var msgClient: MessageClient? = null
  private var patientUUID: String? = null
  /**
   * Taken from the message metadata in updateContent and inserted into each description string.
   */
  private var senderName: String? = null
  private var consult: ConsultV2? = null
  /**
   * Set by whichever showContent ran last and sent back to the caller when pay is pressed.
   */
  private var botAction: BotAction? = null

  override fun getDataFrom(bundle: Bundle) {
    super.getDataFrom(bundle)
    msgClient = bundle.getParcelable(MSG)
    // A missing UUID becomes an empty string here, not null.
    patientUUID = bundle.getString(PATIENT_UUID, "")
    consult = bundle.getParcelable(CONSULT)
  }

  override fun logScreenFirebase() {
    logOnlyScreenName("TCServicePayment")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTransparentTheme()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(MSG, msgClient)
    outState.putString(PATIENT_UUID, patientUUID)
    outState.putParcelable(CONSULT, consult)
  }

  /**
   * Both the later button and the close icon report a negative result with no extras. Only the pay
   * button attaches data.
   */
  override val setupViews: (DialogActionPayServiceConsultBinding.() -> Unit) = {
    btnLater.setOnClickListener {
      notifyAction(DialogInterface.BUTTON_NEGATIVE)
    }
    ivClose.setOnClickListener {
      notifyAction(DialogInterface.BUTTON_NEGATIVE)
    }
    btnPayNow.setOnClickListener {
      notifyAction(DialogInterface.BUTTON_POSITIVE) {
        putParcelable(BOT_ACTION, botAction)
        putParcelable(MSG, msgClient)
      }
    }
    updateContent()
  }

  /**
   * When the message has no actions, or none of a supported type, no showContent runs and
   * botAction stays null. When several are supported, each one overwrites the views in turn, so
   * the last one is shown and paid.
   */
  private fun updateContent() {
    binding!!.apply {
      val botActions = msgClient?.message?.attachment?.actions.orEmpty()
      // The lambda returns the dialog's current consult each time the tool calls it.
      val botActionTool = MessageBotActionTool(patientUUID) {
        consult
      }
      senderName = msgClient?.metadata?.senderName
      botActions.map { botAction ->
        val actionType = ActionType.fromCode(botAction.type)
        // Action codes that ActionType does not recognise map to null and are dropped by
        // filterNotNull. The msgClient!! below is only reached when msgClient is non-null, because
        // the actions come from it.
        if (actionType != null) {
          botActionTool.buildBotAction(
            action = botAction,
            actionType = actionType,
            msg = msgClient!!,
          )
        } else {
          null
        }
      }.filterNotNull().map { action ->
        when (action) {
          is BotAction.MakePOSPayment -> showContent(action)
          is BotAction.UnlockMemo -> showContent(action)
          is BotAction.OrderMedicineRequest -> showContent(action)
          is BotAction.OrderPrescription -> showContent(action)
          else -> {
            // Not support
          }
        }
      }
    }
  }

  private fun DialogActionPayServiceConsultBinding.showContent(it: BotAction.OrderMedicineRequest) {
    val actionType = it.type
    val newData = it.data
    val currency = CurrencyEnum.fromCode(newData?.currency)?.displaySymbol
    val total = newData?.total?.appFormatToString()
    tvValue.text = "${currency} $total"
    tvDescription.text = Html.fromHtml(getString(R.string.prescription_order_des, senderName), Html.FROM_HTML_MODE_LEGACY)

    // Social prescription orders get their own icon and title. Every other order type uses the
    // medicine icon and the generic prescription title.
    val prescriptionImage = if (actionType == ActionType.SOCIAL_PRESCRIPTION_VIEW_ORDER) {
      R.drawable.ic_social_prescription_request
    } else {
      R.drawable.ic_medicine_require
    }

    val titleId = if (actionType == ActionType.SOCIAL_PRESCRIPTION_VIEW_ORDER) {
      R.string.social_prescription_order
    } else {
      R.string.prescription_order
    }

    tvService.setText(titleId)
    ivCenter.setImageResource(prescriptionImage)
    botAction = it
  }

  private fun DialogActionPayServiceConsultBinding.showContent(it: BotAction.OrderPrescription) {
    tvService.text = msgClient?.message?.attachment?.body
    val newData = it.prescriptionData
    val currency = CurrencyEnum.fromCode(newData?.currency)?.displaySymbol
    val total = newData?.total?.appFormatToString()
    tvValue.text = "${currency} $total"
    tvDescription.text = Html.fromHtml(getString(R.string.prescription_order_des, senderName), Html.FROM_HTML_MODE_LEGACY)

    ivCenter.setImageResource(R.drawable.ic_medicine_require)
    botAction = it
  }

  private fun DialogActionPayServiceConsultBinding.showContent(it: BotAction.MakePOSPayment) {
    tvService.text = msgClient?.message?.attachment?.body
    val content = msgClient?.message?.attachment?.content ?: emptyList()
    // Shows the second content entry as the price text, so content must hold at least two entries.
    tvValue.text = content[1].body.toString()
    tvDescription.text = Html.fromHtml(getString(R.string.pos_des, senderName), Html.FROM_HTML_MODE_LEGACY)

    ivCenter.setImageResource(R.drawable.ic_pos_scan)
    botAction = it
  }

  private fun DialogActionPayServiceConsultBinding.showContent(it: BotAction.UnlockMemo) {
    tvService.text = msgClient?.message?.attachment?.body
    val newData = it.data
    val currency = CurrencyEnum.fromCode(newData?.currency)?.displaySymbol
    // Unlike the order variants, the price text here is formatted by getPriceText from the
    // currency symbol and amount.
    tvValue.text = requireContext().getPriceText(currency, newData?.amount)
    tvDescription.text = Html.fromHtml(getString(R.string.memorandum_des, senderName), Html.FROM_HTML_MODE_LEGACY)

    ivCenter.setImageResource(R.drawable.ic_memo_w35)
    botAction = it
  }
}
