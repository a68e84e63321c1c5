/*
 * Runs a two-step account onboarding in Compose: an account-info step for nickname and avatar, and
 * a topic step for choosing interests, chosen by the view model's currentRoute string. The
 * Continue button calls onNext, and when onbFlowFinished emits true the fragment either starts an
 * Intent carried in the special bundle or returns RESULT_OK with that bundle, then finishes the
 * activity. Avatar images come from a lazily built file picker, registered in onCreate, whose
 * picked Uri goes to uploadImage. The special bundle is taken in extractData and written back in
 * onSaveInstanceState so it survives recreation.
 */
package com.evrovik.manasocial.onboarding

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.health_topics.HealthTopicWholeVM
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.utils.logGAInterest
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.LogGAScreenName
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.core.mvvm.v2.getIntentExtra
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.mvvm.v2.putSpecialBundle
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import kotlinx.collections.immutable.toImmutableList

class AccOnboardingFragment : BaseMVVMFragment<AccOnboardingVM, SocialVMPF>(), IFileUriPicked {

    /**
     * Special bundle that onFinishOnb reads for an Intent to launch or sends back in the result;
     * it stays null if extractData found none.
     */
    private var bundleExtra: Bundle? = null

    /**
     * Built on first access, which is the registerLifecycle call in onCreate; it offers only image
     * selection and camera capture.
     */
    private val filePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this).apply {
            inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
        }.build()
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            PAAccOnbScreen()
        }
    }

    private fun onClickRandomAvatar() {
        viewModel.randomAttr(RandomAttributeEnum.AVATAR)
    }

    private fun onClickRandomName() {
        viewModel.randomAttr(RandomAttributeEnum.NICKNAME)
    }

    private fun onClickUploadAvatar() {
        filePicker.showPhotoPicker()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Obtaining the view model from the activity's ViewModelProvider gives the same
        // HealthTopicWholeVM instance to every fragment of this activity that uses the same
        // factory.
        viewModel.provideWholeVM(ViewModelProvider(requireActivity(), vmf)[HealthTopicWholeVM::class.java])
        super.onCreate(savedInstanceState)
        filePicker.registerLifecycle(lifecycle)
        // Missing arguments or a missing KEY_STATUS entry fall back to false.
        viewModel.initStatus(arguments?.getBoolean(KEY_STATUS) ?: false)
    }

    override fun doObserver(): (AccOnboardingVM) -> Unit = {
        observeLV(it.onbFlowFinished) { finished ->
            if (finished) {
                onFinishOnb()
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        bundleExtra = bundle.getSpecialBundle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        filePicker.onSaveInstanceState(outState)
        outState.putSpecialBundle(bundleExtra)
    }

    // Back is consumed while the topic step is shown
    override fun onBackHandled(): Boolean {
        // The route strings here and in PAAccOnbScreen must match the values the view model puts
        // in currentRoute, or this check never succeeds.
        return viewModel.currentRoute.value == "NAV_TOPIC"
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        viewModel.uploadImage(fileUri)
    }

    @Composable
    private fun PAAccOnbScreen(modifier: Modifier = Modifier) {
        // One collected route drives both the toolbar's back icon and the animated step content,
        // so they switch together.
        val currentRoute = viewModel.currentRoute.collectAsStateWithLifecycle()
        val isPatientFlow = viewModel.dataProvider.isPatientFlow()
        Scaffold(
            modifier = modifier,
            topBar = {
                AppToolBarTextV2(
                    title = "",
                    navColor = SocialTheme.colors.titleColor,
                    titleColor = SocialTheme.colors.titleColor,
                    backgroundColor = SocialTheme.colors.titleBackgroundColor,
                    navIcon = if (currentRoute.value == "NAV_TOPIC") null else R.drawable.ic_ios_back,
                    onNavClick = { triggerBack() }
                )
            },
            bottomBar = {
                AppButtonBlue(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .padding(12.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.social_continue),
                    onClick = { viewModel.onNext() }
                )
            },
            content = {
                AnimatedContent(
                    targetState = currentRoute.value,
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                    transitionSpec = {
                        if (targetState == "NAV_ACCOUNT_INFO") {
                            // Entering the account-info step is treated as moving backward. With a
                            // width of 1080 px, the new content starts at x = -1080 and slides
                            // right while the old content leaves toward +1080. Every other target
                            // slides the opposite way.
                            slideInHorizontally { intSize -> -intSize } togetherWith
                                    slideOutHorizontally { intSize -> intSize }
                        } else {
                            slideInHorizontally { intSize -> intSize } togetherWith
                                    slideOutHorizontally { intSize -> -intSize }
                        }
                    },
                    label = "currentRoute",
                    content = { route ->
                        if (route == "NAV_ACCOUNT_INFO") {
                            val nickName = viewModel.nickName.collectAsStateWithLifecycle()
                            val avatar = viewModel.avatar.collectAsStateWithLifecycle()
                            val isValidData = viewModel.isValidData.collectAsStateWithLifecycle()
                            // The flag is true only when isValidData equals false, so a null value
                            // shows no error. A missing avatar is passed as an empty path.
                            AccountOnbIntro(
                                firstValue = nickName.value,
                                secondValue = avatar.value?.originalPath.orEmpty(),
                                flag = isValidData.value == false,
                                onFirstChange = { name -> viewModel.onNameChange(name) },
                                onAction1 = ::onClickUploadAvatar,
                                onAction2 = ::onClickRandomAvatar,
                                onAction3 = ::onClickRandomName
                            )
                            // Called inside each branch, so the logged screen name follows the
                            // step currently shown.
                            LogGAScreenName("SocialOnboardProfile")
                        } else {
                            val topicState =
                                viewModel.topicDisplay.collectAsStateWithLifecycle()
                            // The extra 24 dp of top padding is added only when the data provider
                            // reports a non-patient flow.
                            AccountOnbTopic(
                                modifier = if (isPatientFlow) Modifier else Modifier.padding(top = 24.dp),
                                list = topicState.value.toImmutableList(),
                                onSearch = { text -> viewModel.onSearch(text) },
                                onTopicAction = ::onTopicAction
                            )
                            LogGAScreenName("SocialOnboardTopic")
                        }
                    }
                )
                SetupCommonLoading()
            }
        )
    }

    private fun onTopicAction(data: SocialTopic) {
        // The interest is logged to analytics before the view model toggles the topic's selection.
        data.logGAInterest()
        viewModel.toggleInterestTopic(data)
    }

    private fun onFinishOnb() {
        // An Intent stored in the special bundle takes priority over returning a result. Without
        // one, the caller receives RESULT_OK plus the original special bundle. In both cases the
        // hosting activity is finished.
        val intent = bundleExtra?.getIntentExtra()
        if (intent != null) {
            startActivity(intent)
        } else {
            val returnBundle = Bundle()
            returnBundle.putActionCode(Activity.RESULT_OK)
            returnBundle.putSpecialBundle(bundleExtra)
            setFragmentResult(returnBundle)
        }
        requireActivity().finish()
    }

    /**
     * Left empty; screen names are logged per step by LogGAScreenName in the composable instead.
     */
    override fun logScreenFirebase() {}

    companion object {
        const val KEY_STATUS = "KEY_STATUS"

        /**
         * Builds the arguments that onCreate reads: KEY_STATUS carries hasProfile, and the
         * optional bundle is stored with putSpecialBundle, the same helper that
         * onSaveInstanceState and onFinishOnb use.
         */
        internal fun newArgs(hasProfile: Boolean, bundle: Bundle? = null): Bundle = Bundle().apply {
            putBoolean(KEY_STATUS, hasProfile)
            putSpecialBundle(bundle)
        }

    }
}
