/*
 * Shows a searchable, paginated list of social profiles with language and specialty filters and
 * follow and unfollow actions. Filter buttons and the unfollow action open bottom-sheet dialogs
 * through showDialogForResult, each tagged with a request key. onViewCreated registers a listener
 * for each of those keys. Each listener hands the dialog's result back to the view model. Filter
 * state lives in the view model's flows, which the UI collects to show selection counts and which
 * seed the filter dialogs when they open again.
 */
package com.evrovik.manasocial.our_networks

import com.galvoro.core.mvvm.v2.getActionCode
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.velvezo.extensions.CommonTheme
import co.velvezo.extensions.putTheme
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.appt.Specialty
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.our_networks.filters.FilterLanguageBSFragment
import com.evrovik.manasocial.our_networks.filters.FilterSpecialtyBSFragment
import com.evrovik.manasocial.profile.ProfileInput
import com.evrovik.manasocial.profile.SocialProfileFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.utils.logGAFollow
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class OurNetworkFragment : BaseMVVMFragment<OurNetworkVM, SocialVMPF>() {

    /**
     * Request keys link each showDialogForResult call to its registerDialogResultListener, so the
     * same constant must appear on both sides. KEY_ITEM is the key for the profile carried inside
     * the unfollow button's bundle.
     */
    companion object {
        const val RK_LANGUAGE = "RK_LANGUAGE"
        const val RK_SPECIALTY = "RK_SPECIALTY"
        const val RK_UNFOLLOW = "RK_UNFOLLOW"
        const val KEY_ITEM = "KEY_ITEM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reload runs in onCreate rather than onViewCreated, so a view rebuilt from the back
        // stack does not fetch the list again.
        viewModel.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener reads back the SocialProfile that showUnFollowBS put into the button
        // bundle under KEY_ITEM.
        registerDialogResultListener(RK_UNFOLLOW) { _, b ->
            // Only handle results confirmed by the user
            if (b.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            val itemBundle = b.getButton()?.bundle
            // API 33 added a typed getParcelable, and older versions only have the deprecated
            // untyped form, so both paths yield the same nullable SocialProfile.
            val actionId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                itemBundle?.getParcelable(KEY_ITEM, SocialProfile::class.java)
            } else {
                @Suppress("DEPRECATION")
                itemBundle?.getParcelable<SocialProfile>(KEY_ITEM)
            }
            // If there is no button or the bundle lacks the item, the result is dropped silently.
            // On success, unfollow and analytics logging happen together, just as they do for a
            // direct follow in onClickFollow.
            if (actionId != null) {
                viewModel.unfollowProfile(actionId)
                actionId.logGAFollow("Our Network")
            }
        }
        // The filter sheets return the complete selection under "KEY_SELECTED_ITEM", not a change.
        // Only a missing list is skipped, so an empty list still reaches the view model.
        registerDialogResultListener(RK_LANGUAGE) { _, b ->
            if (b.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                b.getParcelableArrayList("KEY_SELECTED_ITEM", Language::class.java)
            } else {
                @Suppress("DEPRECATION")
                b.getParcelableArrayList<Language>("KEY_SELECTED_ITEM")
            }
            lang?.let {
                viewModel.onChangedFilterLanguage(it)
            }
        }
        registerDialogResultListener(RK_SPECIALTY) { _, b ->
            if (b.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                b.getParcelableArrayList("KEY_SELECTED_ITEM", Specialty::class.java)
            } else {
                @Suppress("DEPRECATION")
                b.getParcelableArrayList<Specialty>("KEY_SELECTED_ITEM")
            }
            lang?.let {
                viewModel.onChangedFilterSpecialty(it)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold(
                topBar = {
                    AppToolBarTextV2(
                        title = stringResource(id = R.string.social_title_our_network),
                        navIcon = R.drawable.ic_ios_back,
                        navColor = SocialTheme.colors.titleColor,
                        onNavClick = ::triggerBack,
                        backgroundColor = SocialTheme.colors.titleBackgroundColor,
                        titleColor = SocialTheme.colors.titleColor
                    )
                }) { paddingValues ->
                val state = viewModel.filterLanguage.collectAsStateWithLifecycle()
                // Only the sizes of the two filter lists go to OurNetworkList. For example, two
                // chosen languages and no specialties give countLanguage 2 and countSpecialty 0.
                val state1 = viewModel.filterSpecialty.collectAsStateWithLifecycle()

                OurNetworkList(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    paginationViewController = viewModel.paginationViewController,
                    countSpecialty = state1.value.size,
                    countLanguage = state.value.size,
                    onSearch = { action -> viewModel.onSearch(action) },
                    onClickSpecialty = ::onClickSpecialty,
                    onClickLanguage = ::onClickLanguage,
                    onClickItem = ::onClickItem,
                    onClickFollow = ::onClickFollow
                )
            }
        }
    }

    /**
     * The current filterLanguage value goes into the dialog args, and the sheet's result comes
     * back through the RK_LANGUAGE listener.
     */
    private fun onClickLanguage() {
        showDialogForResult(
            RK_LANGUAGE,
            FilterLanguageBSFragment::class,
            FilterLanguageBSFragment.newArgs(viewModel.filterLanguage.value)
        )
    }

    /**
     * This mirrors onClickLanguage, using filterSpecialty and the RK_SPECIALTY listener.
     */
    private fun onClickSpecialty() {
        showDialogForResult(
            RK_SPECIALTY,
            FilterSpecialtyBSFragment::class,
            FilterSpecialtyBSFragment.newArgs(viewModel.filterSpecialty.value)
        )
    }

    override fun logScreenFirebase() {
        // Logging is skipped entirely when analytics is not initialized, so firebaseAnalytics is
        // only touched after that check.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialOurNetwork",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    private fun onClickFollow(actionId: SocialProfile) {
        // A null viewer counts as not following, so such a profile is followed at once, and only
        // an existing follow goes through the confirmation sheet.
        if (actionId.viewer?.isFollowing == true) {
            showUnFollowBS(actionId)
        } else {
            viewModel.followProfile(actionId)
            actionId.logGAFollow("Our Network")
        }
    }

    private fun showUnFollowBS(actionId: SocialProfile) {
        val binder = DialogInput(
            buttons = listOf(
                BSButton(
                    text = getString(
                        R.string.social_unfollow
                    ),
                    action = -1,
                    iconLeft = R.drawable.ic_social_unfollow,
                    bundle = bundleOf(
                        KEY_ITEM to actionId
                    )
                )
            ),
            title = actionId.nickname.orEmpty(),
        )
        val args = ActionsWithResetBSDialog.newArgs(binder, false)
        showDialogForResult(RK_UNFOLLOW, ActionsWithResetBSDialog::class, args)
        // Opening the sheet logs its own screen view, separate from the list screen's
        // "SocialOurNetwork" event.
        if (isAnalyticsInitialized()) {
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialUnfollow",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Only the profile id goes to the profile screen. That screen opens as a separate activity
     * with the full-screen theme set in its args, not inside this fragment's container.
     */
    private fun onClickItem(actionId: SocialProfile) {
        val input = ProfileInput(
            socialId = actionId.id,
        )
        val args = SocialProfileFragment.newArgs(input).apply {
            putTheme(CommonTheme.FULL_SCREEN)
        }
        startActivity(buildFragmentIntent(SocialProfileFragment::class, args))
    }
}
