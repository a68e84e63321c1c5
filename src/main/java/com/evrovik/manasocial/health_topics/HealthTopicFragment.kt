/*
 * Shows a searchable, reloadable list of health topics in Compose and lets the user add or remove
 * interest in each one. Screen state comes from HealthTopicVM, which is given a fragment-scoped
 * HealthTopicWholeVM before the base onCreate runs. Adding interest happens at once, while
 * removing it first opens a bottom sheet whose result comes back under RK_INTERESTED with the
 * topic stored in the button's bundle. Both paths end in toggleInterestTopic followed by
 * logGAInterest, and screen views are sent to Firebase Analytics only when analytics is
 * initialized.
 */
package com.evrovik.manasocial.health_topics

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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.utils.logGAInterest
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.collections.immutable.toImmutableList

class HealthTopicFragment : BaseMVVMFragment<HealthTopicVM, SocialVMPF>() {
    companion object {
        const val RK_INTERESTED = "RK_INTERESTED"
        const val KEY_TOPIC = "KEY_TOPIC"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole-VM is handed over before super.onCreate and getAllTopics, so it is already in
        // place when topics are first requested.
        viewModel.provideWholeVM(ViewModelProvider(this,vmf)[HealthTopicWholeVM::class.java])
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, so a recreated fragment requests the topics again.
        viewModel.getAllTopics()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation to receive the result of the sheet opened by
        // showNotInterestBS; the topic is read back from the button bundle instead of being kept
        // in a field.
        registerDialogResultListener(RK_INTERESTED) { _, b ->
            // Only a confirmed "not interested" choice toggles the topic
            if (b.getActionCode() != Activity.RESULT_OK) return@registerDialogResultListener
            (b.getButton() ?: return@registerDialogResultListener).bundle?.let {
                // Android 13 (TIRAMISU) added the class-typed getParcelable; older versions fall
                // back to the reified overload.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable(KEY_TOPIC,SocialTopic::class.java)
                else it.getParcelable<SocialTopic>(KEY_TOPIC)
            }?.let {
                // The sheet is only shown for topics the user is already interested in, so this
                // toggle removes the interest.
                viewModel.toggleInterestTopic(it)
                it.logGAInterest()
            }
        }
    }
    fun navigateTopicDetail(socialTopic: SocialTopic){
        showPage(HealthTopicDetailFragment::class,HealthTopicDetailFragment.newArgs(socialTopic.id))
    }
    private fun showNotInterestBS(socialTopic: SocialTopic){
        // The single button's bundle carries the topic so the result listener can tell which topic
        // was chosen; a topic with a null name gets an empty sheet title.
        showDialogForResult(RK_INTERESTED, ActionsWithResetBSDialog::class,
            ActionsWithResetBSDialog.newArgs(DialogInput(
                buttons = listOf(
                    BSButton(
                        text = getString(R.string.social_not_interested),
                        action = -1,
                        iconLeft = R.drawable.ic_social_not_interested,
                        bundle = bundleOf(KEY_TOPIC to socialTopic)
                    )
                ),title = socialTopic.name ?: ""
            ), false)
        )
        // Logged only when analytics is initialized, so the sheet can still open without
        // analytics.
        if(isAnalyticsInitialized())
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialHealthTopicNotInterest")
                // SCREEN_CLASS is set to null on purpose, so only the screen name identifies this
                // view.
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            }
    }
    @Composable
    override fun SetupContent() {
        SocialTheme {
            Scaffold(
                topBar = {
                    AppToolBarTextV2(
                        title = stringResource(R.string.social_heath_topics),
                        backgroundColor = SocialTheme.colors.titleBackgroundColor,
                        navIcon = R.drawable.ic_ios_back,
                        titleColor = SocialTheme.colors.titleColor,
                        navColor = SocialTheme.colors.titleColor,
                        onNavClick = this::triggerBack,
                    )
                }
            ) {
                // Both flows are collected with the lifecycle, so collection pauses while the
                // fragment is below the started state.
                val allTopics = viewModel.topicDisplay.collectAsStateWithLifecycle()
                val loadingTopic = viewModel.loadingTopic.collectAsStateWithLifecycle()
                HealthTopicList(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                    allTopics = allTopics.value.toImmutableList(),
                    loadingTopic = loadingTopic.value,
                    onSearch = { query -> viewModel.onSearch(query) },
                    navigateTopicDetail = this::navigateTopicDetail,
                    onTopicAction = this::onTopicAction,
                    onReload = { viewModel.reload() }
                )
            }
        }
    }
    fun onTopicAction(socialTopic: SocialTopic){
        when{
            // Removing an interest needs confirmation through the sheet, but adding one is applied
            // and logged at once.
            viewModel.hasInterestedTopic(socialTopic) -> showNotInterestBS(socialTopic)
            else -> {
                viewModel.toggleInterestTopic(socialTopic)
                socialTopic.logGAInterest()
            }
        }
    }
    /**
     * Uses a different screen name from the not-interested sheet, so the two views can be told
     * apart in analytics.
     */
    override fun logScreenFirebase() {
        if(isAnalyticsInitialized())
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialHealthTopic")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            }
    }
}
