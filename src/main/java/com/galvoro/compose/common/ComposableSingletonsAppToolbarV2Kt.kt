/*
 * Holds preview content for the AppToolbarV2 composables as composable lambdas stored once in
 * fields of a single object, so the same instances are reused instead of being rebuilt. The
 * lambdas form trees by reading one another's fields. For example, lambda_1 wraps lambda_2 in
 * AppSurface, and the toolbar lambdas pass other fields, such as lambda_3 and lambda_5, as their
 * two content slots. Each body either skips to the end of its group when the composer allows it or
 * emits its content, in some cases bracketed by trace events. Fields are read only when a body
 * runs, not when the object is built, so the order of declarations here does not matter.
 */
package com.galvoro.compose.common

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ColorResources_androidKt
import com.galvoro.jetpack_compose_common.R

// Singleton composable lambdas used by the AppToolbarV2 previews.
internal object `ComposableSingletons$AppToolbarV2Kt` {
    /**
     * The integer passed to composableLambdaInstance is the group key the composer uses to match
     * this lambda across compositions, so it must stay stable for each field.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1381735653, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Wraps the lambda_2 toolbar in AppSurface, and lambda_2 is read from its field each
            // time this body runs.
            SurfaceKt.AppSurface_N9XRD4U(null, 0L, 0L, null, 0f, lambda_2, composer, 1572864, 63)
        } else {
            // Skipping still consumes the group, so the composer's slot table stays aligned with
            // the previous composition.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1085255561, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Renders a toolbar with its first three arguments left null, and lambda_3 and
            // lambda_5 supplied as its two content slots: a bottom-aligned divider and a header
            // spacer.
            AppToolbarV2_ZPhQAIg(null, null, null, 0L, 0f, lambda_3, lambda_5, composer, 54, 31)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-301361897, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 17) != 16 || !composer.skipping) {
            // Trace events are emitted only while a trace is recording, and each start must be
            // matched by the end inside the same branch.
            if (isTraceInProgress()) {
                traceEventStart(-301361897, i, -1, "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-3.<anonymous> (AppToolbarV2.kt:32)")
            }
            // align is a RowScope member, so the modifier is built inside with(rowScope) to pin
            // the divider to the bottom of the row. The colour is resolved from resources during
            // composition, which is why it is looked up in the body.
            DividerKt.AppDivider(
                with(rowScope) { Modifier.align(Alignment.Bottom) },
                ColorResources_androidKt.colorResource(R.color.grey_CCCED1, composer, 0),
                composer, 0, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-2012329647, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Nests two complete toolbars: lambda_6 and lambda_7 each render their own
            // AppToolbarV2 and are passed here as this toolbar's two content slots.
            AppToolbarV2_ZPhQAIg(null, null, null, 0L, 0f, lambda_6, lambda_7, composer, 54, 31)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1063839918, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Header spacer used as the second slot of the lambda_2 toolbar.
            SpacerKt.AppHeaderSpacer(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(931647135, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Two-line variant that puts text in the second and third positions, with lambda_9
            // supplying a button row and lambda_11 a divider.
            AppToolbarV2_ZPhQAIg(null, "Toolbar First Line", "Toolbar Second Line", 0L, 0f, lambda_9, lambda_11, composer, 1769472, 25)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(196790357, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Single-title variant in which only the third position carries text, while the slots
            // take the default nav icon from lambda_12 and a divider from lambda_14.
            AppToolbarV2_ZPhQAIg(
                null, null, "Toolbar", 0L, 0f,
                lambda_12, lambda_14, composer, 1769472, 25
            )
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1246659572, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Passes the divider lambda_18 first and the padded Done text lambda_17 second.
            AppToolbarV2_ZPhQAIg(null, null, null, 0L, 0f, lambda_18, lambda_17, composer, 54, 31)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(234030315, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(234030315, i, -1,
                    "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-9.<anonymous> (AppToolbarV2.kt:94)")
            }
            // Toolbar button labelled Button, with 1f passed explicitly and lambda_10 supplying
            // its text content.
            AppToolbarButton_Kk3RAdI(
                null,
                "Button", 0L, 0L, null, null, null,
                1f,
                lambda_10, composer, 0, 893)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(339005895, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Supplies the text shown as the content of the lambda_9 button.
            TextComposeKt.AppTextSemiBold13Toolbar_LLCG39c("Second Line of Toolbar Mel quos possit recusabo at", null, 0, 0, null, null, composer, 6, 62)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(736124216, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Plain divider used as the second slot of the two-line toolbar in lambda_6.
            DividerKt.AppDivider(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(1021260119, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Default navigation icon used as the first slot of the single-title toolbar in
            // lambda_7.
            DefaultNavIcon_drOMvmE(null, 0, null, null, composer, 0, 15)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_13: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1478730034, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1478730034, i, -1, "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-13.<anonymous> (AppToolbarV2.kt:207)")
            }
            // Builds a Done button. Its modifier is first centred vertically in the row and then
            // wrapped by conditionalDebounceClick with true. Its colour comes from the blue
            // resource, it gets 12 dp of padding on every side, and lambda_16 supplies the nav
            // icon as its content.
            DefaultToolbarButton_oRSW19o(
                DebounceClickModifierKt.conditionalDebounceClick(
                    with(rowScope) { Modifier.align(Alignment.CenterVertically) }, true),
                ColorResources_androidKt.colorResource(R.color.blue_0984E3, composer, 0),
                "Done", PaddingKt.padding_3ABfNKs(Modifier.Companion, 12f),
                lambda_16,
                composer, 24576, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-327918166, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            DividerKt.AppDivider(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(841161772, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(841161772, i, -1, "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-15.<anonymous> (AppToolbarV2.kt:250)")
            }
            // Title-only content reading Toolbar with Divider, with the remaining arguments left
            // at null or zero.
            DefaultToolbarTitle_ww6aTOc("Toolbar with Divider", null, null, 0L, composer, 6, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(-21142389, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-21142389, i, -1, "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-16.<anonymous> (AppToolbarV2.kt:249)")
            }
            // Same default nav icon call as lambda_12, but bracketed by trace events; it is the
            // content passed to the Done button in lambda_13.
            DefaultNavIcon_drOMvmE(null, 0, null, null, composer, 0, 15)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_17: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1624960958, false) { rowScope: RowScope, composer: Composer, i: Int ->
        if ((i and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1624960958, i, -1, "com.galvoro.compose.common.ComposableSingletons\$AppToolbarV2Kt.lambda-17.<anonymous> (AppToolbarV2.kt:252)")
            }
            // padding_qDBjuR0$default takes start, top, end and bottom. The mask 11 (binary 1011)
            // marks start, top and bottom as defaulted, so only the 12f end padding takes effect
            // and the zeros in those positions are ignored.
            AppTextSemiBold15_1PIrWkE(PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0f,
                0f, 12f, 0f, 11, null), "Done",
                ColorResources_androidKt.colorResource(R.color.blue_0984E3, composer, 0), 0, 0, null, null, composer, 54, 120)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(1686912424, false) { composer: Composer, i: Int ->
        if ((i and 3) != 2 || !composer.skipping) {
            // Divider that lambda_8 passes as its first slot.
            DividerKt.AppDivider(null, composer, 0, 1)
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
