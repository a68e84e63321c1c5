/*
 * Drives a patient's data-settings screen, built in Compose, with three sections: the doctors the
 * patient shares data with, the Fitbit connection, and the unit of measurement. The patient
 * arrives in the arguments under EXTRA_PATIENT and is put on the view model, which then fetches
 * user data. SetupContent collects the view model's state flows and passes plain values into the
 * stateless PersonDataSettingContent tree below. Taps open dialogs, pages or activities, and their
 * results return through the request-key listeners registered in onViewCreated or through the
 * activity launchers. Those results are turned into view-model calls that reload or update the
 * shown state.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import com.galvoro.units_of_measurement.UnitMeasurement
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.fitbit.screen.activity_tracking.InstructionFitbitContent
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppTextNormal17
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.evrovik.weight_mgmt.R

/**
 * Screen host: binds PersonDataSettingFragmentVM state to the composables in this file and handles
 * every navigation result for the screen.
 */
class PersonDataSettingFragment :
	BaseMVVMFragment<PersonDataSettingFragmentVM, WMVMFactory>() {

	/**
	 * Each emission of hasChangeSettings sets a fragment result with action code -1, the value of
	 * Activity.RESULT_OK, which is the same code this class checks in the results it receives.
	 */
	override fun doObserver(): PersonDataSettingFragmentVM.() -> Unit = {
		observeLV(hasChangeSettings) {
			setFragmentResult(Bundle().apply {
				putActionCode(-1)
			})
		}
	}

	/**
	 * Reads the patient with the typed getParcelable on API 33 (TIRAMISU) and later, and with the
	 * deprecated untyped overload before that; a missing key leaves patient null.
	 * onSaveInstanceState writes the patient under this same key.
	 */
	override fun extractData(bundle: Bundle) {
		super.extractData(bundle)
		viewModel.patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
		} else {
			@Suppress("DEPRECATION")
			bundle.getParcelable(EXTRA_PATIENT)
		}
		// Runs only after patient has been assigned on the line above.
		viewModel.fetchDataUser()
	}

	/**
	 * Collects the three flows with collectAsStateWithLifecycle, so collection follows the view
	 * lifecycle and new values recompose the content.
	 */
	@Composable
	override fun SetupContent() {
		val dataUserSF = viewModel.fitbitUserSF.collectAsStateWithLifecycle()
		val drSharedDataSF = viewModel.drSharedDataSF.collectAsStateWithLifecycle()
		val unitMeasurementSF = viewModel.unitMeasurementSF.collectAsStateWithLifecycle()

		PersonDataSettingContent(
			onBack = { onBackHandled() },
			clickActionDr = ::onActionDr,
			addDr = ::addDrToShare,
			connectFitbit = ::connectWithFitbit,
			goFitbitAccount = ::goFitbitAccountDetail,
			data = viewModel.patient,
			fitbitUser = dataUserSF.value,
			drShared = drSharedDataSF.value,
			measurement = unitMeasurementSF.value?.unitValue?.replaceFirstChar { it.uppercase() } ?: "",
			onClickMeasurement = ::onClickMeasurement
		)
	}

	/**
	 * Logs a SCREEN_VIEW event with the screen name "HealDataSetting" and no screen class, and
	 * skips logging when analytics has not been initialised.
	 */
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

	/**
	 * Registers one listener per request key; each key must match the one used by the matching
	 * show call below.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		registerDialogResultListener(RK_ACTION_DR) { _, bundle ->
			resultActionData(bundle)
		}
		// The add-doctor flow is opened with showPageForResult, not as a dialog, so its result is
		// taken with a fragment-result listener instead of a dialog-result listener.
		registerFragmentResultListener(RK_ADD_DR) { _, bundle ->
			resultAddDr(bundle)
		}

		registerDialogResultListener(
			RK_SELECT_MEASURE, listener = ::onResultUnitMeasure
		)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
	}

	/**
	 * Returning true reports the back press as consumed after asking the navigator to go back.
	 */
	override fun onBackHandled(): Boolean {
		sendToNav { it.goBack() }
		return true
	}

	/**
	 * The page's result comes back under RK_ADD_DR and is handled in resultAddDr.
	 */
	private fun addDrToShare() {
		showPageForResult(RK_ADD_DR, FindDrShareDataFragment::class)
	}

	/**
	 * Only the doctor's id is passed to the action dialog; its answer returns under RK_ACTION_DR
	 * to resultActionData.
	 */
	private fun onActionDr(user: UserWmPlan) {
		val paramsDialog = DialogActionWithShareDr.newArgs(user.id)
		showDialogForResult(
			RK_ACTION_DR, DialogActionWithShareDr::class, paramsDialog
		)
	}

	/**
	 * Registered as a property initialiser because AndroidX requires result launchers to be
	 * registered while the fragment is being created. The callback ignores the result code, so
	 * user data is reloaded even when the Fitbit login is cancelled.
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
	 * Reloads user data after the Fitbit account screen closes, whatever its result, so changes
	 * made there show up when the user comes back.
	 */
	private val launchFitbitUser = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		viewModel.fetchDataUser()
	}
	private fun goFitbitAccountDetail() {
		// Passes a snapshot of the current Fitbit user, which may be null, together with the
		// patient.
		val args = FitbitAccountFragment.newArgs(
			fitbitUser = viewModel.fitbitUserSF.value,
			patient = viewModel.patient
		)
		val intent = OpenActivity2.getIntent(
			context, FitbitAccountFragment::class.java, args
		)
		launchFitbitUser.launch(intent)
	}

	/**
	 * Opens the unit picker pre-selected on the current unit, or on METRIC if no unit has been
	 * loaded yet.
	 */
	private fun onClickMeasurement() {
		val unit = viewModel.unitMeasurementSF.value
		val arg = SelectTypeUnitsMeasurementDialog.newArgs(unit ?: UnitMeasurement.METRIC)
		showDialogForResult(
			RK_SELECT_MEASURE, SelectTypeUnitsMeasurementDialog::class, arg
		)
	}

	/**
	 * Dismisses the dialog before looking at the result, so it closes whether or not a unit was
	 * chosen; the bundle goes to the view model only on RESULT_OK.
	 */
	private fun onResultUnitMeasure(rKey: String, bundle: Bundle) {
		currentDialog.dismiss()
		val actionCode = bundle.getActionCode()
		if (actionCode == Activity.RESULT_OK) {
			viewModel.updateUnitMeasurement(bundle)
		}
	}

	/**
	 * Same pattern as the unit picker: the dialog closes first, the result bundle reaches
	 * stopShareData only on RESULT_OK, and every other code is ignored.
	 */
	private fun resultActionData(b: Bundle) {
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
	 * Does not dismiss anything because the add flow is a page, not a dialog; on RESULT_OK the
	 * shared-doctor list is fetched again.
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
		/**
		 * Builds the arguments that extractData reads back; a null patient is allowed and leaves
		 * the view model's patient null.
		 */
		fun newArgs(patient: VitalPatientData?) = bundleOf(
			EXTRA_PATIENT to patient
		)
	}
}

/**
 * Shows either the connected Fitbit account row or, when there is no usable account, the connect
 * link followed by setup instructions.
 */
@Composable
fun ConnectHealthDataSourceContent(
    modifier: Modifier,
    connectFitbit: () -> Unit,
    goFitbitAccount: () -> Unit,
    user: FitbitUser? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTextNormal16(
            text = stringResource(R.string.connect_health_data_source),
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppTextNormal12(
            text = stringResource(R.string.connect_data_source_des),
            color = Gray_6A7882
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Gray_EFF2F5
        )
        // The account row needs a user whose refreshTokenExpiredAt is null or blank. A null user,
        // or a user with any non-blank value there, falls through to the connect branch. The name
        // shown is fullName, or fitbitUserId when fullName is null.
        if (user != null && user.refreshTokenExpiredAt.isNullOrBlank()) { // show account fitbit
            ItemFitbitAccount(
                modifier = Modifier.fillMaxWidth(),
                ptName = user.fullName ?: user.fitbitUserId,
                ptSub = "Fitbit",
                goFitbitAccount = goFitbitAccount,
                avatar = user.avatar
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
            AppTextNormal14(
                text = stringResource(R.string.connect_fitbit_account),
                modifier = Modifier
                    .customTag(testTag = "btn_connect_fitbit")
                    .fillMaxWidth()
                    .clickWithDeDay(onClick = connectFitbit),
                color = R.color.blue_0984E3
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextNormal15(text = stringResource(R.string.instruction))
            Spacer(modifier = Modifier.height(16.dp))
            InstructionFitbitContent(modifier = Modifier.fillMaxWidth(), textSize = 13.sp)
        }
    }
}

/**
 * One row per shared doctor. Only the trailing "more" icon is clickable, not the whole row; a null
 * title is shown as an empty string.
 */
@Composable
fun ItemDrSharedData(
    modifier: Modifier,
    clickActionDr: () -> Unit,
    drName: String?,
    drTitle: String?,
    avatar: Any?
) {
    ConstraintLayout(
        modifier,
    ) {
        val (ivAvt, tvName, tvTitle, divider, btnAction) = createRefs()
        // The name and title form a packed vertical chain. Its top is tied to the parent here and
        // its bottom to the divider through tvTitle, so the pair sits centred between the row top
        // and the divider.
        val refs = createVerticalChain(tvName, tvTitle, chainStyle = ChainStyle.Packed)
        constrain(refs) {
            top.linkTo(parent.top)
        }
        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .constrainAs(ivAvt) {
                    // The 16 dp top margin on the avatar, plus the divider placed 16 dp below it,
                    // sets the row height to about 16 + 56 + 16 dp plus the 1 dp divider.
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            model = avatar,
            errorImage = R.drawable.ic_avatar_place_holder_doctor

        )
        AppTextNormal16(
            text = drName,
            modifier = Modifier
                .constrainAs(tvName) {
                    start.linkTo(ivAvt.end, margin = 12.dp)
                    // fillToConstraints makes the name take exactly the width between the avatar
                    // and the action icon, each with a 12 dp gap, so long names stay out of the
                    // icon.
                    end.linkTo(btnAction.start, margin = 12.dp)
                    bottom.linkTo(tvTitle.top)
                    width = Dimension.fillToConstraints
                }
                .customTag(testTag = "tv_dr_name")
        )
        AppTextNormal14(
            text = drTitle.orEmpty(),
            modifier = Modifier
                .constrainAs(tvTitle) {
                    start.linkTo(tvName.start)
                    end.linkTo(tvName.end)
                    bottom.linkTo(divider.top)
                    width = Dimension.fillToConstraints
                }
                .customTag(testTag = "tv_dr_title"),
            color = R.color.gray_6A7882
        )
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                top.linkTo(ivAvt.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }, thickness = 1.dp, color = Gray_EFF2F5
        )
        AppImage(
            modifier = Modifier
                .customTag(testTag = "btn_dr_action")
                .constrainAs(btnAction) {
                    // Linking the icon to the parent top and the divider top centres it vertically
                    // in the same band as the text chain.
                    top.linkTo(parent.top)
                    bottom.linkTo(divider.top)
                    end.linkTo(parent.end)
                }
                .clickWithDeDay(onClick = clickActionDr), resId = R.drawable.ic_more_horizontal
        )
    }
}

/**
 * Account row where the whole ConstraintLayout is the click target. The avatar uses a 4 dp rounded
 * corner and falls back to a default Fitbit drawable when loading fails.
 */
@Composable
fun ItemFitbitAccount(
    modifier: Modifier,
    ptName: String?,
    ptSub: String,
    goFitbitAccount: () -> Unit,
    avatar: Any?
) {
    ConstraintLayout(
        modifier
            .customTag(testTag = "btn_item_fitbit_account")
            .clickWithDeDay(onClick = goFitbitAccount)
    ) {
        val (ivAvt, tvName, tvTitle, ivArrowRight) = createRefs()
        val refs = createVerticalChain(tvName, tvTitle, chainStyle = ChainStyle.Packed)
        // Here the text chain is centred on the avatar's top and bottom, not on the parent, so it
        // stays aligned with the image.
        constrain(refs) {
            top.linkTo(ivAvt.top)
            bottom.linkTo(ivAvt.bottom)
        }
        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(ivAvt) {
                    top.linkTo(parent.top, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                },
            model = avatar,
            errorImage = R.drawable.ic_fitbit_default
        )

        AppTextNormal16(
            text = ptName,
            modifier = Modifier
                .constrainAs(tvName) {
                    start.linkTo(ivAvt.end, margin = 12.dp)
                    end.linkTo(ivArrowRight.start, margin = 12.dp)
                    bottom.linkTo(tvTitle.top)
                    width = Dimension.fillToConstraints
                }
                .customTag(testTag = "tv_fitbit_name")
        )
        // The subtitle has no vertical link of its own; its vertical position comes only from the
        // chain, and its right edge follows the name's right edge.
        AppTextNormal14(
            text = ptSub,
            modifier = Modifier.constrainAs(tvTitle) {
                start.linkTo(ivAvt.end, margin = 12.dp)
                end.linkTo(tvName.end)
                width = Dimension.fillToConstraints
            },
            color = R.color.gray_6A7882
        )
        AppImage(
            modifier = Modifier.constrainAs(ivArrowRight) {
                // The arrow is centred on the avatar, matching the text chain.
                top.linkTo(ivAvt.top)
                bottom.linkTo(ivAvt.bottom)
                end.linkTo(parent.end)
            },
            resId = R.drawable.ic_arrow_right_gray_3
        )
    }
}

/**
 * Stateless screen layout. Every parameter has a default so the preview can call it with none; the
 * caller owns all state and passes callbacks for every action.
 */
@Composable
fun PersonDataSettingContent(
    onBack: () -> Unit = {},
    clickActionDr: (UserWmPlan) -> Unit = {},
    addDr: () -> Unit = {},
    connectFitbit: () -> Unit = {},
    goFitbitAccount: () -> Unit = {},
    data: VitalPatientData? = null,
    fitbitUser: FitbitUser? = null,
    drShared: List<UserWmPlan>? = null,
    measurement: String = "",
    onClickMeasurement: () -> Unit = {}
) {
    // The title fills the __data_settings format string with the patient's fullName, or an empty
    // string when there is no patient or no name.
    AppMainContent(
        onNavIconPressed = onBack,
        title = stringResource(R.string.__data_settings, data?.fullName ?: ""),
        isShowBackIcon = true,
        backgroundContent = Gray_F4F7FA
    ) {
        // The column scrolls vertically so all three sections stay reachable on short screens; 24
        // dp spacers separate the white section blocks on the grey background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(modifier = Modifier.height(24.dp))

            ShareHealthDataContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                onClickDr = clickActionDr,
                onAddDr = addDr,
                drShared = drShared
            )

            Spacer(modifier = Modifier.height(24.dp))

            ConnectHealthDataSourceContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(16.dp),
                connectFitbit = connectFitbit,
                goFitbitAccount = goFitbitAccount,
                user = fitbitUser
            )

            Spacer(modifier = Modifier.height(24.dp))

            SettingUnitOfMeasurement(
                modifier = Modifier
                    .customTag(testTag = "btn_unit_measurement")
                    .fillMaxWidth()
                    .background(Color.White),
                measurement = measurement,
                onClickMeasurement = onClickMeasurement
            )
        }

    }
}

/**
 * Tappable row showing the label, the current unit and a chevron.
 */
@Composable
fun SettingUnitOfMeasurement(
    modifier: Modifier = Modifier,
    measurement: String,
    onClickMeasurement: () -> Unit
) {
    // The click modifier comes before padding, so the padding area is part of the tap target.
    Row(
        modifier = modifier
            .clickWithDeDay(onClick = onClickMeasurement)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the label take the free space, pushing the unit value and chevron to the
        // end of the row.
        AppTextNormal17(
            text = stringResource(R.string.units_of_measurement),
            modifier = Modifier.weight(1f)
        )
        AppTextNormal17(text = measurement, color = Gray_6A7882)
        Spacer(modifier = Modifier.width(12.dp))
        AppImage(
            modifier = Modifier.size(16.dp),
            painter = painterResource(R.drawable.ic_next_gray_1),
            scale = ContentScale.Inside
        )
    }
}


/**
 * Lists the shared doctors followed by the add-professional link; the link is shown even when the
 * list is empty.
 */
@Composable
fun ShareHealthDataContent(
    modifier: Modifier,
    onClickDr: (UserWmPlan) -> Unit,
    onAddDr: () -> Unit,
    drShared: List<UserWmPlan>? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTextNormal16(
            text = stringResource(R.string.share_health_data),
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppTextNormal12(
            text = stringResource(R.string.share_health_data_des),
            color = Gray_6A7882
        )
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Gray_EFF2F5
        )
        // A null or empty list draws no doctor rows, so only the header, the divider and the add
        // link remain.
        if (!drShared.isNullOrEmpty()) {
            drShared.forEach {
                ItemDrSharedData(
                    modifier = Modifier.fillMaxWidth(),
                    clickActionDr = { onClickDr(it) },
                    drName = it.name,
                    drTitle = it.doctorTitle?.title,
                    avatar = it.avatar
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        AppTextNormal14(
            text = stringResource(R.string.add_healthcare_prof),
            modifier = Modifier
                .customTag(testTag = "btn_add_healthcare_professional")
                .fillMaxWidth()
                .clickable(onClick = onAddDr),
            color = R.color.blue_0984E3
        )
    }
}


/**
 * With all defaults the preview shows an empty name in the title, no doctor rows, the Fitbit
 * connect branch because the user is null, and an empty unit value.
 */
@Preview
@Composable
fun PreviewPersonDataSettingContent() {
    PersonDataSettingContent()
}
