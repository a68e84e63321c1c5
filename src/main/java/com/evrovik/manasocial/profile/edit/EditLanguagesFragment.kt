/*
 * Hosts a Compose screen for picking profile languages, backed by EditLanguagesVM. The fragment
 * collects the view model's rows and search term as lifecycle-aware state and passes them to the
 * stateless EditLanguagesContent. That content sends search edits, item clicks and save back to
 * the view model, and back presses to the fragment. When the saveDone flow emits while the screen
 * is started, the host activity finishes with RESULT_OK. The first data load runs in
 * onViewCreated, and LanguageItem draws one row as a checkbox icon followed by the language name.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.toResStr
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class EditLanguagesFragment : BaseMVVMFragment<EditLanguagesVM>() {
    @Composable
    override fun SetupContent() {
        val rows by viewModel.rows.collectAsStateWithLifecycle()
        val searchTerm by viewModel.searchTerm.collectAsStateWithLifecycle()
        // The LaunchedEffect below is keyed on Unit, so it starts once and keeps collecting the
        // flow captured here on the first composition.
        val saveDone = viewModel.saveDone
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Close the screen whenever the view model reports a finished save, while started
        LaunchedEffect(Unit) {
            // Collection stops when the lifecycle drops below STARTED and restarts when it comes
            // back, so the activity is never finished from a stopped screen.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    saveDone.collectLatest {
                        this@EditLanguagesFragment.onSaveDone()
                    }
                }

            }
        }
        SocialTheme {
            EditLanguagesContent(
                searchTerm = searchTerm,
                rows = rows,
                onSearchTermChange = { viewModel.updateSearchTerm(it) },
                onClickItem = { viewModel.onClickItem(it) },
                onBack = { triggerBack() },
                onClickSave = { viewModel.doSave() },
            )
            SetupCommonLoading()
        }
    }

    override fun logScreenFirebase() {
        // Skips logging entirely when analytics has not been set up, so nothing is sent before
        // initialisation.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialEditLanguages")
                // Sets the screen class key explicitly with a null value, leaving screen name as
                // the only non-null parameter.
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            }
        }
    }

    private fun onSaveDone() {
        // Finishes the whole host activity with RESULT_OK, not just this fragment, so the caller
        // receives the result.
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only while the view model holds no rows yet, so a recreated view keeps the current
        // selection.
        if (viewModel.rows.value.isEmpty()) {
            viewModel.initDataScreen()
        }
    }
}


/**
 * Stateless: all state comes in as parameters and every callback defaults to a no-op, so previews
 * can leave them out.
 */
@Composable
fun EditLanguagesContent(
    searchTerm: String,
    rows: ImmutableList<RowItem<@JvmSuppressWildcards LanguageSelectable>>,
    modifier: Modifier = Modifier,
    onSearchTermChange: (newValue: String) -> Unit = {},
    onClickItem: (code: String) -> Unit = {},
    onBack: () -> Unit = {},
    onClickSave: () -> Unit = {}
) {

    EditProfileMainContent(
        title = R.string.social_edit_languages.toResStr(),
        modifier = modifier.fillMaxSize(),
        onBack = onBack
    ){
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (buttonSave,rvLang) = createRefs()



        }
    }

}

@Composable
fun LanguageItem(
    selectable: LanguageSelectable,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    ConstraintLayout(modifier = modifier) {
        val (iconState) = createRefs()
        val lang = selectable.lang
        // Only the icon handles clicks; tapping the language name does nothing.
        AppImage(
            modifier = Modifier.constrainAs(iconState) {

            }.clickable(onClick = onClick),
            resId = if (selectable.isSelected) R.drawable.ic_social_checked_square else R.drawable.ic_social_checkbox_square
        )
        val text = createRef()
        AppText(
            modifier = Modifier.constrainAs(text) {
                // The name starts at the icon's end edge and is centred vertically against it.
                start.linkTo(iconState.end)
                centerVerticallyTo(iconState)
            },
            text = lang.name ?: "", style = TextStyles.Text17
        )
    }
}

@Preview
@Composable
fun PreviewEditLanguagesScreen() {
    // Renders with an empty search term, an empty list and the default no-op callbacks.
    EditLanguagesContent(
        "",
        persistentListOf()
    )
}
