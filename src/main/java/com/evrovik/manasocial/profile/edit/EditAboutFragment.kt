/*
 * Provides a screen for editing a profile's about text. The fragment asks its view model to load
 * data, then renders a Compose screen bound to the view model's text state, and finishes the host
 * activity with RESULT_OK when the view model's editDone flow emits. EditAboutScreen puts a
 * scrollable text area above a bottom save button inside EditProfileMainContent. Typing writes
 * straight into the shared MutableState, and tapping save calls saveAbout on the view model, which
 * then owns persisting the text and signalling editDone.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.manasocial.R
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray2
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin

class EditAboutFragment : BaseMVVMFragment<EditAboutVM>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so it runs again whenever the fragment's view is
        // recreated, not just once per fragment.
        viewModel.initDataScreen()
    }

    @Composable
    override fun SetupContent() {
        val editDone = viewModel.editDone
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on Unit, the effect starts once while this content stays composed;
        // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and
        // restarts it on return, so onEditDone is only invoked while the screen is at least
        // started.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    editDone.collectLatest {
                        onEditDone()
                    }
                }
            }
        }
        SocialTheme {
            // Keying remember on the fragment keeps the same lambda instances across
            // recompositions, so EditAboutScreen is not handed new callbacks on every pass.
            EditAboutScreen(
                textState = viewModel.about,
                onBack = remember(this@EditAboutFragment) { { triggerBack() } },
                onClickSave = remember(this@EditAboutFragment) { { viewModel.saveAbout() } }
            )
            SetupCommonLoading()
        }
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            // The screen name is a fixed string and SCREEN_CLASS is sent as null; nothing is
            // logged when analytics has not been initialized.
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialEditAbout",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    private fun onEditDone() {
        // Finishes the entire host activity with RESULT_OK rather than popping only this fragment,
        // so the caller receives the result.
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }
}


@Composable
fun EditAboutScreen(
    textState: MutableState<String>,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onClickSave: () -> Unit = {},
) {
    EditProfileMainContent(
        title = R.string.social_edit_about.toResStr(), modifier = modifier.fillMaxSize(), onBack = onBack
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (buttonRef, scrollRef) = createRefs()
            AboutCenterContent(
                textState = textState,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .verticalScroll(rememberScrollState())
                    .constrainAs(scrollRef) {
                        // The text area spans from the parent's top to the button's top, and
                        // fillToConstraints makes its height exactly that gap, so long text
                        // scrolls inside it instead of pushing the button off screen.
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonRef.top)
                        stretchWidth(parent)
                        height = Dimension.fillToConstraints
                    }
            )

            // Because clickable follows constrainAs, the whole laid-out button area is tappable
            // and triggers onClickSave.
            BottomButtonSave(
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                        stretchWidth(parent)
                    }
                    .clickable(onClick = onClickSave),
            )
        }
    }
}


/**
 * Center content of About screen
 */
@Composable
fun AboutCenterContent(textState: MutableState<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = R.string.social_about.toResStr(),
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(),
            textStyle = TextStyles.Text15.semiBold
        )

        // The field is fully controlled: it shows textState.value and every edit writes back to
        // the same state the view model holds, so saveAbout reads the latest typed text.
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .border(1.dp, Colors.Gray3, RoundedCornerShape(4.dp)),
            text = textState.value,
            onValueChange = { textState.value = it },
            hint = R.string.social_hint_edit_about.toResStr(),
            textStyle = TextStyles.Text17.gray2,
            minLines = 10
        )
    }
}

@Preview
@Composable
fun PreviewEditAboutScreen() {
    // Without a view model, the preview supplies its own empty, remembered state so typing in
    // interactive preview still updates the field.
    val textState: MutableState<String> = remember {
        mutableStateOf("")
    }
    EditAboutScreen(textState = textState)
}
