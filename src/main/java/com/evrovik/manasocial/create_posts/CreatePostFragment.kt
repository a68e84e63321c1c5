/*
 * Runs the screen for writing a new post or a repost and connects its buttons, dialogs and photo
 * picker to the view model. The origin post id comes from the fragment arguments and goes into the
 * view model, and the top bar, content and bottom bar each collect view-model flows, so each part
 * redraws when its state changes. User actions open dialogs under the RK_ keys, and the listeners
 * registered in onViewCreated pass their results (a YouTube URL, a chosen draft, a save-draft
 * choice) back into the view model. A successful post, or leaving without saving, finishes the
 * hosting activity.
 */
package com.evrovik.manasocial.create_posts

import com.galvoro.core.mvvm.v2.getActionCode
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.R
import com.evrovik.manasocial.di.SocialVMPF
import com.evrovik.manasocial.theme.SocialTheme
import com.evrovik.manasocial.toast.socialToastXml
import com.evrovik.manasocial.views.ItemPost
import com.evrovik.manasocial.views.repostStyle
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.noRippleClickable
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.topBorder
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.collections.immutable.toImmutableList

/**
 * Implements IFileUriPicked so the picker built below can deliver its chosen image to
 * onFileUriPicked.
 */
class CreatePostFragment : BaseMVVMFragment<CreatePostVM, SocialVMPF>(), IFileUriPicked {

    companion object {
        const val KEY_ORIGIN_POST_ID = "KEY_ORIGIN_POST_ID"
        const val RK_YOUTUBE_DIALOG = "RK_YOUTUBE_DIALOG"
        const val RK_SAVE_DRAFT = "RK_SAVE_DRAFT"
        const val RK_CHOOSE_DRAFT = "RK_CHOOSE_DRAFT"

        const val KEY_RESULT_POST = "KEY_POST"
        const val KEY_RESULT_DRAFT = "KEY_RESULT_DRAFT"

        /**
         * Reads what this screen hands back: the SocialPost stored under KEY_RESULT_POST, or null
         * when that key is absent, paired with the draft flag. The flag reads false when
         * KEY_RESULT_DRAFT is missing, because getBoolean defaults to false.
         */
        fun getResult(bundle: Bundle): Pair<SocialPost?, Boolean> {
            val post =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(KEY_RESULT_POST, SocialPost::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<SocialPost>(KEY_RESULT_POST)
                }
            val draft: Boolean = bundle.getBoolean(KEY_RESULT_DRAFT)

            return post to draft
        }

        /**
         * Builds the arguments that extractData reads. A null id is stored as null, and so reaches
         * viewModel.originPostId as null.
         */
        fun newArgs(originPostId: String?): Bundle {
            return bundleOf(KEY_ORIGIN_POST_ID to originPostId)
        }
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached. The first access is in
     * onCreate, after attachment. Input is limited to the image and take-photo types.
     */
    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
            .inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
            .build()
    }

    // Screen views of this screen are not logged
    override fun logScreenFirebase() {}

    /**
     * Returns an extension lambda on CreatePostVM. A null toast value shows nothing. Any
     * onPostSuccess emission finishes the whole activity, not just this fragment.
     */
    override fun doObserver(): CreatePostVM.() -> Unit = {
        observeLV(viewModel.showToastLE) {
            it?.let { requireContext().socialToastXml(it) }
        }

        observeLV(viewModel.onPostSuccess) {
            requireActivity().finish()
        }
    }

    /**
     * The base handling runs first. The origin id is then read with getString, so a bundle without
     * KEY_ORIGIN_POST_ID leaves originPostId null.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.originPostId = bundle.getString(KEY_ORIGIN_POST_ID)
    }

    /**
     * The FocusRequester is remembered so the same instance survives recomposition, and the text
     * field stays tied to it. SetupCommonLoading is called outside SocialTheme.
     */
    @Composable
    override fun SetupContent() {
        SocialTheme {
            val focusRequester = remember { FocusRequester() }
            CreatePostScreen(focusRequester)
        }
        SetupCommonLoading()
    }

    @Composable
    fun CreatePostScreen(
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier
    ) {
        // Both the title and the enabled state of the top-bar action depend on repost status.
        // isRepostSF is collected with an initial value of false, so until it first emits, the
        // screen shows the create-post title and enables the action only for a valid post.
        Scaffold(
            modifier = modifier,
            topBar = {
                val isValidPost by viewModel.isValidPost.collectAsStateWithLifecycle()
                val isRepost by viewModel.isRepostSF.collectAsStateWithLifecycle(initialValue = false)
                TopBar(
                    icon = R.drawable.ic_social_x_close_black,
                    title = stringResource(if (isRepost) R.string.social_repost_title else R.string.social_create_post_title),
                    onBackClicked = { triggerBack() },
                    isClosable = isValidPost || isRepost
                )
            },
            bottomBar = {
                val originPost by viewModel.originPost.collectAsStateWithLifecycle()
                val drafts by viewModel.draftList.collectAsStateWithLifecycle()
                Box(modifier = Modifier.navigationBarsPadding()) {
                    // Photo, YouTube and draft buttons appear only when there is no origin post. A
                    // repost therefore cannot attach media or load a draft from this bar.
                    if (originPost == null) {
                        BottomBar(
                            count = drafts.size,
                            onPhotoClick = ::onClickPhoto,
                            onYoutubeClick = ::onClickAddYoutube,
                            onDraftClick = ::onClickShowDraft,
                        )
                    }
                }
            }
        ) { padding ->
            CreatePostContent(
                focusRequester,
                modifier = Modifier.padding(paddingValues = padding)
            )
        }
    }

    @Composable
    fun CreatePostContent(
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        val profile by viewModel.profile.collectAsStateWithLifecycle()
        val content = viewModel.textContent.value
        val fileUri by viewModel.fileUri.collectAsStateWithLifecycle()
        val ytbMetadata by viewModel.ytbMetadata.collectAsStateWithLifecycle()
        val isRepost by viewModel.isRepostSF.collectAsStateWithLifecycle(initialValue = false)
        val originPost by viewModel.originPost.collectAsStateWithLifecycle()

        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Falls back to the avatar placeholder drawable when the profile, its avatar or
                // its path is null.
                AppImage(
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape),
                    R.drawable.ic_social_avatar_holder,
                    profile?.avatar?.originalPath
                )
                // Shows a blank line when there is no profile nickname. A long nickname is cut to
                // one line with an ellipsis.
                AppText(
                    text = profile?.nickname.orEmpty(),
                    style = TextStyles.Text17.semiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Each edit goes to viewModel.onTextChanged, and the field shows content read from
            // textContent. Input is capped at 60000 characters. The hint switches between repost
            // and new-post wording on the same isRepost flag as the title.
            AppTextField(
                value = content,
                onValueChange = { viewModel.onTextChanged(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .focusRequester(focusRequester),
                padding = 8.dp,
                textStyle = TextStyles.Text15,
                hint = stringResource(if (isRepost) R.string.social_hint_repost else R.string.social_hint_create_new_post),
                hintTextColor = Colors.Neutral500,
                maxLength = 60000
            )

            // The preview box appears when either a picked photo or YouTube metadata exists. Its
            // close icon is drawn last, so it sits above either preview.
            if (fileUri != null || ytbMetadata != null) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (fileUri != null) {
                        // Scales the picked image to the full width with ContentScale.FillWidth.
                        // ic_error_image is passed as the drawable argument alongside the URI's
                        // originalPath.
                        AppImage(
                            Modifier
                                .fillMaxWidth(),
                            R.drawable.ic_error_image,
                            fileUri?.originalPath,
                            scale = ContentScale.FillWidth
                        )
                    }

                    if (ytbMetadata != null) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            AppImage(
                                Modifier
                                    .fillMaxWidth(),
                                R.drawable.ic_error_image,
                                ytbMetadata?.imageUrl
                            )
                            // A fixed domain label above the video title. It is not derived from
                            // the metadata.
                            AppText(
                                text = "youtube.com",
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    top = 8.dp
                                ),
                                style = TextStyles.Text13.gray
                            )
                            AppText(
                                text = ytbMetadata?.title.orEmpty(),
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    top = 4.dp,
                                    bottom = 8.dp
                                ),
                                style = TextStyles.Text15.semiBold
                            )
                        }
                    }

                    // Tapping the corner icon calls viewModel.clearMedia. The 16dp padding comes
                    // before the click modifier, so it sits outside the touch area.
                    AppImage(
                        resId = R.drawable.ic_social_x_close,
                        modifier = Modifier
                            .padding(16.dp)
                            .unboundClickable { viewModel.clearMedia() }
                            .size(24.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }

            // originPost is a delegated property, and Kotlin cannot smart-cast those. That is why
            // the null check is followed by !! on the next read.
            if (originPost != null) {
                ItemPost(
                    originPost!!,
                    modifier = Modifier.repostStyle(true)
                )
            }
        }
    }

    /**
     * Every parameter has a default, so the bar can be called with no arguments; count 0 then
     * hides the draft section.
     */
    @Composable
    fun BottomBar(
        modifier: Modifier = Modifier,
        count: Int = 0,
        onPhotoClick: () -> Unit = {},
        onYoutubeClick: () -> Unit = {},
        onDraftClick: () -> Unit = {},
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .topBorder(1.dp, Colors.Neutral100)
                .padding(start = 6.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click modifier comes before the 10dp padding, so the tappable area is 24 + 2 ×
            // 10 = 44dp square.
            AppImage(
                resId = R.drawable.ic_social_create_post_img,
                modifier = Modifier
                    .unboundClickable(onPhotoClick)
                    .padding(10.dp)
                    .size(24.dp)
            )
            // Here the 4dp start padding comes before the click modifier, so that gap is outside
            // the touch area. The touch area stays 44dp, as on the photo icon.
            AppImage(
                resId = R.drawable.ic_social_ytb,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .unboundClickable(onYoutubeClick)
                    .padding(10.dp)
                    .size(24.dp)
            )
            // The weighted spacer takes all remaining width, pushing the draft section to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Drafts show only when at least one exists. For a count of 3, the badge is a 20dp
            // round chip reading "3". Larger counts widen it past the 20dp minimum into a pill,
            // since RoundedCornerShape(50) rounds 50 percent of the height.
            if (count > 0) {
                Row(
                    modifier = Modifier.noRippleClickable(onDraftClick),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AppText(
                        text = stringResource(R.string.social_draft),
                        style = TextStyles.Text15.blue
                    )
                    AppText(
                        text = count.toString(),
                        style = TextStyles.Text13,
                        modifier = Modifier
                            .height(20.dp)
                            .widthIn(min = 20.dp)
                            .background(Colors.Neutral100, RoundedCornerShape(50))
                            .wrapContentHeight(Alignment.CenterVertically),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    fun TopBar(
        icon: Int,
        title: String,
        onBackClicked: () -> Unit,
        isClosable: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Each slot helper returns a composable lambda that is invoked at once with (). The action
        // slot receives isClosable and this fragment.
        AppToolBarTextV2(
            modifier = modifier,
            title = { CreatePostTitleSlot(title)() },
            navIcon = { CreatePostNavIconSlot(icon, onBackClicked)() },
            // The post action, enabled once the post can be sent
            actions = { CreatePostActionSlot(isClosable, this@CreatePostFragment)() },
            backgroundColor = SocialTheme.colors.titleBackgroundColor,
        )
    }

    /**
     * Unlike CreatePostScreen, back here goes to viewModel.onBack instead of triggerBack, and the
     * action is enabled once a post type is chosen. postType is collected separately in the top
     * bar and the body because each slot is its own composable lambda.
     */
    @Composable
    fun ChooseTypeScreen(
        modifier: Modifier = Modifier
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                val postType by viewModel.postType.collectAsStateWithLifecycle()
                TopBar(
                    icon = R.drawable.ic_ios_back,
                    title = stringResource(R.string.social_post_types),
                    onBackClicked = { viewModel.onBack() },
                    isClosable = postType != null
                )
            },
        ) { padding ->
            val postType by viewModel.postType.collectAsStateWithLifecycle()
            // postTypes is copied into an immutable list on every recomposition before it is
            // passed to the content.
            ChoosePostTypeContent(
                types = viewModel.postTypes.toImmutableList(),
                modifier = Modifier.padding(padding),
                selectedType = postType,
                onSelect = { viewModel.onChangePostType(it) },
            )
        }
    }

    /**
     * The order of checks matters. A repost returns false before validity is checked, so it never
     * prompts to save a draft. A valid new post opens the save-draft sheet and returns true.
     * Anything else returns false.
     */
    override fun onBackHandled(): Boolean {
        return when {
            viewModel.isRepostSF.value -> false

            viewModel.isValidPost.value -> {
                showDialogForResult(RK_SAVE_DRAFT, SaveDraftPostBSFragment::class)
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * A null URI produces no view-model call, so only actually picked files reach the view model.
     */
    override fun onFileUriPicked(fileUri: Uri?) {
        if (fileUri == null) return

        viewModel.onFileUriPicked(fileUri)
    }

    /**
     * When media is already attached, a confirmation dialog warns that only one media item is
     * allowed. The YouTube dialog opens only from its positive button; otherwise it opens at once.
     */
    private fun onClickAddYoutube() {
        if (viewModel.hasContentMedia) {
            showDialogAction { openCheckLinkYoutube() }
        } else {
            openCheckLinkYoutube()
        }
    }

    /**
     * Follows the same one-media rule as the YouTube button. The gallery request runs either
     * directly or from the dialog's positive button.
     */
    private fun onClickPhoto() {
        if (viewModel.hasContentMedia) {
            showDialogAction { filePicker.requestGallery() }
        } else {
            filePicker.requestGallery()
        }
    }

    private fun onClickShowDraft() {
        showDialogForResult(RK_CHOOSE_DRAFT, ListDraftPostBSFragment::class)
    }

    /**
     * The positive button runs the given action. The negative button is added with no action of
     * its own.
     */
    private fun showDialogAction(onPositiveClicked: () -> Unit) {
        DialogAction.Builder(requireContext())
            .title(getString(R.string.social_only_one_media_upload_allowed))
            .message(getString(R.string.social_only_one_media_upload_allowed_message))
            .positive { onPositiveClicked() }
            .negative()
            .build()
            .show()
    }

    /**
     * The URL dialog opens first. The screen-view event named SocialEnterYoutubeUrl, with a null
     * screen class, is logged only when analytics reports it is initialized.
     */
    private fun openCheckLinkYoutube() {
        showDialogForResult(RK_YOUTUBE_DIALOG, CheckLinkEmbeddedDialog::class)
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialEnterYoutubeUrl",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    /**
     * Touching filePicker here builds it lazily after attachment. It is tied to this fragment's
     * lifecycle, and its state is restored from savedInstanceState, which is null on a fresh
     * start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(filePicker) {
            registerLifecycle(lifecycle)
            restoreState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener key must match the key passed to showDialogForResult for the same dialog.
        // Action codes not listed in a when block are ignored.
        registerDialogResultListener(RK_YOUTUBE_DIALOG) { _, b ->
            when (b.getActionCode()) {
                Activity.RESULT_OK -> {
                    val url = CheckLinkEmbeddedDialog.getResult(b)
                    // A null URL from the dialog leaves the current media unchanged.
                    if (url != null) viewModel.onYtbUrl(url)
                }
            }
        }

        registerDialogResultListener(RK_SAVE_DRAFT) { _, b ->
            when (b.getActionCode()) {
                Activity.RESULT_OK -> {
                    // The activity is not finished here. Only the other branch below closes the
                    // screen directly.
                    viewModel.saveAsDraft()
                }

                // Leave without saving the draft
                999 -> {
                    requireActivity().finish()
                }
            }
        }

        registerDialogResultListener(RK_CHOOSE_DRAFT) { _, b ->
            when (b.getActionCode()) {
                Activity.RESULT_OK -> {
                    // The draft picked from the list sheet is applied through
                    // viewModel.applyDraft, replacing what the screen shows with that draft's
                    // contents.
                    val post = ListDraftPostBSFragment.getResult(b)
                    viewModel.applyDraft(post)
                }
            }
        }

        // Called last, after all three result listeners are registered.
        viewModel.configUI()
    }

}
