package com.evrovik.manasocial.main

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.getGray
import com.galvoro.compose.common.getSemiBold
import com.galvoro.compose.common.values.Colors

class StartMenuFragment : BaseMVVMFragment<StartMenuVM, SocialVMPF>() {

    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold {
                // While currentUser is null, both flags below are false and only the two general
                // items and the disclaimer show.
                val userState = viewModel.wholeVM.currentUser.collectAsStateWithLifecycle()
                // A moderator always sees Advice Awaiting as well, whatever the member type;
                // providers and experts see it without the Moderation item.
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
        // spacedBy adds 8dp between every child, including the dividers and the spacer.
        Column(
            modifier = modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (showAdviceAwaiting) {
                // Only the role-gated items pass isKycVerifySensitive = true; the general items
                // keep ItemMenu's default.
                ItemMenu(
                    resIcon = R.drawable.ic_social_menu_advice_awaiting,
                    resTitle = R.string.social_advice_awaiting,
                    isKycVerifySensitive = true,
                    onClick = ::navigateToAdviceAwaiting,
                )
            }
            if (showModerator) {
                ItemMenu(
                    resIcon = R.drawable.ic_social_menu_moderator,
                    resTitle = R.string.social_moderation,
                    isKycVerifySensitive = true,
                    onClick = ::navigateToModeration,
                )
            }
            // This divider separates the role-gated items from the general ones, so it is drawn
            // only when at least one of them is shown.
            if (showAdviceAwaiting || showModerator) {
                HorizontalDivider(thickness = 1.dp, color = Colors.Neutral100)
            }
            ItemMenu(
                resIcon = R.drawable.ic_social_menu_our_network,
                resTitle = R.string.social_title_our_network,
                onClick = ::navigateToOurNetwork,
            )
            ItemMenu(
                resIcon = R.drawable.ic_social_menu_health_topic,
                resTitle = R.string.social_heath_topics,
                onClick = ::navigateToHealthTopic,
            )
            // The weighted spacer takes the Column's leftover height, which pushes the divider and
            // disclaimer to the bottom.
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
                    style = TextStyles.Text15.getSemiBold(),
                )
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    text = stringResource(R.string.social_disclaimer_desc),
                    style = TextStyles.Text13.getGray(),
                )
            }
        }
    }

    override fun logScreenFirebase() {}

    /**
     * Each menu item hands its SocialDrawerEvent to viewModel.actionAfterDrawerClosed.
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
        // wholeVM is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs and when SetupContent later reads it.
        super.onCreate(savedInstanceState)
    }
}
