/*
 * Builds the patient home tab in Jetpack Compose: a background image with a six-column lazy grid
 * on top of it. The grid's first item is a profile header, then comes one item per entry of the
 * view model's home data, then a bottom spacer. The header reads notification count, membership
 * flag, loyalty points and the AI chat toggle from view model flows, and passes clicks to caller
 * callbacks. Home rows are drawn by a renderer that ItemTypeAnalyzer builds from a HomeItemView
 * object and calls by index and row. A launched effect shares the grid state and logs a debounced
 * scroll analytics event tagged with the last scroll direction.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.ViewUtil
import com.google.firebase.analytics.logEvent
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.clickWithDelay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.Red_F13931
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.foundation.ai.ui.AiActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

/**
 * Profile header: a one-line greeting with the user's full name and the loyalty chip, then an AI
 * chat icon and a notification bell with an unread badge, and below them the AI chat search bar
 * when the view model enables it.
 */
@Composable
private fun ItemProfilePatientContent(
    vm: FragmentTabHomeVM,
    modifier: Modifier = Modifier,
    onNotificationClick: () -> Unit = {},
    onItemProfileClick: () -> Unit = {},
    onAiChatSearchClick: () -> Unit = {},
) {
    val userInfo = vm.userPrefs.iamPatient
    val unreadNotify = vm.notificationSF.collectAsStateWithLifecycle(0).value
    val isShowExploreMembership = vm.showExploreMemberShipSF.collectAsStateWithLifecycle()
    val loyaltyPoints = vm.loyaltyPointSF.collectAsStateWithLifecycle("")
    // Remembered with no key, so it keeps the first collected loyalty points until a profile click
    // updates it; LoyaltyPointCP receives both it and the live value.
    val visitedLoyaltyPoints = remember { mutableStateOf(loyaltyPoints.value) }
    // The lambda captures State holders, not their values, so it reads the current membership flag
    // and points at click time even though it is rebuilt only when these references change.
    val onClickItemProfile: () -> Unit = remember(onItemProfileClick, isShowExploreMembership, vm, loyaltyPoints) {
        {
            onItemProfileClick.invoke()
            // Needs both the collected state to be non-null and the flow's own current value to be
            // true; only then is membership marked visited.
            val isExplore = isShowExploreMembership.value != null && vm.showExploreMemberShipSF.value == true
            if (isExplore) {
                vm.markMembershipAsVisited()
            }
            // Only an explicit false copies the live points into the visited value; a null flag
            // updates nothing here.
            if (isShowExploreMembership.value == false) {
                visitedLoyaltyPoints.value = loyaltyPoints.value
            }
            // The event is logged only once analytics is initialized, and item_name depends on
            // which mode was shown at click time.
            if (isAnalyticsInitialized) {
                firebaseAnalytics.logEvent("click_button") {
                    param("category", "loyalty_program")
                    paramNullable("item_name", if (isExplore) "Explore Membership" else "Loyalty Point")
                }
            }
        }
    }
    val context = LocalContext.current
    Column(modifier.fillMaxWidth()) {
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                AppText(
                    Modifier.customTag("tv_user_name").fillMaxWidth(),
                    stringResource(id = R.string.format_say_hi, userInfo?.getFullName().orEmpty()),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(4.dp))
                LoyaltyPointCP(isShowExploreMembership.value, loyaltyPoints.value, visitedLoyaltyPoints.value, onClickItemProfile).Compose()
            }

            AppImage(
                Modifier
                    .padding(start = 12.dp, end = 12.dp, top = 4.dp)
                    .wrapContentSize()
                    .clickWithDeDay {
                        // Opens AiActivity directly, with an intent built from an empty string,
                        // rather than through a callback.
                        context.startActivity(AiActivity.getIntent(context, ""))
                    },
                R.drawable.ic_chat_support_home,
            )
            // A 40x36 box: the bell sits in a 32dp white circle at the bottom-left, and the badge
            // sits at the top, 18dp in from the left, so it overlaps the bell's upper right.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = 40.dp, height = 36.dp)
                    .clickWithDeDay(onClick = onNotificationClick),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    Modifier
                        .align(Alignment.BottomStart)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    AppImage(
                        resId = R.drawable.ic_notification_black,
                    )
                }
                // The badge is hidden for zero and shown for any positive count, capped at 99: 7
                // shows "7", 150 shows "99".
                if (unreadNotify > 0) {
                    val badgeNumber = unreadNotify.coerceAtMost(99).toString()
                    Box(
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 18.dp)
                            .background(color = Red_F13931, shape = RoundedCornerShape(6.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AppText(
                            Modifier.padding(horizontal = 4.dp),
                            text = badgeNumber,
                            color = Color.White,
                            fontSize = 10.sp
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The search bar is composed only while this flag is true, so the header grows or shrinks
        // when it changes.
        val isEnableAiChat = vm.enableAiChat.collectAsStateWithLifecycle()
        if (isEnableAiChat.value) {
            AiChatSearch(vm, onClick = onAiChatSearchClick)
        }
    }
}
@Preview
@Composable
private fun PreviewItemProfilePatientContent() {
}

/**
 * Pill-shaped search entry: a logo and the view model's live search hint, where a tap anywhere
 * calls onClick.
 */
@Composable
private fun AiChatSearch(vm: FragmentTabHomeVM, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Modifier order matters: the 16dp outer padding comes before clip and click, so the margin is
    // not tappable. The gradient border is drawn around the clipped pill, and the final 6dp
    // padding insets the logo and hint from that border.
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickWithDelay(onClick = onClick)
            .background(color = Color(0x99FFFFFF), shape = RoundedCornerShape(24.dp))
            .border(
                1.dp,
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0x80F65E83),
                        Color(0x80BC78E6),
                        Color(0x805E90F0),
                        Color(0x8002D5E2)
                    )
                ),
                CircleShape
            )
            .padding(6.dp)
            .customTag("btn_find_providers"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(Modifier
            .padding(end = 8.dp)
            .size(24.dp), resId = R.drawable.ic_ai_chat_logo)
        val hintSelf by vm.searchHint.collectAsStateWithLifecycle()
        AppText(
            Modifier.fillMaxWidth(),
            hintSelf,
            style = TextStyles.Text15.copy(color = Gray_8596A3)
        )
    }
}

/**
 * Draws the home background image at the top, scaled to full width, and then draws content in the
 * same Box so it overlays the image.
 */
@Composable
fun BackgroundMainContent(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        AppImage(
            Modifier.fillMaxWidth(),
            R.drawable.ic_bg_home,
            scale = ContentScale.FillWidth
        )
        content()
    }
}

/**
 * The home tab: the profile header, then one grid row per home config section (each drawn by the
 * HomeItemView method of its type), then a bottom gap, on a six-column grid.
 */
@Composable
fun HomeMainLayoutContent(
    viewModel: FragmentTabHomeVM,
    modifier: Modifier = Modifier,
    onClickNoti: () -> Unit = {},
    onClickLoyaltyPoint: () -> Unit = {},
    onClickFindDoctor: () -> Unit = {},
    onClickDeepLink: (Uri) -> Unit = {},
    onClickBanner: (ItemTabHomeData) -> Unit = {},
) {
    BackgroundMainContent(modifier) {
        // Created here so the grid and the scroll logger below observe the same state.
        val listState = rememberLazyGridState()
        val homeData by viewModel.homeDataSF.collectAsStateWithLifecycle()
        // Built once, so the row renderers keep the click handlers of the first composition.
        val allViewKt = remember { ItemTypeAnalyzer.scanObject(HomeItemView(onClickDeepLink, onClickBanner), HomeItemView::class) }
        // Six fixed columns; the header, the bottom spacer and default rows span all six.
        LazyVerticalGrid(columns = GridCells.Fixed(6), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(key = "home_profile", span = { GridItemSpan(6) }) {
                ItemProfilePatientContent(
                    viewModel,
                    onNotificationClick = onClickNoti,
                    onItemProfileClick = onClickLoyaltyPoint,
                    onAiChatSearchClick = onClickFindDoctor
                )
            }
            // Each row is keyed by its id, or by its index when id is null. A row spans its
            // layout's spanCount only if its layout is GridVerticalLayout, else all 6 columns; for
            // example, spanCount 3 puts two such rows side by side and 2 puts three. Drawing goes
            // through the remembered renderer with the current composer, the position, the row and
            // the grid item scope.
            items(
                homeData.size,
                key = { index -> homeData[index].id ?: index },
                span = { index -> GridItemSpan((homeData[index].data.layoutType as? LayoutType.GridVerticalLayout)?.spanCount ?: 6) },
            ) { pos ->
                allViewKt.run(currentComposer, index = pos, row = homeData[pos], lazyGridItemScope = this)
            }
            item(key = "space_bottom", span = { GridItemSpan(6) }) { Spacer(Modifier.height(16.dp)) }
        }
        // Passing the last scroll direction as a key restarts the logger whenever the direction
        // flips.
        LogGAScrollEvent(listState, listState.lastScrolledBackward)
    }
}

/**
 * Logs one analytics event each time grid layout has stopped changing for 500ms, if the first
 * visible item is scrolled past the threshold.
 */
@Composable
private fun LogGAScrollEvent(listState: LazyGridState, isScrollingUp: Boolean) {
    // Keyed on both inputs, so a direction change cancels the running collector and starts a new
    // one with the new direction value.
    LaunchedEffect(key1 = listState, key2 = isScrollingUp) {
        // The threshold is computed once per launch from 67 through ViewUtil.dpToPx.
        val triggerPx = ViewUtil.dpToPx(67)
        // Skip the initial layout and only react once scrolling has settled
        snapshotFlow { listState.layoutInfo }
            .drop(1)
            .debounce(500)
            .collect {
                // Only the first visible item's own offset is checked, not total scroll. If a new
                // item has just become first and its offset is still below the threshold, nothing
                // is logged, even far down the list.
                if (listState.firstVisibleItemScrollOffset > triggerPx && isAnalyticsInitialized) {
                    firebaseAnalytics.logEvent("click_button") {
                        param("item_name", "Scroll to check other category view")
                        paramNullable("screen", "Home")
                        paramNullable("direction", if (isScrollingUp) "UP" else "DOWN")
                    }
                }
            }
    }
}
