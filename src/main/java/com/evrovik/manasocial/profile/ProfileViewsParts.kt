/*
 * Provides ConstraintLayout helpers and toolbar composables for a profile header. The constraint
 * functions place the cover, the back, edit and QR buttons, the avatar, camera, verified badge and
 * trust stamp, and the tab title and indicator, and they set visibility from profile flags. The
 * collapsed-toolbar composables pick the title, the back icon and either a follow link or the
 * default end icon. NormalProfileOverview draws a non-provider's overview rows through renderers
 * scanned once from NormalProfileLazyItems.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.DefaultEndIcon
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.DefaultToolbarTitle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.common.visibleOrGone
import com.galvoro.compose.common.visibleOrInvisible
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.toResStr

// Constraints and toolbar slots of the profile header (ProfileViews.kt), as its callers use them.

fun ConstrainScope.collapsedTitleConstraint() {
    // Pinned to the parent's top and stretched across its width.
    top.linkTo(parent.top)
    stretchWidth(parent)
}

/**
 * Placed like the collapsed title: at the top and across the full width.
 */
fun ConstrainScope.expandedCoverConstraint() {
    top.linkTo(parent.top)
    stretchWidth(parent)
}

/**
 * topMrg is shared with the edit and QR helpers, so these top buttons line up at one offset.
 */
fun ConstrainScope.expandedBackConstraint(topMrg: Dp) {
    top.linkTo(parent.top, margin = topMrg)
    start.linkTo(parent.start, margin = hMargin.dp)
}

/** The cover edit button, only on the viewer's own profile. */
fun ConstrainScope.expandedEditConstraint(topMrg: Dp, isYourProfile: Boolean) {
    // Uses the same top-end spot as the QR button.
    top.linkTo(parent.top, margin = topMrg)
    end.linkTo(parent.end, margin = hMargin.dp)
    visibleOrGone(isYourProfile)
}

/** The QR code button, only on a provider's profile seen by someone else. */
fun ConstrainScope.expandedQrConstraint(topMrg: Dp, isProvider: Boolean, isYourProfile: Boolean) {
    top.linkTo(parent.top, margin = topMrg)
    end.linkTo(parent.end, margin = hMargin.dp)
    // Edit needs isYourProfile and QR needs its negation, so the two never show together in their
    // shared spot.
    visibleOrGone(isProvider && !isYourProfile)
}

fun ConstrainScope.expandedAvatarConstraint(backRef: ConstrainedLayoutReference) {
    // Hangs 8 dp below the back button, so moving the back button moves the avatar as well.
    top.linkTo(backRef.bottom, 8.dp)
    start.linkTo(parent.start, margin = hMargin.dp)
}

fun ConstrainScope.expandedCameraConstraint(avatarRef: ConstrainedLayoutReference) {
    // Puts the camera on the avatar's bottom-end corner.
    bottom.linkTo(avatarRef.bottom)
    end.linkTo(avatarRef.end)
}

fun ConstrainScope.expandedVerifiedConstraint(avatarRef: ConstrainedLayoutReference, profile: SocialProfile?) {
    // Inset 2 dp from the avatar's top-end corner. A null profile or a null verified flag counts
    // as not verified.
    top.linkTo(avatarRef.top, margin = 2.dp)
    end.linkTo(avatarRef.end, margin = 2.dp)
    visibleOrInvisible(profile?.verified == true)
}

/** The trust stamp, shown to patients on a provider's profile. */
fun ConstrainScope.expandedTrustConstraint(
    avatarRef: ConstrainedLayoutReference,
    isProvider: Boolean,
    isPatientFlow: Boolean
) {
    bottom.linkTo(avatarRef.bottom)
    end.linkTo(parent.end, margin = hMargin.dp)
    // A fixed 64 dp square whose bottom aligns with the avatar's bottom, at the parent's end.
    width = Dimension.value(64.dp)
    height = Dimension.value(64.dp)
    visibleOrInvisible(isProvider && isPatientFlow)
}

/**
 * Centred horizontally with 12 dp above and below. wrapContent keeps the title at its own width.
 */
fun ConstrainScope.tabTitleConstraint() {
    top.linkTo(parent.top, 12.dp)
    bottom.linkTo(parent.bottom, 12.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.wrapContent
}

/**
 * Spans the tab's width at its bottom. Only the selected tab's indicator is visible.
 */
fun ConstrainScope.tabIndicatorConstraint(selected: Boolean) {
    bottom.linkTo(parent.bottom)
    stretchWidth(parent)
    visibleOrInvisible(selected)
}

/** The collapsed bar's title: the doctor's name for providers, the nickname otherwise. */
@Composable
fun collapsedToolbarTitle(isProvider: Boolean, doctorInfo: IamDoctor?, targetProfile: SocialProfile?) {
    // For example, a provider whose doctorInfo is null gets an empty title, even when a nickname
    // exists.
    val name = if (isProvider) doctorInfo?.name else targetProfile?.nickname
    DefaultToolbarTitle(name ?: "", Modifier.fillMaxWidth(), TextStyles.Text17, SocialTheme.colors.titleColor)
}

@Composable
fun collapsedToolbarLeading(vm: ISocialProfileVM) {
    // A null color is passed, leaving the icon's tint to DefaultNavIcon. Tapping sends GoBack.
    DefaultNavIcon(icon = SocialTheme.res.backIcon, color = null, onClick = { vm.sendEvent(ProfileEvent.GoBack) })
}

/** A follow link when someone else's profile is not followed yet, otherwise the default end icon. */
@Composable
fun collapsedToolbarTrailing(
    following: Boolean,
    vm: ISocialProfileVM,
    yourProfile: SocialProfile?,
    isYourProfile: Boolean,
    targetProfile: SocialProfile?
) {
    // All four checks must pass: the viewer has a profile, the target is someone else's, the
    // target is loaded, and it is not yet followed. If any check fails, DefaultEndIcon is shown
    // instead. The click action is remembered per vm, so recompositions reuse it.
    if (yourProfile != null && !isYourProfile && targetProfile != null && !following) {
        AppText(
            modifier = Modifier
                .padding(end = hMargin.dp)
                .clickable(onClick = remember(vm) { CollapsedTopContentFollowAction(vm) }),
            text = R.string.social_follow.toResStr(),
            color = SocialTheme.colors.titleActionColor,
            style = TextStyles.Text15.blue,
        )
    } else DefaultEndIcon()
}

/** The overview of a non-provider profile: one section per row, each followed by a divider. */
@Composable
fun NormalProfileOverview(rows: List<RowItem<*>>, vm: ISocialProfileVM, modifier: Modifier = Modifier) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()).fillMaxWidth()) {
        // remember has no key, so the renderers are scanned once with the first vm and kept even
        // if a different vm arrives later.
        val renders = remember {
            ItemTypeAnalyzer.scanObject(NormalProfileLazyItems(vm), NormalProfileLazyItems::class)
        }
        // Each row is rendered with its index inside this Column's scope, and an 8 dp divider
        // follows every row, including the last one.
        rows.forEachIndexed { index, item ->
            renders.run(currentComposer, null, this, index, item)
            HorizontalDivider(Modifier.fillMaxWidth(), 8.dp, Colors.Gray3)
        }
    }
}
