/*
 * Lays out the patient header in a ConstraintLayout inline DSL: a greeting and name column, the
 * quote text, a 100 dp image and a fixed-width slot holding either a spinner or the log button.
 * Each composition resets the shared scope, recreates cross-linked references, then compares the
 * scope's helper hash before and after to decide whether to call onHelpersChanged.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status

/**
 * Implements a composable function type, so an instance can be passed wherever a content lambda is
 * expected.
 */
internal class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val quote: WeightQuote,
    private val patientName: String,
    private val logLoading: Status,
    private val logNewData: () -> Unit
) : @Composable () -> Unit{

    @Composable
    override fun invoke() {
        // Writing the shared state on every run lets readers of contentTracker observe that this
        // content recomposed.
        contentTracker.value = Unit
        // Pinned before reset so the final comparison sees the helper state left by the previous
        // composition.
        val pinnedHelpersHashCode = scope.helpersHashCode
        // Clears the previous pass so createRefs below starts from an empty scope.
        scope.reset()
        with(scope) {
            // The four references are cross-linked: the column and the image constrain against
            // each other, the quote text against both, and the button slot against the quote text.
            val (column, quoteText, quoteImg, btn_log_new_data) = scope.createRefs()
            Column(
                modifier = Modifier.constrainAs(column, columnConstraints(quoteImg)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppTextNormal14(
                    text = quote.greeting
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Kept to one ellipsized line with a fixed suffix, so a long name cannot make the
                // column taller.
                AppTextBold20(
                    text = "$patientName \uD83D\uDC4B",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            AppTextNormal14(
                modifier = Modifier.constrainAs(quoteText, quoteConstraints(column, quoteImg)),
                text = quote.quote.toString()
            )
            AppImageWithLoading(
                model = quote.image_url,
                modifier = Modifier
                    .constrainAs(quoteImg, imageConstraints(column))
                    .size(100.dp),
                defaultErrorImageId = R.drawable.ic_error_image
            )

            // The 155 dp width stays the same whether the spinner or the button is shown, so the
            // swap does not shift neighbours constrained to this slot.
            Box(
                Modifier.width(155.dp).constrainAs(btn_log_new_data, boxConstraints(quoteText)),
                contentAlignment = Alignment.Center
            ) {
                // Only LOADING shows the spinner; every other status shows the button.
                if (logLoading == Status.LOADING) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.dp,
                        color = Main_blue
                    )
                } else {
                    AppButtonBlue(
                        modifier = Modifier.customTag("btn_log_new_data"),
                        text = stringResource(R.string.log_new_data),
                        fontSize = 14.sp,
                        onClick = logNewData
                    )
                }
            }
        }
        // Helpers changed during this composition: let the layout know
        if (scope.helpersHashCode != pinnedHelpersHashCode) {
            // SideEffect defers the callback until this composition is applied instead of calling
            // it during composition.
            SideEffect(onHelpersChanged)
        }
    }
}
