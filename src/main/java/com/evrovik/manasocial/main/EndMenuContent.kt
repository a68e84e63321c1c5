/*
 * Builds an end drawer as one LazyColumn. In order, it shows the profile row, the pending-posts
 * row, a divider, a collapsible Following section of profiles, a divider item, and the
 * health-topics section. When a following list is empty, a discover row without an icon takes its
 * place and sends the matching EndMenuClickEvent. Every tap leaves through onBtnClick. A
 * snapshotFlow over the list state feeds a near-end flag, together with the latest onLoadMore, to
 * CustomLoadMoreCollector. The public row composables below draw single entries: Profile,
 * MyPendingPost, ItemProvider and ItemHealthTopic.
 */
package com.evrovik.manasocial.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The end drawer: your profile, your pending posts, then the profiles and health topics you
 * follow. Following profiles page in as the list nears its end.
 */
@Composable
fun EndMenuContent(
    modifier: Modifier = Modifier,
    user: SocialProfile? = null,
    usersFollowing: ImmutableList<SocialProfile> = persistentListOf(),
    topicsFollowing: ImmutableList<SocialTopic> = persistentListOf(),
    onBtnClick: (EndMenuClickEvent) -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    // Following starts expanded. The state is kept with remember only, so it lasts across
    // recompositions but not across a configuration change.
    val isExpandedFollowing = remember { mutableStateOf(true) }
    val state = rememberLazyListState()
    // rememberUpdatedState lets the long-running effect below reach the newest onLoadMore without
    // restarting when the caller passes a new lambda.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    // Keyed on the list state, so the flow is collected once for the lifetime of that state rather
    // than on every recomposition.
    LaunchedEffect(state) {
        // distinctUntilChanged forwards only changes of the flag, not every scroll frame. For
        // example, with 20 items and last visible index 17, 17 >= 17 is true. With nothing laid
        // out, last is 0 and total is 0, so 0 >= -3 is already true.
        snapshotFlow {
            val last = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= state.layoutInfo.totalItemsCount - 3
        }.distinctUntilChanged().collect(CustomLoadMoreCollector(currentOnLoadMore))
    }
    LazyColumn(modifier = modifier.fillMaxSize(), state = state) {
        // ProfileItem and PendingPostItem each return a callable, which is invoked here with this
        // item scope.
        item { ProfileItem(user, onBtnClick)(this) }
        item { PendingPostItem(onBtnClick)(this) }
        item { HorizontalDivider(thickness = 1.dp, color = Colors.Neutral100) }
        item {
            // Only the Following title gets the modifier built from isExpandedFollowing. The
            // health-topics title below gets none.
            MenuSectionTitle(
                text = stringResource(R.string.social_following),
                modifier = MenuSectionUnboundClickable(isExpandedFollowing)(Modifier)
            )
        }
        // When collapsed, neither the followed profiles nor their discover row are emitted. The
        // divider item after this block still shows.
        if (isExpandedFollowing.value) {
            // An empty following list shows a single discover row that sends DiscoverOurNetwork.
            if (usersFollowing.isEmpty()) item {
                ItemHealthTopic(Modifier.padding(horizontal = 12.dp), null, stringResource(R.string.social_title_our_network), {
                    onBtnClick(EndMenuClickEvent.DiscoverOurNetwork)
                })
            }
            // The "profile" and "topic" prefixes keep a profile key from ever matching a topic key
            // with the same id. A null id falls back to the item's index.
            itemsIndexed(usersFollowing, key = { index, it -> "profile" + (it.id ?: index) }, contentType = { _, _ -> "profile" }) { _, profile ->
                ProfileEntry(onBtnClick)(this, profile)
            }
        }
        // FollowingDividerItem receives the same expanded state as the section title.
        item { FollowingDividerItem(isExpandedFollowing)(this) }
        item { MenuSectionTitle(text = stringResource(R.string.social_heath_topics)) }
        // Health topics are not collapsible. An empty list shows a discover row that sends
        // DiscoverHealthTopic.
        if (topicsFollowing.isEmpty()) item {
            ItemHealthTopic(Modifier.padding(horizontal = 12.dp), null, stringResource(R.string.social_heath_topics), {
                onBtnClick(EndMenuClickEvent.DiscoverHealthTopic)
            })
        }
        itemsIndexed(topicsFollowing, key = { index, it -> "topic" + (it.id ?: index) }, contentType = { _, _ -> "topic" }) { _, topic ->
            HealthTopicItem(onBtnClick)(this, topic)
        }
    }
}

/**
 * Draws a full-width section heading. Padding is applied after the caller's modifier, so a
 * clickable passed in covers the padded area too.
 */
@Composable
private fun MenuSectionTitle(text: String, modifier: Modifier = Modifier) {
    AppText(
        text = text,
        style = TextStyles.Text15.semiBold,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/** Your own profile at the top of the menu; a tap edits it. */
@Composable
fun Profile(imgUrl: String?, text: String?, onEdit: () -> Unit) {
    // clickable comes before padding, so the whole padded row is the tap target. The click goes
    // through ProfileNoRippleClickableAction rather than straight to onEdit.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = ProfileNoRippleClickableAction(onEdit)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 48 dp circular avatar. The placeholder drawable is passed along with the URL, which
        // may be null.
        AppImage(modifier = Modifier.size(48.dp).clip(CircleShape), resId = R.drawable.ic_social_avatar_holder, url = imgUrl)
        // weight(1f) gives the name the rest of the row. A null name shows as empty, and a long
        // one is cut with an ellipsis on one line.
        AppText(
            text = text.orEmpty(),
            style = TextStyles.Text17.semiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 12.dp).weight(1f)
        )
    }
}

/** The row that opens your pending posts. */
@Composable
fun MyPendingPost(onEdit: () -> Unit) {
    // The padding comes after clickable, so the padded area is part of the tap target.
    AppText(
        text = stringResource(R.string.social_title_my_pending_post),
        style = TextStyles.Text15,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(horizontal = 16.dp, vertical = 12.dp)
    )
}

/** A followed profile: avatar, name and, when verified, the verified badge. */
@Composable
fun ItemProvider(modifier: Modifier, avatar: String?, name: String?, verified: Boolean, onView: () -> Unit) {
    // The 4 dp rounded clip comes before clickable, so the touch feedback is clipped to the
    // rounded shape.
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)).clickable(onClick = onView).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppImage(modifier = Modifier.size(32.dp).clip(CircleShape), resId = R.drawable.ic_social_avatar_holder, url = avatar)
        // With weight(1f, false), the name may shrink to fit but does not stretch across the row.
        // The badge therefore sits right after the name rather than at the row's end.
        AppText(
            text = name.orEmpty(),
            style = TextStyles.Text15,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 8.dp).weight(1f, false)
        )
        // The 16 dp badge is emitted only for verified profiles. Otherwise the row ends after the
        // name.
        if (verified) AppImage(modifier = Modifier.padding(start = 4.dp).size(16.dp), resId = R.drawable.ic_social_verify_border_white)
    }
}

/** A followed health topic, or a discover row when icon is null. */
@Composable
fun ItemHealthTopic(modifier: Modifier, icon: String?, text: String?, onClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp)).clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Discover rows pass a null icon here, together with the default topic drawable.
        AppImage(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)), resId = R.drawable.ic_social_health_topic_default, url = icon)
        AppText(
            text = text.orEmpty(),
            style = TextStyles.Text15,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 8.dp).weight(1f)
        )
    }
}
