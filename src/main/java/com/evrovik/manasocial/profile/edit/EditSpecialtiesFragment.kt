/*
 * Hosts a Compose screen where the user searches and ticks specialties, then saves. The fragment
 * collects the view model's rows and search term as lifecycle-aware state and passes them to
 * EditSpecialtiesScreen. Each user action goes back to the view model as a callback, and the list
 * is redrawn from the new state. When editDoneSF emits, the fragment finishes its activity with
 * RESULT_OK. Data loading starts from onViewCreated, and a screen-view analytics event is logged
 * when analytics is initialized.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.lazy.RowItem
import com.galvoro.compose.toResStr
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The view model owns all screen state and the fragment only forwards events. Rows arrive from the
 * view model already built, with the search term applied by it, not by this class.
 */
class EditSpecialtiesFragment : BaseMVVMFragment<EditSpecialtiesVM>() {
    @Composable
    override fun SetupContent() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // recomposition uses the latest value once collection resumes.
        val rows by viewModel.rows.collectAsStateWithLifecycle()
        val searchTerm by viewModel.searchTerm.collectAsStateWithLifecycle()

        SocialTheme {
            EditSpecialtiesScreen(
                searchTerm = searchTerm,
                rows = rows,
                onSearchTermChange = { viewModel.updateSearchTerm(it) },
                onClickItem = { viewModel.onClickItem(it) },
                onBackClick = { triggerBack() },
                onClickSave = { viewModel.onClickSave() }
            )
            SetupCommonLoading()
        }

        // Close the screen once the view model reports the edit as done, while at least STARTED
        val editDoneSF = viewModel.editDoneSF
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // The Unit key starts this effect once for each time SetupContent enters composition. The
        // lifecycle and flow it uses are read before the effect starts.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission finishes the activity. Values emitted while the lifecycle is
                    // below STARTED are not collected here, because repeatOnLifecycle cancels this
                    // block until the lifecycle returns to STARTED.
                    editDoneSF.collectLatest { onEditDone() }
                }
            }
        }
    }

    /**
     * Ends the whole host activity, not just this fragment, and returns RESULT_OK to whoever
     * started it.
     */
    fun onEditDone() {
        requireActivity().finishWithResult(Activity.RESULT_OK)
    }

    /**
     * Logs the view only when analytics is initialized. Otherwise nothing is recorded.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "SocialEditSpecialties")
                bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
            }
        }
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
 * Stateless screen: every value comes in as a parameter and every change goes out through a
 * callback, so previews and tests can drive it directly.
 */
@Composable
fun EditSpecialtiesScreen(
    searchTerm: String,
    rows: ImmutableList<RowItem<TextCheckBox>>,
    modifier: Modifier = Modifier,
    onSearchTermChange: (String) -> Unit = {},
    onClickItem: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
    onClickSave: () -> Unit = {},
) {
    EditProfileMainContent(
        title = R.string.social_edit_specialties.toResStr(),
        modifier = modifier.fillMaxSize(),
        onBack = onBackClick,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Three references lay out the screen. The search bar is pinned to the top, the save
            // button to the bottom, and the list fills the space between them.
            val (searchBar, specialtyList, saveButton) = createRefs()
            OutlinedTextField(
                value = searchTerm,
                onValueChange = onSearchTermChange,
                modifier = Modifier.constrainAs(searchBar) {
                    top.linkTo(parent.top, 16.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    width = Dimension.fillToConstraints
                },
            )
            LazyColumn(
                modifier = Modifier.constrainAs(specialtyList) {
                    top.linkTo(searchBar.bottom, 8.dp)
                    bottom.linkTo(saveButton.top, 8.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    width = Dimension.fillToConstraints
                    // fillToConstraints height confines the list to the gap between the search bar
                    // and the button, so long lists scroll inside that gap instead of pushing the
                    // button off screen.
                    height = Dimension.fillToConstraints
                },
            ) {
                // Lazy list keys must be unique. A row without an id falls back to its text, so
                // two id-less rows with the same text would clash. A row without an id also
                // reports an empty string to onClickItem.
                items(items = rows, key = { it.id ?: it.data.text }) { row ->
                    SpecialtyItem(
                        item = row.data,
                        onClick = { onClickItem(row.id.orEmpty()) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            Button(
                onClick = onClickSave,
                modifier = Modifier.constrainAs(saveButton) {
                    bottom.linkTo(parent.bottom, 24.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    width = Dimension.fillToConstraints
                },
            ) {
                // The button label uses the platform's built-in OK string rather than an app
                // resource.
                AppText(Modifier, stringResource(android.R.string.ok))
            }
        }
    }
}

@Preview
@Composable
fun PreviewEditSpecialtiesScreen() {
    // Renders the empty state: a blank search field and no rows.
    EditSpecialtiesScreen(
        searchTerm = "",
        rows = persistentListOf(),
    )
}

@Composable
fun SpecialtyItem(
    item: TextCheckBox,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The row's height comes from the checkbox's 12dp top and bottom margins. The label does not
    // set the height, because it is only centered on the icon.
    ConstraintLayout(modifier = modifier) {
        val (checkbox) = createRefs()
        // Only the checkbox icon reacts to clicks, not the whole row
        AppImage(
            Modifier
                .constrainAs(checkbox) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 12.dp)
                    bottom.linkTo(parent.bottom, 12.dp)
                }
                .clickable(onClick = onClick),
            if (item.isChecked) R.drawable.ic_social_checked_square else R.drawable.ic_social_checkbox_square,
        )
        val label = createRef()
        AppText(
            Modifier.constrainAs(label) {
                start.linkTo(checkbox.end, 12.dp)
                // The label's start is tied to the checkbox's end, so the text follows the icon's
                // width with a 12dp gap.
                centerVerticallyTo(checkbox)
            },
            item.text,
            style = TextStyles.Text17,
        )
    }
}
