/*
 * Routes a tapped BotAction to its effect by the action's runtime subtype. Unlock, payment and
 * cancel actions are forwarded to ChatHandler. View actions build an Intent and start it from the
 * stored context: either a fragment page hosted through OpenActivity2 via openPage, or a specific
 * activity. The message is read only in the medicine request case, for its attachment body.
 */
package com.galvoro.chat.v2.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.ui.prescription.PrescriptionFragment
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.BotAction
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.emc.MCPreviewHelper
import com.galvoro.evrovik.ui.memo.ViewMemoFragment
import com.galvoro.evrovik.ui.personalcare.prescription.MedicineRequestFragment

/**
 * Carries out a bot action tapped in a chat message: payments and cancelling go back to the
 * screen through [ChatHandler], view actions open their screen. Actions without a screen here do
 * nothing.
 */
class MessageActionClickHandler(
    private val context: Context,
    private val chatHandler: ChatHandler,
    remoteBundle: RemoteBundle
) {

    /**
     * A null action, or any subtype not listed, falls into else and has no effect. Cases that read
     * an id through let skip the action when that id is null. ViewMemoDetail, ViewRefMemoDetail
     * and ViewMedicineRequest pass data that may be null on unchanged.
     */
    fun onActionClick(action: BotAction?, msg: MessageClient) {
        // WaitOrCancelRequest acts only when its type is CANCEL_REQUEST and enable is true, so a
        // wait type or a disabled cancel does nothing. ViewDigiMc and ViewAnnexDetail both go
        // through goToEmcDetail with the certId.
        when (action) {
            is BotAction.UnlockEMC -> chatHandler.unlockEmcAction(action)
            is BotAction.UnlockMemo -> chatHandler.unlockMemo(action)
            is BotAction.MakePOSPayment -> chatHandler.makePOSPayment(action)
            is BotAction.WaitOrCancelRequest ->
                if (action.type == ActionType.CANCEL_REQUEST && action.enable) chatHandler.cancelConsult()
            is BotAction.ViewMemoDetail -> viewMemoDetail(action.data?.id)
            is BotAction.ViewRefMemoDetail ->
                openPage(ViewMemoFragment::class.java, ViewMemoFragment.makeBundle(action.data?.id, true))
            is BotAction.ViewDigiMc -> action.data?.certId?.let(::goToEmcDetail)
            is BotAction.ViewAnnexDetail -> action.data?.certId?.let(::goToEmcDetail)
            is BotAction.BotViewPrescription -> action.prescriptionData?.let {
                // action.type?.code passes null when the action has no type. The prescription and
                // order ids come from prescriptionData.
                val args = PrescriptionFragment.bundle(it.prescriptionId, action.type?.code, it.prescriptionOrderId)
                openPage(PrescriptionFragment::class.java, args)
            }
            is BotAction.ViewMedicineRequest -> openPage(
                MedicineRequestFragment::class.java,
                MedicineRequestFragment.createBundle(action.data, msg.message?.attachment?.body)
            )
            is BotAction.ViewDoctorProfile -> action.data?.doctorId?.let {
                // doctorId is passed to the profile intent as a string.
                context.startActivity(DoctorProfileNewActivity.getIntent(it.toString()))
            }
            is BotAction.Chat -> action.data?.consultId?.let {
                // The consult id goes into the deep link to ConsultMessageActivity under the key
                // "consult_id", as a string.
                startActivity(AppDeepLink.Builder(ConsultMessageActivity::class.java).data("consult_id", it.toString()).build())
            }
            else -> {}
        }
    }

    /**
     * Also callable from outside. memoId may be null and reaches makeBundle as is.
     */
    fun viewMemoDetail(memoId: Int?) {
        openPage(ViewMemoFragment::class.java, ViewMemoFragment.makeBundle(memoId))
    }

    /**
     * Opens the certificate preview intent that MCPreviewHelper builds for certId.
     */
    fun goToEmcDetail(certId: String) {
        startActivity(MCPreviewHelper.getPreviewMCIntent(context, certId))
    }

    /**
     * Each fragment page is opened as an activity intent from OpenActivity2 that carries page and
     * args.
     */
    private fun openPage(page: Class<out Fragment>, args: android.os.Bundle) {
        startActivity(OpenActivity2.getIntent(context, page, args))
    }

    private fun startActivity(intent: Intent) = context.startActivity(intent)
}
