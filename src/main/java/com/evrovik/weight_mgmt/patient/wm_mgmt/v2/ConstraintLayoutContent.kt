@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.galvoro.compose.common.ImageComposeKt
import com.galvoro.compose.common.TextComposeKt
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.TextStylesKt

import kotlinx.coroutines.channels.Channel

/**
 * Content of the enrolment header: an icon with a title and a description to its right.
 */
public class ConstraintLayoutContent(
  public val contentTracker: MutableState<Unit>,
  public val compositionSource: Ref<CompositionSource>,
  public val scope: ConstraintLayoutScope,
  public val channel: Channel<RawConstraintSet>,
  public val start: MutableState<RawConstraintSet?>,
  public val end: MutableState<RawConstraintSet?>,
) : (Composer, Int) -> Unit {
    @Composable()
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public override fun invoke(composer: Composer, changed: Int): Unit {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; otherwise the previous output is kept.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-74958949, changed, -1,
                        "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)");
            }
            // Written on every run of the body, even though the value is always Unit.
            contentTracker.value = Unit;
            // Only an Unknown source is changed; any other source already recorded is left as it
            // is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content;
            }
            // reset must come before createRefs. The three references are then taken in the fixed
            // order image, title, subtitle.
            scope.reset();
            val layoutScope: ConstraintLayoutScope = scope;
            // Each startReplaceGroup needs its matching endReplaceGroup, or the composer's group
            // structure goes out of step.
            composer.startReplaceGroup(-781895693);
            val refs: ConstraintLayoutScope.ConstrainedLayoutReferences = layoutScope.createRefs();
            val image: ConstrainedLayoutReference = refs.component1();
            val title: ConstrainedLayoutReference = refs.component2();
            val subtitle: ConstrainedLayoutReference = refs.component3();
            val imageSize: Modifier = Modifier.size(64.dp);
            composer.startReplaceGroup(1914444560);
            // Composer.Empty means nothing is remembered yet. The image constraints depend on no
            // input, so they are stored once and never rebuilt.
            var imageConstraints: Any? = composer.rememberedValue();
            if (imageConstraints === Composer.Empty) {
                imageConstraints = ImageConstraints;
                composer.updateRememberedValue(imageConstraints);
            }
            composer.endReplaceGroup();
            val imageModifier: Modifier = with(layoutScope) {
                imageSize.constrainAs(image, imageConstraints as (ConstrainScope) -> Unit)
            };
            ImageComposeKt.AppImage_FV1VA1c(imageModifier, com.evrovik.weight_mgmt.R.drawable.ic_wm_action_taken_go, null, null, null, null, composer, 0, 60);
            // Constraints are remembered per reference and rebuilt when the reference changes.
            composer.startReplaceGroup(1914453611);
            // changed is called before rememberedValue. Both read slots in order, so swapping them
            // would misread the stored value.
            val imageChanged: Boolean = composer.changed(image);
            var titleConstraints: Any? = composer.rememberedValue();
            if (imageChanged || titleConstraints === Composer.Empty) {
                titleConstraints = TitleConstraints(image);
                composer.updateRememberedValue(titleConstraints);
            }
            composer.endReplaceGroup();
            val titleModifier: Modifier = with(layoutScope) {
                Modifier.constrainAs(title, titleConstraints as (ConstrainScope) -> Unit)
            };
            TextComposeKt.AppText_8suLqGs(titleModifier, StringResources_androidKt.stringResource(com.evrovik.weight_mgmt.R.string.ready_to_take_the_next_step, composer, 0), 0L, 0L, null, null, 0, 0, 0, null, null, 0L, null, null, false, TextStylesKt.getMedium(TextStyles.Text15), composer, 0, 0, 32764);
            composer.startReplaceGroup(1914467469);
            // The subtitle constraints are rebuilt only when the title reference changes or none
            // are stored yet.
            val titleChanged: Boolean = composer.changed(title);
            var subtitleConstraints: Any? = composer.rememberedValue();
            if (titleChanged || subtitleConstraints === Composer.Empty) {
                subtitleConstraints = SubtitleConstraints(title);
                composer.updateRememberedValue(subtitleConstraints);
            }
            composer.endReplaceGroup();
            val subtitleModifier: Modifier = with(layoutScope) {
                Modifier.constrainAs(subtitle, subtitleConstraints as (ConstrainScope) -> Unit)
            };
            TextComposeKt.AppText_8suLqGs(subtitleModifier, StringResources_androidKt.stringResource(com.evrovik.weight_mgmt.R.string.ready_to_take_the_next_step_des, composer, 0), 0L, 0L, null, null, 0, 0, 0, null, null, 0L, null, null, false, TextStyles.Text13, composer, 0, 0, 32764);
            // Closes the group opened before createRefs.
            composer.endReplaceGroup();
            // The non-short-circuit or makes both changedInstance calls always run. Each consumes
            // a slot, and skipping one would shift the later reads.
            val invalid: Boolean = composer.changedInstance(scope) or composer.changedInstance(channel);
            var sideEffect: Any? = composer.rememberedValue();
            if (invalid || sideEffect === Composer.Empty) {
                sideEffect = ConstraintSetSideEffect(scope, start, end, channel);
                composer.updateRememberedValue(sideEffect);
            }
            // SideEffect runs only after this composition is applied, so it sees the constraints
            // from every constrainAs call above.
            EffectsKt.SideEffect(sideEffect as () -> Unit, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The whole group is skipped, so no refs are created and no constraints are rebuilt on
            // this pass.
            composer.skipToGroupEnd();
        }
    }
}
