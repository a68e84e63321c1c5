/*
 * Renders a header card with four body measurements in a row, a cardiovascular-risk badge picked
 * from the BMI, two side-by-side step cards and a Go button. Everything is stacked top to bottom
 * in one padded Column. Each value is read from the optional patientData, so a null patient still
 * renders every slot. The badge's level, colours and text come from a DimensionLevelDetail, which
 * is either a fixed fallback or the result of BMIScore.findLevelDetail. The only callback,
 * onClickGo, is handed straight to the button.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.evrovik.entities.healthsummary.anura.DimensionLevel
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.BMIScore
import com.evrovik.weight_mgmt.model.ColorSet
import com.evrovik.weight_mgmt.model.DimensionLevelDetail
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.values.Blue_566FE5
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.formatBMI
import com.galvoro.units_of_measurement.formatHeight
import com.galvoro.units_of_measurement.formatWaist
import com.galvoro.units_of_measurement.formatWeight

/**
 * Because this is a ColumnScope extension, it can only be called from inside a Column's content.
 */
@Composable
internal fun ColumnScope.EnrollNotTakenHeaderContent(
    patientData: VitalPatientData?,
    onClickGo: () -> Unit,
    unitMeasurement: UnitMeasurement
) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceAround gives the four metrics equal space around each one, and Top alignment
            // keeps them level at the top if they end up with different heights.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Weight and waist first pass through the nullable formatWeight/formatWaist
                // extensions, and that result then goes to the unit-aware formatter. Height goes
                // to its unit formatter raw. BMI below uses only formatBMI and gets no unit
                // conversion.
                ItemInfo(
                    label = stringResource(R.string.weight),
                    value = unitMeasurement.formatWeight(patientData?.weight.formatWeight())
                )
                ItemInfo(
                    label = stringResource(R.string.height),
                    value = unitMeasurement.formatHeight(patientData?.height)
                )
                ItemInfo(
                    label = stringResource(R.string.waist),
                    value = unitMeasurement.formatWaist(patientData?.waist.formatWaist())
                )
                ItemInfo(
                    label = stringResource(R.string.bmi),
                    value = patientData?.bmi.formatBMI()
                )
            }

            AppText(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.cardiovascular_disease_risk),
                style = TextStyles.Text13
            )
            // Without a BMI the risk badge falls back to a neutral "not defined" level
            val detail = if (patientData?.bmi == null) {
                DimensionLevelDetail(
                    level = DimensionLevel.LEVEL_1,
                    colorSet = ColorSet(textColor = Color(0xFF6A7882), bgColor = Color(0xFFEFF2F5)),
                    textRes = R.string.not_defined
                )
            } else {
                BMIScore.findLevelDetail(patientData.bmi!!.toDouble())
            }
            // Whichever detail was chosen must carry a non-null bgColor, or the !! throws; the
            // fallback above always supplies one. The first padding spaces the badge from the
            // label. The background with a 50 percent rounded shape draws a pill, and the inner
            // padding insets the text inside it.
            AppText(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(detail.colorSet.bgColor!!, RoundedCornerShape(50))
                    .padding(vertical = 4.dp, horizontal = 8.dp),
                text = stringResource(detail.textRes),
                style = TextStyles.Text13.medium
                    .copy(color = detail.colorSet.textColor)
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 16.dp),
                thickness = 1.dp,
                color = Gray_EFF2F5
            )

            // The vertical padding leaves 16dp above the cards and 16dp before the Go button,
            // which has no spacing of its own.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
            {
                // Step 1 and step 2 each take at most the half on their side of the divider in the
                // middle, so their texts wrap instead of overlapping.
                val (step1, divider, step2) = createRefs()
                // Modifier order matters: clip, then background, then padding keeps the 8dp inset
                // inside the white rounded box. IntrinsicSize.Max sizes the column to its widest
                // text, up to its half, and the fillMaxWidth children then share that width.
                Column(
                    modifier = Modifier
                        .constrainAs(step1) {
                            top.linkTo(parent.top)
                            // With the default bias, the card is centred within its half rather
                            // than pushed against the divider or the screen edge.
                            linkTo(start = parent.start, end = divider.start)
                            width = Dimension.preferredWrapContent
                        }
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(8.dp)
                        .width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.step_1),
                        style = TextStyles.Text15.medium.copy(color = Blue_566FE5)
                    )
                    // Only the body text sets TextAlign.Center. The step title keeps its default
                    // alignment within the shared width.
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.wm_take_3_pictures_of_your_face),
                        style = TextStyles.Text13,
                        textAlign = TextAlign.Center
                    )
                }
                // The 24dp line is centred in the parent, which makes it the split point for both
                // halves. It is centred vertically on step1 only, so if step2 is taller the line
                // stays at step1's middle.
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(divider) {
                            centerVerticallyTo(step1)
                            centerHorizontallyTo(parent)
                            width = Dimension.value(24.dp)
                        }
                        .height(1.dp),
                    color = Gray_EFF2F5
                )
                Column(
                    modifier = Modifier
                        .constrainAs(step2) {
                            // Both cards are anchored to the parent's top, so they start level.
                            // Their heights are not equalised, so a card with more text wraps
                            // taller.
                            top.linkTo(parent.top)
                            linkTo(start = divider.end, end = parent.end)
                            width = Dimension.preferredWrapContent
                        }
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(8.dp)
                        .width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.step_2),
                        style = TextStyles.Text15.medium.copy(color = Blue_566FE5)
                    )
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.wm_take_3_airna_sensor_strips),
                        style = TextStyles.Text13,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The Go button calls onClickGo directly, whether or not patientData is null.
            AppButtonBlue(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.go),
                onClick = onClickGo
            )
        }
    }
