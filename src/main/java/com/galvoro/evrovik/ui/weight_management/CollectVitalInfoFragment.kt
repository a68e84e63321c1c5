/*
 * Collects height, weight and waist for a weight-management flow, shows the resulting BMI and a
 * risk label, then hands the values on. The fragment copies its arguments into CollectVitalInfoVM,
 * asks it to load vital data, and draws the view model's state flows. Each field opens
 * DialogSelectVitalInfo, whose result comes back through the shared "extra_rk_key" listener to
 * updateDataFromPicker. On the button, valid values take one of three paths: an edit mode saves
 * them through the view model, a consult request is finished over EventBus, or a booking request
 * opens the confirmation page.
 */
package com.galvoro.evrovik.ui.weight_management

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.weight_mgmt.model.BMIScore
import com.evrovik.weight_mgmt.model.ColorSet
import com.evrovik.weight_mgmt.model.DimensionLevelDetail
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.FormInput
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.white
import com.galvoro.evrovik.R
import com.evrovik.weight_mgmt.R as weightManagementR
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.appt.BookingApptInput
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.weight_mgmt.dialog.DialogSelectVitalInfo
import com.galvoro.chat.v2.event.EventBusFinishCustomizedConsultFlow
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.semiBold
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.appointment.bookv2.ConfirmBookApptFragment
import com.galvoro.units_of_measurement.*
import org.greenrobot.eventbus.EventBus

class CollectVitalInfoFragment : BaseMVVMFragment<CollectVitalInfoVM, AppVMPFP2>()  {

    /**
     * Argument keys; onSaveInstanceState writes the same three keys again.
     */
    companion object {
        const val EDIT_MODE = "edit_mode"
        const val DATA_REQUEST = "data_request"
        const val DATA_BOOK_APPT = "data_book_appt"

        /**
         * Each newArgs overload fills only one key, so a caller passes a consult request, a
         * booking request or an edit mode, and the other keys stay absent.
         */
        fun newArgs(request: RequestConsultData?): Bundle {
            return Bundle().apply {
                putCustom(DATA_REQUEST, request)
            }
        }

        fun newArgs(request: BookingApptInput?): Bundle {
            return Bundle().apply {
                putCustom(DATA_BOOK_APPT, request)
            }
        }

        fun newArgs(mode: EEditMode): Bundle {
            return Bundle().apply {
                putParcelable(EDIT_MODE, mode)
            }
        }
    }

    /**
     * Reacts to updatedValue and ignores null emissions. A non-null value is sent back as a
     * fragment result under requestKey when that key is non-empty, and the screen goes back either
     * way.
     */
    override fun doObserver(): CollectVitalInfoVM.() -> Unit = {
        observeLV(updatedValue) {
            it?.let {
                val key = requestKey
                if (!key.isNullOrEmpty()) {
                    val result = Bundle().apply { putParcelable(key, it) }
                    setFragmentResult(result)
                }
                onBackHandled()
            }
        }
    }
    /**
     * Copies the arguments into the view model and calls getVitalData only after
     * dataConsultRequest, dataApptRequest and editMode are all assigned.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.dataConsultRequest = bundle.getCustom(DATA_REQUEST)
        viewModel.dataApptRequest = bundle.getCustom(DATA_BOOK_APPT)
        // The typed getParcelable exists from Android 13 (TIRAMISU). Older releases need the
        // deprecated untyped call, which the suppression covers.
        viewModel.editMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EDIT_MODE, EEditMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EDIT_MODE)
        }
        viewModel.getVitalData()
    }

    @Composable
    @Suppress("LongMethod")
    override fun SetupContent() {
        // bmiSF drives the BMI text and the risk label, loadingState controls the spinner, and
        // inputDataSF gives one input row per entry.
        val bmiValue by viewModel.bmiSF.collectAsStateWithLifecycle()
        val loadingState by viewModel.loadingState.collectAsState()
        val vitalData by viewModel.inputDataSF.collectAsStateWithLifecycle()
        // The toolbar title is blank in UPDATE_WEIGHT_MANAGEMENT mode. Every other mode, including
        // null, shows the vital information title.
        Scaffold(
            topBar = {
                val title = if (viewModel.editMode == EEditMode.UPDATE_WEIGHT_MANAGEMENT) "" else stringResource(R.string.vital_infomation)
                AppToolBarTextV2(
                    title = title,
                    navIcon = R.drawable.ic_ios_back,
                    onNavClick = { onBackHandled() }
                )
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(color = Color.White)
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(24.dp))
                // headerFlow returns a composable lambda, so the second pair of parentheses runs
                // it here inside the Column.
                headerFlow()()
                // Rows follow the order of inputDataSF. Tapping a row opens the picker for that
                // entry's type, which showDialogSelectVital maps 0 to height, 1 to weight and
                // anything else to waist.
                vitalData.forEach {
                    ItemInputWeightInfo(
                        label = it.title,
                        hint = it.hint,
                        value = it.value,
                        isValid = it.isValid,
                        tag = it.tagToTest,
                        onClick = { openDialogSelectData(it.type) }
                    )
                    Spacer(Modifier.height(24.dp))
                }

                AppTextBold14(text = stringResource(id = R.string.your_bmi_is))
                Spacer(Modifier.height(12.dp))
                // A missing BMI is shown as 0.0 formatted, while the risk label below treats the
                // same null as not defined.
                AppText(
                   text = (bmiValue ?: 0.0).formatBMI(),
                   fontSize = 32.sp,
                   fontWeight = FontWeight.SemiBold,
                   modifier = Modifier.customTag("tv_bmi_value")
                )

                weightStatus(Modifier, bmiValue)()
                // Takes the remaining space in the Column so the button is pushed toward the
                // bottom.
                Spacer(Modifier.weight(1f))
                Spacer(modifier = Modifier.height(24.dp))
                // The label follows editMode: EDIT_INFO saves, UPDATE_WEIGHT_MANAGEMENT joins, and
                // any other value, including null, continues.
                AppButtonBlue(
                    modifier = Modifier.fillMaxWidth(),
                    text = when (viewModel.editMode) {
                        EEditMode.EDIT_INFO -> stringResource(R.string.save)
                        EEditMode.UPDATE_WEIGHT_MANAGEMENT -> stringResource(R.string.join_now)
                        else -> stringResource(R.string.continue_label)
                    },
                    tag = "btn_continue"
                ) { onButtonClick() }
                Spacer(Modifier.height(16.dp))
            }

            // Shown only while loadingState is LOADING, filling the whole content area.
            if (loadingState == Status.LOADING) LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    /**
     * height, weight and waist arrive in the system named by unitMeasurement, which onButtonClick
     * takes from the view model's current unit.
     */
    private fun goToConfirm(
        height: Double,
        weight: Double,
        bmi: Double,
        waist: Double,
        unitMeasurement: String
    ) {
        // Any non-null edit mode stops here. The values go to updateVitalData, with no analytics
        // event and no consult or booking hand-off.
        if (viewModel.editMode != null) {
            viewModel.updateVitalData(
                weight = weight,
                height = height,
                waist = waist,
                bmi = bmi
            )
            return
        }
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("click_button") {
                param("item_name", "Continue")
            }
        }

        // getOtherUnitMeasure gives the system not in use, and each value is converted into it for
        // the text in brackets. For example, with imperial input the other system is METRIC, so a
        // height of 70 goes through inToCm to about 177.8.
        val convertValue = viewModel.getOtherUnitMeasure()
        val unitMeasure = viewModel.unitMeasure
        val secondHeight = if (convertValue == UnitMeasurement.METRIC) {
            height.inToCm()
        } else {
            height.cmToInches()
        }
        val secondWeight = if (convertValue == UnitMeasurement.METRIC) {
            weight.toKg()
        } else {
            weight.toLbs()
        }
        val secondWaist = if (convertValue == UnitMeasurement.METRIC) {
            waist.inToCm()
        } else {
            waist.cmToInches()
        }
        // Each measurement is shown in the chosen unit followed by the other unit in brackets
        val contentConsult = "\nHeight: " +
                unitMeasure.formatHeight(height) + " (" + convertValue.formatHeight(secondHeight) + ")" +
                "\nWeight: " +
                unitMeasure.formatWeight(weight.formatWeight()) + " (" + convertValue.formatWeight(secondWeight.formatWaist()) + ")" +
                "\nWaist: " +
                unitMeasure.formatWaist(waist.formatWaist()) + " (" + convertValue.formatWaist(secondWaist.formatWaist()) + ")" +
                "\n" +
                getString(R.string.bmi_, bmi.formatBMI())
        // Consult path: the measurement text is appended to the original reason, and the raw
        // values are attached as weightProgram. The copy is then posted as
        // EventBusFinishCustomizedConsultFlow to whichever subscriber is registered.
        if (viewModel.dataConsultRequest != null) {
            val data = viewModel.dataConsultRequest ?: RequestConsultData()
            val vitalData = VitalManagementInfo(
                height = height,
                weight = weight,
                bmi = bmi,
                waist = waist,
                systemOfMeasurement = unitMeasurement
            )
            EventBus.getDefault().post(EventBusFinishCustomizedConsultFlow(
                data.copy(
                    reason = viewModel.dataConsultRequest?.reason + contentConsult,
                    weightProgram = vitalData
                )
            ))
        } else if (viewModel.dataApptRequest != null){
            val data = viewModel.dataApptRequest ?: BookingApptInput()
            val fragment = ConfirmBookApptFragment.newInstance(
                data.copy(
                    reason = viewModel.dataApptRequest?.reason + contentConsult,
                    weightProgram = VitalManagementInfo(
                        height = height,
                        weight = weight,
                        bmi = bmi,
                        waist = waist,
                        systemOfMeasurement = unitMeasurement
                    )
                )
            )

            sendToNav { it.showPage(fragment) }
        }

    }

    /**
     * The header depends on editMode: null shows the consult intro texts, UPDATE_WEIGHT_MANAGEMENT
     * shows the measurement heading, and EDIT_INFO shows neither.
     */
    private fun headerFlow(): @Composable () -> Unit = @Composable {
        if (viewModel.editMode == null) {
            AppTextBold20(text = stringResource(R.string.let_doctor_know_advance))
            Spacer(Modifier.height(12.dp))
            AppTextNormal14(text = stringResource(R.string.to_save_time_consult))
            Spacer(Modifier.height(32.dp))
        }

        if (viewModel.editMode == EEditMode.UPDATE_WEIGHT_MANAGEMENT) {
            AppText(
                text = stringResource(R.string.let_us_know_current_measure),
                style = TextStyles.Text15.semiBold.copy(fontSize = 24.sp),
            )
            Spacer(Modifier.height(32.dp))
        }
    }

    /**
     * UPDATE_WEIGHT_MANAGEMENT logs WMMeasure; every other mode, and null, logs ProfileEditVital.
     */
    override fun logScreenFirebase() {
        if (viewModel.editMode == EEditMode.UPDATE_WEIGHT_MANAGEMENT) {
            logOnlyScreenName("WMMeasure")
            return
        }
        logOnlyScreenName("ProfileEditVital")
    }

    /**
     * Always reports the back press as handled and leaves navigation to the nav host; doObserver
     * also calls it after sending a result.
     */
    override fun onBackHandled(): Boolean {
        sendToNav { it.goBack() }
        return true
    }

    /**
     * Does nothing when isValidData fails. Otherwise the current state flow values are passed on,
     * with a null BMI sent as 0.0.
     */
    private fun onButtonClick() {
        if (viewModel.isValidData()) goToConfirm(
            viewModel.heightSF.value,
            viewModel.weightSF.value,
            viewModel.bmiSF.value ?: 0.0,
            viewModel.waistSF.value,
            viewModel.unitMeasure.unitValue
        )
    }

    /**
     * Keeps the current requests and mode under the same keys the companion argument builders use.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(DATA_REQUEST, viewModel.dataConsultRequest)
        outState.putCustom(DATA_BOOK_APPT, viewModel.dataApptRequest)
        outState.putParcelable(EDIT_MODE, viewModel.editMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This key must match the requestKey given to showDialogForResult, or picker results would
        // not reach resultSelectVital.
        registerDialogResultListener("extra_rk_key") { _, bundle ->
            resultSelectVital(bundle)
        }
    }

    private fun openDialogSelectData(type: Int) { showDialogSelectVital(type) }

    /**
     * Dismisses the open dialog first, then passes the value read by
     * DialogSelectVitalInfo.getValue to updateDataFromPicker.
     */
    private fun resultSelectVital(bundle: Bundle) {
        currentDialog.dismiss()
        viewModel.updateDataFromPicker(DialogSelectVitalInfo.getValue(bundle))
    }


    private fun showDialogSelectVital(type: Int) {
        // Fills the picker with the field's current value; type 0 is height, 1 is weight and any
        // other number falls back to waist.
        val default = when(type) {
            0 -> viewModel.heightSF.value
            1 -> viewModel.weightSF.value
            else -> viewModel.waistSF.value
        }
        showDialogForResult(
            requestKey = "extra_rk_key",
            dialogClazz = DialogSelectVitalInfo::class,
            args = DialogSelectVitalInfo.newArgs(type, default)
        )
    }
}

/**
 * A form row whose click runs onClick; tag becomes the row's test tag through customTag.
 */
@Composable
private fun ItemInputWeightInfo(
    label: String,
    value: String,
    hint: String,
    isValid: Boolean,
    onClick: () -> Unit,
    tag: String
) {
    // Every field shows the same arrow-down trailing icon. Only the texts, valid state, click
    // action and tag differ between fields.
    FormInput(
        modifier = Modifier
            .fillMaxWidth()
            .customTag(tag),
        label = label,
        value = value,
        hint = hint,
        isValid = isValid,
        onClickItemView = onClick,
        trailIcon = {
            AppImage(
                painter = painterResource(id = R.drawable.ic_arrow_down_16)
            )
        },
    )
}

/**
 * Preview of one row with an empty value, valid state and a click that does nothing.
 */
@Preview
@Composable
private fun ItemInputWeightInfoPreview() {
    ItemInputWeightInfo(
        "Your height",
        "",
        "Your height",
        true,
        {},
        "",
    )
}

/**
 * Returns a composable lambda that draws the cardiovascular risk heading and a pill-shaped label;
 * the modifier argument applies only to that label.
 */
private fun weightStatus(modifier: Modifier = Modifier, bmi: Double?): @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(
        text = stringResource(id = R.string.cardiovascular_disease_risk)
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Without a BMI value the risk is shown as "not defined"
    val bmiScore = if (bmi == null) {
        DimensionLevelDetail(
            DimensionLevel.LEVEL_1,
            ColorSet(
                bgColor = Color(0xFFEFF2F5),
                textColor = Color(0xFF6A7882),
            ),
            textRes = weightManagementR.string.not_defined
        )
    } else {
        // A non-null BMI is mapped by BMIScore.findLevelDetail to the text resource and colors
        // used for the label.
        BMIScore.findLevelDetail(bmi)
    }
    AppText(
        text = stringResource(id = bmiScore.textRes),
        textStyle = TextStyles.Text13.medium.white,
        color = bmiScore.colorSet.textColor,
        modifier = modifier
            .background(bmiScore.colorSet.bgColor!!, RoundedCornerShape(100.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .customTag("tv_bmi_risk")
    )
}
