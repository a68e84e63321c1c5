/*
 * Rebuilds the invitation body inside a given container on every bind. It clears the container,
 * inflates a fresh invitation layout, fills in the text and either the avatar or the action
 * buttons, sets the accept/deny state from the patient status, and attaches the result. For the
 * patient-invite id it shows the doctor's avatar and name taken from a ViewDoctorProfile action;
 * any other id gets action buttons instead. Listeners are set on the newly inflated views, so they
 * hold the values passed for this bind.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import com.evrovik.entities.teleconsult.InvitationStatus
import com.evrovik.entities.teleconsult.toInvitationStatus
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.IncomingAttachment
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.PatientInvitationMsgBinding

@StabilityInferred(parameters = 1)
object InviteDoctorUntil {

    fun inviteDoctor(
        attachmentId: String?,
        view: View,
        adapterPosition: Int,
        groupView: ViewGroup,
        onClickAccept: ((Int) -> Unit)?,
        onClickDeny: ((Int) -> Unit)?,
        data: IncomingAttachment,
        onClickAction: ((BotAction?) -> Unit)? = null
    ) {
        // Clearing first stops a recycled row from keeping the previous bind's invitation view
        // next to the new one.
        groupView.removeAllViews()
        // Inflated with attachToParent false because the view is added explicitly at the end,
        // after it has been filled.
        val msgMessageBinding: PatientInvitationMsgBinding =
            PatientInvitationMsgBinding.inflate(
                LayoutInflater.from(view.context),
                groupView,
                false
            )
        msgMessageBinding.apply {
            // The position captured here is the bind-time value. The callers shown ignore it.
            btnAccept.onClickWithDelay { onClickAccept?.invoke(adapterPosition) }
            btnDeny.onClickWithDelay { onClickDeny?.invoke(adapterPosition) }

            tvMessage.text = data.body

            // Only the patient-invite id takes the avatar branch. Every other id builds action
            // buttons instead.
            if (attachmentId == AttachmentId.PATIENT_INVITE.value) {
                groupAvatar.visible()
                groupActions.gone()
                // find returns the first ViewDoctorProfile or null. Null actions or no match leave
                // the name empty and pass null to both the avatar loader and the tap callback.
                val botAction =
                    data.actions?.find { it is BotAction.ViewDoctorProfile } as BotAction.ViewDoctorProfile?
                com.galvoro.chatv2.viewholder.Utils.displayAvatar(ivAvatar, botAction?.data?.doctorUrl)
                tvName.text = botAction?.data?.doctorName
                groupAvatar.onClickWithDelay {
                    // The avatar tap sends the same ViewDoctorProfile action that supplied the
                    // avatar and name.
                    onClickAction?.invoke(botAction)
                }
            } else {

                groupAvatar.gone()
                Utils.buildActionsViewListDoctor(msgMessageBinding.groupActions, data.actions, onClickAction)

            }


            // A missing invitation or status yields null, which falls to the else branch and shows
            // both buttons.
            val status = data.invitation?.patientStatus?.toInvitationStatus()

            when (status) {

                InvitationStatus.ACCEPTED -> {
                    // Each outcome branch sets all four views explicitly, so the result does not
                    // depend on the layout's default visibility.
                    CoreViewUtil.setVisibility(View.GONE, btnAccept, btnDeny, tvDenied)
                    tvAccepted.visible()
                }

                InvitationStatus.DENIED -> {
                    CoreViewUtil.setVisibility(View.GONE, btnAccept, btnDeny, tvAccepted)
                    tvDenied.visible()
                }

                else -> {
                    CoreViewUtil.setVisibility(View.VISIBLE, btnAccept, btnDeny)
                    CoreViewUtil.setVisibility(View.GONE, tvAccepted, tvDenied)
                }
            }
        }
        groupView.addView(msgMessageBinding.rootView)
        groupView.visible()
    }

}
