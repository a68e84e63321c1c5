/*
 * Declares what the weight-management module asks of its host app. It builds dialog and fragment
 * destinations with their argument bundles, books appointments, and opens screens for products,
 * chats, specialists, forums, face scan, summaries, consult requests and conversations. The Pair
 * results give a class plus a Bundle, which the caller instantiates and shows itself. The suspend
 * methods must be called from a coroutine.
 */
package com.evrovik.weight_mgmt.provider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.CreateBookAppt
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.core.mvvm.UiContext
import kotlin.reflect.KClass

interface WMActionProvider {
    fun getSelectTimeSlotArgs(
        doctorId: Int?,
        clinic: ApptClinic?,
        apptType: ApptType?
    ): Pair<KClass<out DialogFragment>, Bundle>

    fun getShowBookingSuccessArgs(
        appt: ConfirmedAppt?,
    ): Pair<KClass<out DialogFragment>, Bundle>

    fun getInputVitalLogArgs(): Pair<KClass<out Fragment>, Bundle>

    /**
     * The result is nullable, so callers must handle a null booking result.
     */
    suspend fun bookAppt(param: CreateBookAppt): ObjectItem<ConfirmedAppt>?

    fun openProductDetail(context: Context, productId: Int)
    fun goManaChatThread(context: Context, manachatGroupId: Int?)
    fun goSpecialDr(context: Context, specialistID: Int?)
    fun goWeightCategoryProducts(context: Context, categoryId: Int?)
    fun openForumOneSession(
        context: Context,
        uiContext: UiContext,
        oneSession: Boolean,
        topicId: String?
    )

    fun openAiFaceScan(context: Context)

    fun viewSummary(context: Context, summary: Summary)

    fun requestConsult(
        context: Context,
        data: RequestConsultData,
        launcher: ActivityResultLauncher<Intent>
    )

    /**
     * This overload takes no ActivityResultLauncher, so the caller gets nothing back through a
     * launcher.
     */
    fun requestConsult(
        context: Context,
        data: RequestConsultData,
    )

    fun openConversation(context: Context, conversation: Conversation?)
    /**
     * Suspends and returns a Boolean for the given, possibly null, patient. The caller's launcher
     * is handed over with it.
     */
    suspend fun isMissingRequireAdditionInfoPatient(
        context: Context,
        patient: IamPatient?,
        launcher: ActivityResultLauncher<Intent>
    ): Boolean
}
