// Uses ConstraintLayout's published internal API (the expanded inline ConstraintLayout body).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.evrovik.R

import kotlinx.coroutines.channels.Channel

/**
 * Holds the state objects a ConstraintLayout body needs, all supplied by the caller. Content
 * declares the coupon layout into scope and then publishes a snapshot of the constraints. The
 * first pass seeds start and end, and later passes send the snapshot through channel.
 */
internal class CouponConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val coupon: State<PromotionCoupon?>,
    private val fragment: FragmentDetailCoupon,
    private val expiredDate: String?
) {
    /**
     * Each call declares every reference and constraint again and reads coupon, so a change to
     * coupon.value recomposes this layout.
     */
    @Composable
    fun Content() {
        // Assigns the shared tracker state on every run, before any constraints are declared.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references and constraints recorded by the previous pass, so the createRefs
        // and links below start from an empty scope.
        scope.reset()
        with(scope) {
            val (column, button) = createRefs()
            // The packed style keeps the column and the button together as one block, and the
            // chain is declared whether or not the button is composed below.
            createVerticalChain(column, button, chainStyle = ChainStyle.Packed)
            // verticalScroll follows constrainAs, so the column scrolls its content inside the
            // height the constraints give it.
            val modifier = Modifier.constrainAs(
                column,
                ChainTopConstraint(button)
            ).verticalScroll(rememberScrollState())
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The inner layout stacks the title, subtitle, divider and description, each
                // linked 24dp below the one above and spanning the width minus 16dp margins.
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val (title, subTitle, divider, description) = createRefs()
                    // Because coupon.value is read here, the title updates when the coupon
                    // arrives, and it is empty while the coupon is null.
                    Text(
                        modifier = Modifier.constrainAs(title) {
                            top.linkTo(parent.top, 24.dp)
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            width = Dimension.fillToConstraints
                        },
                        text = coupon.value?.name.orEmpty(),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                    // A null expiredDate still shows the label, as "Expired Date : " with nothing
                    // after it.
                    Text(
                        modifier = Modifier.constrainAs(
                            subTitle,
                            ConstrainBelowTitle(title)
                        ),
                        text = "Expired Date : ${expiredDate.orEmpty()}",
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium,
                        textAlign = TextAlign.Justify
                    )
                    Divider(
                        modifier = Modifier.constrainAs(
                            divider,
                            ConstrainBelowSubTitle(subTitle)
                        ),
                        color = colorResource(id = R.color.stroke_grey),
                        thickness = 1.dp
                    )
                    Text(
                        modifier = Modifier.constrainAs(
                            description,
                            ConstrainBelowDivider(divider)
                        ),
                        text = coupon.value?.description.orEmpty(),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium,
                        textAlign = TextAlign.Justify
                    )
                }
            }
            // The button is composed only when isMarketService returns true, and a null coupon or
            // false leaves it out.
            if (coupon.value?.isMarketService() == true) {
                AppButtonBlue(
                    modifier =
                        Modifier.constrainAs(button) {
                            top.linkTo(column.bottom)
                            bottom.linkTo(parent.bottom, 24.dp)
                            start.linkTo(parent.start, 16.dp)
                            end.linkTo(parent.end, 16.dp)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(R.string.use_now),
                    onClick = fragment::showMarketPlace
                )
            }
        }

        // Runs after each successful composition, so the snapshot holds the constraints declared
        // in this pass.
        SideEffect {
            // The container object is cloned before it is wrapped, so the stored set is separate
            // from the object the next reset clears.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // On the first pass, or when either state is null, start and end both receive this one
            // object.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = start.value
            } else {
                // Later passes send the set instead of replacing start. trySend never suspends,
                // and its result is not checked, so a set the channel cannot take is not
                // delivered.
                this@CouponConstraintContent.channel.trySend(constraintSet)
            }
        }
    }
}
