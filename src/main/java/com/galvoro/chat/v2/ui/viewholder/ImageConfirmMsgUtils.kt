/*
 * Decides whether a message's confirmation area shows a paid badge. build clears the given group,
 * picks a payload type from the attachment id, and parses the JSON properties into that type. When
 * the payload reports payment, it adds one badge ImageView made by imageConfirmPaid.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.JsonObject
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.belongToMedicineRequest
import com.evrovik.entities.teleconsult.pubsub.belongsToMemo
import com.evrovik.entities.teleconsult.pubsub.belongsToPrescription
import com.evrovik.entities.teleconsult.pubsub.isPos
import com.galvoro.chat.data.emc.MemorandumInfo
import com.galvoro.chat.data.emc.POSActionData
import com.galvoro.chat.data.prescription.PrescriptionProperties
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.json.toObject
import com.galvoro.evrovik.R

object ImageConfirmMsgUtils {
  fun build(confirmGroupView: ViewGroup, attachmentId: AttachmentId?, properties: JsonObject?) {
    // The group is cleared first because it is reused on every bind. Without this, a recycled row
    // would keep, or stack, a badge from an earlier message.
    confirmGroupView.removeAllViews()

    // Branches are tried top to bottom and only the first match runs, so an id passing several
    // checks is read as the earliest type. With no match, or with null properties, the group is
    // left empty.
    when {
      // Medicine Request VH
      attachmentId.belongToMedicineRequest()
          || attachmentId == AttachmentId.SOCIAL_PRESCRIPTION_REQUEST -> {
        val genericData = properties?.toObject(MedicineRequestInfo::class)
        // The comparison with true makes a null parse result and an unpaid payload both skip the
        // badge.
        if (genericData?.alreadyPaid() == true) {
          confirmGroupView.addView(imageConfirmPaid(confirmGroupView))
        }
      }

      // POS Request VH
      attachmentId.isPos() -> {
        val genericData = properties?.toObject(POSActionData::class)
        if (genericData?.paid == true) {
          confirmGroupView.addView(imageConfirmPaid(confirmGroupView))
        }
      }

      // Memorandum Request VH
      attachmentId.belongsToMemo() -> {
        val genericData = properties?.toObject(MemorandumInfo::class)
        if (genericData?.paid == true) {
          confirmGroupView.addView(imageConfirmPaid(confirmGroupView))
        }
      }

      attachmentId.belongsToPrescription() -> {
        val genericData = properties?.toObject(PrescriptionProperties::class)
        if (genericData != null && genericData.isPaid) {
          confirmGroupView.addView(imageConfirmPaid(confirmGroupView))
        }
      }
    }
  }

  /**
   * Each call creates a new ImageView in the group's context. Once added, it gets the group's
   * default layout params.
   */
  fun imageConfirmPaid(confirmGroupView: ViewGroup): ImageView {
    val img = ImageView(confirmGroupView.context)
    img.setImageResource(R.drawable.ic_pos_paid)
    return img
  }
}
