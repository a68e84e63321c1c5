/*
 * Supplies the content of a ConstraintLayout showing an image, a title, a subtitle and an optional
 * edit icon. On each composition it marks the content tracker and resets the layout scope. It then
 * rebuilds the references and constraints for the four children. After composition, a SideEffect
 * passes a snapshot of the scope's constraints to CommonViewsSimpleBlockSideEffect, which seeds
 * the start and end states or sends to the channel.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold

import kotlinx.coroutines.channels.Channel

class CommonViewsSimpleBlockContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val editable: Boolean,
    private val onClickEdit: Function0<Unit>,
    private val defaultIcon: Int,
    private val icon: String?,
    private val title: String,
    private val subTitle: String
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Written on every composition, so readers of contentTracker see that the content has run.
        contentTracker.value = Unit
        // The source only moves out of Unknown; a value that is already set is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset before any ref is created, so reference creation restarts on each composition
        // instead of piling onto the previous pass.
        scope.reset()
        with(scope) {
            val refs = createRefs()
            val imageRef: ConstrainedLayoutReference = refs.component1()
            val nameRef: ConstrainedLayoutReference = refs.component2()
            val editRef: ConstrainedLayoutReference = refs.component3()
            // The edit icon is pinned top end and shown only when editable. Its constraints are
            // remembered with editable as the key, so they are rebuilt when it changes. Clicks
            // call onClickEdit.
            AppImage(
                Modifier
                    .constrainAs(editRef, remember(editable) { CommonViewsSimpleBlockEditConstraints(editable) })
                    .size(24.dp)
                    .clickable(onClick = onClickEdit),
                R.drawable.ic_social_pen_blue
            )
            // The image is a 56dp square with 8dp rounded corners at the top start. defaultIcon is
            // passed along with icon, which may be null or empty.
            AppImage(
                Modifier
                    .constrainAs(imageRef, remember { CommonViewsSimpleBlockStartConstraints })
                    .size(56.dp)
                    .clip(RoundedCornerShape(8.dp)),
                defaultIcon,
                icon
            )
            // The title starts 16dp after the image and ends 8dp before the edit icon, with its
            // width filling that span.
            AppText(
                Modifier.constrainAs(
                    nameRef,
                    remember(imageRef, editRef) { CommonViewsSimpleBlockTitleConstraints(imageRef, editRef) }
                ),
                title,
                textStyle = TextStyles.Text15.semiBold
            )

            // The subtitle ref is created apart from the first three. It sits 8dp below the title
            // and stretches from the title's start to the parent's end.
            val subTitleRef: ConstrainedLayoutReference = createRef()
            AppText(
                Modifier.constrainAs(
                    subTitleRef,
                    remember(nameRef) { CommonViewsSimpleBlockSubtitleConstraints(nameRef) }
                ),
                subTitle,
                textStyle = TextStyles.Text13.gray
            )
        }
        // Runs after each successful composition. The remembered callback is keyed only on scope
        // and channel, so it keeps its original start and end states.
        SideEffect(remember(
            scope,
            channel
        ) { CommonViewsSimpleBlockSideEffect(scope, start, end, channel) })
    }
}
