/*
 * Composes one doctor row in a ConstraintLayout: a round avatar, the name and title stacked in a
 * packed vertical chain beside it, and a share button at the end. Each composition resets the
 * scope, creates fresh references and attaches the constraint objects from this package. A
 * SideEffect then snapshots the result into the start and end states or the channel. The share
 * flag both disables the button and switches its label and test description.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonState
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import kotlinx.coroutines.channels.Channel

@Composable
internal fun DoctorShareDataContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    avatar: Any,
    drName: String,
    drTitle: String,
    share: Boolean,
    onClick: () -> Unit
) {
    // Marks the content as composed for the enclosing ConstraintLayout
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a value already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the previous constraints first stops references and helpers from piling up across
    // recompositions.
    scope.reset()
    with(scope) {
        val (image, name, title, action) = scope.createRefs()
        val verticalChain =
            scope.createVerticalChain(name, title, chainStyle = ChainStyle.Packed)
        // remember keyed on the references keeps the same constraint object while they stay equal,
        // so a new instance is not made on each recomposition.
        scope.constrain(verticalChain, remember(image) { DoctorVerticalChainConstraint(image) })
        AppImageWithLoading(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .constrainAs(image, DoctorAvatarConstraint),
            model = avatar,
            errorImage = R.drawable.ic_avatar_place_holder_doctor
        )

        AppTextNormal16(
            modifier = Modifier
                .customTag(testTag = "tv_dr_name")
                .constrainAs(name, remember(image, action, title) { DoctorNameConstraint(image, action, title) }),
            text = drName
        )
        AppTextNormal14(
            modifier = Modifier
                .constrainAs(title, remember(name, image) { DoctorTitleConstraint(name, image) }),
            text = drTitle,
            color = R.color.gray_6A7882
        )
        // If share is true, the button is disabled and labelled shared. Otherwise it is enabled
        // and labelled share.
        AppButtonState(
            modifier = Modifier
                .customTag(testTag = "btn_share", description = if (share) "disable" else "enable")
                .constrainAs(action, remember(image) { DoctorButtonConstraint(image) })
                .width(110.dp),
            text = stringResource(id = if (share) R.string.shared else R.string.share),
            enabled = !share,
            onClick = onClick,
        )
    }
    // Runs after each successful composition, so the snapshot reflects the constraints just
    // declared. Because the key is only scope and channel, start and end are bound from the first
    // call.
    SideEffect(remember(scope, channel) { ConstraintSetSideEffect(scope, start, end, channel) })
}
