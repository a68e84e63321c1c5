/*
 * Turns incoming bot `Action` messages into typed `BotAction` models for the chat UI.
 * `buildBotAction` first checks the action's viewer list against the current user's uuid, then
 * looks up a builder for the action type in `actionBuilderMap`. Most builders pair the action's
 * title and type with its `extraData`, converted to a string and parsed by `GsonUtils` into a
 * type-specific class. The wait, cancel and consult-by-other builders instead read a flag from the
 * current consult. Types with no builder, and actions hidden from this user, produce null.
 */
package com.galvoro.chat.v2.ui

import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.pubsub.Action
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.data.consult.DoctorProfileActionData
import com.galvoro.chat.data.emc.EmcActionData
import com.galvoro.chat.data.emc.POSActionData
import com.galvoro.chat.data.prescription.PrescriptionActionData
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.chatv2.model.ConvGroupExtraData
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.chatv2.model.wm_plan.WMPlanInfo
import com.galvoro.json.GsonUtils

/**
 * `consult` is a function rather than a value, so each build reads whatever consult it returns at
 * that moment. The wait, cancel and consult-by-other flags therefore follow the latest consult
 * state, not the state at construction.
 */
class MessageBotActionTool(private val myUuid: String?, private val consult: () -> ConsultV2?) {


    /**
     * Dispatch table from action type to builder, built once per instance from bound method
     * references. The two social prescription types reuse the medicine request builders. They
     * yield the same `ViewMedicineRequest` and `OrderMedicineRequest` subtypes as their medicine
     * request counterparts. Any `ActionType` absent here makes `buildBotAction` return null.
     */
    private val actionBuilderMap: Map<ActionType, (Action, ActionType, MessageClient) -> BotAction> = mapOf(
            ActionType.FORWARD_EMC to ::buildForwardEmcAction,
            ActionType.UNLOCK_EMC to ::buildUnlockEmcAction,
            ActionType.VIEW_PRESCRIPTION to ::buildPrescriptionAction,
            ActionType.ORDER_PRESCRIPTION to ::buildOrderPrescription,
            ActionType.CANCEL_REQUEST to ::buildCancelAction,
            ActionType.CONTINUE_TO_WAIT to ::buildWaitAction,
            ActionType.CONSULT_BY_OTHER to ::buildConsultByOtherAction,
            ActionType.VIEW_DOCTOR_PROFILE to ::buildViewDoctorAction,
            ActionType.VIEW_LIST_OF_DOCTORS to ::buildViewDoctorListAction,
            ActionType.VIEW_ANNEX_DETAIL to ::buildViewAnnexAction,
            ActionType.VIEW_DIGI_EMC to ::buildViewDigiMcAction,
            ActionType.MAKE_POS_PAYMENT to ::buildMakePosPaymentAction,
            ActionType.VIEW_POS_DETAIL to ::buildViewPosPaymentAction,
            ActionType.VIEW_MEMO_DETAIL to ::buildViewMemoAction,
            ActionType.VIEW_REF_MEMO_DETAIL to ::buildViewRefMemoAction,
            ActionType.UNLOCK_MEMO to ::buildUnlockMemoAction,
            ActionType.VIEW_DETAIL_MEDICINE_REQUEST to ::buildViewDetailMedicineRequest,
            ActionType.VIEW_ORDER_MEDICINE_REQUEST to ::buildOrderDetailMedicineRequest,
            ActionType.ART_VIEW_DETAIL to ::buildArt,
            ActionType.WMP_VIEW_DETAIL to ::buildWMDetail,
            ActionType.SOCIAL_PRESCRIPTION_VIEW_ORDER to ::buildOrderDetailMedicineRequest,
            ActionType.SOCIAL_PRESCRIPTION_DETAIL to ::buildViewDetailMedicineRequest
    )

    /**
     * Needs no payload: only the title and type are carried, and `extraData` is not parsed.
     */
    private fun buildArt(action: Action, actionType: ActionType, msg: MessageClient): BotAction {
        return BotAction.ArtDetail(action.title, actionType)
    }

    /**
     * Null means "show nothing" for two reasons: the user is not a listed viewer, or the type has
     * no builder. For example, viewers ["a", "b"] with uuid "c" gives null. A null or empty viewer
     * list skips the check entirely.
     */
    fun buildBotAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction? {
        // Actions with a viewer list are only shown to the listed users
        val viewers = action.viewers
        return if (viewers.isNullOrEmpty() || viewers.contains(myUuid)) {
            actionBuilderMap[actionType]?.invoke(action, actionType, msg)
        } else {
            null
        }

    }

    /**
     * `let` is called without `?.`, so it runs even when there is no consult. In that case the
     * status is null, the comparison is false and the flag is false. The flag is true only for an
     * existing consult whose status is `PENDING`.
     */
    private fun buildCancelAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.WaitOrCancelRequest {
        return consult()?.consultStatusEnum.let {
            BotAction.WaitOrCancelRequest(action.title, actionType, it == ConsultStatusEnum.PENDING)
        }
    }

    /**
     * The flag comes from the consult's `activeInPool()` and falls back to false when there is no
     * consult.
     */
    private fun buildConsultByOtherAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.WaitOrCancelRequest {
        return BotAction.WaitOrCancelRequest(action.title, actionType, consult()?.activeInPool()
                ?: false)
    }

    /**
     * Uses the same `PENDING` check as the cancel builder. Both buttons share one enabled
     * condition while differing in the action type they carry.
     */
    private fun buildWaitAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.WaitOrCancelRequest {
        return consult()?.consultStatusEnum.let {
            BotAction.WaitOrCancelRequest(action.title, actionType, it == ConsultStatusEnum.PENDING)
        }
    }

    /**
     * `extraData` is serialized with `toString()` and re-parsed as `EmcActionData`. Its JSON field
     * names must therefore match that class. The same class also backs forward, annex and digital
     * MC actions.
     */
    private fun buildUnlockEmcAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.UnlockEMC {
        return BotAction.UnlockEMC(action.title, actionType, GsonUtils.parse(action.extraData.toString(), EmcActionData::class.java))
    }

    private fun buildForwardEmcAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.BotForwardEMC {
        return BotAction.BotForwardEMC(action.title, actionType, GsonUtils.parse(action.extraData.toString(), EmcActionData::class.java))
    }

    /**
     * View and order prescription actions both decode `PrescriptionActionData`. They differ only
     * in the `BotAction` subtype and the type they carry.
     */
    private fun buildPrescriptionAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.BotViewPrescription {
        return BotAction.BotViewPrescription(action.title, actionType, GsonUtils.parse(action.extraData.toString(), PrescriptionActionData::class.java))
    }

    private fun buildOrderPrescription(action: Action, actionType: ActionType, msg: MessageClient): BotAction.OrderPrescription {
        return BotAction.OrderPrescription(action.title, actionType, GsonUtils.parse(action.extraData.toString(), PrescriptionActionData::class.java))
    }

    /**
     * Decodes the payload as `DoctorProfileActionData` for a single doctor's profile.
     */
    private fun buildViewDoctorAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewDoctorProfile {
        return BotAction.ViewDoctorProfile(action.title, actionType, GsonUtils.parse(action.extraData.toString(), DoctorProfileActionData::class.java))
    }

    /**
     * Decodes the payload as `ConvGroupExtraData`, unlike the single-doctor builder above.
     */
    private fun buildViewDoctorListAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewDoctorList {
        return BotAction.ViewDoctorList(action.title, actionType, GsonUtils.parse(action.extraData.toString(), ConvGroupExtraData::class.java))
    }

    private fun buildViewAnnexAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewAnnexDetail {
        return BotAction.ViewAnnexDetail(action.title, actionType, GsonUtils.parse(action.extraData.toString(), EmcActionData::class.java))
    }

    private fun buildViewDigiMcAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewDigiMc {
        return BotAction.ViewDigiMc(action.title, actionType, GsonUtils.parse(action.extraData.toString(), EmcActionData::class.java))
    }

    /**
     * Making and viewing a POS payment share the `POSActionData` payload shape.
     */
    private fun buildMakePosPaymentAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.MakePOSPayment {
        return BotAction.MakePOSPayment(action.title, actionType, GsonUtils.parse(action.extraData.toString(), POSActionData::class.java))
    }

    private fun buildViewPosPaymentAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewPOSPayment {
        return BotAction.ViewPOSPayment(action.title, actionType, GsonUtils.parse(action.extraData.toString(), POSActionData::class.java))
    }

    /**
     * Viewing and unlocking a memo both decode `MemoDetail`. The reference memo builder below uses
     * `RefMemoDetail` instead.
     */
    private fun buildViewMemoAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewMemoDetail {
        return BotAction.ViewMemoDetail(action.title, actionType, GsonUtils.parse(action.extraData.toString(), MemoDetail::class.java))
    }

    private fun buildViewRefMemoAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewRefMemoDetail {
        return BotAction.ViewRefMemoDetail(action.title, actionType, GsonUtils.parse(action.extraData.toString(), RefMemoDetail::class.java))
    }

    private fun buildUnlockMemoAction(action: Action, actionType: ActionType, msg: MessageClient): BotAction.UnlockMemo {
        return BotAction.UnlockMemo(action.title, actionType, GsonUtils.parse(action.extraData.toString(), MemoDetail::class.java))
    }

    /**
     * Also mapped to `SOCIAL_PRESCRIPTION_DETAIL`. The result keeps the `actionType` passed in, so
     * callers can still tell the two sources apart.
     */
    private fun buildViewDetailMedicineRequest(action: Action, actionType: ActionType, msg: MessageClient): BotAction.ViewMedicineRequest {
        return BotAction.ViewMedicineRequest(action.title, actionType, GsonUtils.parse(action.extraData.toString(), MedicineRequestInfo::class.java))
    }

    /**
     * Also mapped to `SOCIAL_PRESCRIPTION_VIEW_ORDER`. As with the detail builder, the passed
     * `actionType` is preserved in the result.
     */
    private fun buildOrderDetailMedicineRequest(action: Action, actionType: ActionType, msg: MessageClient): BotAction.OrderMedicineRequest {
        return BotAction.OrderMedicineRequest(action.title, actionType, GsonUtils.parse(action.extraData.toString(), MedicineRequestInfo::class.java))
    }

    /**
     * Decodes the payload as `WMPlanInfo` for the `WMP_VIEW_DETAIL` action.
     */
    private fun buildWMDetail(action: Action, actionType: ActionType, msg: MessageClient): BotAction.BotWMPlan {
        return BotAction.BotWMPlan(action.title, actionType, GsonUtils.parse(action.extraData.toString(), WMPlanInfo::class.java))
    }
}
