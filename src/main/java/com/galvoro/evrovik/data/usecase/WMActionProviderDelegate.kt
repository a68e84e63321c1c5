/*
 * Connects the WMActionProvider hooks to this app's screens and services. Navigation methods build
 * an Intent and then start it through the Context, through a caller-supplied
 * ActivityResultLauncher, or through UiContext. The Intent comes from an AppDeepLink path, from
 * OpenActivity2 hosting a fragment class with its argument bundle, or from an activity's own
 * factory. The get...Args methods do not show anything: they return a fragment or dialog class
 * paired with its bundle, and the caller decides how to display it. Beyond the two injected
 * services, the class holds no state, so calls can come in any order.
 */
package com.galvoro.evrovik.data.usecase

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import co.galvoro.anura.screens.AiFacescanActivity

import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptType
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.appt.CreateBookAppt
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.manasocial.health_topics.HealthTopicDetailFragment
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.await
import com.galvoro.evrovik.data.extensions.filterFirstStep
import com.galvoro.evrovik.data.extensions.toSimplePatient
import com.galvoro.evrovik.data.remote.ApptService
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.AddInfoStartFragment
import com.galvoro.evrovik.ui.appointment.book.PatientMissInfo
import com.galvoro.evrovik.ui.appointment.bookv2.BookDoneDialog
import com.galvoro.evrovik.ui.appointment.bookv2.options.SelectDateTimeDialog
import com.galvoro.evrovik.ui.personalcare.ShopProductDetailFragment
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsFragment
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.ui.weight_management.CollectVitalInfoFragment
import com.galvoro.evrovik.ui.weight_management.EEditMode

import kotlin.reflect.KClass

class WMActionProviderDelegate(
    private val apptService: ApptService,
    private val patientValidationCenter: PatientValidationCenter
) : WMActionProvider {
    override suspend fun bookAppt(param: CreateBookAppt): ObjectItem<ConfirmedAppt>? {
        // Suspends until the ApptService booking call completes through the await extension, then
        // returns that result unchanged.
        return apptService.requestBookAppt(param).await()
    }

    override fun getInputVitalLogArgs(): Pair<KClass<out Fragment>, Bundle> {
        // The fragment opens in UPDATE_WEIGHT_MANAGEMENT mode, and the caller is left to host it.
        return CollectVitalInfoFragment::class to CollectVitalInfoFragment.newArgs(
            EEditMode.UPDATE_WEIGHT_MANAGEMENT
        )
    }

    override fun getSelectTimeSlotArgs(
        doctorId: Int?,
        clinic: ApptClinic?,
        apptType: ApptType?
    ): Pair<KClass<out DialogFragment>, Bundle> {
        // Doctor, clinic and type are forwarded as given, nulls included. The last two arguments
        // are the same for every call.
        return SelectDateTimeDialog::class to SelectDateTimeDialog.newArgs(
            doctorId,
            clinic,
            apptType,
            null,
            true,
        )
    }

    override fun getShowBookingSuccessArgs(appt: ConfirmedAppt?): Pair<KClass<out DialogFragment>, Bundle> {
        return BookDoneDialog::class to BookDoneDialog.newArgs(appt, true)
    }

    override fun goManaChatThread(
        context: Context,
        manachatGroupId: Int?
    ) {
        // For example, group 12 gives "/manachat/12" and a null group gives "/manachat".
        val path = if (manachatGroupId != null) {
            "/manachat/${manachatGroupId}"
        } else {
            "/manachat"
        }
        context.startActivity(AppDeepLink.Builder().also { it.path(path) }.build())
    }

    override fun goSpecialDr(context: Context, specialistID: Int?) {
        // For example, specialist 7 builds the deep link path "/specialists/7".
        context.startActivity(AppDeepLink.Builder().also { it.path("/specialists/${specialistID}") }.build())
    }

    override fun goWeightCategoryProducts(context: Context, categoryId: Int?) {
        // The fragment is hosted through OpenActivity2 and started with no result expected back.
        val args = CategoryProductsFragment.makeArgs(categoryId)
        context.startActivity(
            OpenActivity2.getIntent(
                context,
                CategoryProductsFragment::class.java,
                args
            )
        )
    }

    override suspend fun isMissingRequireAdditionInfoPatient(
        context: Context,
        patient: IamPatient?,
        launcher: ActivityResultLauncher<Intent>
    ): Boolean {
        // A null patient, or an empty list of service-required fields, reaches the elvis and
        // returns false without opening any screen.
        val input = patient?.let { patientValidationCenter.getServiceRequiredFields(it) }
            ?.takeIf { it.isNotEmpty() }?.run {
                AddInfoInput(
                    firstMissInfo = PatientMissInfo(
                        patient = patient.toSimplePatient(),
                        fields = filterFirstStep(),
                    )
                )
            } ?: return false
        val args = AddInfoStartFragment.newArgs(input)
        launcher.launch(OpenActivity2.getIntent(context, AddInfoStartFragment::class.java, args))
        // True tells the caller that the add-info screen was launched. Its outcome comes back
        // through the caller's launcher callback.
        return true
    }

    override fun openAiFaceScan(context: Context) {
        context.startActivity(Intent(context, AiFacescanActivity::class.java))
    }

    override fun openConversation(context: Context, conversation: Conversation?) {
        // If the conversation is null or has no latest consult, the id passed is null and the
        // pending flag is false.
        val consult = conversation?.latestConsult
        context.startActivity(
            ConsultMessageActivity.getNewIntent(
                context,
                consult?.id ,
                consult?.consultStatusEnum == ConsultStatusEnum.PENDING
            ),
        )

    }

    override fun openForumOneSession(
        context: Context,
        uiContext: UiContext,
        oneSession: Boolean,
        topicId: String?
    ) {
        val args = HealthTopicDetailFragment.newArgs(topicId)
        val intent = OpenActivity2.getIntent(context, HealthTopicDetailFragment::class.java, args)
        // The intent is passed through ManaSocialIntentProvider.takeIntentIfHasProfile before it
        // goes out. It is fired through uiContext, not context.startActivity as in the other
        // navigation methods.
        uiContext.fireIntent(
            ManaSocialIntentProvider(context).takeIntentIfHasProfile(intent)
        )
    }

    override fun openProductDetail(
        context: Context,
        productId: Int
    ) {
        val args = ShopProductDetailFragment.buildBundle(productId)
        context.startActivity(
            OpenActivity2.getIntent(context, ShopProductDetailFragment::class.java, args)
        )
    }

    override fun requestConsult(
        context: Context,
        data: RequestConsultData
    ) {
        // This overload starts the wizard with no result. The launcher overload below builds the
        // same intent so the caller can receive a result.
        val intent = RequestConsultWizardActivity.makeIntent(context, data, true)
        context.startActivity(intent)
    }

    override fun requestConsult(
        context: Context,
        data: RequestConsultData,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = RequestConsultWizardActivity.makeIntent(context, data, true)
        // The result comes back to whoever registered the launcher.
        launcher.launch(intent)
    }

    override fun viewSummary(context: Context, summary: Summary) {

    }


}
