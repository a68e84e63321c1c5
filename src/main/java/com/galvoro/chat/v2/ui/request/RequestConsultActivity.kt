/*
 * Starts a consult request from intent extras or deep-link parameters and routes the user to an
 * intro page, a debt screen or the patient-details page. After the login check, onAlreadyLogin
 * fills the view model's consultData and calls realizeConsultData; the view model answers through
 * poolLD, showIntroLD and errorLD, which doObserver wires to the handlers here. An intro result
 * and a debt-screen result both resume the same check: debt first, otherwise patient details.
 * Errors show a dialog whose confirmation finishes the activity.
 */
package com.galvoro.chat.v2.ui.request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.IntroContent
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.actionCode
import com.galvoro.core.ui.dialog.AppDialogFragment
import com.galvoro.core.ui.dialog.Builder
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.intro.IntroFragment
import com.galvoro.evrovik.ui.teleconsult.consult_details.ConsultPatientDetailsFragment
import java.net.URLDecoder

@Deprecated("Use RequestConsultWizardActivity instead")
class RequestConsultActivity : BaseMVVMActivity<RequestConsultVM, AppVMPFP2, ActivityOpenBinding>() {

    /**
     * The data keys are used by the intents, by extractData and by onSaveInstanceState, so all
     * three must stay in step; the RK_ keys match the result listeners to the pages and dialogs
     * they open.
     */
    companion object {
        private const val KEY_REQUEST_CONSULT_DATA = "key_request_consult_data"
        private const val KEY_CHECKED_POOL_AVAILABLE = "key_checked_pool_available"
        private const val KEY_CHECK_FROM_SHOP = "key_check_from_shop"
        private const val RK_ERR_DIALOG = "rk_err_dialog"
        private const val RK_INTRO = "rk_intro"

        @JvmStatic
        fun makeIntent(
            context: Context,
            requestConsultData: RequestConsultData?,
            isCheckedPoolAvailable: Boolean? = null
        ) = Intent(context, RequestConsultActivity::class.java).apply {
            putCustom(KEY_REQUEST_CONSULT_DATA, requestConsultData)
            putExtra(KEY_CHECKED_POOL_AVAILABLE, isCheckedPoolAvailable)
        }

        /**
         * Same as the first overload but also stores the shop product, which extractData reads
         * back with getParcelable.
         */
        @JvmStatic
        fun makeIntent(
            context: Context,
            requestConsultData: RequestConsultData?,
            isCheckedPoolAvailable: Boolean? = null,
            fromShop: ShopProduct?
        ) = Intent(context, RequestConsultActivity::class.java).apply {
            putCustom(KEY_REQUEST_CONSULT_DATA, requestConsultData)
            putExtra(KEY_CHECKED_POOL_AVAILABLE, isCheckedPoolAvailable)
            putExtra(KEY_CHECK_FROM_SHOP, fromShop)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.consultData = bundle
            .getCustom<RequestConsultData>(KEY_REQUEST_CONSULT_DATA)
        // getBoolean returns false when the extra is missing or was put as null.
        viewModel.isCheckedPoolAvailable = bundle
            .getBoolean(KEY_CHECKED_POOL_AVAILABLE)
        viewModel.product = bundle.getParcelable(KEY_CHECK_FROM_SHOP)
    }

    override fun doObserver(): RequestConsultVM.() -> Unit = {
        this@RequestConsultActivity.observeLV(poolLD, ::onRequestConsult)
        this@RequestConsultActivity.observeLV(showIntroLD, ::onShowIntro)
        this@RequestConsultActivity.observeLV(errorLD, ::onErrorRequest)
        this@RequestConsultActivity.observeLV(debtLD) { }
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerDialogResultListener(RK_ERR_DIALOG) { _, _ -> onErrDialog() }
        registerFragmentResultListener(RK_INTRO) { _, result -> onShowIntroResult(result) }
        // Both listeners are registered before this return so results still arrive after
        // recreation; only a fresh start runs the login check and the loading flow.
        if (savedInstanceState != null) return
        deepLinkBehavior.assetRequireLogin(this, { onAlreadyLogin(intent.extras) })
    }

    private fun onAlreadyLogin(bundle: Bundle?) {
        if (bundle == null) return
        // Only deep links override consultData; other starts go straight to realizeConsultData
        // with the extracted data.
        val isFromDeepLink = bundle.getBoolean("is_deep_link_flag", false)
        if (isFromDeepLink) {
            val doctorId = bundle.getString("doctor_id")?.toIntOrNull()
            val pool = bundle.getString("pool_id")
            val source = bundle.getString("source")
            // A decoding failure is logged and the reason becomes null.
            val reason = try {
                val text = bundle.getString("reason")
                URLDecoder.decode(text ?: "", "UTF-8")
            } catch (e: Exception) {
                appLogger.error("", e)
                null
            }
            val data = viewModel.consultData
            val uri = bundle.getParcelable<Uri>("android.intent.extra.REFERRER")
            // doctorId is kept from the existing data unless doctor_id parses as an int, while
            // reason is always replaced. For poolId, a referrer whose last path segment contains
            // weight_management wins even over pool_id, then pool_id, then the existing poolId.
            viewModel.consultData = (data ?: RequestConsultData()).copy(
                doctorId = doctorId ?: data?.doctorId,
                reason = reason,
                poolId = when {
                    uri?.lastPathSegment?.contains("weight_management") == true -> {
                        PoolIdEnum.WEIGHT_PROGRAM.value
                    }
                    pool == null -> data?.poolId
                    else -> pool
                }
            )
        }
        viewModel.realizeConsultData()
    }

    private fun onErrDialog() {
        // The dialog is dismissed before finishing so it is not left attached to the closing
        // activity.
        currentDialog.dismiss()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(KEY_REQUEST_CONSULT_DATA, viewModel.consultData)
        outState.putCustom(KEY_CHECK_FROM_SHOP, viewModel.product)
    }

    private fun onErrorRequest(message: String) {
        val builder = Builder().copy(positiveText = getString(R.string.dialog_positive), message = message)
        showDialogForResult(RK_ERR_DIALOG, AppDialogFragment::class, AppDialogFragment.newArgs(builder))
    }

    private fun onShowIntroResult(bundle: Bundle) {
        val actionCode = bundle.actionCode
        // Any other action code leaves the intro page showing and stops the flow.
        if (actionCode != RESULT_OK) return
        if (hasDebt()) {
            goDebtView()
        } else {
            openRequestConsult()
        }

    }

    private fun onShowIntro(content: IntroContent) {
        showPageForResult(RK_INTRO, IntroFragment::class, IntroFragment.newArgs(content))
    }

    private fun onRequestConsult(data: ConsultPoolConfig?) {
        // intro
        if (data?.htmlIntroContent != null) {
            viewModel.showIntroLD.postValue(IntroContent(data.htmlIntroContent))
            return
        }
        // debts
        if (hasDebt()) {
            goDebtView()
        } else {
            openRequestConsult()
        }
    }

    private fun openRequestConsult() {
        val args = ConsultPatientDetailsFragment.newArgs(viewModel.createConsultData())
        // The third argument is false when the intro page is on top and true otherwise.
        val clearStack = childNav.activePage is IntroFragment
        childNav.showPage(ConsultPatientDetailsFragment::class, args, !clearStack)
    }

    private fun hasDebt(): Boolean {
        // A debt exists exactly when debtLD holds a non-null value; doObserver observes it with an
        // empty handler.
        return viewModel.debtLD.value != null
    }

    private fun goDebtView() {
        // Does nothing when there is no debt.
        viewModel.debtLD.value?.let {
            launchDebtView.launch(it)
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started.
     */
    private val launchDebtView = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            RESULT_OK -> openRequestConsult()
            else -> if (childNav.activePage == null) finish()
        }
    }
}
