/*
 * Composes the doctor search item inside a ConstraintLayout scope: a 56dp circular avatar, the
 * name and an optional title-and-specialty line, with name and description packed into one
 * vertical chain. Each constraint lambda is remembered and rebuilt only when the references it
 * links to change. `contentTracker`, `compositionSource` and the `start` and `end` states are
 * shared with the surrounding layout code. After composition a `DoctorConstraintSetSync` side
 * effect either stores the first constraint snapshot or sends later snapshots to `channel`.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.entities.global_search.DoctorGS
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.evrovik.R
import kotlinx.coroutines.channels.Channel

/**
 * Content of the doctor item's ConstraintLayout: an avatar, the doctor's name and,
 * when present, the title and specialty, with name and description chained vertically.
 * After composition a side effect snapshots the resulting constraints.
 */
class DoctorContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: DoctorGS,
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // `(changed and 3) == 2` means the caller reports no changed inputs; when the composer
        // also allows skipping, the whole group is skipped and the previous UI is kept.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing calls are paired: the start here matches the `traceEventEnd` at the end and
            // runs only while a trace is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)",
                )
            }
            // Writing the shared tracker marks that the content was recomposed, using the same
            // kind of state ClinicMapMeasurePolicy reads before it measures.
            contentTracker.value = Unit
            // Only an unset source is switched to Content, so a source already recorded is left
            // unchanged.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the references and chains from the previous pass, so that `createRefs` and
            // the chain below start fresh on each recomposition.
            scope.reset()
            with(scope) {
                composer.startReplaceGroup(-462616043)
                // The three references are used in this order: avatar, name and description.
                val (avatar, name, description) = createRefs()
                // A packed chain keeps name and description together as one vertically grouped
                // block, not spread apart.
                createVerticalChain(name, description, chainStyle = ChainStyle.Packed)
                // RoundedCornerShape(50) rounds each corner by 50 percent, so on the 56dp square
                // the radius is 28dp and the avatar becomes a circle.
                val avatarModifier = Modifier.size(56.dp).clip(RoundedCornerShape(50))
                composer.startReplaceGroup(262178849)
                // The avatar constraint depends on no reference, so it is stored once when the
                // slot is empty and then reused.
                var avatarConstraint: Any? = composer.rememberedValue()
                val empty: Any = Composer.Empty
                if (avatarConstraint == empty) {
                    avatarConstraint = DoctorAvatarConstraint
                    composer.updateRememberedValue(avatarConstraint)
                }
                composer.endReplaceGroup()
                val avatarImageModifier = avatarModifier.constrainAs(
                    avatar,
                    avatarConstraint as Function1<ConstrainScope, Unit>,
                )
                val avatarUrl = item.avatarUrl
                val placeholder = R.drawable.ic_avatar_holder_doctor
                val filterQuality = FilterQuality.High
                AppImageWithLoading(
                    avatarImageModifier,
                    avatarUrl,
                    null,
                    null,
                    null,
                    placeholder,
                    false,
                    filterQuality,
                    false,
                    false,
                    composer,
                    100663296,
                    604,
                )
                // A null name is replaced with empty text, so AppText always receives a non-null
                // string.
                val nameText = item.name ?: ""
                val txtStyle = TextStyles.Text15.semiBold
                val ellipsis = TextOverflow.Ellipsis
                val nameModifier = Modifier.customTag("tv_dr_name")
                composer.startReplaceGroup(262197819)
                // `or` evaluates both `changed` calls, so the composer records both references on
                // every pass and does not stop at the first change.
                val nameRefsChanged = composer.changed(avatar) or composer.changed(description)
                var nameConstraint: Any? = composer.rememberedValue()
                // The name constraint is rebuilt whenever the avatar or description reference
                // changes, because it links to both.
                if (nameRefsChanged || nameConstraint == empty) {
                    nameConstraint = DoctorNameConstraint(avatar, description)
                    composer.updateRememberedValue(nameConstraint)
                }
                composer.endReplaceGroup()
                AppText(
                    nameModifier.constrainAs(name, nameConstraint as Function1<ConstrainScope, Unit>),
                    nameText,
                    0L,
                    0L,
                    null,
                    null,
                    ellipsis,
                    2,
                    0,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    false,
                    txtStyle,
                    composer,
                    14155776,
                    0,
                    32572,
                )
                composer.startReplaceGroup(262207309)
                // The description text is composed only when titleAndSpecialty is non-empty;
                // otherwise the description reference stays in the chain, but no child is
                // constrained to it.
                if (item.titleAndSpecialty.length > 0) {
                    val desc = item.titleAndSpecialty
                    val grayStyle = TextStyles.Text13.gray
                    val descriptionModifier = Modifier.padding(top = 4.dp).customTag("tv_dr_description")
                    composer.startReplaceGroup(262219819)
                    // Same rule as for the name: the description constraint links to name and
                    // avatar, so a change to either one rebuilds it.
                    val descriptionRefsChanged = composer.changed(name) or composer.changed(avatar)
                    var descriptionConstraint: Any? = composer.rememberedValue()
                    if (descriptionRefsChanged || descriptionConstraint == empty) {
                        descriptionConstraint = DoctorDescriptionConstraint(name, avatar)
                        composer.updateRememberedValue(descriptionConstraint)
                    }
                    composer.endReplaceGroup()
                    AppText(
                        descriptionModifier.constrainAs(
                            description,
                            descriptionConstraint as Function1<ConstrainScope, Unit>,
                        ),
                        desc,
                        0L,
                        0L,
                        null,
                        null,
                        ellipsis,
                        2,
                        0,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        false,
                        grayStyle,
                        composer,
                        14155776,
                        0,
                        32572,
                    )
                }
                // This closes the replace group opened for the optional description.
                composer.endReplaceGroup()
                // This closes the group opened before `createRefs`, so every start above has a
                // matching end.
                composer.endReplaceGroup()
                // Snapshot the constraints once composition has been applied.
                val syncChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
                var constraintSetSync: Any? = composer.rememberedValue()
                if (syncChanged || constraintSetSync == empty) {
                    constraintSetSync = DoctorConstraintSetSync(scope, start, end, channel)
                    composer.updateRememberedValue(constraintSetSync)
                }
                // SideEffect runs after each successful composition is applied, so the constraint
                // snapshot is taken only after every constrainAs call above has been recorded.
                SideEffect(
                    constraintSetSync as Function0<Unit>,
                    composer,
                    0,
                )
            }
            // This ends the trace event started at the top of the non-skipped branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
