/*
 * Binds a patient invitation message: its body text, its action buttons, and accept and deny
 * controls whose visibility follows the invitation's patient status. Accept and deny clicks report
 * the holder's adapter position to the constructor callbacks. Other actions go through
 * internalOnClickAction to the optional onClickAction.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.view.View
import com.evrovik.entities.teleconsult.InvitationStatus
import com.evrovik.entities.teleconsult.toInvitationStatus
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.InvitationBotMessage
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.databinding.PatientInvitationMsgBinding

class InvitationMsgVH(
    view: PatientInvitationMsgBinding,
    private val onClickAction: ((BotAction, Int) -> Unit)? = null,
    onClickAccept: (Int) -> Unit,
    onClickDeny: (Int) -> Unit
) : BaseViewHolder<InvitationBotMessage, PatientInvitationMsgBinding>(view) {

  init {
    view.run {
      // Listeners are set once in init and read adapterPosition at click time, so they follow the
      // holder when it is rebound to another row. The value can be RecyclerView.NO_POSITION if the
      // row is being removed.
      btnAccept.setOnClickListener { onClickAccept(adapterPosition) }
      btnDeny.setOnClickListener { onClickDeny(adapterPosition) }
    }
  }

  override val bindView: (PatientInvitationMsgBinding, InvitationBotMessage) -> Unit =
      { vb, item ->
        val msg = item.botMessage
        val invitation = item.invitation
        view.tvMessage.text = msg.body
        Utils.buildNewActions(view.groupActions, msg.actions, internalOnClickAction)

        when (invitation.patientStatus?.toInvitationStatus()) {
          // Each branch sets the visibility of every control it depends on, because a recycled row
          // may still carry visibility from another invitation's status.
          InvitationStatus.ACCEPTED -> {
            CoreViewUtil.setVisibility(
                View.GONE, vb.btnAccept, vb.btnDeny, vb.tvDenied
            )
            vb.tvAccepted.visibility = View.VISIBLE
          }

          InvitationStatus.DENIED -> {
            CoreViewUtil.setVisibility(
                View.GONE,
                vb.btnAccept,
                vb.btnDeny,
                vb.tvAccepted
            )
            vb.tvDenied.visibility = View.VISIBLE
          }

          else -> {
            // Null, or any status other than accepted or denied, shows both buttons and hides both
            // status labels.
            CoreViewUtil.setVisibility(View.VISIBLE, vb.btnAccept, vb.btnDeny)
            CoreViewUtil.setVisibility(View.GONE, vb.tvAccepted, vb.tvDenied)
          }
        }
      }

  /**
   * Read only when bound action buttons are clicked, after construction has finished.
   */
  private val internalOnClickAction: (BotAction) -> Unit = { action ->
    triggerAction { onClickAction?.invoke(action, it) }
  }
}
