package com.evrovik.manasocial.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.playing_state.PlayingStateCenter
import com.evrovik.manasocial.views.EmptyView
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.PostInteraction
import com.evrovik.manasocial.views.ViewShimmerPostLoading
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.pagination.PaginationController
import com.galvoro.compose.pagination.PaginationView
import com.galvoro.compose.pagination.fakeController

/**
 * Danh sách bài viết có phân trang, với ô tạo bài viết ở đầu danh sách.
 */
@Composable
fun MainSocialContent(
    controller: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    playingState: PlayingStateCenter? = null,
    interaction: (interaction: PostInteraction) -> Unit = {},
    onCreatePost: () -> Unit = {},
) {
    // Keys fall back to the list index when a post has no id. Keys must be unique within the list,
    // so each post that has an id needs a distinct one.
    PaginationView(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.Neutral100),
        controller = controller,
        state = state,
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        key = { index, model ->
            model.originalItem.id ?: index
        },
        content = { index, model: SocialPostUI ->
            ItemPost(
                item = model,
                modifier = Modifier
                    .fillMaxWidth(),
                center = playingState,
                showControl = true,
                onInteraction = interaction,
            )
        },
        contentType = { _, ui ->
            ui::originalItem
        },
        header = {
            ItemCreatePost(onClick = onCreatePost)
        },
        footer = {

        },
        loadingItem = {

        },
        empty = {
            Column(modifier = Modifier.fillMaxSize()) {
                // The empty state repeats the create-post row, so creating a post stays possible
                // when the feed has no posts.
                ItemCreatePost(onClick = onCreatePost)
                EmptyView(R.drawable.ic_social_no_post, R.string.social_no_post_at_moment)
            }
        },
    )
}

/**
 * Màn hình chính của social. Bao gồm:
 * - toolbar
 * - nút create post
 * - nội dung và loading khi khởi tạo màn hình.
 * - nút add create post
 *
 * @param listController controller thực hiện pagination
 * @param listState state của list
 * @param avatarUrl url của avatar user
 * @param initHomeFeed đang loading init, mặc định sẽ là false.
 * @param playingState handle play media.
 */
@Composable
fun MainSocialScreen(
    listController: PaginationController<SocialPostUI, SocialPostUI>,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    avatarUrl: String? = null,
    initHomeFeed: Boolean = false,
    playingState: PlayingStateCenter? = null,
    interaction: (interaction: PostInteraction) -> Unit = {},
    onClickMenuStart: () -> Unit = {},
    onClickMenuEnd: () -> Unit = {},
    onCreatePost: () -> Unit = {},
) {
    // Only the status-bar inset is passed down as content padding, together with the top bar's
    // height, so the list is not padded for the navigation bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                avatarUrl = avatarUrl,
                onClickMenuStart = onClickMenuStart,
                onClickMenuEnd = onClickMenuEnd,
            )
        },
        floatingActionButton = {
            AppImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Colors.Primary500)
                    .noRippleClickable(onClick = onCreatePost)
                    .size(44.dp),
                resId = R.drawable.ic_social_add_white,
                contentScale = ContentScale.Inside,
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) {
        // The Scaffold padding is applied here, so the list starts below the top bar.
        MainSocialContent(
            controller = listController,
            playingState = playingState,
            interaction = interaction,
            state = listState,
            onCreatePost = onCreatePost,
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
        )

        // The shimmer is composed after the list, so it draws on top of it with the same padding
        // while the first page loads. The list stays composed underneath and keeps its state.
        if (initHomeFeed) {
            ViewShimmerPostLoading(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * Row hiện anchor create một post.
 */
@Composable
fun ItemCreatePost(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here. The outer padding comes before the click and the border, so
    // those 4dp/12dp and 16dp margins are neither clickable nor bordered. The border is drawn
    // around the remaining area, and the final padding insets the text and icon inside it.
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape at any height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.White)
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp, bottom = 12.dp)
            .noRippleClickable {
                onClick.invoke()
            }
            .border(1.dp, Colors.Neutral200, RoundedCornerShape(50))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The weight takes all width left after the icon and the 8dp gap, so the icon stays at the
        // end. A long hint is cut to one line with an ellipsis.
        AppText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.social_hint_create_post),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyles.Text15.copy(color = Colors.Neutral600)
        )

        // The icon has no content description because the whole row is the click target.
        Image(
            painter = painterResource(R.drawable.ic_social_hint_create_post),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    avatarUrl: String? = null,
    onClickMenuStart: () -> Unit = {},
    onClickMenuEnd: () -> Unit = {},
) {
    // Colors are read once for the container. The nav icon tint reads SocialTheme.colors again, so
    // both must come from the same theme.
    val socialColors = SocialTheme.colors
    AppToolBarTextV2(
        modifier = modifier,
        titleContent = {
            AppText(text = "Social")
        },
        navIcon = {
            Image(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .unboundClickable {
                        onClickMenuStart.invoke()
                    },
                painter = painterResource(R.drawable.ic_social_menu),
                contentDescription = null,
                colorFilter = ColorFilter.tint(SocialTheme.colors.titleColor),
            )
        },
        actions = {
            AppImage(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(32.dp)
                    .clip(
                        CircleShape,
                    )
                    .unboundClickable {
                        onClickMenuEnd.invoke()
                    },
                url = avatarUrl,
                resId = R.drawable.ic_social_avatar_holder,
            )
        },
        containerColor = socialColors.titleBackgroundColor,
    )
}

@Composable
@Preview
fun PreviewMainSocialScreen() {
    // The preview uses the default initHomeFeed of false, so no shimmer is shown over the list.
    MainSocialScreen(fakeController())
}
