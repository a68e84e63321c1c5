/*
 * Builds the toolbar area of a ConstraintLayout: a background image pinned to the top edge and a
 * Box pinned to the bottom edge that holds AppToolBarTextV2 with a back icon and a help icon.
 * ActiveScreenCPToolbarLayout is run as the layout's content on each composition pass. It resets
 * the scope, creates two refs, composes both children against them, and then registers a
 * SideEffect. That SideEffect snapshots the scope's constraints into a RawConstraintSet, which it
 * either sends on the channel or uses to seed the start and end states.
 * ActiveScreenCPToolbarNavIcon and ActiveScreenCPToolbarHelpAction turn the two click callbacks
 * into the composable slots the toolbar takes.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Constraints for the background image: its top goes to the parent's top and it spans from start
 * to end, with no bottom link.
 */
val maNaCareToolbarBackgroundConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Constraints for the toolbar Box: it spans from start to end like the background, but it is
 * anchored to the parent's bottom instead of its top.
 */
val maNaCareToolbarContentConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}

/**
 * Content lambda for the layout; every field except the two click callbacks is state or scope
 * shared with the layout, and each pass reads or writes them.
 */
class ActiveScreenCPToolbarLayout(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<Any?>,
    val end: MutableState<Any?>,
    val clickBack: () -> Unit,
    val clickHelp: () -> Unit,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // Both arguments are unwrapped with !!, so calling this without a composer or change flags
        // throws NullPointerException.
        val composer: Composer = p1!!
        val changed: Int = p2!!
        // The whole body is skipped when the change flags match the tested pattern and the
        // composer allows skipping, so the constraint set is not republished on that pass.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // Writes contentTracker on every pass that is not skipped, even though the value is
            // always Unit.
            contentTracker.value = Unit
            // Only the first pass moves the source from Unknown to Content; later passes leave any
            // other value untouched.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Resetting before createRefs lets each pass build its refs and constraints from the
            // same starting point instead of adding to the ones from the previous pass.
            scope.reset()
            composer.startReplaceGroup(-1473703063)
            // The first ref is given to the background image and the second to the toolbar Box.
            val (refIcon, refButton) = scope.createRefs()

            composer.startReplaceGroup(-1571556889)
            // The constraint lambda is stored on the first pass and read back on later ones, so
            // constrainAs gets the same instance every time.
            var iconConstraints = composer.rememberedValue()
            if (iconConstraints === Composer.Empty) {
                iconConstraints = maNaCareToolbarBackgroundConstraints
                composer.updateRememberedValue(iconConstraints)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val iconModifier = with(scope) {
                Modifier.constrainAs(refIcon, iconConstraints as ConstrainScope.() -> Unit)
            }
            // Draws the top background drawable with an empty content description, stretched by
            // FillBounds to whatever bounds its constraints give it.
            Image(
                painterResource(R.drawable.bg_manacare_top, composer, 0),
                "",
                iconModifier,
                null,
                ContentScale.FillBounds,
                0.0f,
                null,
                composer,
                24624,
                104
            )

            composer.startReplaceGroup(-1571544419)
            var buttonConstraints = composer.rememberedValue()
            if (buttonConstraints === Composer.Empty) {
                buttonConstraints = maNaCareToolbarContentConstraints
                composer.updateRememberedValue(buttonConstraints)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val buttonModifier = with(scope) {
                Modifier.constrainAs(refButton, buttonConstraints as ConstrainScope.() -> Unit)
            }

            // Box node holding the toolbar
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash and composition locals are captured before the node is started, so they
            // can be pushed into it right after it is created or reused.
            val compositeKeyHash = composer.compositeKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(buttonModifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // When inserting, a new ComposeUiNode is created; on later passes the existing node is
            // reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only on insert or when it differs from the remembered one,
            // which avoids a node update when nothing changed.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            // The toolbar gets a title slot plus the back and help slots wrapped in remembered
            // composable lambdas, and a transparent background so the image behind it stays
            // visible.
            AppToolBarTextV2(
                null,
                null,
                `ComposableSingletons$ActiveScreenCPKt`.lambda_2,
                rememberComposableLambda(815852827, true, ActiveScreenCPToolbarNavIcon(clickBack), composer, 54),
                rememberComposableLambda(-2048975406, true, ActiveScreenCPToolbarHelpAction(clickHelp), composer, 54),
                Color.Transparent,
                null,
                composer,
                224640,
                67
            )
            // endNode closes the Box node and endReplaceGroup closes the group opened before the
            // refs were created, so these calls must stay paired in this order.
            composer.endNode()
            composer.endReplaceGroup()

            // Publishes the new constraint set once the content has been composed
            val sideEffectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            // The publishing lambda is rebuilt only when the scope or channel instance changes;
            // start and end are captured but are not part of the key.
            var applyConstraints = composer.rememberedValue()
            if (sideEffectChanged || applyConstraints === Composer.Empty) {
                // The set wraps a clone of the scope's container object taken at the moment the
                // SideEffect runs.
                val publishConstraints: () -> Unit = {
                    val result = RawConstraintSet(scope.containerObject.clone())
                    if (start.value != null && end.value != null) {
                        // Once both states are set, every later pass goes through trySend, which
                        // does not suspend, and its result is ignored.
                        channel.trySend(result)
                    } else {
                        // First pass example: start is null, so set1 is stored in start and end is
                        // then read from start, which leaves both holding set1; on the next pass
                        // both are non-null, so set2 is sent on the channel.
                        start.value = result
                        end.value = start.value
                    }
                }
                applyConstraints = publishConstraints
                composer.updateRememberedValue(applyConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            SideEffect(applyConstraints as () -> Unit, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

class ActiveScreenCPToolbarNavIcon(
    val clickBack: () -> Unit,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        val composer: Composer = p1!!
        val changed: Int = p2!!
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    815852827,
                    changed,
                    -1,
                    "com.galvoro.evrovik.ui.manacare.entrance.active.MaNaCareToolbar.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:157)"
                )
            }
            DefaultNavIcon(null, 0, Color.White, clickBack, composer, 384, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

class ActiveScreenCPToolbarHelpAction(
    val clickHelp: () -> Unit,
) : Function3<RowScope, Composer?, Int?, Unit> {
    override fun invoke(p1: RowScope, p2: Composer?, p3: Int?) {
        val composer: Composer = p2!!
        val changed: Int = p3!!
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2048975406,
                    changed,
                    -1,
                    "com.galvoro.evrovik.ui.manacare.entrance.active.MaNaCareToolbar.<anonymous>.<anonymous>.<anonymous> (ActiveScreenCP.kt:165)"
                )
            }
            DefaultEndIcon(
                Modifier.customTag("btn_help"),
                R.drawable.ic_help_outline,
                Color.White,
                clickHelp,
                composer,
                384,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
