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
import com.galvoro.compose.common.getMedium
import com.galvoro.compose.common.getWhite
import com.galvoro.evrovik.R
import com.evrovik.weight_mgmt.R as weightManagementR

@Composable
private fun ItemInputWeightInfo(
    label: String,
    value: String,
    hint: String,
    enabled: Boolean,
    onClick: () -> Unit,
    tag: String
) {
    // Every field shows a background label and the same arrow-down trailing icon. Only the texts,
    // enabled state, click action and tag differ between fields.
    FormInput(
        modifier = Modifier
            .fillMaxWidth()
            .customTag(tag),
        label = label,
        value = value,
        hint = hint,
        enabled = enabled,
        showBackgroundLabel = true,
        onClick = onClick,
        trailingIcon = {
            AppImage(
                painter = painterResource(id = R.drawable.ic_arrow_down_16)
            )
        },
    )
}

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
 * Returns a composable lambda rather than being composable itself, so it can be handed to a slot.
 * The modifier is applied only to the risk badge, not to the spacers or heading.
 */
private fun weightStatus(modifier: Modifier = Modifier, bmi: Double?): @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(
        text = stringResource(id = R.string.cardiovascular_disease_risk)
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Without a BMI value the risk is shown as "not defined"
    val bmiScore = if (bmi == null) {
        // Both colours are set here because the badge background below is read with a non-null
        // assertion.
        DimensionLevelDetail(
            DimensionLevel.LEVEL_1,
            ColorSet(
                bgColor = Color(0xFFEFF2F5),
                textColor = Color(0xFF6A7882),
            ),
            textRes = weightManagementR.string.not_defined
        )
    } else {
        // With a BMI present, the level, colours and label all come from the BMIScore lookup.
        BMIScore.findLevelDetail(bmi)
    }
    AppText(
        text = stringResource(id = bmiScore.textRes),
        textStyle = TextStyles.Text13.getMedium().getWhite(),
        color = bmiScore.colorSet.textColor,
        modifier = modifier
            .background(bmiScore.colorSet.bgColor!!, RoundedCornerShape(100.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .customTag("tv_bmi_risk")
    )
}
