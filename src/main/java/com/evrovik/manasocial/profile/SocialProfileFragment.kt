/*
 * Shows a social member's profile screen and turns its user actions into navigation, dialogs and
 * view-model calls. The view model emits ProfileEvent values; SetupContent collects them while the
 * screen is started, and processEvent dispatches each one through eventMethodMap to the handler
 * annotated with @ClassEvent for that event's class. Edit screens are opened through
 * editProfileLaunch, and a RESULT_OK from any of them reloads the whole profile. Bottom-sheet
 * dialogs answer through request keys whose listeners are registered in onViewCreated. Actions
 * that need a social profile (like, follow) first open onboarding, and they are replayed when
 * onboarding finishes successfully.
 */
package com.evrovik.manasocial.profile

import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.mvvm.v2.getButton
import com.galvoro.core.mvvm.v2.getActionCode
import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import co.velvezo.reflect.ClassEvent
import co.velvezo.reflect.findMethodsAnnotated
import co.velvezo.reflect.smartInvoke
import com.evrovik.manasocial.R
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.entities.teleconsult.Conversation
import com.evrovik.manasocial.create_posts.CreatePostFragment
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.intents.ManaSocialIntentProvider
import com.evrovik.manasocial.moderation_post.reject.RejectPostBSFragment
import com.evrovik.manasocial.onboarding.WelcomeSocialFragment
import com.evrovik.manasocial.profile.edit.EditAboutFragment
import com.evrovik.manasocial.profile.edit.EditLanguagesFragment
import com.evrovik.manasocial.profile.edit.EditNormalIntroFragment
import com.evrovik.manasocial.profile.edit.EditProviderIntroFragment
import com.evrovik.manasocial.profile.edit.EditSpecialInterestsFragment
import com.evrovik.manasocial.profile.edit.EditSpecialtiesFragment
import com.evrovik.manasocial.profile.edit.UpsertCollegeFragment
import com.evrovik.manasocial.profile.edit.UpsertFieldInput
import com.evrovik.manasocial.profile.edit.UpsertQualificationFragment
import com.evrovik.manasocial.profile.edit.UpsertWorkExpFragment
import com.evrovik.manasocial.profile.provider.QRCodePersonalFragment
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.CustomToast
import com.evrovik.manasocial.toast.socialToastXml
import com.evrovik.manasocial.ui_model.SocialPostUI
import com.evrovik.manasocial.utils.logGAEvent
import com.evrovik.manasocial.utils.logGAFollow
import com.evrovik.manasocial.utils.navigateDetail
import com.evrovik.manasocial.utils.sharePost
import com.evrovik.manasocial.utils.showDialogDeletePost
import com.evrovik.manasocial.utils.viewImage
import com.evrovik.manasocial.utils.youtube.toggleFullScreen
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.v2.ActionsWithResetBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.getCurrentMethodWithParams
import com.galvoro.core.util.triggerMethodWithBundle
import com.galvoro.firebase.analytics.Screens
import com.galvoro.firebase.analytics.logGaShowScreen
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Row
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppButtonBlue

/**
 * Fragment for one profile, driven by SocialProfileVMImpl; its input arrives as a ProfileInput
 * under EXTRA_INPUT.
 */
class SocialProfileFragment : BaseMVVMFragment<SocialProfileVMImpl, SocialVMPF>() {

    /**
     * The RK_ constants are request keys that pair each opened dialog with its result listener,
     * and the KEY_ constants name the bundle entries that carry a post or profile through a dialog
     * and back.
     */
    companion object {
        const val EXTRA_INPUT = "extra_input"
        const val RK_ACTION = "RK_ACTION"
        const val KEY_POST = "KEY_POST"
        const val RK_REMOVE_POST = "RK_REMOVE_POST"
        /**
         * Action codes for the avatar sheet's buttons, matched again in onChoiceEditAvatar.
         */
        const val ACTION_UPLOAD_PHOTO = 10
        const val ACTION_RANDOM_PHOTO = 11

        const val RK_UNFOLLOW = "RK_UNFOLLOW"
        const val KEY_ITEM = "KEY_ITEM"
        const val RK_DR_CONN = "RK_DR_CONN"
        const val RK_CHANGE_AVATAR = "rk_change_avatar"
        const val RK_REQUEST_VERIFY_PROFILE = "rk_request_verify_profile"

        /**
         * Builds the arguments bundle that extractData expects, holding the ProfileInput under
         * EXTRA_INPUT.
         */
        fun newArgs(input: ProfileInput): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }
    }

    /**
     * Receives the result of the onboarding screen. The extras are used only when the result is
     * RESULT_OK and they exist; their special bundle is handed to triggerMethodWithBundle, which
     * pairs with the action captured by getCurrentMethodWithParams before launch. A cancelled
     * onboarding drops that action.
     */
    private val launcherOnb = registerForActivityResult(StartActivityForResult()) {
        val bundle = it.data?.extras
        if (it.resultCode == Activity.RESULT_OK && bundle != null) {
            triggerMethodWithBundle(bundle.getSpecialBundle())
        }
    }

    /**
     * Lays out the profile content above an optional bottom bar. The content takes weight 1f, so
     * it fills whatever height the bar leaves.
     */
    @Composable
    fun ProfileScreen(
        modifier: Modifier = Modifier
    ) = SocialTheme {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val isProvider by viewModel.isProvider.collectAsStateWithLifecycle()
            val isPatientFlow by viewModel.isPatientFlow.collectAsStateWithLifecycle()
            ProfileContentRoot(
                vm = viewModel,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                playingState = viewModel.playingState,
                interaction = ::onClickPost
            )
            // No bottom bar is shown on the viewer's own profile, and none on a profile that is
            // not a provider.
            val isYour by viewModel.isYourProfile.collectAsStateWithLifecycle()
            if (!isYour) {
                // A provider profile seen in the patient flow gets the teleconsult and
                // clinic-visit bar.
                if (isProvider && isPatientFlow) {
                    ProfileProviderBottomBar(
                        vm = viewModel,
                        modifier = Modifier
                            .topBorder(1.dp, Colors.Gray3)
                            .background(Color.White)
                            .fillMaxWidth()
                            .padding(
                                horizontal = hMargin.dp,
                                vertical = 12.dp
                            )
                    )
                }
                // A provider profile outside the patient flow gets the doctor-network bar instead.
                // The two conditions exclude each other, so at most one bar appears.
                if (isProvider && !isPatientFlow) {
                    ProfileDoctorNetworkBottomBar(
                        vm = viewModel,
                        modifier = Modifier
                            .topBorder(1.dp, Colors.Gray3)
                            .background(Color.White)
                            .fillMaxWidth()
                            .padding(
                                horizontal = hMargin.dp,
                                vertical = 12.dp
                            )
                    )
                }
            }
        }
    }

    /**
     * Image picker for a new avatar. A null uri means the picker was dismissed, and then nothing
     * changes.
     */
    private val pickPhotoLaunch = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { viewModel.editAvatar(it) }
    }

    /**
     * Shared by every edit screen. Only RESULT_OK triggers initScreen, which reloads the profile
     * so the edited section shows its new data, while a cancelled edit leaves the screen as it
     * was.
     */
    private val editProfileLaunch = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) viewModel.initScreen()
    }

    /**
     * Image picker for the cover. As with the avatar, a null uri is ignored.
     */
    private val editCoverLaunch = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let { viewModel.updateCover(it) }
    }

    /**
     * Follows a post's creator when the viewer already has a social profile. A null creator is
     * ignored.
     */
    private fun followCreator(creator: SocialProfile?) {
        if (creator == null) return
        if (viewModel.hasProfile()) viewModel.followCreator(creator)
        else {
            // Without a profile, the call and its creator are captured and passed to onboarding,
            // so launcherOnb can replay the follow after RESULT_OK.
            val currentAction = getCurrentMethodWithParams(creator)
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(currentAction)
                )
            )
        }
    }

    /**
     * Likes the post directly, or first routes through onboarding with the post captured,
     * following the same pattern as followCreator.
     */
    private fun likePost(post: SocialPostUI) {
        if (viewModel.hasProfile()) viewModel.likePost(post)
        else {
            val currentAction = getCurrentMethodWithParams(post)
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(currentAction)
                )
            )
        }
    }

    private fun navigatePost(post: SocialPostUI, forComment: Boolean) {

        startActivity(ManaSocialIntentProvider(requireActivity()).postDetailIntent(post.originalItem, forComment))
    }

    /**
     * A repost needs the original post. When it has been removed, a warning toast is shown and no
     * screen opens.
     */
    private fun navigateRepostScreen(postUI: SocialPostUI) {
        if (postUI.isOriginalPostRemoved) {
            requireContext().socialToastXml(
                CustomToast.Warning(
                    getString(R.string.the_original_content_is_no_longer_available_so_it_can_t_be_reposted)
                )
            )
        } else {
            // The create-post screen receives the id of the post's originalItem, not of the
            // wrapper.
            val intent = OpenActivity2.getIntent(
                requireActivity(),
                CreatePostFragment::class.java,
                CreatePostFragment.newArgs(postUI.originalItem.id)
            )

            startActivity(intent)
        }
    }

    private fun navigateTopic(topic: SocialTopic) {
        startActivity(ManaSocialIntentProvider(
            requireActivity()
        ).topicDetailIntent(topic))
    }

    /**
     * Single entry point for every interaction raised by a post in the profile feed. Interactions
     * without a branch do nothing here, but they are still logged at the end.
     */
    private fun onClickPost(action: PostInteraction) {

        when (action) {
            is PostInteraction.ClickItem -> navigatePost(action.post, action.forComment)

            is PostInteraction.Repost -> navigateRepostScreen(action.post)

            is PostInteraction.Like -> likePost(action.post)

            is PostInteraction.ClickProfile -> {
                // Opens the creator's profile only when it is someone else. A creator with the
                // same id as the viewed profile stays on this screen, and a null creator opens
                // nothing.
                if (action.post.creator?.id != viewModel.profile?.id) {
                    action.post.creator?.let {
                        it.navigateDetail(requireActivity())
                    }
                }
            }

            is PostInteraction.ClickFollow -> followCreator(action.post.creator)

            is PostInteraction.Share -> action.post.sharePost(requireContext(),
                viewModel.socialProvider
            )

            is PostInteraction.ChangeSensitive -> viewModel.toggleSensitive(
                action.post,
                action.rootPostId
            )

            is PostInteraction.ToggleSeeMore -> {
                // When the target is the original post, the detail screen opens instead of
                // expanding the text inline.
                if (action.isTargetToOriginalPost) navigatePost(action.post, false)
                else viewModel.toggleSeeMore(action.post)
            }

            is PostInteraction.ViewImage -> action.post.viewImage(requireContext())

            is PostInteraction.MoreActionPost -> showPostAction(action.post)

            is PostInteraction.ViewTopic -> {
                navigateTopic(action.topic)
            }

            is PostInteraction.ToggleYtbFullScreen -> {
                action.toggleFullScreen(requireActivity())
            }

            else -> {}
        }

        // Runs for every interaction, including those the when ignores, so each tap is sent to
        // analytics once.
        action.logGAEvent()
    }



    private inline fun requireProfile(param: Any, action: () -> Unit) {
        if (viewModel.hasProfile()) action()
        else {
            val currentAction = getCurrentMethodWithParams(param)
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(currentAction)
                )
            )
        }
    }

    /**
     * Second step of deleting a post. It opens the reject sheet for the original post's id, and
     * its answer returns under RK_REMOVE_POST.
     */
    private fun showConfirmDeletePost(post: SocialPostUI) {
        showDialogForResult(
            RK_REMOVE_POST,
            RejectPostBSFragment::class,
            RejectPostBSFragment.newArgs(post.originalItem.id, true)
        )
    }

    /**
     * First step of deleting a post. The post travels inside the dialog's button bundle under
     * KEY_POST, so the RK_ACTION listener can read it back without any fragment state.
     */
    private fun showPostAction(post: SocialPostUI) {
        post.showDialogDeletePost(this, RK_ACTION) {
            putParcelable(KEY_POST, post)
        }
    }

    /**
     * Asks for confirmation before unfollowing. A null profile opens nothing.
     */
    private fun showUnFollowBS(profile: SocialProfile?) {
        profile ?: return
        val title = getString(R.string.social_unfollow)
        val bundle = Bundle().apply {
            putParcelable(KEY_ITEM, profile)
        }
        // The action -1 is the value of DialogInterface.BUTTON_POSITIVE, which is the code the
        // RK_UNFOLLOW listener requires before it acts. The profile rides along in the button
        // bundle.
        val button = BSButton(
            text = title,
            action = -1,
            iconLeft = R.drawable.ic_social_unfollow,
            bundle = bundle
        )
        val input = DialogInput(
            buttons = listOf(button),
            title = profile.nickname.orEmpty()
        )
        val args = ActionsWithResetBSDialog.newArgs(input, false)
        showDialogForResult(
            RK_UNFOLLOW,
            ActionsWithResetBSDialog::class,
            args
        )
        logGaShowScreen(Screens.SocialUnfollow)
    }

    /**
     * Maps each event class to its handler. It is filled in onViewCreated, and reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var eventMethodMap: Map<KClass<*>, Method>

    override fun logScreenFirebase() {
        logGaShowScreen(Screens.SocialProfile)
    }

    /**
     * The !! makes a missing or wrongly typed EXTRA_INPUT fail immediately with a
     * NullPointerException.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.input = bundle.getTypedParcelable(EXTRA_INPUT, ProfileInput::class.java)!!
    }

    /**
     * Collects events and conversation updates, then shows either a shimmer placeholder or the
     * profile, with the common loading overlay composed on top of both.
     */
    @Composable
    override fun SetupContent() {
        val event = viewModel.event()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // LaunchedEffect(Unit) starts once per composition entry. repeatOnLifecycle stops
        // collecting when the screen drops below STARTED and resumes when it is started again, so
        // no events are handled while it is stopped.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { event.collectLatest { processEvent(it) } }
            }
        }
        val conversation = viewModel.doctorActionProvider.conversation
        val convLifecycle = LocalLifecycleOwner.current.lifecycle
        // Each conversation value emitted by the doctor action provider opens a chat. A null value
        // is skipped in onOpenDrChat.
        LaunchedEffect(Unit) {
            convLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { conversation.collectLatest { onOpenDrChat(it) } }
            }
        }
        // The shimmer replaces the whole profile while the initial load runs.
        val loading by viewModel.initLoading.collectAsStateWithLifecycle()
        if (loading.isLoading()) ShimmerProfile()
        else ProfileScreen()
        SetupCommonLoading()
    }

    private fun processEvent(event: ProfileEvent) {
        val method = eventMethodMap[event::class]
            ?: throw IllegalStateException("No method found for event $event")
        method.smartInvoke(this, event)
    }

    @ClassEvent(ProfileEvent.TeleConsult::class)
    fun onClickTeleConsult() {
        viewModel.patientActionProvider.onConsultClick(viewModel.input)
    }

    @ClassEvent(ProfileEvent.Specialties::class)
    fun openEditSpecialties() {
        editProfileLaunch.launch(buildFragmentIntent(EditSpecialtiesFragment::class))
    }

    @ClassEvent(ProfileEvent.SpecialInterests::class)
    fun openEditSpecialInterest() {
        editProfileLaunch.launch(buildFragmentIntent(EditSpecialInterestsFragment::class))
    }

    /**
     * Without a doctorId in the input, the click does nothing.
     */
    @ClassEvent(ProfileEvent.ClinicVisit::class)
    fun onClickClinicVisit() {
        viewModel.input.doctorId?.let {
            viewModel.patientActionProvider.onClinicVisitClick(it)
        }
    }

    /**
     * Nothing opens until the profile has loaded. Provider members get the provider intro editor,
     * and every other member type gets the normal one.
     */
    @ClassEvent(ProfileEvent.EditIntro::class)
    fun openEditIntro() {
        val profile = viewModel.profile ?: return
        val fragment = if (profile.memberTypeEnum == MemberTypeEnum.PROVIDER) {
            EditProviderIntroFragment::class
        } else EditNormalIntroFragment::class

        editProfileLaunch.launch(
            buildFragmentIntent(fragment)
        )
    }

    /**
     * The index from the event chooses which education entry the upsert screen edits. The Add
     * handlers pass AddInput to the same screens instead.
     */
    @ClassEvent(ProfileEvent.EditEducation::class)
    fun openEditEducation(event: ProfileEvent.EditEducation) {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertCollegeFragment::class,
                UpsertCollegeFragment.newArgs(UpsertFieldInput.EditInput(event.index))
            )
        )
    }

    @ClassEvent(ProfileEvent.AddEducation::class)
    fun openAddEducation() {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertCollegeFragment::class,
                UpsertCollegeFragment.newArgs(UpsertFieldInput.AddInput)
            )
        )
    }

    @ClassEvent(ProfileEvent.EditWorkExp::class)
    fun openEditWorkExp(event: ProfileEvent.EditWorkExp) {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertWorkExpFragment::class,
                UpsertWorkExpFragment.newArgs(UpsertFieldInput.EditInput(event.index))
            )
        )
    }

    @ClassEvent(ProfileEvent.EditQualification::class)
    fun openEditQualification(event: ProfileEvent.EditQualification) {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertQualificationFragment::class,
                UpsertQualificationFragment.newArgs(UpsertFieldInput.EditInput(event.index))
            )
        )
    }

    @ClassEvent(ProfileEvent.AddWorkExp::class)
    fun openAddWorkExp() {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertWorkExpFragment::class,
                UpsertWorkExpFragment.newArgs(UpsertFieldInput.AddInput)
            )
        )
    }

    @ClassEvent(ProfileEvent.AddQualification::class)
    fun openAddQualification() {
        editProfileLaunch.launch(
            buildFragmentIntent(
                UpsertQualificationFragment::class,
                UpsertQualificationFragment.newArgs(UpsertFieldInput.AddInput)
            )
        )
    }

    @ClassEvent(ProfileEvent.About::class)
    fun openEditAbout() {
        editProfileLaunch.launch(
            buildFragmentIntent(EditAboutFragment::class)
        )
    }

    @ClassEvent(ProfileEvent.EditLang::class)
    fun openEditLanguages() {
        editProfileLaunch.launch(buildFragmentIntent(EditLanguagesFragment::class))
    }

    /**
     * Opens the QR code screen only after doctor info has loaded, passing its slug.
     */
    @ClassEvent(ProfileEvent.OpenQrCode::class)
    fun openProviderQRCode() {
        viewModel.doctorInfo.value?.let {
            startActivity(
                buildFragmentIntent(
                    QRCodePersonalFragment::class,
                    QRCodePersonalFragment.newArgs(it.slug)
                )
            )
        }
    }

    /**
     * When the viewer has a profile, a follow is applied at once and logged, while an unfollow
     * first asks for confirmation. When the viewer has none, the event is captured and replayed
     * after onboarding.
     */
    @ClassEvent(ProfileEvent.Follow::class)
    fun onFollowProfile(event: ProfileEvent.Follow) {
        if (viewModel.hasProfile()) {
            val profile = viewModel.profile
            if (event.isFollow) {
                viewModel.doFollowProfile(true)
                profile?.let {
                    it.logGAFollow("Profile")
                }
            } else showUnFollowBS(viewModel.profile)
        } else {
            val currentAction = getCurrentMethodWithParams(event)
            launcherOnb.launch(
                OpenActivity2.getIntent(
                    requireActivity(),
                    WelcomeSocialFragment::class.java,
                    WelcomeSocialFragment.newArgs(currentAction)
                )
            )
        }
    }

    @ClassEvent(ProfileEvent.TrustProvider::class)
    fun onTrustProvider(event: ProfileEvent.TrustProvider) {
        viewModel.trustProvider(event.isTrusted)
    }

    /**
     * Offers a single request-verification button whose action is -1. onChoiceRequestProfile
     * proceeds only on that code.
     */
    @ClassEvent(ProfileEvent.VerifyProfile::class)
    fun onVerifyProfile() {
        val button = BSButton(
            text = getString(R.string.social_request_verify),
            action = -1,
            iconLeft = R.drawable.ic_social_verify_black
        )
        val dialgoInput = DialogInput(
            buttons = listOf(
                button
            )
        )
        showDialogForResult(
            RK_REQUEST_VERIFY_PROFILE,
            ActionsWithResetBSDialog::class,
            ActionsWithResetBSDialog.newArgs(dialgoInput, false)
        )
    }

    /**
     * Waits for doctor info, then lets the doctor action provider show the connection editor,
     * which answers under RK_DR_CONN.
     */
    @ClassEvent(ProfileEvent.EditDrNetworkConn::class)
    fun onEditDrNetworkConn() {
        val dr = viewModel.doctorInfo.value ?: return
        viewModel.doctorActionProvider.onEditDrNetworkConn(RK_DR_CONN, dr.name.orEmpty())
    }

    /**
     * Builds the avatar choice sheet. Upload is always offered.
     */
    @ClassEvent(ProfileEvent.EditAvatar::class)
    fun onEditAvatar() {
        val isProvider = viewModel.isProvider.value
        val items = mutableListOf(
            BSButton(
                text = getString(R.string.social_upload_photo),
                action = ACTION_UPLOAD_PHOTO,
                iconLeft = R.drawable.ic_social_upload
            )
        )
        // Only non-provider profiles can pick a random avatar. A provider's sheet therefore has
        // one button and a member's has two.
        if (!isProvider) items.add(
            BSButton(
                text = getString(R.string.social_random_photo),
                action = ACTION_RANDOM_PHOTO,
                iconLeft = R.drawable.ic_social_random
            )
        )

        showDialogForResult(
            RK_CHANGE_AVATAR,
            ActionsWithResetBSDialog::class,
            ActionsWithResetBSDialog.newArgs(
                DialogInput(items),
                false
            )
        )
        logGaShowScreen(Screens.SocialEditAva)
    }

    @ClassEvent(ProfileEvent.EditCover::class)
    fun onEditCover() {
        editCoverLaunch.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    @ClassEvent(ProfileEvent.GoBack::class)
    fun onGoBack() {
        triggerBack()
    }

    /**
     * Both action providers receive the fragment during onCreate, before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.patientActionProvider.onCreate(this)
        viewModel.doctorActionProvider.onCreate(this)
    }

    /**
     * Result listeners are registered here, in the same pass that builds eventMethodMap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerDialogResultListener(RK_CHANGE_AVATAR) { _, b ->
            onChoiceEditAvatar(b)
        }
        registerDialogResultListener(RK_REQUEST_VERIFY_PROFILE) { _, b ->
            onChoiceRequestProfile(b)
        }
        registerDialogResultListener(RK_DR_CONN) { _, b ->
            onChoiceDrConn(b)
        }
        // Starts the first load, and the same method runs again after any successful edit.
        viewModel.initScreen()
        // Scans this class for @ClassEvent methods and keys each one by the class named in its
        // annotation.
        eventMethodMap = findMethodsAnnotated(
            SocialProfileFragment::class,
            ClassEvent::class
        ) { it.clazz }

        // Only a positive answer from the post-actions sheet moves on. The post is read back from
        // the chosen button's bundle and leads to the delete confirmation.
        registerDialogResultListener(RK_ACTION) { _, b ->
            if (b.getActionCode() != DialogInterface.BUTTON_POSITIVE) return@registerDialogResultListener
            val btn = b.getButton()
            btn?.bundle?.getTypedParcelable(KEY_POST, SocialPostUI::class.java)?.let {
                showConfirmDeletePost(it)
            }
        }

        // When the delete is confirmed, the removed post's id goes to the view model. A null
        // result changes nothing.
        registerDialogResultListener(RK_REMOVE_POST) { _, b ->
            if (b.getActionCode() != DialogInterface.BUTTON_POSITIVE) return@registerDialogResultListener
            val removedId = RejectPostBSFragment.getResult(b)

            if (removedId != null) viewModel.onPostRemoved(removedId)
        }

        // When the unfollow is confirmed, the view model does the unfollow. The profile in the
        // button bundle is used only for analytics, and without it neither step runs.
        registerDialogResultListener(RK_UNFOLLOW) { _, b ->
            if (b.getActionCode() != DialogInterface.BUTTON_POSITIVE) return@registerDialogResultListener
            val btb = b.getButton()
            btb?.bundle?.getTypedParcelable(KEY_ITEM, SocialProfile::class.java)?.let { profile ->
                viewModel.doFollowProfile(false)
                profile.logGAFollow("Profile")
            }
        }
    }

    /**
     * The conversation intent is built by the doctor action provider, which is in scope through
     * with.
     */
    private fun onOpenDrChat(conv: Conversation?) {
        if (conv == null) return

        with(viewModel.doctorActionProvider) {

            startActivity(buildConvIntent(requireActivity(), conv))
        }
    }

    /**
     * Closes the sheet first, because a negative answer ends here. Any other code is passed on as
     * the new connection state.
     */
    private fun onChoiceDrConn(b: Bundle) {
        currentDialog.dismiss()
        if (b.getActionCode() == DialogInterface.BUTTON_NEGATIVE) return
        viewModel.updateDrNetworkConn(b.getActionCode())
    }

    /**
     * Closes the sheet, then acts on the chosen button. ACTION_UPLOAD_PHOTO opens an image-only
     * picker whose result reaches pickPhotoLaunch. ACTION_RANDOM_PHOTO asks the view model for a
     * random avatar. Any other code, such as a dismissal, does nothing.
     */
    private fun onChoiceEditAvatar(b: Bundle) {
        currentDialog.dismiss()
        when (b.getActionCode()) {
            ACTION_UPLOAD_PHOTO -> {
                pickPhotoLaunch.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }

            ACTION_RANDOM_PHOTO -> {
                viewModel.randomAvatar()
            }

            else -> {}
        }
    }

    /**
     * Closes the sheet and continues only when the code equals the button's action, -1.
     */
    private fun onChoiceRequestProfile(b: Bundle) {
        currentDialog.dismiss()
        if (b.getActionCode() != -1) return
        viewModel.requestVerifyProfile()
    }

    /**
     * Writes the current input back under EXTRA_INPUT, the key that extractData reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_INPUT, viewModel.input)
    }
}

// Uses the typed overload on API 33+ and the legacy one below it
@Suppress("DEPRECATION")
private fun <T : Parcelable> Bundle.getTypedParcelable(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz) else getParcelable(key)


/**
 * Delegates the whole doctor-network bar to the doctor action provider's composable.
 */
@Composable
private fun ProfileDoctorNetworkBottomBar(vm: ISocialProfileVM, modifier: Modifier = Modifier) {
    vm.doctorActionProvider.DoctorNetworkView(modifier, vm)
}

/**
 * Bar with consult buttons. Any button tapped here sends an event to the view model, and that
 * event comes back through processEvent to onClickTeleConsult or onClickClinicVisit.
 */
@Composable
private fun ProfileProviderBottomBar(
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        val enableConsult by vm.drEnableConsult.collectAsStateWithLifecycle()
        // The teleconsult button appears only when drEnableConsult is exactly true, so both null
        // and false hide it.
        if (enableConsult == true) {
            AppButtonBlue(
                text = R.string.social_teleconsult.toResStr(),
                modifier = Modifier.weight(1f),
                tag = "btn_teleconsult",
            ) { vm.sendEvent(ProfileEvent.TeleConsult) }
        }
        // Both buttons take weight 1f. With two buttons each gets half of the width left after the
        // 8dp gap, and on its own the clinic-visit button spans the full width.
        AppButtonBlue(
            text = R.string.social_clinic_visit.toResStr(),
            modifier = Modifier.weight(1f),
            tag = "btn_clinic_visit",
        ) { vm.sendEvent(ProfileEvent.ClinicVisit) }
    }
}
