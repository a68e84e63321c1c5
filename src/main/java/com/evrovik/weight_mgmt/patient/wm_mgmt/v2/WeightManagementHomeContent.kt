/*
 * Builds the weight-management home screen from one holder of screen data and click callbacks.
 * Compose picks the scaffold by enrollment state. HomeContent then splits again on
 * ENROLL_NOT_TAKE_ACTION to choose which header and sections to show. Both layouts end with the
 * same block from shareContent: a divider, an optional medication list and the activities list, so
 * a change there shows in every state. The callbacks default to no-ops, which lets the previews
 * build the screen from a state alone.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.vital.VitalPatientData
import com.galvoro.units_of_measurement.UnitMeasurement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_EFF2F5

/**
 * itemMedication is nullable but defaults to an empty list; shareContent hides the medication
 * section in both cases. The Any? callbacks pass whatever the sections emit straight through
 * without a type check.
 */
class WeightManagementHomeContent(
    internal val state: EWMHomeEnrollState,
    internal val quote: String? = null,
    internal val patientData: VitalPatientData? = null,
    internal val itemActivities: List<WMOtherActivity> = emptyList(),
    internal val itemMedication: List<WMMedicationApproachConfig>? = emptyList(),
    internal val unitMeasurement: UnitMeasurement = UnitMeasurement.METRIC,
    internal val dataAiFaceScanToday: AnuraScanRecord? = null,
    internal val lastAiFaceScan: AnuraScanRecord? = null,
    internal val talkWithNurse: Conversation? = null,
    internal val onClickMedication: (WMMedicationApproachConfig) -> Unit = {},
    internal val onClickActivity: (Any?) -> Unit = {},
    internal val onClickBack: () -> Unit = {},
    internal val onClickHelp: () -> Unit = {},
    internal val onClickGetStarted: () -> Unit = {},
    internal val onClickGo: () -> Unit = {},
    internal val onClickViewDetailHealthData: (Any?) -> Unit = {},
    internal val onClickAIScan: () -> Unit = {},
    internal val onClickTalkWithNurse: () -> Unit = {},
    internal val onClickConsultDoctor: () -> Unit = {},
)

@Composable
fun WeightManagementHomeContent.Compose() {
    // Only NOT_ENROLL gets the intro layout; every other state, including FULLY_ENROLL and
    // ENROLL_NOT_TAKE_ACTION, goes to HomeContent.
    if (state == EWMHomeEnrollState.NOT_ENROLL) {
        NotEnroll()
    } else {
        HomeContent()
    }
}

@Composable
fun WeightManagementHomeContent.HomeContent() {
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                title = R.string.weight_management_title,
                navIcon = R.drawable.ic_ios_back,
                endIcon = R.drawable.ic_wm_help,
                onNavClick = onClickBack,
                onEndIconClick = onClickHelp
            )
        },
        containerColor = Color.White
    ) {
        // padding(it) applies all of the scaffold insets, so the content starts below the toolbar,
        // and the whole column, shared sections included, scrolls as one.
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState())
        ) {
            // In this state only the prompt header is shown; the summary, consult section and
            // spacer below are skipped.
            if (state == EWMHomeEnrollState.ENROLL_NOT_TAKE_ACTION) {
                EnrollNotTakenHeader(
                    data = patientData,
                    measurement = unitMeasurement,
                    onClick = onClickGo
                )
            } else {
                // The header shows when there is a non-empty quote or a scan from today. For
                // example, a null quote with today's scan present still shows it, with
                // fullyEnrolled true; an empty quote with no scan hides it.
                if (!quote.isNullOrEmpty() || dataAiFaceScanToday != null
                ) {
                    FullyEnrollHeader(
                        subtitle = quote,
                        fullyEnrolled = dataAiFaceScanToday != null,
                        onClick = onClickAIScan
                    )
                }
                // The summary reads lastAiFaceScan rather than today's scan, and its measure
                // action reuses onClickAIScan, the same callback as the header.
                SummarySection(
                    data = patientData,
                    record = lastAiFaceScan,
                    measurement = unitMeasurement,
                    onShowDetail = onClickViewDetailHealthData,
                    onMeasure = onClickAIScan
                )
                ConsultSection(
                    conversation = talkWithNurse,
                    onClick = onClickTalkWithNurse,
                    onConsultClick = onClickConsultDoctor
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // shareContent returns a composable lambda, so the second pair of parentheses invokes
            // it inside this Column.
            shareContent()()
        }
    }
}

@Composable
fun WeightManagementHomeContent.NotEnroll() {
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                navIcon = {
                    AppImage(
                        modifier = Modifier
                            .customTag("btn_nav_back")
                            .clip(RoundedCornerShape(50))
                            .clickable(onClick = onClickBack)
                            .size(32.dp),
                        resId = R.drawable.ic_wm_intro_back
                    )
                },
                actions = {
                    AppImage(
                        modifier = Modifier
                            .customTag("btn_help")
                            .clip(RoundedCornerShape(50))
                            .clickable(onClick = onClickHelp)
                            .size(32.dp),
                        resId = R.drawable.ic_wm_help_white
                    )
                },
                backgroundColor = Color.Transparent
            )
        },
        containerColor = Color.White
    ) {
        // Only the bottom inset is applied, so the top of the content starts behind the
        // transparent toolbar instead of below it.
        Column(
            modifier = Modifier
                .padding(bottom = it.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // The get-started header sits above the shared sections with a 16dp gap, replacing the
            // enrolled headers and summary.
            GetStartedHeader(onClick = onClickGetStarted)
            Spacer(modifier = Modifier.height(16.dp))
            shareContent()()
        }
    }
}

/**
 * Each preview relies on the defaults: null patient data, scans and quote, empty lists and no-op
 * callbacks. As a result the medication section never appears in previews.
 */
@Preview
@Composable
fun PreviewWeightManagementHome() {
    WeightManagementHomeContent(state = EWMHomeEnrollState.NOT_ENROLL).Compose()
}

@Preview
@Composable
fun PreviewWeightManagementHomeFullyEnroll() {
    WeightManagementHomeContent(state = EWMHomeEnrollState.FULLY_ENROLL).Compose()
}

@Preview
@Composable
fun PreviewWeightManagementHomeNotTakeAction() {
    WeightManagementHomeContent(state = EWMHomeEnrollState.ENROLL_NOT_TAKE_ACTION).Compose()
}

// Sections shown below the header in both the enrolled and not-enrolled layouts.
private fun WeightManagementHomeContent.shareContent(): @Composable () -> Unit =
    {
        HorizontalDivider(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp,
                end = 16.dp, bottom = 16.dp),
            color = Gray_EFF2F5
        )
        if (!itemMedication.isNullOrEmpty()) {
            // orEmpty only meets the non-null parameter type; the check above already rules out
            // null and empty.
            MedicationApproach(
                list = itemMedication.orEmpty(),
                onClick = onClickMedication
            )
            // This divider is drawn only together with the medication list, so an empty list does
            // not leave two dividers stacked above the activities section.
            HorizontalDivider(
                modifier = Modifier.padding(16.dp),
                color = Gray_EFF2F5
            )
        }
        OtherActivitiesSection(
            modifier = Modifier.heightIn(max = 400.dp),
            list = itemActivities,
            onClick = onClickActivity
        )
    }
