/*
 * Builds the drawer's start menu in Compose. StartMenuFragment collects the current user from the
 * activity-scoped SocialMainWholeVM and uses the user's roles to choose which menu items to show.
 * Each item is drawn by ItemMenu as an icon, an optional badge dot and a title. A click hands a
 * SocialDrawerEvent to viewModel.actionAfterDrawerClosed. The disclaimer is pinned to the bottom
 * of the menu.
 */
package com.evrovik.manasocial.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Colors
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold

/**
 * One full-width clickable row, with 12dp between the icon and the title. The padding comes after
 * clickable, so the 16dp by 12dp inset is also part of the touch area.
 */
@Composable
fun ItemMenu(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    showBadge: Boolean = false,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box {
            AppImage(
                resId = icon,
                modifier = Modifier.size(24.dp)
            )
            // The outer white circle is 8dp across, because 1dp of padding surrounds the 6dp red
            // dot. The offset pushes it 2dp right and 2dp up, past the icon's top-end corner.
            if (showBadge){
                // Badge dot with a white ring
                Box(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .clip(shape = CircleShape)
                    .background(Colors.White)
                    .padding(1.dp)
                    .clip(shape = CircleShape)
                    .background(Color(0xFFF55156))
                    .size(6.dp)
                    )
            }
        }
        AppText(
            text = stringResource(id = title),
            style = TextStyles.Text15,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewItem() {
    // showBadge is set to true here so the preview also renders the dot.
    ItemMenu(
        icon = R.drawable.ic_social_menu_moderator,
        title = R.string.social_moderation,
        showBadge = true
    )
}


class StartMenuFragment : BaseMVVMFragment<StartMenuVM, SocialVMPF>() {

    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold {
                // Collection pauses while the lifecycle is below STARTED. A new profile value
                // recomposes the menu.
                val userState = viewModel.wholeVM.getCurrentUser().collectAsStateWithLifecycle()
                // The advice-awaiting item shows for PROVIDER or EXPERT members, or for anyone
                // with the moderator role. The moderation item shows only for moderators. For
                // example, a moderator of any member type gets both items. While the profile is
                // still null, both flags are false and only the two fixed items appear.
                StartMenuContent(
                    Modifier.padding(it),
                    showAdviceAwaiting = userState.value?.memberTypeEnum == MemberTypeEnum.PROVIDER
                            || userState.value?.memberTypeEnum == MemberTypeEnum.EXPERT || userState.value?.hasModeratorRole == true,
                    showModerator = userState.value?.hasModeratorRole == true
                )
            }
        }
    }

    @Composable
    fun StartMenuContent(modifier: Modifier = Modifier, showAdviceAwaiting: Boolean = false, showModerator: Boolean = false) {
        Column(
            modifier = modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showAdviceAwaiting) {
                ItemMenu(
                    icon = R.drawable.ic_social_menu_advice_awaiting,
                    title = R.string.social_advice_awaiting,
                    onClick = ::navigateToAdviceAwaiting,
                )
            }
            if (showModerator) {
                ItemMenu(
                    icon = R.drawable.ic_social_menu_moderator,
                    title = R.string.social_moderation,
                    onClick = ::navigateToModeration,
                )
            }
            // The divider separates the role-based items from the fixed ones, so it is drawn only
            // when at least one role item is shown.
            if (showAdviceAwaiting || showModerator) {
                HorizontalDivider(thickness = 1.dp, color = Colors.Neutral100)
            }
            ItemMenu(
                icon = R.drawable.ic_social_menu_our_network,
                title = R.string.social_title_our_network,
                onClick = ::navigateToOurNetwork,
            )
            ItemMenu(
                icon = R.drawable.ic_social_menu_health_topic,
                title = R.string.social_heath_topics,
                onClick = ::navigateToHealthTopic,
            )
            // The weighted spacer takes the leftover height, which pushes the divider and
            // disclaimer block to the bottom of the menu.
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Colors.Neutral100)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.social_disclaimer),
                    style = TextStyles.Text15.semiBold,
                )
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    text = stringResource(R.string.social_disclaimer_desc),
                    style = TextStyles.Text13.gray,
                )
            }
        }
    }

    override fun logScreenFirebase() {}

    /**
     * These are passed as function references to the item clicks. Each sends its event to
     * actionAfterDrawerClosed rather than navigating directly.
     */
    fun navigateToOurNetwork() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.OurNetwork)
    }

    fun navigateToAdviceAwaiting() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.AdviceAwaiting)
    }

    fun navigateToHealthTopic() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.HealthTopics)
    }

    fun navigateToModeration() {
        viewModel.actionAfterDrawerClosed(SocialDrawerEvent.Moderation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The shared whole-screen view model is scoped to the activity
        viewModel.wholeVM = ViewModelProvider(requireActivity(), vmf)[SocialMainWholeVM::class.java]
        // wholeVM is assigned before super.onCreate runs, so it is already set when the base class
        // continues and when the content later reads getCurrentUser.
        super.onCreate(savedInstanceState)
    }
}
