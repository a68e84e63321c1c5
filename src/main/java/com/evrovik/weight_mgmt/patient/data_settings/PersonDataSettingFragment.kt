package com.evrovik.weight_mgmt.patient.data_settings

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.evrovik.fitbit.screen.profile.FitbitAccountFragment
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogActionWithShareDr
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.units_of_measurement.dialog.SelectTypeUnitsMeasurementDialog

class PersonDataSettingFragment :
	BaseMVVMFragment<PersonDataSettingFragmentVM, WMVMFactory>() {

	override fun doObserver(): PersonDataSettingFragmentVM.() -> Unit = {
		observeLV(hasChangeSettings) {
			setFragmentResult(Bundle().apply {
				// -1 is the value of Activity.RESULT_OK, so the parent sees this as a successful
				// result whenever hasChangeSettings emits.
				putActionCode(-1)
			})
		}
	}

	override fun extractData(bundle: Bundle) {
		super.extractData(bundle)
		// From API 33 the typed getParcelable overload is used; older versions only have the
		// deprecated untyped call. Both return null when the key is absent.
		viewModel.patient = if (Build.VERSION.SDK_INT >= 33) {
			bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
		} else {
			@Suppress("DEPRECATION")
			bundle.getParcelable(EXTRA_PATIENT)
		}
		viewModel.fetchDataUser()
	}

	@Composable
	override fun SetupContent() {
		val dataUserSF = viewModel.fitbitUserSF.collectAsStateWithLifecycle()
		val drSharedDataSF = viewModel.drSharedDataSF.collectAsStateWithLifecycle()
		val unitMeasurementSF = viewModel.unitMeasurementSF.collectAsStateWithLifecycle()

		PersonDataSettingContent(
			onClickBack = { onBackHandled() },
			onClickActionDr = ::onActionDr,
			onClickAddDrAccessData = ::addDrToShare,
			onClickConnectFitbit = ::connectWithFitbit,
			onClickFitbitAccountDetail = ::goFitbitAccountDetail,
			patient = viewModel.patient,
			dataFitbitUserState = dataUserSF.value,
			drDataSate = drSharedDataSF.value,
			unitMeasurement = unitMeasurementSF.value.value.replaceFirstChar { it.uppercase() },
			onClickMeasurement = ::onClickMeasurement
		)
	}

	override fun logScreenFirebase() {
		if (isAnalyticsInitialized()) {
			firebaseAnalytics.logEvent(
				FirebaseAnalytics.Event.SCREEN_VIEW,
				bundleOf(
					FirebaseAnalytics.Param.SCREEN_NAME to "HealDataSetting",
					FirebaseAnalytics.Param.SCREEN_CLASS to null
				)
			)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		registerDialogResultListener(RK_ACTION_DR) { _, bundle ->
			resultActionData(bundle)
		}
		registerFragmentResultListener(RK_ADD_DR) { _, bundle ->
			resultAddDr(bundle)
		}

		registerDialogResultListener(
			RK_SELECT_MEASURE, resultListenerParam = ::onResultUnitMeasure
		)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Stores the patient under the same EXTRA_PATIENT key that newArgs writes and extractData
		// reads, so a restored bundle can be read the same way.
		outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
	}

	override fun onBackHandled(): Boolean {
		sendToNav { it.goBack() }
		// Returning true marks the back press as consumed.
		return true
	}

	private fun addDrToShare() {
		showPageForResult(RK_ADD_DR, FindDrShareDataFragment::class)
	}

	private fun onActionDr(user: UserWmPlan) {
		val paramsDialog = DialogActionWithShareDr.newArgs(user.id)
		showDialogForResult(
			RK_ACTION_DR, DialogActionWithShareDr::class, paramsDialog
		)
	}

	/**
	 * Activity-result launchers must be registered before the fragment is started, so they are
	 * created as property initializers. This callback refetches whatever the result code is.
	 */
	private val launchLoginFitbit = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		viewModel.fetchDataUser()
	}
	private fun connectWithFitbit() {
		val intent = Intent(context, LoginActivityFitbit::class.java)
		launchLoginFitbit.launch(intent)
	}

	/**
	 * Like the login launcher, this refetches the user after the account screen closes, whatever
	 * its result code.
	 */
	private val launchFitbitUser = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		viewModel.fetchDataUser()
	}
	private fun goFitbitAccountDetail() {
		val args = FitbitAccountFragment.newArgs(
			dataUser = viewModel.fitbitUserSF.value,
			patient = viewModel.patient
		)
		val intent = OpenActivity2.getIntent(
			context, FitbitAccountFragment::class.java, args
		)
		launchFitbitUser.launch(intent)
	}

	private fun onClickMeasurement() {
		val unit = viewModel.unitMeasurementSF.value
		val arg = SelectTypeUnitsMeasurementDialog.newArgs(unit)
		showDialogForResult(
			RK_SELECT_MEASURE, SelectTypeUnitsMeasurementDialog::class, arg
		)
	}

	private fun onResultUnitMeasure(rKey: String, bundle: Bundle) {
		// The dialog is dismissed for every result. The unit is updated only on RESULT_OK.
		currentDialog.dismiss()
		val actionCode = bundle.getActionCode()
		if (actionCode == Activity.RESULT_OK) {
			viewModel.updateUnitMeasurement(bundle)
		}
	}

	private fun resultActionData(b: Bundle) {
		// Any code other than RESULT_OK leaves sharing unchanged.
		currentDialog.dismiss()

		val actionCode = b.getActionCode()
		when (actionCode) {
			Activity.RESULT_OK -> {
				viewModel.stopShareData(b)
			}

			else -> {}
		}
	}

	/**
	 * This result comes from a page rather than a dialog, so there is nothing to dismiss.
	 */
	private fun resultAddDr(b: Bundle) {
		val actionCode = b.getActionCode()
		when (actionCode) {
			Activity.RESULT_OK -> {
				viewModel.fetchListDr()
			}

			else -> {}
		}
	}

	companion object {
		const val RK_ACTION_DR = "rk_action_dr"
		const val RK_ADD_DR = "rk_add_dr"
		const val RK_SELECT_MEASURE = "rk_select_measure"

		const val EXTRA_PATIENT = "extra_patient"
		fun newArgs(patient: VitalPatientData?) = bundleOf(
			EXTRA_PATIENT to patient
		)
	}
}
