/*
 * Runs a multi-step teleconsult request wizard in which RequestConsultWizardVM decides each next
 * step and emits events that doObserver routes to methods here. Those methods show pages, dialogs
 * or other activities, and every result comes back to the view model as onDoneStep with the
 * ConsultStep it finishes. The view model's consultData and product are the shared state: they are
 * filled from the launch bundle, merged with deep link extras in onAlreadyLogin, and written back
 * in onSaveInstanceState. Result listeners must be registered in onCreate on every creation, while
 * the login check and the first checkNextStep run only on a fresh start.
 */
package com.galvoro.evrovik.ui.teleconsult.requestv2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import co.velvezo.SystemUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.IntroContent
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.isRequestDoctor
import com.evrovik.entities.consult.migrateToService
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.getEngString
import com.galvoro.core.util.setVisibleStatusBar
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.logger.getAppLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.book.AddInfoInput
import com.galvoro.evrovik.ui.appointment.book.AddInfoStartFragment
import com.galvoro.evrovik.ui.intro.IntroFragment
import com.galvoro.evrovik.ui.teleconsult.art.ArtConfirmInfoFragment
import com.galvoro.evrovik.ui.teleconsult.checkout.CheckoutConsultFragment
import com.galvoro.evrovik.ui.teleconsult.consult_details.ConsultPatientDetailsFragment
import com.galvoro.evrovik.ui.teleconsult.lack_permission.ConsultLackPermissionBS
import com.galvoro.evrovik.ui.teleconsult.service_unavailable.ServiceUnavailableBS
import com.galvoro.evrovik.ui.weight_management.CollectVitalInfoFragment

import java.net.URLDecoder

/**
 * The placeholder names here match the extra keys onAlreadyLogin reads: service_id, pool_id and
 * doctor_id.
 */
@AppDeepLink(
    "/teleconsult/services/{service_id}",
    "/teleconsult/pools/{pool_id}",
    "/weight_management",
    "/teleconsult/doctor/{doctor_id}"
)
/**
 * Hosts each wizard step as a child page or bottom-sheet dialog on top of ActivityOpenBinding,
 * with navigation delegated to the base MVVM activity.
 */
class RequestConsultWizardActivity :
    BaseMVVMActivity<RequestConsultWizardVM, AppVMPFP2, ActivityOpenBinding>() {

    /**
     * Non-OK results are dropped; on OK the returned RequestConsultData, which may be null if the
     * extra is absent, completes the CUSTOMIZED_CONSULT step.
     */
    val teleArtLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            val consult = result.data?.extras?.getCustom<RequestConsultData>(
                KEY_CONSULT_DATA
            )
            viewModel.onDoneStep(ConsultStep.CUSTOMIZED_CONSULT, consult)
        }

    /**
     * Runs with the view model as receiver, so handlers that share a name with a view model member
     * are qualified with this@RequestConsultWizardActivity to reach the activity method; the
     * doctor-unavailable and active-consult events skip null values, and logGALE ignores its
     * payload.
     */
    override fun doObserver(): RequestConsultWizardVM.() -> Unit = {
        observeLV(debtLV) { launchDebtView(it) }
        observeLV(showIntroLE) { showIntro(it) }
        observeLV(doctorUnavailableLD) { if (it != null) onDoctorUnavailableLD(it) }
        observeLV(openConsultDetailsLE) { doOpenConsultDetailsLE(it) }
        observeLV(hasActiveConsultLE) { if (it != null) `onHasActiveConsultLE`(it) }
        observeLV(openCollectPatientInfoLE) { this@RequestConsultWizardActivity.openCollectPatientInfoLE(it) }
        observeLV(openTeleArtLE) { this@RequestConsultWizardActivity.openTeleArtLE(it) }
        observeLV(openCollectVitalInfoLE) { this@RequestConsultWizardActivity.openCollectVitalInfoLE(it) }
        observeLV(openPermissionDlgLE) { this@RequestConsultWizardActivity.openPermissionDlgLE(it) }
        observeLV(openCheckoutLE) { this@RequestConsultWizardActivity.openCheckoutLE(it) }
        observeLV(logGALE) { logGA() }
        observeLV(serviceUnavailableLD, ::`onServiceUnavailableLD`)
    }

    /**
     * A cancelled or failed debt payment closes the wizard only when no child page is showing yet;
     * once a page is on screen the user stays on it.
     */
    val launchDebtView: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                viewModel.onDoneStep(ConsultStep.PAY_DEBT, Unit)
            } else if (childNav.activePage == null) finish()
        }

    /**
     * Reads the same keys that makeIntent and onSaveInstanceState write, so the view model gets
     * its consult data and shop product on launch as well as after recreation.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.run {
            consultData = bundle.getCustom(KEY_REQUEST_CONSULT_DATA)
            product = bundle.getParcelable(KEY_CHECK_FROM_SHOP)
        }
    }

    /**
     * Back handling goes entirely through the deep link behavior, which decides whether to return
     * to a parent screen or just close.
     */
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners are registered before the saved-state check so that results from dialogs
        // and pages that outlive a recreation still reach their handlers.
        registerDialogResultListener(RK_SERVICE_UNAVAILABLE) { _, _ -> `onResultServiceUnavailable`() }
        registerFragmentResultListener(RK_INTRO) { _, result ->
            val confirm = result.getActionCode() == RESULT_OK
            if (confirm) viewModel.onDoneStep(ConsultStep.INTRO_SERVICE, Unit)
        }
        registerDialogResultListener(RK_DOCTOR_UNAVAILABLE, ::onResultDoctorUnavailable)
        registerDialogResultListener(RK_ONGOING_CONSULT, ::onResultOngoingConsult)
        registerDialogResultListener(RK_RQ_LACK_PERMISSIONS, ::onResultLackPermission)
        // This result key is a literal rather than a companion constant, and its result goes to
        // onResultSetting.
        registerDialogResultListener("rk_rq_permission") { _, b -> onResultSetting(b) }
        // On recreation the step flow is not restarted; the login check, the deep link merge and
        // the back-stack listener below happen only on first creation.
        if (savedInstanceState != null) return
        // onAlreadyLogin is passed as the callback, so the wizard starts from the intent extras
        // only through the login requirement check.
        deepLinkBehavior.assetRequireLogin(this, { onAlreadyLogin(intent.extras) })
        supportFragmentManager.addOnBackStackChangedListener {
            // The status bar is hidden while the intro page is the active page and shown again for
            // every other page.
            setVisibleStatusBar(childNav.activePage !is IntroFragment)
        }
    }

    /**
     * A null bundle returns before checkNextStep, so the wizard does not advance in that case.
     */
    private fun onAlreadyLogin(bundle: Bundle?) {
        if (bundle == null) return
        if (bundle.getBoolean("is_deep_link_flag")) {
            // handle deep link
            val doctorIdStr = bundle.getString("doctor_id")
            // A doctor id that is not a valid integer becomes null, which lets the existing
            // consult data keep its own doctor id.
            val doctorId = doctorIdStr?.toIntOrNull()

            // service_id wins when both are present; a pool link puts its id in the same field.
            val serviceId =
                bundle.getString("service_id")
                    ?: bundle.getString("pool_id") // a pool id fills the service id slot

            val source = bundle.getString("source")

            // URLDecoder throws IllegalArgumentException on malformed percent sequences such as
            // "%zz"; the error is logged and the reason becomes null instead of failing the
            // launch.
            val decodeReason = try {
                val reason = bundle.getString("reason") ?: ""
                URLDecoder.decode(reason, "UTF-8")
            } catch (e: Exception) {
                getAppLogger().error("", e)
                null
            }

            // Unlike doctorId, serviceId and reason always take the deep link values, even when
            // these are null. For example, existing data with doctorId 7 and serviceId "a", opened
            // via /teleconsult/doctor/12, becomes doctorId 12 with serviceId null. Without prior
            // data a default RequestConsultData is used.
            val requestConsultData = viewModel.consultData.run {
                (doctorId ?: this?.doctorId).let { doctorId1 ->
                    (this ?: RequestConsultData()).copy(
                        doctorId = doctorId1,
                        reason = decodeReason,
                        serviceId = serviceId
                    )
                }
            }
            viewModel.consultData = requestConsultData
        }
        // Runs for both deep link and normal launches and starts the view model's step sequence.
        viewModel.checkNextStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match extractData, so the merged deep link data and the shop product survive
        // process or configuration recreation.
        outState.putCustom(KEY_REQUEST_CONSULT_DATA, viewModel.consultData)
        outState.putCustom(KEY_CHECK_FROM_SHOP, viewModel.product)
    }

    private fun showIntro(intro: IntroContent?) {
        // A null intro event shows nothing, and only the htmlContent of the intro is carried into
        // the new IntroContent passed to the page.
        intro ?: return
        showPageForResult(
            RK_INTRO, IntroFragment::class, IntroFragment.newArgs(
                IntroContent(
                    intro.htmlContent
                )
            )
        )
    }

    /**
     * Shows the unavailable sheet with the given message; its result under RK_SERVICE_UNAVAILABLE
     * ends the wizard.
     */
    fun `onServiceUnavailableLD`(msg: String?) {
        ServiceUnavailableBS.newArgs(msg)
            .also {
                showDialogForResult(
                    RK_SERVICE_UNAVAILABLE,
                    ServiceUnavailableBS::class,
                    it
                )
            }
    }

    /**
     * Any result from the unavailable sheet closes the wizard; the result bundle is not read.
     */
    fun `onResultServiceUnavailable`() {
        currentDialog.dismiss()
        finish()
    }

    private fun launchDebtView(intent: Intent?) {
        // A null debt intent means there is nothing to pay, so no activity is launched.
        if (intent == null) return
        launchDebtView.launch(intent)
    }

    /**
     * Builds the ongoing-consult sheet. The positive button carries the existing ConsultV2 in its
     * bundle and the second carries the pending request, so the result handler can use either
     * without asking the view model.
     */
    fun `onHasActiveConsultLE`(value: Pair<ConsultV2, RequestConsultData>?) {
        value ?: return
        val consult = value.first ?: return
        val requestConsultData = value.second

        val hasRequestDoctor = requestConsultData.isRequestDoctor()
        // Doctor requests get a "later" label on the second button, while service requests get
        // "request new consult", matching the different outcomes in onResultOngoingConsult.
        val btnLeftText = if (hasRequestDoctor) R.string.later else R.string.request_new_consult
        val buttons = listOf(
            BSButton().copy(
                text = getString(R.string.yes_i_like_to),
                action = DialogInterface.BUTTON_POSITIVE,
                textColor = Color.WHITE,
                backgroundColor = getColor(R.color.blue_3),
                bundle = Bundle().apply { putParcelable("consult", consult) }
            ),
            BSButton().copy(
                text = getString(btnLeftText),
                action = ACTION_SECOND,
                textColor = getColor(R.color.black_1),
                backgroundColor = getColor(R.color.gray_e6e),
                bundle = Bundle().apply {
                    putCustom(KEY_CONSULT_DATA, requestConsultData)
                }
            )
        )

        val input = DialogInput().copy(
            buttons = buttons,
            message = getString(if (hasRequestDoctor) R.string.msg_ongoing_consult_with_doctor else R.string.msg_ongoing_consult),
            title = getString(R.string.ongoing_teleconsult)
        )

        ActionsBSDialog.newArgs(input)
            .also {
                showDialogForResult(
                    RK_ONGOING_CONSULT, ActionsBSDialog::class, it
                )
            }
    }

    /**
     * The branch is chosen from the view model's current consultData, not from the data stored in
     * the dialog button.
     */
    fun onResultOngoingConsult(rk: String, bundle: Bundle) {
        currentDialog.dismiss()
        val requestDoctor = viewModel.consultData.isRequestDoctor()
        val action = bundle.getButton()
        val code = bundle.getActionCode()
        if (requestDoctor) {
            // For a doctor request, positive opens the chat of the existing consult and closes the
            // wizard; the second button only dismisses, with no step completed.
            if (code == DialogInterface.BUTTON_POSITIVE) {
                val consult = bundle.getButton()?.bundle?.getParcelable<ConsultV2>("consult")
                val consultId = consult?.id
                val intent = ConsultMessageActivity.getNewIntent(this, consultId)
                startActivity(intent)
                finish()
            }
        } else {
            if (code == DialogInterface.BUTTON_POSITIVE) {
                // For a service request, positive opens the teleconsult deep link path and closes
                // the wizard.
                startActivity(AppDeepLink.Builder().apply { path("teleconsult") }.build())
                finish()
            } else if (code == ACTION_SECOND)
                viewModel.onDoneStep(
                    ConsultStep.CHECK_ONGOING_CONSULT,
                    action?.bundle?.getCustom<RequestConsultData>(KEY_CONSULT_DATA)
                )
        }
    }

    /**
     * Shows a single dismiss button; whatever the result, onResultDoctorUnavailable closes the
     * wizard.
     */
    fun onDoctorUnavailableLD(unavailableMsg: String) {
        val btnLeftText = getString(R.string.dismiss)
        val buttons = listOf(
            BSButton().copy(
                text = btnLeftText,
                action = DialogInterface.BUTTON_NEGATIVE,
                textColor = getColor(R.color.black_1),
                backgroundColor = getColor(R.color.gray_e6e)
            )
        )

        val input = DialogInput().copy(
            buttons = buttons,
            message = unavailableMsg,
            title = getString(R.string.provider_unavailable)
        )
        ActionsBSDialog.newArgs(input)
            .also {
                showDialogForResult(
                    RK_DOCTOR_UNAVAILABLE, ActionsBSDialog::class, it
                )
            }
    }

    fun onResultDoctorUnavailable(rk: String, bundle: Bundle) {
        currentDialog.dismiss()
        finish()
    }

    private fun openCollectPatientInfoLE(patientInfo: AddInfoInput?) {
        AddInfoStartFragment.newArgs(patientInfo)
            .also {
                showPageForResult(
                    "add_info",
                    AddInfoStartFragment::class,
                    it
                )
            }
    }

    /**
     * The event payload is unused; the page receives consultData as it is when the event fires.
     */
    private fun openTeleArtLE(t: Unit?) {
        ArtConfirmInfoFragment.newArgs(viewModel.consultData)
            .also {
                showPageForResult(
                    "tele_art",
                    ArtConfirmInfoFragment::class,
                    it
                )
            }
    }

    private fun openCollectVitalInfoLE(t: Unit?) {
        CollectVitalInfoFragment.newArgs(viewModel.consultData)
            .also {
                showPageForResult(
                    "collect_vital",
                    CollectVitalInfoFragment::class,
                    it
                )
            }
    }

    private fun openPermissionDlgLE(t: Unit?) {
        showDialogForResult(
            RK_RQ_LACK_PERMISSIONS,
            ConsultLackPermissionBS::class
        )
    }

    /**
     * Only the positive action completes PERMISSION_CHECKLIST; any other code just dismisses and
     * leaves the step unfinished.
     */
    fun onResultLackPermission(rq: String, b: Bundle) {
        currentDialog.dismiss()
        val code = b.getActionCode()
        if (code != DialogInterface.BUTTON_POSITIVE) return
        viewModel.onDoneStep(ConsultStep.PERMISSION_CHECKLIST, Unit)
    }

    private fun openCheckoutLE(t: Unit?) {
        CheckoutConsultFragment.newArgs(viewModel.consultData)
            .also {
                showPageForResult(
                    "ignore",
                    CheckoutConsultFragment::class,
                    it
                )
            }
    }

    /**
     * The last argument is true only while the intro page is the active page, when the details
     * page is opened.
     */
    private fun doOpenConsultDetailsLE(pendingData: RequestConsultData?) {
        pendingData ?: return
        childNav.showPage(
            ConsultPatientDetailsFragment::class,
            ConsultPatientDetailsFragment.newArgs(pendingData),
            childNav.activePage is IntroFragment
        )
    }

    /**
     * Positive opens the app's permission settings through SystemUtils; other codes only dismiss.
     */
    fun onResultSetting(b: Bundle) {
        currentDialog.dismiss()
        val code = b.getActionCode()
        if (code != DialogInterface.BUTTON_POSITIVE) return
        SystemUtils.openAppPermission(this)
    }


    /**
     * Nothing is logged until analytics is initialized. The category depends on whether a doctor
     * was requested, the item name uses the English continue label, and null ids go through
     * paramNullable.
     */
    fun logGA() {
        val data = viewModel.consultData
        if (isAnalyticsInitialized()) getFirebaseAnalytics().logEvent("click_button") {
            val category = if (data.isRequestDoctor()) "consult_doctor" else "consult_service"
            val name = getEngString(R.string.continue_label)
            val serviceId = data?.serviceId
            val doctorId = data?.doctorId

            paramNullable("category", category)
            paramNullable(FirebaseAnalytics.Param.ITEM_NAME, name)
            paramNullable("service_id", serviceId)
            paramNullable("doctor_id", doctorId)
        }
    }

    companion object {
        const val KEY_REQUEST_CONSULT_DATA = "key_request_consult_data"
        const val KEY_CHECK_FROM_SHOP = "key_check_from_shop"
        const val KEY_CHECKED_POOL_AVAILABLE = "key_checked_pool_available"
        const val RK_INTRO = "rk_intro"
        const val KEY_CONSULT_DATA = "key_consult_data"

        const val RK_SERVICE_UNAVAILABLE = "rk_service_unavailable"
        const val RK_DOCTOR_UNAVAILABLE = "rk_doctor_unavailable"
        const val RK_ONGOING_CONSULT = "rk_ongoing_consult"
        const val RK_RQ_LACK_PERMISSIONS = "rk_lack_permissions"
        /**
         * A custom action code for the second sheet button, kept apart from the negative
         * DialogInterface button codes such as BUTTON_POSITIVE, which is -1.
         */
        const val ACTION_SECOND = 10

        /**
         * The request data goes through migrateToService before it is stored, so extractData
         * always reads the migrated form.
         */
        @JvmStatic
        fun makeIntent(
            context: Context,
            requestConsultData: RequestConsultData?,
            isCheckedPoolAvailable: Boolean? = null
        ): Intent {
            return Intent(context, RequestConsultWizardActivity::class.java).apply {
                putCustom(
                    KEY_REQUEST_CONSULT_DATA,
                    requestConsultData.migrateToService()
                )
                putExtra(KEY_CHECKED_POOL_AVAILABLE, isCheckedPoolAvailable)
            }
        }

        /**
         * Same as the other overload, but also stores the shop product that extractData reads
         * under KEY_CHECK_FROM_SHOP.
         */
        @JvmStatic
        fun makeIntent(
            context: Context,
            requestConsultData: RequestConsultData?,
            isCheckedPoolAvailable: Boolean? = null,
            fromShop: ShopProduct?
        ): Intent {
            return Intent(context, RequestConsultWizardActivity::class.java).apply {
                putCustom(
                    KEY_REQUEST_CONSULT_DATA,
                    requestConsultData.migrateToService()
                )
                putExtra(KEY_CHECKED_POOL_AVAILABLE, isCheckedPoolAvailable)
                putExtra(KEY_CHECK_FROM_SHOP, fromShop)
            }
        }
    }
}
