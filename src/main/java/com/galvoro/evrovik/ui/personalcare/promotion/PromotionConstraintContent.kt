/*
 * Builds the body of a constraint layout for a coupon section: a title, then a spinner, a dashed
 * "select coupon" box or a horizontal coupon list with a "view all" link, chosen by the coupon
 * state. Each run resets the layout scope, creates five references and attaches remembered
 * constraint lambdas, rebuilding one only when the references or states it captures change. In the
 * list case, one remembered Dp state is shared by the positioning callback, the row content and a
 * launched effect. Afterwards a side effect snapshots the scope's constraints and either seeds the
 * start and end states or sends the snapshot over the channel.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator_LxG7B9w
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal15_1PIrWkE
import com.galvoro.compose.common.AppTextNormal17_WoIp4XU
import com.galvoro.compose.common.AppTextSemiBold15_1PIrWkE
import com.galvoro.compose.common.dashedBorder_aa2Vgzc
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_808080
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.evrovik.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Carries the shared layout state, the start/end constraint states, the channel and the coupon
 * inputs, and is invoked by the composer with a composer and change flags, so all inputs must be
 * supplied when constructed.
 */
class PromotionConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val viewModel: PromotionCouponComp,
    val coupon: State<List<*>?>,
    val loading: State<Boolean>,
    val listener: PromotionCouponListener,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(p1: Composer, p2: Int) {
        // When the flags report no changed inputs and the composer allows skipping, the whole
        // group is skipped and the previous output stays in place.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Trace sections are opened only while a trace is being recorded and are closed at the
            // end of the same branch.
            if (isTraceInProgress()) {
                traceEventStart(-74958949, p2, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // Assigns the shared tracker state on every run of this content.
            contentTracker.value = Unit
            // Only the Unknown source is upgraded, so a source already set to something else is
            // left unchanged.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Resetting first makes the references and constraints created below start from an
            // empty set on every composition instead of adding to the previous one.
            scope.reset()
            p1.startReplaceGroup(-1927898911)
            // The five references are taken in a fixed order; the loading spinner uses the fifth
            // and the empty box the fourth.
            val references = scope.createRefs()
            val tempTitleTop = references.component1()
            val tempAllTop = references.component2()
            val tempCouponTop = references.component3()
            val tempCouponRight = references.component4()
            val tempCouponBottom = references.component5()
            val text = stringResource(R.string.coupon, p1, 0)
            p1.startReplaceGroup(1600378704)
            // The title constraint captures no inputs, so it is remembered once with no keys and
            // reused on every later composition.
            var titleConstraint = p1.rememberedValue()
            if (titleConstraint === Composer.Empty) {
                titleConstraint = TitleConstraint
                p1.updateRememberedValue(titleConstraint)
            }
            p1.endReplaceGroup()
            // With titleCap set, the title is upper-cased and drawn in gray; otherwise it keeps
            // its original case and uses BLACK_1.
            AppTextSemiBold15_1PIrWkE(
                with(scope) { Modifier.constrainAs(tempTitleTop, titleConstraint as (ConstrainScope) -> Unit) },
                if (viewModel.titleCap) text.uppercase() else text,
                if (viewModel.titleCap) Gray_808080 else BLACK_1,
                0,
                0,
                null,
                null,
                p1,
                0,
                120
            )
            // A null list selects the spinner, an empty list the select box, and any other list
            // the coupon row.
            if (coupon.value == null) {
                p1.startReplaceGroup(-1927533422)
                val loadingModifier = Modifier.padding(top = 12.dp)
                p1.startReplaceGroup(1600393548)
                // The check uses the loading State object itself, not its current value, so the
                // constraint is rebuilt only when the title reference or that object changes.
                val loadingChanged = p1.changed(tempTitleTop) or p1.changed(loading)
                var loadingConstraint = p1.rememberedValue()
                if (loadingChanged || loadingConstraint === Composer.Empty) {
                    loadingConstraint = LoadingConstraint(tempTitleTop, loading)
                    p1.updateRememberedValue(loadingConstraint)
                }
                p1.endReplaceGroup()
                // The spinner gets its 12dp top padding before its constraints and its 32dp size
                // after them, and is drawn in Main_blue with a 2dp stroke.
                CircularProgressIndicator_LxG7B9w(
                    with(scope) {
                        loadingModifier.constrainAs(tempCouponBottom, loadingConstraint as (ConstrainScope) -> Unit)
                    }.size(32.dp),
                    Main_blue,
                    2.dp,
                    0L,
                    0,
                    p1,
                    384,
                    24
                )
                p1.endReplaceGroup()
            } else {
                val couponData = coupon.value
                if (couponData != null && couponData.isEmpty()) {
                    p1.startReplaceGroup(-1926981002)
                    p1.startReplaceGroup(1600409161)
                    // Keyed on the title reference and the coupon State object; a new list value
                    // in the same State does not rebuild this constraint.
                    val emptyChanged = p1.changed(tempTitleTop) or p1.changed(coupon)
                    var emptyConstraint = p1.rememberedValue()
                    if (emptyChanged || emptyConstraint === Composer.Empty) {
                        emptyConstraint = CouponRowConstraint(tempTitleTop, coupon)
                        p1.updateRememberedValue(emptyConstraint)
                    }
                    p1.endReplaceGroup()
                    // Constraints come first, then a 1dp dashed border in Gray_C3CED6 with 4dp, so
                    // the border follows the constrained bounds.
                    val bordered = with(scope) {
                        Modifier.constrainAs(tempCouponRight, emptyConstraint as (ConstrainScope) -> Unit)
                    }.dashedBorder_aa2Vgzc(1.dp, Gray_C3CED6, 4.dp)
                    val innerPadding = 16.dp
                    // The click modifier factory is created anew on each composition from 300L,
                    // the listener and the view model.
                    val modifier = bordered
                        .padding(vertical = innerPadding)
                        .composed(factory = ClickWithDe(300L, listener, viewModel))

                    // Box with a dashed border holding the "select coupon" row
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = p1.compoundKeyHash
                    val boxLocals = p1.currentCompositionLocalMap
                    // The modifier is resolved against the current composition locals before the
                    // node is opened, so it is ready to be set on that node.
                    val boxModifier = p1.materializeModifier(modifier)
                    if (p1.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only the setters below update it.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(ComposeUiNode.Constructor)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is kept in a remembered slot and pushed to the node only on
                    // insertion or when it differs from the stored value.
                    if (p1.inserting || p1.rememberedValue() != boxKeyHash) {
                        p1.updateRememberedValue(boxKeyHash)
                        p1.apply(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(boxModifier, ComposeUiNode.SetModifier)

                    // Row inside the box: gift icon followed by the hint text
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, p1, 48)
                    val rowKeyHash = p1.compoundKeyHash
                    val rowLocals = p1.currentCompositionLocalMap
                    // Filling the box width lets the weighted text below take whatever width the
                    // icon leaves.
                    val rowModifier = p1.materializeModifier(Modifier.fillMaxWidth())
                    if (p1.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(ComposeUiNode.Constructor)
                    } else {
                        p1.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (p1.inserting || p1.rememberedValue() != rowKeyHash) {
                        p1.updateRememberedValue(rowKeyHash)
                        p1.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(p1).set(rowModifier, ComposeUiNode.SetModifier)
                    val painter = painterResource(R.drawable.ic_gift_box_gray, p1, 0)
                    // The gift icon sits 16dp in from the row's start, matching the box's vertical
                    // padding.
                    AppImage(Modifier.padding(start = innerPadding), painter, null, null, p1, 6, 12)
                    val selectText = stringResource(R.string.select_coupon, p1, 0)
                    // RowScopeInstance provides weight outside a row lambda; a weight of 1f gives
                    // the text all remaining row width after the icon, with 16dp on each side.
                    AppTextNormal17_WoIp4XU(
                        with(RowScopeInstance) { Modifier.padding(horizontal = innerPadding).weight(1f) },
                        selectText,
                        Gray_808080,
                        0,
                        0,
                        null,
                        null,
                        0L,
                        p1,
                        0,
                        248
                    )
                    // Closes the row node, then the box node, matching the two startReusableNode
                    // calls in reverse order.
                    p1.endNode()
                    p1.endNode()
                    p1.endReplaceGroup()
                } else {
                    p1.startReplaceGroup(-1925410883)
                    p1.startReplaceGroup(1600456048)
                    // Starts at 0.dp and is remembered with no keys, so the same state object
                    // reaches the positioning callback, the row content and the effect across
                    // compositions.
                    var measuredDpState = p1.rememberedValue()
                    if (measuredDpState === Composer.Empty) {
                        measuredDpState = mutableStateOf(0.dp)
                        p1.updateRememberedValue(measuredDpState)
                    }
                    val measuredDp = measuredDpState as MutableState<*>
                    p1.endReplaceGroup()
                    // The current context is read here because the positioning callback is rebuilt
                    // whenever the context instance changes.
                    val context: Context = p1.consume(LocalContext)
                    p1.startReplaceGroup(1600462180)
                    var viewAllConstraint = p1.rememberedValue()
                    if (viewAllConstraint === Composer.Empty) {
                        viewAllConstraint = ViewAllConstraint
                        p1.updateRememberedValue(viewAllConstraint)
                    }
                    p1.endReplaceGroup()
                    // The "view all" link is drawn in Blue_0984E3 and is clickable through a
                    // composed factory built from 300L, the listener and the view model.
                    AppTextNormal15_1PIrWkE(
                        with(scope) {
                            Modifier.constrainAs(tempAllTop, viewAllConstraint as (ConstrainScope) -> Unit)
                        }.composed(factory = ViewAllClickWithDe(300L, listener, viewModel)),
                        stringResource(R.string.text_view_all, p1, 0),
                        Blue_0984E3,
                        0,
                        0,
                        null,
                        null,
                        p1,
                        0,
                        120
                    )
                    // The list starts at index 0 with offset 0; the same state object is also one
                    // of the effect keys below.
                    val listState = rememberLazyListState(0, 0, p1, 0, 3)
                    val listModifier = Modifier.padding(top = 12.dp)
                    p1.startReplaceGroup(1600480309)
                    // The below-title constraint is rebuilt only when the title reference changes.
                    val titleChanged = p1.changed(tempTitleTop)
                    var belowTitleConstraint = p1.rememberedValue()
                    if (titleChanged || belowTitleConstraint === Composer.Empty) {
                        belowTitleConstraint = BelowTitleConstraint(tempTitleTop)
                        p1.updateRememberedValue(belowTitleConstraint)
                    }
                    p1.endReplaceGroup()
                    val constrainedList = with(scope) {
                        listModifier.constrainAs(tempCouponTop, belowTitleConstraint as (ConstrainScope) -> Unit)
                    }
                    p1.startReplaceGroup(1600488862)
                    val contextChanged = p1.changedInstance(context)
                    var positioned = p1.rememberedValue()
                    if (contextChanged || positioned === Composer.Empty) {
                        positioned = CouponRowPositioned(context, measuredDp)
                        p1.updateRememberedValue(positioned)
                    }
                    p1.endReplaceGroup()
                    // The positioning callback is added after the padding and the constraints, so
                    // it sees the list's final placed bounds.
                    val positionedList = constrainedList.onGloballyPositioned(positioned as (LayoutCoordinates) -> Unit)
                    // Coupon items are separated by an 8dp gap.
                    val spacing = Arrangement.spacedBy(8.dp)
                    p1.startReplaceGroup(1600495359)
                    // The measured Dp state is not a key because it is remembered once; only the
                    // coupon State, listener or view model instances rebuild the row content.
                    val contentChanged = p1.changed(coupon) or p1.changedInstance(listener) or
                        p1.changedInstance(viewModel)
                    var rowContent = p1.rememberedValue()
                    if (contentChanged || rowContent === Composer.Empty) {
                        rowContent = CouponRowContent(coupon, listener, viewModel, measuredDp)
                        p1.updateRememberedValue(rowContent)
                    }
                    p1.endReplaceGroup()
                    LazyRow(
                        positionedList,
                        listState,
                        null,
                        false,
                        spacing,
                        null,
                        null,
                        false,
                        rowContent as LazyListScope.() -> Unit,
                        p1,
                        24576,
                        236
                    )
                    val density = p1.consume(LocalDensity)
                    val couponValue = coupon.value
                    p1.startReplaceGroup(1600529711)
                    // These keys decide only when the effect object is rebuilt; the coroutine
                    // itself restarts only when the launch key below changes.
                    val effectChanged = p1.changed(coupon) or p1.changedInstance(viewModel) or
                        p1.changed(listState) or p1.changed(density)
                    var rowEffect = p1.rememberedValue()
                    if (effectChanged || rowEffect === Composer.Empty) {
                        rowEffect = CouponRowEffect(coupon, viewModel, listState, density, measuredDp, null)
                        p1.updateRememberedValue(rowEffect)
                    }
                    p1.endReplaceGroup()
                    // Keyed on the current list value, so a new list cancels the running coroutine
                    // and starts the effect again, while a rebuilt effect with the same list keeps
                    // the old coroutine running.
                    LaunchedEffect(couponValue, rowEffect as suspend CoroutineScope.() -> Unit, p1, 0)
                    p1.endReplaceGroup()
                }
            }
            // Closes the replace group opened before the references were created, so all three
            // branches sit inside it.
            p1.endReplaceGroup()
            // The side effect lambda captures the scope, channel and both states, and is rebuilt
            // only when the scope or channel instance changes.
            val effectChanged = p1.changedInstance(scope) or p1.changedInstance(channel)
            var effect = p1.rememberedValue()
            if (effectChanged || effect === Composer.Empty) {
                // The first composition seeds start/end; later ones are sent through the channel.
                effect = {
                    val rawConstraints = RawConstraintSet(scope.containerObject.clone())
                    if (start.value == null || end.value == null) {
                        // If either state is still null, both receive the same snapshot, so start
                        // and end begin equal.
                        start.value = rawConstraints
                        end.value = start.value
                    } else {
                        // trySend does not suspend, and its result is ignored, so a snapshot the
                        // channel cannot accept is not delivered.
                        channel.trySend(rawConstraints)
                    }
                }
                p1.updateRememberedValue(effect)
            }
            // Side effects run after the composition is applied, so the snapshot includes every
            // constraint attached during this run; the clone keeps it from changing when the next
            // run resets the scope.
            SideEffect(effect as () -> Unit, p1, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Places a child directly under the given title reference and stretches it across the parent.
 */
class BelowTitleConstraint(val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Linking the top to the title's bottom puts the child under the title; any top padding on
        // the child's modifier adds a gap, such as the list's 12dp.
        scope.top.linkTo(title.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // With both horizontal edges linked to the parent, fillToConstraints makes the width equal
        // to the full span between them instead of the content width.
        scope.width = Dimension.fillToConstraints
    }
}
