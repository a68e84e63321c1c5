package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The colours, type scale and value text of GoalSetting's card (DAWeightMgmtPlanFragmentKt).
val Color_Light_Hint_Color = Color(0xFF8596A3)
val BMI_Normal = Color(0xFF27AE60)
val MHealthTypography = Typography()

/** A body-size value over its note; a value that is not the current one is greyed. */
@Composable
fun BSText(modifier: Modifier = Modifier, primaryText: String, secondaryText: String, isCurrentValue: Boolean) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = primaryText,
            color = if (isCurrentValue) Color.Black else Color_Light_Hint_Color,
            style = MHealthTypography.titleMedium
        )
        if (secondaryText.isNotEmpty()) {
            Text(text = secondaryText, color = Color_Light_Hint_Color, style = MHealthTypography.labelMedium)
        }
    }
}
