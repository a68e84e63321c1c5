/*
 * Builds the collapsed profile toolbar inside a ConstraintLayout scope and reports its constraints
 * after each composition. Content resets the scope, collects the view model's provider, doctor,
 * profile and ownership flows, and places an AppToolBarTextV2 with a title, a back button and
 * follow actions under one fresh reference. A remembered SideEffect then clones the scope's
 * constraint container. The first snapshot fills both constraint-set states, and later ones are
 * offered to the channel once both states are set.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.stretchWidth

import kotlinx.coroutines.channels.Channel

class CollapsedTopContentLayout(
    private val timercheck: MutableState<Unit>,
    private val compositionSourceRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val constraintSetStatecs: MutableState<RawConstraintSet?>,
    private val constraintSetStateState: MutableState<RawConstraintSet?>,
    private val vm: ISocialProfileVM,
) {
    @Composable
    fun Content() {
        // Written on every composition of the content, before any other step runs.
        timercheck.value = Unit
        // Only an Unknown source is replaced, so a source that is already recorded stays as it
        // was.
        if (compositionSourceRef.value == CompositionSource.Unknown) {
            compositionSourceRef.value = CompositionSource.Content
        }
        // Clears references and constraints left from the previous composition, so the createRef
        // call below starts from an empty scope.
        scope.reset()

        val isProviderState: State<Boolean> = vm.isProvider().collectAsStateWithLifecycle()
        val doctorInfo: State<IamDoctor?> = vm.doctorInfo.collectAsStateWithLifecycle()
        val targetProfile: State<SocialProfile?> = vm.targetProfileSF().collectAsStateWithLifecycle()
        val yourProfile: State<SocialProfile?> = vm.yourProfileSF.collectAsStateWithLifecycle()
        val targetProfile1: SocialProfile? = targetProfile.value
        val viewer1: SocialViewer? = targetProfile1?.viewer
        // The nullable viewer.isFollowing is compared with true, so a missing profile, a missing
        // viewer or a null flag all give false.
        val isFollowing: Boolean = if (
            targetProfile1 == null
            || viewer1 == null
        ) false else viewer1.isFollowing == true
        val isFollowing1: Boolean = isFollowing
        val isYourProfile: State<Boolean> = vm.isYourProfile().collectAsStateWithLifecycle()

        val modifier: Modifier = with(scope) { Modifier.constrainAs(createRef()) { stretchWidth(parent) } }
        val backgroundColor: Color = SocialTheme.colors.titleBackgroundColor
        // Providers see their doctor name, everyone else the profile's nickname
        val composable: @Composable () -> Unit = {
            val name: String? = if (isProviderState.value) {
                doctorInfo.value?.name
            } else {
                targetProfile.value?.nickname
            }
            DefaultToolbarTitle(
                name ?: "",
                Modifier.fillMaxWidth(),
                TextStyles.Text17,
                SocialTheme.colors.titleColor
            )
        }
        // The back icon sends ProfileEvent.GoBack, and the actions get the follow flag computed
        // above plus the raw profile and ownership states.
        AppToolBarTextV2(
            modifier = modifier,
            title = composable,
            navigationIcon = {
                DefaultNavIcon(
                    icon = SocialTheme.res.backIcon,
                    tint = null,
                    onClick = { vm.sendEvent(ProfileEvent.GoBack) }
                )
            },
            actions = CollapsedTopContentActions(isFollowing1, vm, yourProfile, isYourProfile, targetProfile),
            backgroundColor = backgroundColor
        )
        // Records the first constraint set as start and end, later ones go to the channel
        val sideEffect: () -> Unit = remember(scope, channel) {
            {
                // Cloning the container takes a snapshot of the constraints, so later changes to
                // the scope do not alter a set that is already stored or sent.
                val set = RawConstraintSet(scope.containerObject.clone())
                // Both states must be set before a set is sent. If either one is null, both are
                // overwritten with this set.
                if (constraintSetStatecs.value != null && constraintSetStateState.value != null) {
                    // trySend does not suspend and its result is ignored, so a set the channel
                    // cannot accept is dropped.
                    channel.trySend(set)
                } else {
                    constraintSetStatecs.value = set
                    // The second state copies the first, so both hold the same initial set.
                    constraintSetStateState.value = constraintSetStatecs.value
                }
            }
        }
        // SideEffect runs the lambda after every successful composition. Keying remember on scope
        // and channel keeps the same lambda until one of them changes.
        SideEffect(sideEffect)
    }
}
