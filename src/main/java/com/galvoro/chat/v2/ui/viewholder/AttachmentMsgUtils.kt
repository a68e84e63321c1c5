/*
 * Builds the header row of an attachment chat message. buildHeader empties a container, picks an
 * icon by testing the AttachmentId against a chain of category predicates, and hands icon, title
 * and subtitle to HeaderInflateView. The title is the message body when there is one; otherwise
 * getTitleText chooses a string resource for the same id. Ids that match no predicate get the
 * simple text header instead. Neither method keeps state; both read resources through the
 * container's context.
 */
package com.galvoro.chat.v2.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evrovik.entities.teleconsult.pubsub.AttachmentId
import com.evrovik.entities.teleconsult.pubsub.belongToMedicineRequest
import com.evrovik.entities.teleconsult.pubsub.belongsToEmc
import com.evrovik.entities.teleconsult.pubsub.belongsToMemo
import com.evrovik.entities.teleconsult.pubsub.belongsToPrescription
import com.evrovik.entities.teleconsult.pubsub.belongsToRefMemo
import com.evrovik.entities.teleconsult.pubsub.isCreateIssue
import com.evrovik.entities.teleconsult.pubsub.isFinishConsult
import com.evrovik.entities.teleconsult.pubsub.isMedicationRequestCreate
import com.evrovik.entities.teleconsult.pubsub.isMedicationRequestIssue
import com.evrovik.entities.teleconsult.pubsub.isNewRequest
import com.evrovik.entities.teleconsult.pubsub.isPos
import com.evrovik.entities.teleconsult.pubsub.isWMPlan
import com.galvoro.evrovik.R

object AttachmentMsgUtils {
    fun buildHeader(
        headerGroupView: ViewGroup, attachmentId: AttachmentId?, body: String?,
        subTitle: String? = null
    ) {
        // Each branch below adds one view. Because the container is emptied first, calling this
        // again on a recycled holder leaves exactly one header in it.
        headerGroupView.removeAllViews()
        val inflater = LayoutInflater.from(headerGroupView.context)
        // A non-null body is used even if it is empty; only a null body falls back to
        // getTitleText. For example, a null body with EMC_PATIENT_REQUEST gives the
        // mc_request_label string.
        val title = body ?: getTitleText(headerGroupView.context, attachmentId)
        val headerInflateView = HeaderInflateView(inflater, headerGroupView)
        // Branches are tried top to bottom and the first predicate that holds picks the icon, so
        // an id in two categories gets the earlier branch's icon.
        when {
            attachmentId.belongsToEmc() -> headerInflateView.fillDataUI(
                R.drawable.ic_emc_w35,
                title,
                subTitle
            )
            attachmentId.belongsToPrescription() -> headerInflateView.fillDataUI(
                R.drawable.ic_medicine_require,
                title,
                subTitle
            )
            attachmentId.belongsToMemo() -> headerInflateView.fillDataUI(
                R.drawable.ic_memo_w35,
                title,
                subTitle
            )
            attachmentId.belongsToRefMemo() -> headerInflateView.fillDataUI(
                R.drawable.ic_memo_w35,
                title,
                subTitle
            )
            attachmentId.belongToMedicineRequest() -> headerInflateView.fillDataUI(
                R.drawable.ic_medicine_require,
                title,
                subTitle
            )
            attachmentId.isFinishConsult() -> headerInflateView.fillDataUI(
                R.drawable.ic_consult_detail,
                title,
                subTitle
            )
            attachmentId.isNewRequest() -> headerInflateView.fillDataUI(
                R.drawable.ic_new_request,
                title,
                subTitle
            )
            attachmentId.isPos() -> headerInflateView.fillDataUI(
                R.drawable.ic_pos_scan,
                title,
                subTitle
            )
            attachmentId.isWMPlan() -> headerInflateView.fillDataUI(
                R.drawable.ic_wm_plans,
                title,
                subTitle
            )
            attachmentId == AttachmentId.SOCIAL_PRESCRIPTION_REQUEST -> headerInflateView.fillDataUI(
                R.drawable.ic_social_prescription_request,
                title,
                subTitle
            )
            // An id that matches none of the branches gets the simple header, which shows the raw
            // body rather than the computed title. A null body there leaves the text empty.
            attachmentId.isCreateIssue() -> headerInflateView.fillDataUI(
                R.drawable.ic_create_issue,
                title,
                subTitle
            )
            else -> headerInflateView.fillTextView(body)
        }
    }

    /**
     * Gives a localized default title. Ids that match only the isWMPlan, isCreateIssue or
     * belongsToRefMemo checks in buildHeader, or equal SOCIAL_PRESCRIPTION_REQUEST, reach the
     * empty-string default here.
     */
    fun getTitleText(context: Context, attachmentId: AttachmentId?): String {
        return when {
            attachmentId == AttachmentId.EMC_PATIENT_REQUEST -> context.getString(R.string.mc_request_label)
            // Both doctor-create ids share the payment title.
            attachmentId in setOf(AttachmentId.EMC_DOCTOR_CREATE, AttachmentId.DIGI_EMC_DOCTOR_CREATE) -> context.getString(
                R.string.title_emc_payment
            )
            attachmentId.belongsToMemo() -> context.getString(R.string.memorandum)
            attachmentId.belongsToPrescription() -> context.getString(R.string.prescription_label)
            attachmentId.isMedicationRequestCreate() -> context.getString(R.string.medicine_request)
            attachmentId.isMedicationRequestIssue() -> context.getString(R.string.medicine_request)
            attachmentId.isFinishConsult() -> context.getString(R.string.consult_details)
            attachmentId.isNewRequest() -> context.getString(R.string.consultation_request)
            attachmentId.isPos() -> context.getString(R.string.point_of_sale)
            else -> ""
        }
    }
}
