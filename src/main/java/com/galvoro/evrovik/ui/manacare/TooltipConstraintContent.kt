/*
 * Draws a white tooltip inside a ConstraintLayoutScope that the caller supplies. The tooltip is a
 * rounded bubble with a title and subtitle, plus two rotated squares that serve as arrows. Content
 * writes the shared state, resets the scope and creates fresh references. It then lays out the
 * three pieces and compares the scope's helper hash from before and after, so it can report a
 * changed helper set through the callback.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14

class TooltipConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged:() -> Unit,
    private val title: String,
    private val subTitle: String
) {
    @Composable
    fun Content() {
        // Assigning the shared state on every composition tells whoever owns contentTracker that
        // this content ran again.
        contentTracker.value = Unit
        // Captured before reset so this pass's helpers can be compared with the previous pass's.
        val helpersHashCode = scope.helpersHashCode
        // Resetting makes createRefs hand out the same references on each pass instead of adding
        // new ones.
        scope.reset()
        with(scope) {
            // The bubble is the anchor, since both arrow constraints are built from its reference.
            val (tooltipBubble, tooltipArrow, tooltipBottomArrow) = createRefs()

            // Arrow (Triangle)
            Box(
                modifier = Modifier
                    .constrainAs(tooltipArrow, remember(tooltipBubble) { tooltipArrowConstraint(tooltipBubble) })
                    .size(12.dp)
                    .rotate(45f)
                    .shadow(2.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(2.dp))
            )

            // The bubble's constraint is remembered without a key, while the arrow constraints are
            // rebuilt whenever the bubble reference changes.
            Column(
                modifier = Modifier.constrainAs(tooltipBubble, remember { tooltipBubbleConstraint() })
                    .wrapContentSize()
                    .shadow(
                        2.dp,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppTextBold16(text = title)
                Spacer(Modifier.height(8.dp))
                AppTextNormal14(
                    modifier = Modifier
                        .widthIn(max = 200.dp),
                    text = subTitle

                )
            }

            // This second arrow has no shadow, unlike the first.
            Box(
                modifier = Modifier
                    .constrainAs(tooltipBottomArrow, remember(tooltipBubble) { tooltipBottomArrowConstraint(tooltipBubble) })
                    .size(12.dp)
                    .rotate(45f)
                    .background(color = Color.White, shape = RoundedCornerShape(2.dp))
            )

        }
        // The callback is deferred to SideEffect so it runs after composition is applied rather
        // than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect {
                onHelpersChanged()
            }
        }

    }

}
