/*
 * Composes one inserted-medicine row inside a ConstraintLayout scope. The row has a rounded
 * placeholder image, the medicine name to its right, and base price and price on one row below
 * both, with a divider and note when the item asks for them. Each invoke marks the shared tracker,
 * sets the composition source once and resets the scope. It then lays out the children from the
 * item's fields and registers a side effect that passes the scope, start and end states and
 * channel to constraintLayoutSideEffect.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel

/**
 * Content lambda of the [ConstraintLayout] in [ItemMedicineInsertedContent].
 */
private class ItemMedicineInsertedContentLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val item: ItemMedicineShow
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the first run moves the source off Unknown; a value already set is kept on later
        // runs.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Drops references left from the previous run so createRefs below starts from a fresh
        // scope on every recomposition.
        scope.reset()
        with(scope) {
            val (image, name, basePrice, price, divider,note) = createRefs()
            val imagePlaceHolder = Modifier
                .constrainAs(image) {
                    // Inside constrainAs, start and end name the child's own anchors, not this
                    // class's start and end states.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .size(44.dp)
                .clip(RoundedCornerShape(4.dp))
            AppImage(imagePlaceHolder, R.drawable.ic_default_medicine)
            AppTextNormal16(modifier = Modifier.constrainAs(name) {
                top.linkTo(image.top)
                end.linkTo(parent.end)
                start.linkTo(image.end, margin = 12.dp)
                width = Dimension.fillToConstraints
            }, text = item.medicineName)
            // The barrier sits below whichever of image and name ends lower. With the 44dp image
            // and a 20dp name, prices start at 56dp; a 60dp wrapped name pushes them to 72dp.
            val allBarrierBottom = createBottomBarrier(image, name)
            AppTextBold16(
                modifier = Modifier.constrainAs(basePrice) {
                    top.linkTo(allBarrierBottom, margin = 12.dp)
                    start.linkTo(parent.start)
                },
                text = item.basePrice
            )
            AppTextBold16(modifier = Modifier.constrainAs(price) {
                top.linkTo(allBarrierBottom, margin = 12.dp)
                end.linkTo(parent.end)
            }, text = item.price)
            // Divider and note are declared only here, so their refs stay unused when
            // isShowDivider is false and the row ends at the prices.
            if (item.isShowDivider){
                HorizontalDivider(
                    modifier = Modifier.constrainAs(divider) {
                        top.linkTo(basePrice.bottom, margin = 12.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    color = Gray_DEE5EB
                )
                AppTextNormal15(modifier = Modifier.constrainAs(note) {
                    top.linkTo(divider.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }, text = item.note)
            }
        }
        // remember keeps one lambda per scope and channel pair, and SideEffect runs it after every
        // successful composition.
        SideEffect(remember(scope, channel) {
            { constraintLayoutSideEffect(scope, start, end, channel) }
        })
    }
}
