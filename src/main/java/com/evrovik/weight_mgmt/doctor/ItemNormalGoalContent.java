/*
 * Supplies the body of a ConstraintLayout item that shows a goal. It resets the shared
 * ConstraintLayoutScope and creates four references. It emits a column with the title above a row
 * holding the goal and an optional record, a 12 dp image, a top line box and, when
 * isShowBottomLine is set, a bottom line box, each tied to its reference by a remembered
 * constraint block. After composition is applied, a SideEffect runs ConstraintSetCapture, which
 * stores the first captured set in start and end and sends later ones through channel. Skipped
 * runs keep the previous output.
 */
package com.evrovik.weight_mgmt.doctor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Ref;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.RawConstraintSet;

import com.galvoro.compose.common.ImageComposeKt;
import com.galvoro.compose.common.TextComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

/**
 * Implements the Composer-and-flags function shape so it can be passed where composable content is
 * expected; every state, scope and channel it uses comes in through the constructor.
 */
public final class ItemNormalGoalContent implements Function2<Composer, Integer, Unit> {
    /**
     * Written with Unit at the start of every non-skipped run of the body.
     */
    public final MutableState<Unit> contentTracker;
    public final Ref<CompositionSource> compositionSource;
    public final ConstraintLayoutScope scope;
    /**
     * Receives the constraint sets captured after start and end are filled; see
     * ConstraintSetCapture.
     */
    public final Channel<RawConstraintSet> channel;
    /**
     * start and end both hold the first captured set; once both are non-null, later captures are
     * sent to channel instead.
     */
    public final MutableState<RawConstraintSet> start;
    public final MutableState<RawConstraintSet> end;
    /**
     * imageRes feeds AppImage, the two colors fill the top and bottom line boxes, and
     * isShowBottomLine and isShowRecord decide whether the bottom line and the record text are
     * emitted at all.
     */
    public final int imageRes;
    public final long lineTopColor;
    public final boolean isShowBottomLine;
    public final long lineBottomColor;
    public final String title;
    public final String goal;
    public final boolean isShowRecord;
    public final String record;

    public ItemNormalGoalContent(MutableState<Unit> contentTracker, Ref<CompositionSource> compositionSource,
            ConstraintLayoutScope scope,
            Channel<RawConstraintSet> channel,
            MutableState<RawConstraintSet> start,
            MutableState<RawConstraintSet> end,
            int imageRes, long lineTopColor,
            boolean isShowBottomLine, long lineBottomColor,
            String title, String goal, boolean isShowRecord, String record) {
        this.contentTracker = contentTracker;
        this.compositionSource = compositionSource;
        this.scope = scope;
        this.channel = channel;
        this.start = start;
        this.end = end;
        this.imageRes = imageRes;
        this.lineTopColor = lineTopColor;
        this.isShowBottomLine = isShowBottomLine;
        this.lineBottomColor = lineBottomColor;
        this.title = title;
        this.goal = goal;
        this.isShowRecord = isShowRecord;
        this.record = record;
    }

    /**
     * Boxed entry point for Function2 callers: unboxes the flags, runs the composable body and
     * always returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changedFlags) {
        // Low two bits of changedFlags equal to 2 with a skipping composer mean nothing needs
        // recomposing, so control goes to skipToGroupEnd; for example flags 2 while skipping skip
        // the body, while flags 3, or any flags with a non-skipping composer, run it.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // Trace start and trace end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74958949, changedFlags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)");
            }
            this.contentTracker.setValue(Unit.INSTANCE);
            // Only an Unknown source is switched to Content; a source already set to something
            // else is left as it is.
            if (this.compositionSource.getValue() == CompositionSource.Unknown) {
                this.compositionSource.setValue(CompositionSource.Content);
            }
            // Resetting first makes this run's createRefs and constrainAs calls build on an
            // emptied scope instead of adding to the references of the previous run.
            this.scope.reset();
            ConstraintLayoutScope scope = this.scope;
            // This replace group wraps all the layout content and is closed by the last
            // endReplaceGroup before the SideEffect.
            composer.startReplaceGroup(-664973806);
            // Four references: ref for the image, ref2 for the top line, ref3 for the bottom line
            // and ref4 for the text column; ref3 is created even when the bottom line is hidden.
            ConstraintLayoutScope.ConstrainedLayoutReferences constrainRef = scope.createRefs();
            ConstrainedLayoutReference ref = constrainRef.component1();
            ConstrainedLayoutReference ref2 = constrainRef.component2();
            ConstrainedLayoutReference ref3 = constrainRef.component3();
            ConstrainedLayoutReference ref4 = constrainRef.component4();
            Modifier.Companion companion = Modifier.Companion;

            // Constraint block of the text column, remembered per reference
            composer.startReplaceGroup(1086929658);
            // The column's block is built from the image reference ref and rebuilt only when ref
            // changes or nothing is remembered yet, so recompositions reuse the same block object.
            boolean columnRefChanged = composer.changed(ref);
            Object columnConstrain = composer.rememberedValue();
            if (columnRefChanged || columnConstrain == Composer.Companion.getEmpty()) {
                columnConstrain = new DAWeightMgmtPlanFragmentKt$ItemNormalGoal$1$1$1(ref);
                composer.updateRememberedValue(columnConstrain);
            }
            Function1 columnConstrainBlock = (Function1) columnConstrain;
            composer.endReplaceGroup();
            // The column is attached to ref4, with its constraints expressed against ref.
            Modifier objectConstrainAs = scope.constrainAs(companion, ref4, columnConstrainBlock);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, start, composer, 0);
            // The key hash and local map are read before the node is created so they can be pushed
            // into it below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, objectConstrainAs);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // A fresh node is built only while inserting; on recomposition the existing node is
            // reused, then its measure policy, locals, key hash and modifier are updated in that
            // order.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set_impl_2(composer, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(composer, localMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is pushed only on insert or when it differs from the remembered one, so
            // an unchanged hash causes no apply on recomposition.
            if (composer.getInserting() || !Integer.valueOf(compositeKeyHash).equals(composer.rememberedValue())) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl_2(composer, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Column children from top to bottom are the full-width bold title, a weight-1 spacer
            // that takes any leftover height, an 8 dp gap and the goal row, so a column taller
            // than its content pushes the row to the bottom.
            TextComposeKt.AppTextBold14_bp5Sh0c(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), this.title, 0, 0, 0, null, composer, 6, 60);
            SpacerKt.Spacer(ColumnScope.weight$default(columnScopeInstance, companion, 1.0f, false, 2, null), composer, 0);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, 8), composer, 6);

            // Row with the goal and, optionally, the record
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Arrangement.Horizontal start2 = Arrangement.INSTANCE.getStart();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // The row follows the same node sequence as the column and reuses its constructor and
            // key-hash setter.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(start2, top, composer, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set_impl_2(composer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.set_impl_2(composer, localMap2, companion2.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Integer.valueOf(compositeKeyHash2).equals(composer.rememberedValue())) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                composer.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash);
            }
            Updater.set_impl_2(composer, materializedModifier2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The weight-1 spacer after the goal pushes the record, when it is shown, to the row's
            // end.
            TextComposeKt.AppTextNormal14_bp5Sh0c(null, this.goal, 0, 0, 0, null, composer, 0, 61);
            SpacerKt.Spacer(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), composer, 0);
            // Wrapping the optional record in its own group keeps the surrounding group structure
            // the same whether isShowRecord is true or false.
            composer.startReplaceGroup(-2139291553);
            if (this.isShowRecord) {
                TextComposeKt.AppTextNormal14_bp5Sh0c(null, this.record, 0, 0, 0, null, composer, 0, 61);
            }
            composer.endReplaceGroup();
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();

            // The image is a 12 dp square.
            Modifier imageModifier = SizeKt.size_3ABfNKs(companion, 12);
            composer.startReplaceGroup(1086958315);
            // This block is keyed on and built from ref4, so the image's constraints are expressed
            // against the text column.
            boolean imageRefChanged = composer.changed(ref4);
            Object imageConstrain = composer.rememberedValue();
            if (imageRefChanged || imageConstrain == Composer.Companion.getEmpty()) {
                imageConstrain = new DAWeightMgmtPlanFragmentKt$ItemNormalGoal$1$3$1(ref4);
                composer.updateRememberedValue(imageConstrain);
            }
            Function1 imageConstrainBlock = (Function1) imageConstrain;
            composer.endReplaceGroup();
            // The image is attached to ref, the reference that the column and both line blocks
            // point at.
            ImageComposeKt.AppImage_FV1VA1c(scope.constrainAs(imageModifier, ref, imageConstrainBlock), this.imageRes, null, null, null, null, composer, 0, 60);

            composer.startReplaceGroup(1086968315);
            // The top line's block is built from the image reference ref and attached to ref2, and
            // the box is filled with lineTopColor.
            boolean topLineRefChanged = composer.changed(ref);
            Object topLineConstrain = composer.rememberedValue();
            if (topLineRefChanged || topLineConstrain == Composer.Companion.getEmpty()) {
                topLineConstrain = new DAWeightMgmtPlanFragmentKt$ItemNormalGoal$1$4$1(ref);
                composer.updateRememberedValue(topLineConstrain);
            }
            Function1 topLineConstrainBlock = (Function1) topLineConstrain;
            composer.endReplaceGroup();
            BoxKt.Box(BackgroundKt.background_bw27NRU$default(scope.constrainAs(companion, ref2, topLineConstrainBlock), this.lineTopColor, null, 2, null), composer, 0);

            // The bottom line sits in its own group so it can appear or disappear without shifting
            // the groups after it; when hidden, nothing is constrained to ref3.
            composer.startReplaceGroup(1086979101);
            if (this.isShowBottomLine) {
                composer.startReplaceGroup(1086982013);
                // Like the top line, this block is keyed on and built from ref, but it is attached
                // to ref3 and filled with lineBottomColor.
                boolean bottomLineRefChanged = composer.changed(ref);
                Object bottomLineConstrain = composer.rememberedValue();
                if (bottomLineRefChanged || bottomLineConstrain == Composer.Companion.getEmpty()) {
                    bottomLineConstrain = new DAWeightMgmtPlanFragmentKt$ItemNormalGoal$1$5$1(ref);
                    composer.updateRememberedValue(bottomLineConstrain);
                }
                Function1 bottomLineConstrainBlock = (Function1) bottomLineConstrain;
                composer.endReplaceGroup();
                BoxKt.Box(BackgroundKt.background_bw27NRU$default(scope.constrainAs(companion, ref3, bottomLineConstrainBlock), this.lineBottomColor, null, 2, null), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the content group opened before createRefs.
            composer.endReplaceGroup();

            // Hands the collected constraints to the layout after composition is applied
            boolean zChangedInstance = composer.changedInstance(this.scope) | composer.changedInstance(this.channel);
            ConstraintLayoutScope scope2 = this.scope;
            MutableState<RawConstraintSet> state = this.start;
            MutableState<RawConstraintSet> state2 = this.end;
            Channel<RawConstraintSet> channel = this.channel;
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ConstraintSetCapture(scope2, state, state2, channel);
                composer.updateRememberedValue(objRememberedValue);
            }
            // SideEffect runs the callback only after this composition is applied, so the cloned
            // constraint set reflects every constrainAs call made above.
            EffectsKt.SideEffect((Function0) objRememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // On a skipped run, the previous content stays in place and nothing above runs again,
        // including the contentTracker write and the SideEffect registration.
        composer.skipToGroupEnd();
    }
}
