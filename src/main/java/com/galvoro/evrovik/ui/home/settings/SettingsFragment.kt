/*
 * Runs the profile settings screen, with rows for language, two-factor login, notifications and
 * the unit of measure. Turning 2FA on goes through a government-ID check. A patient without an ID
 * number sees MissInformationDialog, and one with an ID sees ConfirmGovernmentIdDialog. A positive
 * answer from either opens the ID editor, and a RESULT_OK from the editor enables 2FA. Turning 2FA
 * off calls update2fa(false) directly. LiveData from SettingsVM drives the switch state, whether
 * the 2FA row is shown, and the unit text.
 */
package com.galvoro.evrovik.ui.home.settings

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.iam.patient.UserSettings
import com.evrovik.weight_mgmt.patient.wm_mgmt.WeightMgmtSettingFragment
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentProfileSettingsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.homenew.ConfirmGovernmentIdDialog
import com.galvoro.evrovik.ui.main.ActivityIntent
import com.galvoro.evrovik.ui.profile.common.ConstProfile
import com.galvoro.evrovik.ui.profile.common.FragmentEditPatientID
import com.galvoro.units_of_measurement.dialog.SelectTypeUnitsMeasurementDialog

class SettingsFragment :
    BaseMVVMFragment<SettingsVM, AppVMPFP2, FragmentProfileSettingsBinding>() {

    /**
     * Each request key links a dialog opened with showDialogForResult to the handler registered
     * for it in setupViews.
     */
    companion object {
        const val RK_CONFIRM_GOVERNMENT_ID = "rk_confirm_government_id"
        const val RK_MISS_GOVERNMENT_ID = "rk_miss_government_id"
        const val RK_SELECT_MEASURE = "rk_select_measure"
    }

    override val setupViews: FragmentProfileSettingsBinding.() -> Unit = {

        root.safeAreaPadding(vTopPadding)
        setupTriggerBack(toolBar)

        menuLanguage.onClickWithDelay {
            onClickLanguage()
        }

        menu2fa.onClickWithDelay {
            onClickChange2fa()
        }

        menuNotification.onClickWithDelay {
            openWMSettingNotify()
        }

        menuUnitMeasurement.onClickWithDelay { openSelectUnitMeasure() }

        registerDialogResultListener(RK_CONFIRM_GOVERNMENT_ID, ::onResultConfirm)
        registerDialogResultListener(RK_MISS_GOVERNMENT_ID, ::onResultMissInfo)
        registerDialogResultListener(RK_SELECT_MEASURE, ::onResultUnitMeasure)
    }

    override fun doObserver(): (SettingsVM).() -> Unit = {
        observeLV(userSettings) {
            // binding!! assumes the views still exist whenever this LiveData emits.
            binding!!.updateUI(it)
        }

        observeLV(isShow2FaView) {
            // A null value is treated as false, so the 2FA row stays hidden.
            binding!!.menu2fa.visibleOrGone(it ?: false)
        }

        observeLV(unitMeasurementSL) {
            updateUnitType(it)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileSetting")
    }

    private fun onClickLanguage() {
        startActivity(ActivityIntent.getIntent(activity, "FRAGMENT_LANGUAGE"))
    }

    private fun onResultUnitMeasure(requestKey: String, result: Bundle) {
        // The dialog is dismissed whatever button was pressed. Only BUTTON_POSITIVE passes the
        // result on to the view model.
        currentDialog.dismiss()

        if (result.getActionCode() != Dialog.BUTTON_POSITIVE) {
            return
        }

        viewModel.updateUnitMeasurement(result)
    }

    fun checkGovernmentID() {
        // A null patient, a null ID, or an ID of only spaces such as "  " all count as missing and
        // lead to MissInformationDialog.
        if (viewModel.getPatient()?.idNumber.isNullOrBlank()) {
            val info = getString(R.string.no_government_id)
            val des = getString(R.string.sub_no_gov_id)
            val buttonName = getString(R.string.update_government_id)

            val bundle = MissInformationDialog.newArgs(info, des, buttonName)
            showDialogForResult(
                RK_MISS_GOVERNMENT_ID,
                MissInformationDialog::class,
                bundle
            )
            // Returning here stops the confirm dialog from also opening.
            return
        }

        val bundle = ConfirmGovernmentIdDialog.newArgs(viewModel.getPatient()?.idNumber, true)
        showDialogForResult(
            RK_CONFIRM_GOVERNMENT_ID,
            ConfirmGovernmentIdDialog::class,
            bundle
        )
    }

    fun onResultConfirm(requestKey: String, result: Bundle) {
        // On a positive result the dialog is left open. The launchEditPatientID callback closes it
        // once the editor returns.
        if (result.getActionCode() == Dialog.BUTTON_POSITIVE) {
            showEditPatientID()
            return
        }

        // -3 is the value of Dialog.BUTTON_NEUTRAL. This path enables 2FA without editing the ID;
        // any other code does nothing.
        if (result.getActionCode() == -3) {
            currentDialog.dismiss()
            viewModel.update2fa(true)
        }
    }

    fun onResultMissInfo(requestKey: String, result: Bundle) {
        // MissInformationDialog sends -1, which equals BUTTON_POSITIVE, so its action button opens
        // the editor. The close icon sends nothing.
        if (result.getActionCode() == Dialog.BUTTON_POSITIVE) {
            showEditPatientID()
        }
    }

    fun onClickChange2fa() {
        // The check uses != true, so settings that are null or not yet loaded count as off and
        // start the enable flow.
        if (viewModel.userSettings.value?.enable2fa != true) {
            checkGovernmentID()
        } else {
            viewModel.update2fa(false)
        }
    }

    fun openSelectUnitMeasure() {
        val bundle = SelectTypeUnitsMeasurementDialog.newArgs(viewModel.getUnitMeasure())
        showDialogForResult(RK_SELECT_MEASURE, SelectTypeUnitsMeasurementDialog::class, bundle)
    }

    fun openWMSettingNotify() {
        startActivity(OpenActivity2.getIntent(context, WeightMgmtSettingFragment::class.java))
    }

    fun showEditPatientID() {
        val bundle = ConstProfile.sendPatientProfileBundle(viewModel.getPatient())

        val intent = OpenActivity2.getIntent(context, FragmentEditPatientID::class.java, bundle)
        launchEditPatientID.launch(intent)
    }

    /**
     * The launcher is registered when the property is initialised, because
     * registerForActivityResult must be called before the fragment reaches STARTED. The callback
     * always dismisses the open dialog, but only RESULT_OK enables 2FA. A cancelled edit leaves
     * 2FA off.
     */
    val launchEditPatientID: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        currentDialog.dismiss()

        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.update2fa(true)
        }
    }


    fun FragmentProfileSettingsBinding.updateUI(userSettings: UserSettings?) {
        // Null settings show the switch as off.
        swButton.isChecked = userSettings?.enable2fa ?: false
    }

    fun updateUnitType(it: String?) {
        with(binding!!) {
            // A null unit leaves the previous text in place.
            if (it != null) {
                tvUnitValue.text = it
            }
        }
    }

}
