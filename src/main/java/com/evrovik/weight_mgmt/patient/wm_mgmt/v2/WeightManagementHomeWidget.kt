/*
 * Builds the Compose pieces of a weight-management home screen. These include a get-started
 * banner, enrollment header cards, a consult section, a medication-approach carousel, an
 * activities grid and a vitals summary row. Each public section takes its data and click lambdas
 * as parameters and renders them straight away, so the caller owns all state and decides what each
 * tap does. Small private or internal item composables draw the individual tiles, and the section
 * composables lay those tiles out in rows, lazy rows or grids. Every parameter has a default,
 * which lets the preview functions at the end render each section with no data.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.velvezo.extensions.formatDecimalHalfUp
import com.evrovik.entities.healthsummary.anura.AnuraScanRecord
import com.evrovik.entities.marketplace.WMMedicationApproachConfig
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.StressScore
import com.evrovik.weight_mgmt.model.getDBP
import com.evrovik.weight_mgmt.model.getSBP
import com.evrovik.weight_mgmt.model.getStress
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.white
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Green_24D07A
import com.galvoro.core.util.extensions.formatAsInteger
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.weightUnit
import java.math.RoundingMode

/**
 * Shows a titled row of consult tiles. The nurse tile appears only when a conversation exists, and
 * the doctor tile is always shown. Tapping the nurse tile calls onClick and tapping the doctor
 * tile calls onConsultClick.
 */
@Composable
fun ConsultSection(
    modifier: Modifier = Modifier,
    conversation: Conversation? = null,
    onClick: () -> Unit = {},
    onConsultClick: () -> Unit = {},
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(text = stringResource(R.string.consult_wm), style = TextStyles.Text17.semiBold)
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // When conversation is null this block emits nothing, so the doctor tile becomes the
            // row's only child.
            conversation?.let {
                // The clip comes before background and clickable so the ripple stays inside the
                // rounded corners. The padding comes last so the whole bordered box, including its
                // inset, responds to taps.
                Column(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .clip(RoundedCornerShape(4.dp))
                        .background(White)
                        .border(1.dp, Gray_DEE5EB, RoundedCornerShape(4.dp))
                        .clickable(onClick = onClick)
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppImage(
                        modifier = Modifier
                            .size(44.dp),
                        resId = R.drawable.ic_wm_talk_nurse
                    )
                    AppText(
                        text = stringResource(R.string.talk_with_nurse),
                        style = TextStyles.Text15.medium
                    )
                }
            }
            // In a Row, this fraction applies to the width still free after earlier children. With
            // a nurse tile present at half width, 1.0f takes the rest of the row, giving two
            // near-equal tiles. Without a nurse tile, 0.5f keeps the doctor tile at half width
            // instead of stretching it across the row.
            Column(
                Modifier
                    .fillMaxWidth(conversation?.let { 1.0f } ?: 0.5f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(White)
                    .border(1.dp, Gray_DEE5EB, RoundedCornerShape(4.dp))
                    .clickable(onClick = onConsultClick)
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppImage(
                    modifier = Modifier
                        .size(44.dp),
                    resId = R.drawable.ic_wm_consult_doctor
                )
                AppText(
                    text = stringResource(R.string.wm_consult_doctor),
                    style = TextStyles.Text15.medium
                )
            }
        }
    }
}

/**
 * Wraps the not-yet-taken enrollment content in an elevated white card with 16dp of outer padding.
 * It forwards data, onClick and measurement unchanged to EnrollNotTakenHeaderContent.
 */
@Composable
fun EnrollNotTakenHeader(
    data: VitalPatientData? = null,
    measurement: UnitMeasurement = UnitMeasurement.METRIC,
    onClick: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .padding(16.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = White,
            contentColor = White
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // The content function takes its arguments in the order data, onClick, measurement, which
        // differs from this function's parameter order.
        EnrollNotTakenHeaderContent(data, onClick, measurement)
    }
}

/**
 * Overlays an 80dp illustration on the top-right corner of an elevated card holding the enrollment
 * status content.
 */
@Composable
fun FullyEnrollHeader(modifier: Modifier = Modifier, subtitle: String? = null, fullyEnrolled: Boolean = false, onClick: () -> Unit = {}) {
    Box(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
        // The 24dp top padding pushes the card down inside the Box. Because the image below is
        // aligned to the Box's top edge, it sticks out above the card by that amount.
        Card(
            modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = White,
                contentColor = White
            ),
            elevation = CardDefaults.elevatedCardElevation(
                defaultElevation = 8.dp
            )
        ) {
            FullyEnrollHeaderContent(fullyEnrolled, subtitle, onClick)
        }
        // This is declared after the card, so it draws on top of the card's shadow and content.
        AppImage(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = 12.dp)
                .size(80.dp),
            resId = R.drawable.ic_wm_enroll_header
        )
    }
}

/**
 * Full-width banner with a background image, a large title, a description and a green get-started
 * button that calls onClick.
 */
@Composable
fun GetStartedHeader(onClick: () -> Unit = {}) {
    val style = TextStyles.Text15
    // The aspectRatio of 0.83 sets height as width divided by 0.83, so a 360dp-wide screen gets a
    // banner about 434dp tall. The solid colour is painted before the image, so it fills any area
    // that ContentScale.Fit leaves uncovered. The padding comes after paint, so it insets only the
    // text and button, not the image.
    Column(
        Modifier
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
            .aspectRatio(0.83f)
            .background(Color(0xFF002847))
            .paint(painterResource(R.drawable.bg_wm_home_start), contentScale = ContentScale.Fit)
            .padding(32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(text = stringResource(R.string.weight_management_break_line), style = style.bold.white.copy(fontSize = 32.sp))
        AppText(
            text = stringResource(R.string.wm_home_get_started_des),
            modifier = Modifier.padding(vertical = 24.dp),
            style = style.white
        )
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(44.dp).customTag("btn_get_started"),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Green_24D07A,
            )
        ) {
            AppText(text = stringResource(R.string.wm_get_started))
        }
    }
}

/**
 * Centres a small grey label above a semibold value.
 */
@Composable
internal fun ItemInfo(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        AppText(text = label, style = TextStyles.Text13.gray)
        AppText(text = value, style = TextStyles.Text15.semiBold)
    }
}

/**
 * Coloured summary tile that shows either a value with its unit, or a measure prompt when no value
 * is available. A null and an empty value are treated the same. The same check picks both the text
 * and the tap action, so a tile showing the prompt calls onMeasure and a tile showing a value
 * calls onClick.
 */
@Composable
private fun ItemInfoSummary(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    @DrawableRes iconRes: Int,
    title: String,
    value: String? = null,
    unit: String? = null,
    onMeasure: () -> Unit = {},
    onClick: () -> Unit
) {
    // The 110dp minimum height keeps tiles at a common height even when one shows the shorter
    // prompt line.
    Column(
        modifier = modifier
            .heightIn(min = 110.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = {
                if (value.isNullOrEmpty().not()) {
                    onClick()
                } else {
                    onMeasure()
                }
            })
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppImage(Modifier.size(28.dp), iconRes)
        Spacer(Modifier.height(16.dp))
        AppText(
            text = title,
            style = TextStyles.Text13,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(4.dp))
        // The value is drawn bold at size 15, followed by a space and the unit in smaller grey
        // text, all on one ellipsised line.
        if (value.isNullOrEmpty().not()) {
            AppText(
                text = buildAnnotatedString {
                    withStyle(TextStyles.Text15.bold.toSpanStyle()) {
                        append(value)
                    }
                    append(" ")
                    withStyle(TextStyles.Text11.gray.toSpanStyle()) {
                        append(unit)
                    }
                }, maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            AppText(
                text = stringResource(R.string.measure_title),
                style = TextStyles.Text13.blue,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Fixed 144dp square tile that shows the configuration's name at the top-left and a remote image
 * in the bottom-right corner. Tapping it passes the same configuration back through onClick.
 */
@Composable
internal fun ItemMedication(config: WMMedicationApproachConfig, onClick: (WMMedicationApproachConfig) -> Unit = {}) {
    Box(
        modifier = Modifier
            .size(144.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(White)
            .border(1.dp, Gray_DEE5EB, RoundedCornerShape(4.dp))
            .clickable(onClick = { onClick(config) }),
        contentAlignment = Alignment.TopStart
    ) {
        // A null name renders as empty text. Two lines are allowed before ellipsis.
        AppText(
            text = config.name.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            style = TextStyles.Text15,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // The image is aligned to the bottom end and placed after the text in the Box, so if it
        // overlaps a long two-line name, the image is drawn over it.
        AppImage(
            Modifier
                .size(80.dp)
                .align(Alignment.BottomEnd)
                .clip(RoundedCornerShape(4.dp)),
            resId = R.drawable.ic_error_image,
            url = config.icon,
            scale = ContentScale.FillBounds
        )
    }
}

/**
 * Centred activity tile with a 44dp icon above up to two lines of title, with a minimum height of
 * 100dp. A null title renders as empty text.
 */
@Composable
fun ItemWMActivity(
    modifier: Modifier = Modifier,
    title: String?,
    imageUrl: String? = null,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier
            .heightIn(min = 100.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A non-null iconRes wins and loads a local drawable. Only when iconRes is null is
        // imageUrl used. OtherActivitiesSection never passes iconRes, so its tiles always take the
        // url branch.
        iconRes?.let { AppImage(Modifier.size(44.dp), resId = it) } ?: run {
            AppImage(
                Modifier.size(44.dp),
                resId = R.drawable.ic_error_image,
                url = imageUrl,
                scale = ContentScale.FillBounds
            )
        }
        AppText(
            text = title.orEmpty(),
            modifier = Modifier.padding(top = 12.dp),
            style = TextStyles.Text15,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows a titled, horizontally scrolling row of ItemMedication tiles, one for each entry in list,
 * in list order. An empty list leaves only the title.
 */
@Composable
fun MedicationApproach(list: List<WMMedicationApproachConfig> = emptyList(), onClick: (WMMedicationApproachConfig) -> Unit = {}) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = stringResource(R.string.wm_medication_approach_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyles.Text17.semiBold
        )
        Spacer(Modifier.height(12.dp))
        // The horizontal contentPadding insets the first and last tiles by 16dp, yet lets the row
        // scroll out to the screen edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are built by index, so list must not change size while this composition reads
            // it.
            items(list.size) {
                ItemMedication(list[it], onClick)
            }
        }
    }
}

/**
 * Shows a titled three-column grid of activity tiles. Tapping a tile passes its WMOtherActivity
 * element to onClick, which accepts Any? for this.
 */
@Composable
fun OtherActivitiesSection(modifier: Modifier = Modifier, list: List<WMOtherActivity> = emptyList(), onClick: (Any?) -> Unit = {}) {
    Column(
        modifier
            .fillMaxWidth()
            .background(White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = stringResource(R.string.other_activities),
            style = TextStyles.Text17.semiBold,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        // The grid has a fixed three columns, so seven activities fill rows of 3, 3 and 1, and
        // each tile fills its column's width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(list.size) {
                ItemWMActivity(
                    Modifier.fillMaxWidth(),
                    list[it].title,
                    imageUrl = list[it].imageUrl,
                    onClick = {
                        onClick(list[it])
                    }
                )
            }
        }
    }
}

/**
 * Passes no conversation, so only the doctor tile renders, at half width.
 */
@Preview
@Composable
private fun PreviewConsultSection() {
    ConsultSection()
}

@Preview
@Composable
private fun PreviewEnrollNotTakenHeader() {
    // The white Box gives the card's shadow a light background to render against.
    Box(modifier = Modifier.background(White), contentAlignment = Alignment.TopStart) {
        EnrollNotTakenHeader()
    }
}

@Preview
@Composable
private fun PreviewFullyEnrollHeader() {
    Box(modifier = Modifier.background(White), contentAlignment = Alignment.TopStart) {
        FullyEnrollHeader()
    }
}

@Preview
@Composable
fun PreviewGetStarted() {
    GetStartedHeader()
}

@Preview
@Composable
fun PreviewMedicationApproach() {
    MedicationApproach()
}

@Preview
@Composable
fun PreviewOtherActivitiesSection() {
    OtherActivitiesSection()
}

/**
 * Renders with a null record and null data, so the stress and blood pressure tiles show the
 * measure prompt. The weight tile shows whatever formatWeight returns for a null weight.
 */
@Preview
@Composable
private fun PreviewSummary() {
    SummarySection()
}

/**
 * Shows the "view all" header and three equal-width vitals tiles for weight, stress and blood
 * pressure. Each tile reports which detail to open through onShowDetail: null for view all,
 * VitalType.WEIGHT for weight, and an EShowType value for the other two. This is why the callback
 * takes Any?.
 */
@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    data: VitalPatientData? = null,
    record: AnuraScanRecord? = null,
    measurement: UnitMeasurement = UnitMeasurement.METRIC,
    onShowDetail: (Any?) -> Unit = {},
    onMeasure: () -> Unit = {}
) {
    val style = TextStyles.Text17
    Column(
        modifier
            .fillMaxWidth()
            .background(White)
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            AppText(
                text = stringResource(R.string.summary),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = style.semiBold
            )
            // The outer 8dp padding sits outside the clip and click area. The inner padding sits
            // inside it, so the rounded tap target is larger than the text itself.
            AppText(text = stringResource(R.string.wm_view_all),
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = { onShowDetail(null) })
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .customTag("btn_view_health_data"), style = style.blue)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight gets no onMeasure, so if its formatted value is null or empty, a tap on the
            // tile falls to the default no-op.
            ItemInfoSummary(
                modifier = Modifier.weight(1f),
                Color(0xFFD8ECFD),
                R.drawable.ic_wm_weight_info,
                title = stringResource(R.string.weight),
                value = data?.weight.formatWeight(),
                unit = measurement.weightUnit(),
                onClick = { onShowDetail(VitalType.WEIGHT) }
            )
            // stressScore is null whenever record is null, which makes both the value and the unit
            // below null and shows the measure prompt.
            val stressScore = record?.let { it.getStress() }
            // The "#.0" pattern asks for one fractional digit. The unit slot shows the text
            // resource of the level that StressScore.findLevelDetail picks for the score, rather
            // than a measurement unit.
            ItemInfoSummary(
                modifier = Modifier.weight(1f),
                Color(0xFFE7DFFE),
                R.drawable.ic_wm_stress_info,
                title = stringResource(R.string.wm_stress),
                value = stressScore?.formatDecimalHalfUp("#.0"),
                unit = stressScore?.run { stringResource(StressScore.findLevelDetail(this).textRes) },
                onMeasure = onMeasure,
                onClick = { onShowDetail(EShowType.STRESS) }
            )
            // Both readings are rounded half-up to whole numbers. For example, 119.6 and 79.5
            // become 120 and 80.
            val sbp = record?.let { it.getSBP().formatAsInteger(RoundingMode.HALF_UP) }
            val dbp = record?.let { it.getDBP().formatAsInteger(RoundingMode.HALF_UP) }
            // A value is built only when both readings are non-null, giving "120/80" for the
            // example above. Otherwise the tile falls back to the measure prompt and routes taps
            // to onMeasure. The unit is always the literal "mmHg".
            ItemInfoSummary(
                modifier = Modifier.weight(1f),
                Color(0xFFD3F6E4),
                R.drawable.ic_wm_blood_pressure_info,
                title = stringResource(R.string.wm_blood_pressure),
                value = if (sbp != null && dbp != null) "$sbp/$dbp" else null,
                unit = "mmHg",
                onMeasure = onMeasure,
                onClick = { onShowDetail(EShowType.BLOOD_PRESSURE) }
            )
        }
    }
}
