/*
 * Draws one language row inside a ConstraintLayout scope: a checkbox image pinned to the end and
 * the language name filling the space before it. Each composition writes the shared tracker and
 * composition-source state, rebuilds its references from a reset scope, and then registers a side
 * effect that receives the scope, the start and end constraint sets and the channel.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles

import kotlinx.coroutines.channels.Channel

class LanguageItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val item: LanguageSelectable,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the shared tracker on every composition records that this content ran; the Unit
        // value itself carries nothing.
        contentTracker.value = Unit
        // The first composition marks the layout as driven by this content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset clears the references from the previous pass, so createRefs starts fresh instead
        // of piling up references across recompositions.
        scope.reset()
        // Destructuring takes only the first reference, which is used for the checkbox.
        val (check) = scope.createRefs()
        val lang = item.lang
        // item.isSelected picks the checked or empty square drawable, and only the image receives
        // the click, not the name.
        AppImage(
            modifier =
                with(scope) {
                    // The constraint object holds no state, so remembering it just keeps the same
                    // instance across recompositions.
                    Modifier.constrainAs(check, remember { LanguageItemEndConstraint })
                }
                    .clickable(onClick = onClick),
            resId = if (item.isSelected) R.drawable.ic_social_checked_square else R.drawable.ic_social_checkbox_square,
        )
        val name = scope.createRef()
        // The text constraints are remembered keyed on check, so they are rebuilt only when that
        // reference changes; a null name shows as empty text.
        AppText(
            modifier = with(scope) { Modifier.constrainAs(name, remember(check) { LanguageItemTextConstraints(check) }) },
            text = lang.name.orEmpty(),
            style = TextStyles.Text17,
        )
        // The effect object is remembered per scope and channel, so changes to start or end alone
        // do not recreate it.
        SideEffect(
            remember(scope, channel) {
                LanguageItemSideEffect(scope, start, end, channel)
            },
        )
    }
}
