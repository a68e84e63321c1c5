/*
 * Models each action a bot message can offer as one subclass of a sealed, parcelable type. An
 * action can therefore be passed between Android components in a Parcel and matched exhaustively
 * with a `when`. Every subclass carries a nullable title and ActionType, and most add one nullable
 * payload. Several subclasses share a payload type, so a receiver must branch on the subclass, not
 * on the payload's class.
 */
package com.galvoro.chatv2.model

import android.os.Parcelable
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.data.consult.DoctorProfileActionData
import com.galvoro.chat.data.emc.EmcActionData
import com.galvoro.chat.data.emc.POSActionData
import com.galvoro.chat.data.prescription.PrescriptionActionData
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.chatv2.model.wm_plan.WMPlanInfo
import kotlinx.parcelize.Parcelize

sealed class BotAction(
    open val title: String?,
    open val type: ActionType?
) : Parcelable {
    /**
     * The data class supplies equality and copy, so two actions are equal only when both the
     * subclass and every field match.
     */
    @Parcelize
    data class BotText(override val title: String?, override val type: ActionType?) : BotAction(title, type)

    /**
     * The enable flag is a non-null Boolean, so unlike the other payloads it is always present
     * after unparceling.
     */
    @Parcelize
    data class WaitOrCancelRequest(
        override val title: String?,
        override val type: ActionType?,
        val enable: Boolean
    ) : BotAction(title, type)

    @Parcelize
    data class ViewDoctorList(
        override val title: String?,
        override val type: ActionType?,
        val data: ConvGroupExtraData?
    ) : BotAction(title, type)

    @Parcelize
    data class Chat(
        override val title: String?,
        override val type: ActionType?,
        val data: ChatExtraData?
    ) : BotAction(title, type)

    @Parcelize
    data class AppointmentDetail(
        override val title: String?,
        override val type: ActionType?,
        val data: AppointmentExtraData?
    ) : BotAction(title, type)

    /**
     * EmcActionData also backs ViewAnnexDetail, ViewDigiMc, BotCreateEMC and BotForwardEMC, so one
     * payload value can sit behind any of these five actions.
     */
    @Parcelize
    data class UnlockEMC(
        override val title: String?,
        override val type: ActionType?,
        val emcData: EmcActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class ViewDoctorProfile(
        override val title: String?,
        override val type: ActionType?,
        val data: DoctorProfileActionData?
    ) : BotAction(title, type)

    /**
     * Shares MedicineRequestInfo with OrderMedicineRequest; only the subclass tells the two apart.
     */
    @Parcelize
    data class ViewMedicineRequest(
        override val title: String?,
        override val type: ActionType?,
        val data: MedicineRequestInfo?
    ) : BotAction(title, type)

    /**
     * Shares MemoDetail with UnlockMemo, so a handler must check the subclass to know which of the
     * two it received.
     */
    @Parcelize
    data class ViewMemoDetail(
        override val title: String?,
        override val type: ActionType?,
        val data: MemoDetail?
    ) : BotAction(title, type)

    @Parcelize
    data class OrderMedicineRequest(
        override val title: String?,
        override val type: ActionType?,
        val data: MedicineRequestInfo?
    ) : BotAction(title, type)

    @Parcelize
    data class UnlockMemo(
        override val title: String?,
        override val type: ActionType?,
        val data: MemoDetail?
    ) : BotAction(title, type)

    @Parcelize
    data class ViewRefMemoDetail(
        override val title: String?,
        override val type: ActionType?,
        val data: RefMemoDetail?
    ) : BotAction(title, type)

    @Parcelize
    data class ViewAnnexDetail(
        override val title: String?,
        override val type: ActionType?,
        val data: EmcActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class ViewDigiMc(
        override val title: String?,
        override val type: ActionType?,
        val data: EmcActionData?
    ) : BotAction(title, type)

    /**
     * Shares PrescriptionActionData with OrderPrescription, just as ViewPOSPayment shares
     * POSActionData with MakePOSPayment.
     */
    @Parcelize
    data class BotViewPrescription(
        override val title: String?,
        override val type: ActionType?,
        val prescriptionData: PrescriptionActionData?,
    ) : BotAction(title, type)

    @Parcelize
    data class BotWMPlan(
        override val title: String?,
        override val type: ActionType?,
        val data: WMPlanInfo?,
    ) : BotAction(title, type)

    @Parcelize
    data class ViewPOSPayment(
        override val title: String?,
        override val type: ActionType?,
        val data: POSActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class BotCreateEMC(
        override val title: String?,
        override val type: ActionType?,
        val emcData: EmcActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class BotForwardEMC(
        override val title: String?,
        override val type: ActionType?,
        val emcData: EmcActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class LabResult(
        override val title: String?,
        override val type: ActionType?,
        val data: LabResultExtraData?
    ) : BotAction(title, type)

    @Parcelize
    data class MakePOSPayment(
        override val title: String?,
        override val type: ActionType?,
        val data: POSActionData?
    ) : BotAction(title, type)

    @Parcelize
    data class OrderPrescription(
        override val title: String?,
        override val type: ActionType?,
        val prescriptionData: PrescriptionActionData?,
    ) : BotAction(title, type)

    /**
     * PatientBPData and ArtDetail carry no payload, so a handler has only title and type to work
     * with.
     */
    @Parcelize
    data class PatientBPData(
        override val title: String?,
        override val type: ActionType?
    ) : BotAction(title, type)

    @Parcelize
    data class ArtDetail(
        override val title: String?,
        override val type: ActionType?
    ) : BotAction(title, type)
}
