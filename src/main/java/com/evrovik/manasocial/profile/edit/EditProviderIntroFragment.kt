/*
 * Hosts the intro editor for provider profiles in a fragment, and draws its screen with
 * composables that read the view model's state flows: avatar, upload button, a read-only display
 * name and an editable headline. Taps are not handled in the UI itself; they go to the view model
 * as calls or events. The fragment collects those events while it is started and turns them into
 * the system photo picker, a random-avatar request or a finished activity. The bottom button calls
 * saveIntro, and a later Updated event ends the activity with RESULT_OK. initDataScreen is called
 * each time the fragment's view is created.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evrovik.entities.manasocial.enums.RandomAttributeEnum
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.evrovik.manasocial.R

// The intro editor that SocialProfileFragment opens for provider profiles; like EditNormalIntroFragment, with
// the provider's EditIntroScreen.
class EditProviderIntroFragment : BaseMVVMFragment<EditIntroVMImpl>() {

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is started, as the Activity Result API requires. A null uri means the
     * picker was closed without a choice, and the current avatar is kept.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.also { viewModel.updateImageUri(it) }
    }

    @Composable
    override fun SetupContent() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The Unit key starts this effect once for as long as SetupContent stays in composition.
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so no event launches the picker or finishes the activity while the
        // fragment is stopped.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collectLatest(::onProcessEvent)
            }
        }
        SocialTheme {
            EditIntroScreen(viewModel = viewModel, onAction = ::triggerBack)
            SetupCommonLoading()
        }
    }

    /**
     * Every branch returns at once, so collectLatest never cancels a handler still in progress. A
     * null event is ignored.
     */
    private fun onProcessEvent(event: EditIntroEvent?) {
        when (event) {
            EditIntroEvent.Updated -> requireActivity().finishWithResult(Activity.RESULT_OK)
            EditIntroEvent.SelectPhoto -> pickImageLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            // Opens no UI; the view model is asked for a random value of the AVATAR attribute
            // instead.
            EditIntroEvent.RandomPhoto -> viewModel.takeRandom(type = RandomAttributeEnum.AVATAR)
            null -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has set up the view, and runs again whenever the view is
        // recreated, for example on return from the back stack.
        viewModel.initDataScreen()
    }
}


/**
 * Takes the EditIntroVM interface rather than the fragment's EditIntroVMImpl, so the preview can
 * pass NoOpEditIntroVM.
 */
@Composable
fun EditIntroScreen(
    viewModel: EditIntroVM,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
) {
    EditProfileMainContent(
        title = R.string.social_edit_intro.toResStr(),
        modifier = modifier.fillMaxSize(),
        onAction = onAction,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The save button is pinned to the bottom. The scroll area spans from the top to the
            // button's top, and its height comes from those constraints, so long content scrolls
            // above the button instead of pushing it off screen.
            val (bottomRef, scrollRef) = createRefs()
            ScrollableContent(
                viewModel,
                modifier = Modifier
                    .constrainAs(scrollRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomRef.top)
                        stretchWidth(parent)
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(rememberScrollState())
            )
            BottomButtonSave(
                modifier = Modifier
                    .constrainAs(bottomRef) {
                        bottom.linkTo(parent.bottom)
                        stretchWidth(parent)
                    }
                    .clickable {
                        viewModel.saveIntro()
                    }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewEditIntroScreen() {
    EditIntroScreen(NoOpEditIntroVM)
}

@Composable
private fun ScrollableContent(
    vm: EditIntroVM,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        val avatarUri by vm.avatarUri.collectAsStateWithLifecycle()
        // Shows a 100dp circle with a white border, and falls back to the default avatar drawable
        // when avatarUri fails to load.
        AppImageWithLoading(
            model = avatarUri,
            modifier = Modifier
                .padding(top = 24.dp)
                .align(alignment = Alignment.CenterHorizontally)
                .size(100.dp)
                .border(BorderStroke(1.dp, Color.White), CircleShape)
                .shadow(1.dp, CircleShape)
                .clip(CircleShape),
            errorImage = R.drawable.ic_avatar_doctor_default,
        )
        // background and clickable come before the inner 18dp by 8dp padding, so the grey rounded
        // area and the tap target include that padding. A tap only sends SelectPhoto; the
        // fragment's event handler then launches the picker.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(Colors.Gray3, RoundedCornerShape(4.dp))
                .clickable { vm.sendEvent(EditIntroEvent.SelectPhoto) }
                .padding(horizontal = 18.dp, vertical = 8.dp)
                .align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppImage(resId = R.drawable.ic_upload_black)
            AppText(
                text = R.string.social_upload_photo.toResStr(),
                modifier = Modifier.padding(start = 8.dp),
                textStyle = TextStyles.Text15.semiBold
            )
        }
        // The horizontal margin is applied before the width is filled, so the divider is inset by
        // hMargin on both sides. It then gets a further 24dp of top spacing.
        HorizontalDivider(
            color = Colors.Gray3,
            modifier = Modifier
                .padding(horizontal = hMargin.dp)
                .fillMaxWidth()
                .padding(top = 24.dp)
        )
        AppText(
            text = R.string.social_display_name.toResStr(),
            textStyle = TextStyles.Text15.semiBold,
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth()
        )
        val displayName by vm.displayName.collectAsStateWithLifecycle()
        // The display name is plain text styled like the headline field below it, so the user
        // cannot edit it on this screen.
        AppText(
            text = displayName,
            textStyle = TextStyles.Text17,
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .border(1.dp, Colors.Gray3, RoundedCornerShape(4.dp))
                .background(Colors.Neutral100, RoundedCornerShape(4.dp))
                .padding(12.dp)
        )
        AppText(
            text = R.string.social_headline.toResStr(),
            textStyle = TextStyles.Text15.semiBold,
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth()
        )
        val title by vm.title.collectAsStateWithLifecycle()
        // Each keystroke goes to onChangeTitle, and the field shows whatever the title flow emits
        // back. The text therefore only changes once the view model updates title.
        AppEditText(
            text = title,
            onValueChange = { vm.onChangeTitle(it) },
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .border(1.dp, Colors.Gray3, RoundedCornerShape(4.dp)),
            textStyle = TextStyles.Text17
        )
    }
}
