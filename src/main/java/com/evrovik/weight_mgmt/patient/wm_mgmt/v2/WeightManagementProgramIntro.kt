/*
 * Builds the weight management program intro screen: a top bar with a back icon, a blue continue
 * button in the bottom bar, and a scrollable column of five icon-title-description rows.
 * WeightManagementProgramIntro lays out the screen and passes its two callbacks straight to the
 * back icon and the button, while ItemIntro draws each row. No state is kept beyond the scroll
 * position.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.evrovik.weight_mgmt.R

import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_EFF2F5

/**
 * Draws one row: a 48dp icon at the left, the title and description stacked to its right in the
 * remaining width, and an optional 1dp divider along the bottom.
 */
@Composable
internal fun ItemIntro(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes desRes: Int,
    showDivider: Boolean = true,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (ivIcon, tvTitle, tvDescription, vDivider) = createRefs()
        AppImage(
            modifier = Modifier
                .size(48.dp)
                .constrainAs(ivIcon) {
                    start.linkTo(parent.start)
                    // Linking both top and bottom to the parent centres the icon vertically
                    // against whatever height the two texts give the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            resId = imageRes
        )
        AppText(
            modifier = Modifier
                .constrainAs(tvTitle) {
                    // The 12dp gap after the icon, with fillToConstraints, makes long titles wrap
                    // between the icon and the right edge instead of overflowing.
                    start.linkTo(ivIcon.end, 12.dp)
                    top.linkTo(parent.top, 16.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    // Title bottom and description top link to each other, forming a vertical
                    // chain held by this 16dp top margin and the description's 16dp bottom margin.
                    bottom.linkTo(tvDescription.top)
                },
            text = stringResource(titleRes),
            style = TextStyles.Text17.semiBold
        )
        // The padding sits inside the constrained bounds, so it adds a 4dp gap under the title.
        AppText(
            modifier = Modifier
                .padding(top = 4.dp)
                .constrainAs(tvDescription) {
                    start.linkTo(tvTitle.start)
                    top.linkTo(tvTitle.bottom)
                    end.linkTo(tvTitle.end)
                    width = Dimension.fillToConstraints
                    bottom.linkTo(parent.bottom, 16.dp)
                },
            text = stringResource(desRes),
            style = TextStyles.Text15.gray
        )
        // The divider starts at the title's start, so it is indented past the icon, and sits on
        // the row's bottom edge over the description's bottom margin rather than adding height.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier
                    .constrainAs(vDivider) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(tvTitle.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                thickness = 1.dp,
                color = Gray_EFF2F5
            )
        }
    }
}

/**
 * Renders the screen with the default no-op callbacks.
 */
@Preview
@Composable
private fun PreviewWeightManagementProgramIntro() {
    WeightManagementProgramIntro()
}

@Composable
fun WeightManagementProgramIntro(
    onBack: () -> Unit = {}, onContinue: () -> Unit = {}
) {
    // The column applies the Scaffold's padding inside the scroll, so content is not hidden under
    // the toolbar or the button.
    Scaffold(topBar = {
        AppToolBarTextV2(navIcon = R.drawable.ic_ios_back, onNavClick = onBack)
    }, bottomBar = {
        AppButtonBlue(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .padding(16.dp), text = stringResource(R.string.continue_label),
            onClick = onContinue
        )
    }, containerColor = Color.White) { paddingValues ->
        val configuration = LocalConfiguration.current
        // The column's minimum height is the screen height minus 100dp; for example, 800dp gives
        // 700dp.
        val screenHeight = configuration.screenHeightDp.dp
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
                .padding(paddingValues).heightIn(min = (screenHeight - 100.dp))
        ) {
            // Rows carry no horizontal padding, so they run to the screen edges.
            ItemIntro(
                imageRes = R.drawable.ic_blood_pressure,
                titleRes = R.string.track_your_food_and_fitness,
                desRes = R.string.bp_program_desc
            )
            ItemIntro(
                imageRes = R.drawable.ic_bp_3,
                titleRes = R.string.prepare_plan_and_support,
                desRes = R.string.bp_program_desc
            )
            ItemIntro(
                imageRes = R.drawable.ic_bp_3,
                titleRes = R.string.reinforce_healthy_habits_and_lifestyle,
                desRes = R.string.bp_program_desc
            )
            ItemIntro(
                imageRes = R.drawable.ic_bp_3,
                titleRes = R.string.optimize_medications_and_adjust_doses,
                desRes = R.string.bp_program_desc
            )
            // Inside verticalScroll the maximum height is unbounded, so the weighted spacer takes
            // only the space left below the minimum height, pushing the last row toward the
            // bottom. When the content is already taller, it takes none.
            Spacer(modifier = Modifier.weight(1f))
            // The last row hides its divider because no row follows it.
            ItemIntro(
                imageRes = R.drawable.ic_bp_3,
                titleRes = R.string.risk_monitoring_and_early_warning,
                desRes = R.string.bp_program_desc,
                showDivider = false
            )
        }
    }
}
