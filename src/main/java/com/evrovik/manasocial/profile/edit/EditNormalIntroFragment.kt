/*
 * Builds the profile intro editing screen, hosting a Compose UI in a fragment backed by
 * EditIntroVMImpl. The composables read avatar, member type, display name, error and headline
 * state from the view model and send edits back through its onChange, takeRandom and saveIntro
 * methods. Work the fragment must do itself arrives as EditIntroEvent values on the view model's
 * event flow: opening the image picker, fetching a random avatar, or closing the activity. The
 * fragment collects that flow only while started and handles it in onProcessEvent. Member type
 * decides the controls: NORMAL members get random avatar and nickname buttons, EXPERT members get
 * an extra headline field.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.enums.MemberTypeEnum
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.condition
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

class EditNormalIntroFragment : BaseMVVMFragment<EditIntroVMImpl>() {

	/**
	 * Registered as a property initializer so the launcher exists before the fragment starts,
	 * which the Activity Result API requires. A null URI means the user closed the picker without
	 * choosing, so the view model is left untouched.
	 */
	private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
		contract = ActivityResultContracts.PickVisualMedia(),
		callback = { uri ->
			uri?.also { viewModel.updateImageUri(it) }
		}
	)

	@Composable
	override fun SetupContent() {
		val event = viewModel.event
		val lifecycleOwner = LocalLifecycleOwner.current
		val lifecycle = lifecycleOwner.lifecycle
		// Collect one-off events only while the screen is at least started
		LaunchedEffect(Unit) {
			// repeatOnLifecycle cancels collection when the screen drops below STARTED and
			// restarts it on return, so events are never handled while the fragment is stopped.
			// LaunchedEffect(Unit) makes sure this loop is set up only once per composition.
			lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
				launch {
					event.collectLatest(::onProcessEvent)
				}
			}
		}

		SocialTheme {
			EditNormalIntroScreen(
				viewModel = viewModel,
				onBackClick = ::triggerBack,
			)
			// Placed after the screen inside the same theme so the shared loading overlay draws on
			// top of the form.
			SetupCommonLoading()
		}
	}

	override fun logScreenFirebase() {
		// Logging is skipped until analytics has been set up, so this can be called early without
		// failing.
		if (isAnalyticsInitialized()) {
			firebaseAnalytics.logEvent(
				FirebaseAnalytics.Event.SCREEN_VIEW,
				bundleOf(
					FirebaseAnalytics.Param.SCREEN_NAME to "SocialEditIntro",
					FirebaseAnalytics.Param.SCREEN_CLASS to null
				)
			)
		}
	}

	/**
	 * The parameter is nullable because the event flow is, and a null event does nothing. Updated
	 * closes the host activity with RESULT_OK so the caller knows the intro changed.
	 */
	private fun onProcessEvent(editIntroEvent: EditIntroEvent?) {
		when(editIntroEvent) {
			EditIntroEvent.Updated -> requireActivity().finishWithResult(Activity.RESULT_OK)
			EditIntroEvent.SelectPhoto -> selectPhoto()
			// A random avatar goes through an event and back to the view model, while a random
			// nickname calls takeRandom straight from the composable.
			EditIntroEvent.RandomPhoto -> viewModel.takeRandom(type = RandomAttributeEnum.AVATAR)
			null -> Unit
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Loads the screen data once the view exists; the flows read by the composables show their
		// initial values until then.
		viewModel.initDataScreen()
	}

	private fun selectPhoto() {
		val pickImageRequest = PickVisualMediaRequest(
			mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
		)
		pickImageLauncher.launch(pickImageRequest)
	}
}


/**
 * Stateless over EditIntroVM, so the preview can pass a no-op implementation instead of the
 * fragment's view model.
 */
@Composable
fun EditNormalIntroScreen(
    viewModel: EditIntroVM,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {}
) {
    EditProfileMainContent(
        title = toResStr(R.string.social_edit_intro),
        modifier = modifier.fillMaxSize(),
        onBack = onBackClick
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val scrollState = rememberScrollState()
            // The scroll area sits between the top of the parent and the top of the save button.
            // fillToConstraints gives it only the height left above the button, so long content
            // scrolls while the button stays pinned to the bottom.
            val (buttonRef, scrollRef) = createRefs()
            ScrollableContent(
                viewModel,
                modifier = Modifier
                    .constrainAs(scrollRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonRef.top)
                        stretchWidth(parent)
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(scrollState)
            )
            BottomButtonSave(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        stretchWidth(parent)
                    }
                    .clickable {
                        // Saving only asks the view model; the screen closes later, when an
                        // Updated event reaches the fragment.
                        viewModel.saveIntro()
                    }
            )
        }
    }
}

@Preview
@Composable
fun PreviewNormalEditIntroScreen() {
    EditNormalIntroScreen(viewModel = NoOpEditIntroVM)
}

@Composable
private fun ScrollableContent(
    viewModel: EditIntroVM,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If the URI is empty or fails to load, errorImage shows the default placeholder.
        val avatarUri by viewModel.avatarUri.collectAsStateWithLifecycle()
        AppImageWithLoading(
            model = avatarUri,
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.CenterHorizontally)
                .size(100.dp)
                .clip(CircleShape)
                .shadow(4.dp)
                .border(1.dp, Color.White, CircleShape),
            errorImage = R.drawable.img_default_empty
        )
        val memberType by viewModel.profileMemberType.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = hMargin.dp)
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier
                    .condition(memberType == MemberTypeEnum.NORMAL, Modifier.weight(1f))
                    .background(Colors.Gray3, RoundedCornerShape(4.dp))
                    .clickable(onClick = { viewModel.sendEvent(EditIntroEvent.SelectPhoto) })
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_upload_black)
                AppText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = toResStr(R.string.social_upload_photo),
                    textStyle = TextStyles.Text15.semiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The random avatar button exists only for NORMAL members. Its start padding of 12.dp
            // is the gap between the two buttons.
            if (memberType == MemberTypeEnum.NORMAL) Row(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f)
                    .background(Colors.Gray3, RoundedCornerShape(4.dp))
                    .clickable(onClick = { viewModel.sendEvent(EditIntroEvent.RandomPhoto) })
                    .padding(horizontal = 18.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(resId = R.drawable.ic_social_random)
                AppText(
                    modifier = Modifier.padding(start = 8.dp),
                    text = toResStr(R.string.social_random),
                    textStyle = TextStyles.Text15.semiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

        }
        // The horizontal padding is applied before fillMaxWidth, so the divider is inset by
        // hMargin on both sides; the top padding adds space above it.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = hMargin.dp)
                .fillMaxWidth()
                .padding(top = 24.dp),
            color = Colors.Gray3
        )
        val showErrorDisplayName by viewModel.showErrorDisplayName.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .padding(
                    start = hMargin.dp,
                    end = hMargin.dp,
                    top = 24.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AppText(
                text = stringResource(R.string.social_display_name),
                textAlign = TextAlign.Left,
                textStyle = TextStyles.Text15.semiBold
            )
            // The invalid-name label fades in beside the title only while showErrorDisplayName is
            // true. The same flag turns the input border red below, so both change together.
            AnimatedVisibility(
                visible = showErrorDisplayName,
                modifier = Modifier
                    .padding(start = 4.dp)
            ) {
                Text(
                    text = DataError.Name.Invalid.toMessage(),
                    style = TextStyles.Text13,
                    color = Colors.AlertError500
                )
            }
        }
        val displayName by viewModel.displayName.collectAsStateWithLifecycle()
        val disableEditDisplayName by viewModel.disableEditDisplayName.collectAsStateWithLifecycle()
        Row(
            modifier = Modifier
                .padding(start = hMargin.dp, end = hMargin.dp, top = 8.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    color = if (showErrorDisplayName) Colors.AlertError500 else Colors.Neutral300,
                    shape = RoundedCornerShape(4.dp)
                )
                .then(
                    if (disableEditDisplayName) Modifier.background(Colors.Neutral100, RoundedCornerShape(4.dp))
                    else Modifier
                )
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            AppEditText(
                text = displayName,
                onValueChange = { viewModel.onChangeDisplayName(it) },
                textStyle = TextStyles.Text17,
                singleLine = true,
                padding = 0.dp,
                maxLength = 60,
                modifier = Modifier
                    .weight(1f),
                readOnly = disableEditDisplayName,
            )
            // The random nickname icon shows only for NORMAL members. When editing is disabled it
            // is still drawn but has no click handler, so a locked name cannot be replaced.
            if (memberType == MemberTypeEnum.NORMAL) {
                AppImage(
                    modifier = Modifier
                        .size(24.dp)
                        .condition(
                            !disableEditDisplayName,
                            Modifier.unboundClickable {
                                viewModel.takeRandom(RandomAttributeEnum.NICKNAME)
                            }
                        ),
                    resId = R.drawable.ic_social_random
                )
            }
        }
        AppText(
            text = toResStr(R.string.social_warning_edit_nickname),
            modifier = Modifier
                .padding(start = hMargin.dp, end = hMargin.dp, top = 4.dp)
                .fillMaxWidth(),
            textStyle = TextStyles.Text15.gray
        )
        // Only EXPERT members get the headline field. Its value is collected inside this branch,
        // so the title flow is not read for other member types.
        if (memberType == MemberTypeEnum.EXPERT) {
            AppText(
                textStyle = TextStyles.Text15.semiBold,
                text = toResStr(R.string.social_headline),
                modifier = Modifier
                    .padding(start = hMargin.dp, end = hMargin.dp, top = 24.dp)
                    .fillMaxWidth()
            )
            val title by viewModel.title.collectAsStateWithLifecycle()
            AppEditText(
                text = title,
                onValueChange = { viewModel.onChangeTitle(it) },
                textStyle = TextStyles.Text17,
                modifier = Modifier
                    .padding(start = hMargin.dp, end = hMargin.dp, top = 8.dp)
                    .fillMaxWidth()
                    .border(1.dp, Colors.Neutral300, RoundedCornerShape(4.dp))
            )
        }
    }
}
