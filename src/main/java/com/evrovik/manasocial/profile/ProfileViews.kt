/*
 * Builds the social profile screen in Compose: a collapsing toolbar whose slot stacks a compact
 * title bar and a detailed header, with a tabbed body beneath. Every composable reads
 * `ISocialProfileVM` StateFlows through `collectAsStateWithLifecycle` and reports user actions
 * back with `vm.sendEvent` or `vm.updateProfileTab`, so apart from the toolbar and pager states
 * nothing here keeps its own state. Most views pick their data source from `isProvider`:
 * `doctorInfo` for providers and `targetProfile` for everyone else. Tab selection lives in the
 * view model; the tab row writes it and the pager follows it through a `LaunchedEffect`.
 */
package com.evrovik.manasocial.profile

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.doctornetwork.ConnectionStatus
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppButton
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.medium
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.hMargin
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Collapsed top content displays collapsed state.
 */
@Composable
fun CollapsedTopContent(vm: ISocialProfileVM, modifier: Modifier = Modifier) {
    // The layout holds one reference, the toolbar; the states collected here are read inside its
    // title and action slots, so a new emission from any of them recomposes the bar.
    ConstraintLayout(modifier = modifier) {
        val isProvider = vm.isProvider.collectAsStateWithLifecycle()
        val doctorInfo = vm.doctorInfo.collectAsStateWithLifecycle()
        val targetProfile = vm.targetProfileSF().collectAsStateWithLifecycle()
        val yourProfile = vm.yourProfileSF.collectAsStateWithLifecycle()
        val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
        // True only when the target profile, its viewer and `isFollowing` are all present and
        // `isFollowing` is true; a profile that has not loaded counts as not following.
        val following = targetProfile.value?.viewer?.isFollowing == true

        val collapsedTitle = createRef()

        // The three slots are filled by helper composables that get the collected values as plain
        // arguments, read fresh on each recomposition.
        AppToolBarTextV2(
            modifier = Modifier.constrainAs(collapsedTitle) {
                collapsedTitleConstraint()
            },
            title = {
                collapsedToolbarTitle(
                    isProvider = isProvider.value,
                    doctorInfo = doctorInfo.value,
                    targetProfile = targetProfile.value
                )
            },
            navIcon = {
                collapsedToolbarLeading(vm)
            },
            actions = {
                collapsedToolbarTrailing(
                    following = following,
                    vm = vm,
                    yourProfile = yourProfile.value,
                    isYourProfile = isYourProfile.value,
                    targetProfile = targetProfile.value
                )
            },
            backgroundColor = SocialTheme.colors.titleBackgroundColor
        )
    }
}

/**
 * Draws one equal-width tab per pair of tab key and label string resource. The highlight does not
 * change on tap: the click only calls `vm.updateProfileTab`, and `selected` follows
 * `profileTabSF`, so the row redraws once the view model emits the new tab.
 */
@Composable
fun ContentTabLayout(
    tabs: Array<Pair<ProfileTab, Int>>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier
) {
    val tabSelection = vm.profileTabSF().collectAsStateWithLifecycle()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each tab gets `weight(1f)`, so with the two tabs built in `ProfileContent` each takes
        // half the row.
        tabs.forEach { entry ->
            TabIndicator(
                title = stringResource(entry.second),
                selected = entry.first == tabSelection.value,
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        vm.updateProfileTab(entry.first)
                    }
            )
        }
    }
}

/**
 * Button for editing one's own intro; the default `onClick` does nothing, so callers must pass the
 * action they want.
 */
@Composable
fun EditIntroSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The 36.dp minimum height matches the 36.dp QR squares placed next to this button in the
    // header rows.
    AppButton(
        text = R.string.social_edit_intro.toResStr(),
        iconStart = R.drawable.ic_pen_black,
        containerColor = Colors.Neutral100,
        onClick = onClick,
        modifier = modifier,
        textColor = Colors.TextNormal,
        minHeight = 36.dp
    )
}

/**
 * Expanded top content show profile details
 */
@Composable
fun ExpandedTopContent(vm: ISocialProfileVM, modifier: Modifier = Modifier) {
    // All five flows are collected at the top so the cover, the avatar, the texts and the action
    // rows below share one snapshot of each per recomposition.
    val targetProfile = vm.targetProfileSF().collectAsStateWithLifecycle()
    val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
    val doctorInfo = vm.doctorInfo.collectAsStateWithLifecycle()
    val isProvider = vm.isProvider.collectAsStateWithLifecycle()
    val yourProfile = vm.yourProfileSF.collectAsStateWithLifecycle()
    // The cover path comes from the doctor info for providers and from the target profile
    // otherwise; a null path is passed to `AppImage` as is, along with the default cover drawable.
    val cover = if (isProvider.value) {
        doctorInfo.value?.cover?.originalPath
    } else {
        targetProfile.value?.cover?.originalPath
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Six references are destructured from one `createRefs` call, and the cover reference
            // is created on its own just below.
            val (
                backRef, editButtonRef, qrRef,
                avatarRef, trustedInfoBtnRef, providerVerifyBtnRef
            ) = createRefs()
            val coverRef = createRef()
            // top offset shared by the buttons laid over the cover
            val buttonTopMargin = 60.dp

            // Trust state and the patient-flow flag are collected inside the layout scope because
            // only the trust stamp uses them.
            val trustedSate = vm.trustedSF().collectAsStateWithLifecycle()
            val isPatientFlow = vm.isPatientFlow.collectAsStateWithLifecycle()

            AppImage(
                modifier = Modifier
                    .constrainAs(coverRef) { expandedCoverConstraint() }
                    .fillMaxWidth()
                    .height(125.dp)
                    .noRippleClickable { },
                resId = R.drawable.bg_social_default_cover,
                url = cover
            )

            // `clip(CircleShape)` comes before `clickable`, so the ripple of the 32.dp back button
            // stays inside the circle.
            AppImage(
                modifier = Modifier
                    .constrainAs(backRef) { expandedBackConstraint(buttonTopMargin) }
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { vm.sendEvent(ProfileEvent.GoBack) },
                resId = R.drawable.ic_back_white_circle
            )

            // The cover edit button is always composed; `expandedEditConstraint` receives
            // `isYourProfile` and decides its placement. Padding is the last modifier, so the
            // 32.dp circle keeps its size and the icon is drawn in the inner 32 − 2 × 6 = 20.dp.
            AppImage(
                modifier = Modifier
                    .constrainAs(editButtonRef) {
                        expandedEditConstraint(buttonTopMargin, isYourProfile = isYourProfile.value)
                    }
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { vm.sendEvent(ProfileEvent.EditCover) }
                    .shadow(1.dp, CircleShape)
                    .background(Color.White)
                    .padding(6.dp),
                resId = R.drawable.ic_social_camera_blue
            )

            // The QR button is composed for every profile, and its constraint gets both the
            // provider and own-profile flags.
            AppImage(
                modifier = Modifier
                    .constrainAs(qrRef) {
                        expandedQrConstraint(buttonTopMargin, isProvider.value, isYourProfile.value)
                    }
                    .size(32.dp)
                    .clickable {
                        vm.sendEvent(ProfileEvent.OpenQrCode)
                    },
                resId = R.drawable.ic_qr_code_white
            )

            // The avatar thumbnail uses the same provider split as the cover, and `errorImage`
            // picks a doctor or patient placeholder for the same role.
            val avatar = if (isProvider.value) {
                doctorInfo.value?.avatar?.thumbPath
            } else {
                targetProfile.value?.avatar?.thumbPath
            }
            // The avatar is a 100.dp circle with a 1.dp white border and a light shadow, anchored
            // by its constraint below the back button.
            AppImageWithLoading(
                modifier = Modifier
                    .constrainAs(avatarRef) { expandedAvatarConstraint(backRef) }
                    .size(100.dp)
                    .border(BorderStroke(1.dp, Color.White), CircleShape)
                    .shadow(1.dp, CircleShape)
                    .clip(CircleShape),
                model = avatar,
                errorImage = if (isProvider.value) R.drawable.ic_avatar_doctor_default
                else R.drawable.ic_avatar_holder_patient
            )

            // The reference is created on every recomposition, but the camera overlay that uses it
            // is composed only on one's own profile, anchored to the avatar.
            val cameraRef = createRef()
            if (isYourProfile.value) {
                AppImage(
                    modifier = Modifier
                        .constrainAs(cameraRef) { expandedCameraConstraint(avatarRef) }
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable { vm.sendEvent(ProfileEvent.EditAvatar) }
                        .shadow(1.dp, CircleShape)
                        .background(Color.White)
                        .padding(6.dp),
                    resId = R.drawable.ic_social_camera_blue
                )
            }

            // The verified badge has no click handler, and its constraint gets the target profile,
            // so its placement depends on the loaded profile data.
            AppImage(
                modifier = Modifier
                    .constrainAs(providerVerifyBtnRef) {
                        expandedVerifiedConstraint(avatarRef, targetProfile.value)
                    },
                resId = R.drawable.ic_social_acc_verified_2
            )

            // The stamp sends the opposite of the current trust state: when `trustedSate` is true
            // the event carries `isTrusted = false`. The drawable switches only after `trustedSF`
            // emits the new value, not at tap time.
            AppImage(
                modifier = Modifier
                    .constrainAs(trustedInfoBtnRef) {
                        expandedTrustConstraint(avatarRef, isProvider.value, isPatientFlow = isPatientFlow.value)
                    }
                    .clip(CircleShape)
                    .clickable {
                        vm.sendEvent(ProfileEvent.TrustProvider(isTrusted = !trustedSate.value))
                    },
                resId = if (trustedSate.value) R.drawable.trusted_stamp_ext
                else R.drawable.trust_stamp_ext
            )
        }

        // name
        AppText(
            text = if (isProvider.value) {
                // Providers show the doctor's name and others show the nickname; a missing value
                // becomes an empty string rather than null.
                doctorInfo.value?.name ?: ""
            } else {
                targetProfile.value?.nickname ?: ""
            },
            style = TextStyles.Text17.semiBold,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
        )

        // headline
        val headline = if (isProvider.value) {
            doctorInfo.value?.headline ?: ""
        } else {
            targetProfile.value?.headline ?: ""
        }
        // An empty headline skips the text entirely, so no 4.dp gap is left under the name.
        if (headline.isNotEmpty())
            AppText(
                text = headline,
                style = TextStyles.Text13.medium.gray,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = hMargin.dp,
                        end = hMargin.dp,
                        top = 4.dp
                    )
            )

        // follow info
        if (targetProfile.value != null) {
            // Both counts are built as semibold spans so the numbers stand out inside the gray
            // sentence built below.
            val followers = buildAnnotatedString {
                withStyle(TextStyles.Text13.semiBold.toSpanStyle()) {
                    append(targetProfile.value?.followersCount.avoidNull().toString())
                }
            }
            val followings = buildAnnotatedString {
                withStyle(TextStyles.Text13.semiBold.toSpanStyle()) {
                    append(targetProfile.value?.followingCount.avoidNull().toString())
                }
            }
            // The spans are passed to the `social_format_follow_info` format in order, followers
            // first and followings second.
            val content = AnnotateSpanFormatter.buildSpan(
                R.string.social_format_follow_info,
                followers,
                followings,
            )
            // The whole sentence is 13sp in `Gray2`; the count spans keep their own semibold style
            // inside it.
            AppText(
                text = content,
                style = TextStyles.Text13.copy(color = Colors.Gray2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = hMargin.dp,
                        end = hMargin.dp,
                        top = 12.dp
                    )
            )
        }

        // follow section
        if (yourProfile.value != null && targetProfile.value != null) {
            // Same rule as the collapsed bar: a missing viewer or flag counts as not following.
            val following = targetProfile.value?.viewer?.isFollowing == true
            // When viewing someone else, the row holds the follow button and, in some cases, a
            // menu button for the network connection.
            if (!isYourProfile.value) {
                Row(
                    modifier = Modifier
                        .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The button is gray when following and blue otherwise, and a tap sends
                    // `Follow` with the opposite of the current value. `clickable` comes before
                    // `padding`, so the padded area also takes taps.
                    FollowSection(
                        following,
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                color = if (following) Colors.Gray3 else Colors.Blue_0984E3,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .clickable { vm.sendEvent(ProfileEvent.Follow(!following)) }
                            .padding(8.dp)
                    )

                    // These flows are collected inside the row because only the connection menu
                    // uses them.
                    val isPatientFlow = vm.isPatientFlow.collectAsStateWithLifecycle()
                    val state = vm.doctorActionProvider.drConn.collectAsStateWithLifecycle()
                    val drConnState = state.value?.connectionStatus
                    // The connection counts only when it exists and its status is `ACCEPT`, so any
                    // other status, or no connection at all, leaves the menu visible for a
                    // provider outside the patient flow.
                    val connected = state.value != null && drConnState == ConnectionStatus.ACCEPT
                    if (!isPatientFlow.value &&
                        isProvider.value &&
                        !connected
                    ) {
                        // `fillMaxHeight` together with the row's `IntrinsicSize.Min` height gives
                        // the menu the same height as the follow button next to it.
                        AppImage(
                            modifier = Modifier
                                .fillMaxHeight()
                                .background(Colors.Gray3, shape = RoundedCornerShape(4.dp))
                                .clickable { vm.sendEvent(ProfileEvent.EditDrNetworkConn) }
                                .padding(horizontal = 20.dp, vertical = 8.dp),
                            resId = R.drawable.ic_social_three_dot
                        )
                    }
                }
            }

            // On one's own profile, the row holds the intro edit button and, for clinicians, a QR
            // shortcut.
            if (isYourProfile.value) {
                Row(
                    modifier = Modifier
                        .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    EditIntroSection(
                        modifier = Modifier.weight(1f),
                        onClick = { vm.sendEvent(ProfileEvent.EditIntro) }
                    )

                    // Only providers get this QR square here; a non-provider's own profile shows
                    // no second button in this branch.
                    if (isProvider.value) {
                        // this section for clinician
                        // only has qr code icon
                        AppImage(
                            modifier = Modifier
                                .size(36.dp)
                                .background(
                                    color = Colors.Gray3,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .clickable { vm.sendEvent(ProfileEvent.OpenQrCode) },
                            resId = R.drawable.ic_qr_code_gray
                        )
                    }
                }
            }
        } else {
            // Reached when either profile flow is still null; on one's own profile the edit and QR
            // buttons are shown without checking the provider flag.
            if (isYourProfile.value)
                Row(
                    modifier = Modifier
                        .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    EditIntroSection(
                        modifier = Modifier.weight(1f),
                        onClick = { vm.sendEvent(ProfileEvent.EditIntro) }
                    )

                    AppImage(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                color = Colors.Gray3,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .clickable { vm.sendEvent(ProfileEvent.OpenQrCode) },
                        resId = R.drawable.ic_qr_code_gray
                    )
                }
        }
        // A 24.dp spacer closes the header, whichever branch was taken above.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
        )
    }
}

/**
 * Not following: a plus icon, then the follow label with 8.dp start padding, in white on blue.
 * Following: the label with 8.dp end padding, then a down arrow, in dark text on gray.
 */
@Composable
fun FollowSection(following: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        if (!following)
            AppImage(
                resId = R.drawable.ic_social_add_white
            )

        AppText(
            text = if (following) R.string.social_following.toResStr()
            else R.string.social_follow.toResStr(),
            modifier = Modifier.padding(
                start = if (following) 0.dp else 8.dp,
                end = if (following) 8.dp else 0.dp
            ),
            style = TextStyles.Text15.semiBold.copy(
                color = if (following) BLACK_1 else Color.White
            )
        )
        if (following) {
            AppImage(
                resId = R.drawable.ic_social_arr_down_black
            )
        }
    }
}

/**
 * The same `overviewRows` list goes to the provider or the normal overview, chosen by
 * `isProvider`.
 */
@Composable
fun OverviewTab(vm: ISocialProfileVM) {
    val rows = vm.overviewRows().collectAsStateWithLifecycle()
    val isProvider = vm.isProvider.collectAsStateWithLifecycle()
    if (isProvider.value) {
        ProviderProfileOverview(rows.value, vm)
    } else {
        NormalProfileOverview(rows.value, vm)
    }
}

/**
 * Lays out the body under the toolbar: just the overview while the target profile is absent,
 * otherwise a tab row over a pager whose page follows the tab selected in the view model.
 */
@Composable
fun ProfileContent(
    vm: ISocialProfileVM,
    progress: Float,
    modifier: Modifier = Modifier,
    playingState: PlayingStateCenter? = null,
    interaction: (PostInteraction) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An 8.dp divider separates the header from the body in both cases below.
        HorizontalDivider(Modifier, 8.dp, Gray_EFF2F5)
        val targetProfile =
            vm.targetProfileSF().collectAsStateWithLifecycle()

        // With no target profile there are no tabs or pager; the overview is shown alone.
        if (targetProfile.value == null)
            OverviewTab(vm)
        else {
            // The array order sets the page indices: OVERVIEW is page 0 and POSTS is page 1.
            val tabs: Array<Pair<ProfileTab, Int>> = arrayOf(
                ProfileTab.OVERVIEW to R.string.social_overview,
                ProfileTab.POSTS to R.string.social_posts
            )
            val tabSelect: List<ProfileTab> = tabs.map { it.first }
            ContentTabLayout(
                tabs,
                vm,
                Modifier.fillMaxWidth()
            )
            // The page count lambda reads `tabSelect.size`, which is 2 here.
            val pagerState = rememberPagerState(pageCount = { tabSelect.size })
            // Observe currentTab and ensure pager follows the state
            val currentTab =
                vm.profileTabSF().collectAsStateWithLifecycle()
            // Keyed on the selected tab: each change jumps to its index without animation, so
            // selecting POSTS gives `indexOf` 1 and the pager moves to page 1.
            LaunchedEffect(currentTab.value) {
                val desiredPage = tabSelect.indexOf(currentTab.value)
                pagerState.scrollToPage(desiredPage)
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 8.dp,
                color = Colors.Neutral100,
            )
            // pager view
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = tabSelect.size,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
                key = { it }
            ) { page ->
                val tab = tabSelect[page]
                // The pager above turns off swiping, so pages change only through the effect, and
                // `beyondViewportPageCount` equal to the tab count keeps both pages composed. Any
                // tab other than OVERVIEW shows the post list.
                when (tab) {
                    ProfileTab.OVERVIEW -> OverviewTab(vm)
                    else -> {
                        // The post list takes its pagination controller from the view model, and
                        // the playback state and interaction callback are passed to it unchanged.
                        ProfilePostView(
                            controller = vm.postPaginationController(),
                            playingStateCenter = playingState,
                            onPostInteract = interaction
                        )
                    }
                }
            }
        }
    }
}

/**
 * `ExitUntilCollapsed` makes body scrolling collapse the toolbar first. `progress` is 1 when
 * expanded and 0 when collapsed, and it fades the two headers in opposite directions: at 0.25 the
 * compact bar has alpha 0.75 and the detailed header 0.25. The detailed header also moves with a
 * 0.7 parallax factor.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ProfileContentRoot(
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
    playingState: PlayingStateCenter? = null,
    interaction: (PostInteraction) -> Unit = {}
) {
    val state = rememberCollapsingToolbarScaffoldState()
    // `progress` is read during composition, so this composable recomposes as the toolbar moves
    // and the alphas track the scroll.
    val progress = state.toolbarState.progress

    CollapsingToolbarScaffold(
        modifier = modifier,
        state = state,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            CollapsedTopContent(
                vm, Modifier
                    .alpha(1 - progress)
                    .fillMaxWidth())

            ExpandedTopContent(
                vm,
                Modifier
                    .alpha(progress)
                    .fillMaxWidth()
                    .parallax(0.7f)
            )

            val targetProfile = vm.targetProfileSF().collectAsStateWithLifecycle()
            val doctorInfo = vm.doctorInfo.collectAsStateWithLifecycle()
            LaunchedEffect(targetProfile.value?.id, doctorInfo.value?.id) {
                // Re-run whenever either id changes. The toolbar expands once the target profile
                // or the doctor info has an id and collapses while both are null, so it opens when
                // a profile finishes loading.
                if (targetProfile.value?.id != null || doctorInfo.value?.id != null) {
                    state.toolbarState.expand()
                } else {
                    state.toolbarState.collapse()
                }
            }
        },
    ) {
        // The body fills the scaffold content area, and the playback state and interaction
        // callback are passed on to `ProfileContent`.
        ProfileContent(vm, progress, Modifier.fillMaxSize(),
            playingState,
            interaction)
    }
}

@Composable
fun TabIndicator(title: String, selected: Boolean, modifier: Modifier = Modifier) {
    // The title's color and weight change with `selected`; the blue 2.dp underline is always
    // composed, and `tabIndicatorConstraint(selected)` decides its placement.
    ConstraintLayout(modifier = modifier) {
        val (titleRef, indicatorRef) = createRefs()

        AppText(
            modifier = Modifier.constrainAs(titleRef) { tabTitleConstraint() },
            text = title,
            color = if (selected) BLACK_1 else Gray_6A7882,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )

        HorizontalDivider(
            modifier = Modifier.constrainAs(indicatorRef) { tabIndicatorConstraint(selected) },
            thickness = 2.dp,
            color = Blue_0984E3
        )
    }
}

@Preview
@Composable
fun PreviewPage() {
    // The preview renders the whole root with `NoOpProviderProfileVM` as its view model.
    ProfileContentRoot(NoOpProviderProfileVM)
}
