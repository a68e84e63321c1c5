/*
 * Builds one weight-program row inside a ConstraintLayout: a bold title above a gray subtext on
 * the left, and a 48dp box on the right that shows a spinner while checkDrLoading is LOADING and
 * an image otherwise. Each run resets the shared scope, creates three refs and attaches cached
 * constraint lambdas to each child. It then emits the box node directly through the composer. Once
 * composition is applied, a side effect snapshots the scope's constraints and either seeds the
 * start and end states or sends the snapshot on the channel. Every replace group and node opened
 * here must be closed in reverse order.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.channels.Channel

internal class ItemWeightProgramConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet?>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val titleText: String,
    private val subText: String,
    private val checkDrLoading: Status,
    private val imageServer: String,
    @DrawableRes private val imageRes: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the low two bits of the flags equal 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if (changedFlags and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace section is only opened while tracing is active, and it pairs with the
        // traceEventEnd at the bottom.
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                changedFlags,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
            )
        }
        // Writes the shared tracker state on each run of this content, before any child is
        // emitted.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; any other value is left
        // alone.
        if (compositionSource.value === CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // Clears the refs and constraints from the previous pass so that createRefs below starts
        // from an empty scope.
        scope.reset()
        composer.startReplaceGroup(-1946195620)
        // The refs are taken by position: the first is the title, the second the subtext and the
        // third the image box.
        val createRefs = scope.createRefs()
        val titleRef = createRefs.component1()
        val subTextRef = createRefs.component2()
        val imageRef = createRefs.component3()
        val modifier: Modifier = Modifier
        composer.startReplaceGroup(-1171157289)
        // Rebuilt only when imageRef changes. The title ends 12dp before the image, so in a
        // 360dp-wide parent the text column is 360 − 16 − 12 − 48 − 16 = 268dp wide.
        val titleConstraints = composer.cache<ConstrainScope.() -> Unit>(composer.changed(imageRef)) {
            {
                top.linkTo(parent.top, 12.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(imageRef.start, 12.dp)
                width = Dimension.fillToConstraints
            }
        }
        composer.endReplaceGroup()
        val titleModifier = with(scope) { modifier.constrainAs(titleRef, titleConstraints) }
        val ellipsis = TextOverflow.Ellipsis
        AppTextBold16(titleModifier, titleText, 0, ellipsis, 2, null, composer, 0x6C00, 36)
        composer.startReplaceGroup(-1171146127)
        // Recomputed when either the title ref or the image ref changes. Linking the bottom to the
        // parent makes the subtext, not the image, set the lower edge of the text stack.
        val subTextConstraints = composer.cache<ConstrainScope.() -> Unit>(
            composer.changed(titleRef) or composer.changed(imageRef)
        ) {
            {
                top.linkTo(titleRef.bottom, 6.dp)
                start.linkTo(parent.start, 16.dp)
                end.linkTo(imageRef.start, 12.dp)
                width = Dimension.fillToConstraints
                bottom.linkTo(parent.bottom, 12.dp)
            }
        }
        composer.endReplaceGroup()
        val subTextModifier = with(scope) { modifier.constrainAs(subTextRef, subTextConstraints) }
        AppTextNormal14(subTextModifier, subText, R.color.gray_6A7882, 0, 0, null, composer, 0, 56)
        composer.startReplaceGroup(-1171133608)
        // The key is false, so the lambda is built once and kept, since it refers only to the
        // parent.
        val imageConstraints = composer.cache<ConstrainScope.() -> Unit>(false) {
            {
                top.linkTo(parent.top)
                end.linkTo(parent.end, 16.dp)
                bottom.linkTo(parent.bottom)
            }
        }
        composer.endReplaceGroup()
        // The size is applied after constrainAs, which fixes the box at 48dp square.
        val imageModifier = with(scope) { modifier.constrainAs(imageRef, imageConstraints) }.size(48.dp)
        val center = Alignment.Center
        // Centers the box's single child without passing minimum constraints through to it, so the
        // 24dp spinner stays 24dp inside the 48dp box.
        val measurePolicy = maybeCachedBoxMeasurePolicy(center, false)
        val compositeKeyHash = currentCompositeKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val materialized = composer.materializeModifier(imageModifier)
        val constructor = ComposeUiNode.Constructor
        // Stops at once when there is no applier to attach the node to.
        if (composer.applier == null) invalidApplier()
        composer.startReusableNode()
        // Creates a new node on first insertion and reuses the existing node on later
        // recompositions.
        if (composer.inserting) composer.createNode(constructor) else composer.useNode()
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only on insertion or when it differs from the
        // remembered one, which avoids redundant updates.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // Each branch has its own replace group key, so switching status swaps the child instead
        // of reusing the other branch's slots.
        if (checkDrLoading == Status.LOADING) {
            composer.startReplaceGroup(-1801762026)
            val indicatorModifier = modifier.size(24.dp)
            val indicatorColor = Main_blue
            val strokeWidth = 2.dp
            CircularProgressIndicator(indicatorModifier, indicatorColor, strokeWidth, 0L, 0, composer, 390, 24)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1801549738)
            AppImageWithLoading(
                modifier.fillMaxSize(),
                imageServer,
                null,
                null,
                null,
                imageRes,
                false,
                0,
                false,
                false,
                composer,
                6,
                988,
            )
            composer.endReplaceGroup()
        }
        // Closes the box node first and then the group opened before createRefs, in reverse order
        // of opening.
        composer.endNode()
        composer.endReplaceGroup()
        // Hands the new constraint set to the channel once start and end are set, otherwise seeds both.
        val sideEffect = composer.cache<() -> Unit>(
            composer.changedInstance(scope) or composer.changedInstance(channel)
        ) {
            {
                // A clone of the container object is taken, so the value handed on is separate
                // from the scope that the next pass resets and refills.
                val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                // On the first pass both states are null, so start and end get the same set and
                // there is nothing to animate between. trySend never suspends, and its result is
                // ignored.
                if (start.value != null && end.value != null) {
                    channel.trySend(rawConstraintSet)
                } else {
                    start.value = rawConstraintSet
                    end.value = start.value
                }
            }
        }
        // The lambda runs only after this composition has been applied, so snapshots of discarded
        // compositions are never published.
        SideEffect(sideEffect)
        if (isTraceInProgress()) traceEventEnd()
    }
}
