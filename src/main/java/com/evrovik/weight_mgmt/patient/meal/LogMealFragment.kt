/*
 * Shows a patient's meal history and lets the user add a meal from a picked or newly taken photo,
 * or edit a meal by tapping it. extractData reads the patient id and starts the first fetch.
 * SetupContent then turns the view model's loading state and meal list into Compose state. A
 * picked photo opens DialogLogMealData under RK_LOG_MEAL, and a tapped row opens the same dialog
 * under RK_EDIT_LOG_MEAL. The listeners registered in onViewCreated dismiss the dialog and pass
 * the result bundle to the view model. The list asks the view model for the next page whenever it
 * is scrolled to the bottom.
 */
package com.evrovik.weight_mgmt.patient.meal

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogLogMealData
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.ui.Alignment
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
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_6A7882

/**
 * The fragment is also its own IFileUriPicked, so photo picker results arrive in onFileUriPicked.
 */
class LogMealFragment : BaseMVVMFragment<LogMealFragmentVM, WMVMFactory>(), IFileUriPicked {
    companion object {
        /**
         * A null patientID is stored as 0, which extractData treats as "no patient" and so skips
         * the initial fetch.
         */
        fun newArgs(patientID: Int?): Bundle {
            val b = Bundle()
            b.putInt(PATIENT_ID, patientID ?: 0)
            return b
        }

        /**
         * The two request keys keep add results and edit results apart, even though both come from
         * DialogLogMealData.
         */
        const val RK_LOG_MEAL = "rk_log_meal"

        const val PATIENT_ID = "patient_id"

        const val RK_EDIT_LOG_MEAL = "rk_edit_log_meal"
    }

    /**
     * The picker is lazy because requireContext only works once the fragment is attached; it is
     * first touched in onCreate. It offers both gallery images and the camera.
     */
    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(
            requireContext(),
            this,
            this,
            this
        )
            .apply { inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO) }
            .build()
    }

    /**
     * The add dialog's result bundle is forwarded to the view model as it is, right after the
     * dialog is dismissed.
     */
    private fun resultLogMeal(b: Bundle) {
        currentDialog.dismiss()
        viewModel.addLogMeal(b)
    }

    fun resultEditLogMeal(b: Bundle) {
        currentDialog.dismiss()
        // It returns early unless the dialog reported RESULT_OK, so a cancelled edit never reaches
        // the view model.
        if (b.getActionCode() != Activity.RESULT_OK) return
        viewModel.editLogMeal(b)
    }

    @Composable
    override fun SetupContent() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // updates that arrive in the background show up on return.
        val isLoading by viewModel.loadingState.collectAsStateWithLifecycle()
        val logMeals by viewModel.logMealsSF.collectAsStateWithLifecycle()
        LogMealActivityContent(
            onBackClick = {
                onBackHandled()
            },
            logMeal = {
                logMeal()
            },
            logMeals = logMeals,
            loadMore = {
                viewModel.loadMoreLogMeal()
            },
            onClick = {
                editLogMeal(it)
            },
        )
        // It is drawn after the content, so the full-size loading indicator covers the list while
        // the status is LOADING.
        if (isLoading == Status.LOADING) LoadingNormal(modifier = Modifier.fillMaxSize())
    }

    private fun editLogMeal(it: ItemLogMealData) {
        // The edit dialog is seeded with the item's originData rather than the display item
        // itself.
        val bundle = DialogLogMealData.newArgs(it.originData)
        showDialogForResult(RK_EDIT_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing or zero id leaves the list unfetched, and logMeals stays in its initial state.
        viewModel.patientId = bundle.getInt(PATIENT_ID, 0)
        if (viewModel.patientId != 0) viewModel.fetchStartLogMeal()
    }

    private fun logMeal() {
        filePicker.showPhotoPicker()
    }

    /**
     * The screen-view event is only sent when analytics has been initialized; the screen class is
     * sent as null.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "HealDataLogMeal")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
                },
            )
        }
    }

    /**
     * Navigation back goes through sendToNav, and returning true marks the back press as handled.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picker is tied to the fragment lifecycle here, and its saved state is restored from
        // the same bundle, which is null on a first creation.
        filePicker.registerLifecycle(lifecycle)
        filePicker.restoreState(savedInstanceState)
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        // A null uri opens no dialog, so backing out of the picker leaves the screen unchanged.
        if (fileUri == null) return
        val bundle = DialogLogMealData.newArgs(fileUri)
        showDialogForResult(RK_LOG_MEAL, DialogLogMealData::class, bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The patient id is saved under the same PATIENT_ID key that newArgs uses for the
        // arguments.
        outState.putInt(PATIENT_ID, viewModel.patientId ?: 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each request key is bound to its own handler. Both listeners are registered whenever the
        // view is created.
        registerDialogResultListener(requestKey = RK_LOG_MEAL) { _, d -> resultLogMeal(d) }
        registerDialogResultListener(requestKey = RK_EDIT_LOG_MEAL) { _, d -> resultEditLogMeal(d) }
    }
}

@Composable
private fun EmptyLogMealActivityContent(
    modifier: Modifier = Modifier, onClick: () -> Unit = {}
) {
    // Two weighted spacers share the spare height, so the banner and texts sit in the middle area
    // and the button stays near the bottom with a 16dp margin.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(Modifier.weight(1f))

        AppImage(
            resId = R.drawable.ic_meal_banner,
            modifier = Modifier.size(200.dp),
        )

        Spacer(Modifier.height(32.dp))

        AppTextBold24(
            text = stringResource(R.string.snap_a_photo_to_keep_track_your_diet),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(16.dp))

        AppTextNormal14(
            text = stringResource(R.string.you_can_share_with_our_),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.weight(1f))

        AppButtonBlue(
            text = stringResource(R.string.log_your_meal),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = { onClick() }
        )

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * With the defaults, logMeals is null, so the preview shows only the app bar with no list and no
 * button.
 */
@Preview
@Composable
fun PreviewLogMealActivityContent() {
    LogMealActivityContent()
}

@Composable
private fun LogMealActivityContent(
    onBackClick: () -> Unit = {},
    logMeal: () -> Unit = {},
    logMeals: List<Any>? = null,
    loadMore: () -> Unit = {},
    onClick: (ItemLogMealData) -> Unit = {},
) {
    // The floating add button appears only when there is at least one meal. For an empty list, the
    // empty-state button offers the same action instead.
    AppMainContent(
        onNavIconPressed = onBackClick,
        title = stringResource(R.string.meal_history),
        isShowBackIcon = true,
        floatingActionButton = {
            if (!logMeals.isNullOrEmpty()) {
                FloatingActionButton(
                    onClick = { logMeal() }, shape = RoundedCornerShape(100.dp), containerColor = Blue_0984E3,
                    contentColor = Color.White
                ) {
                    AppImage(resId = R.drawable.ic_white_plus)
                }
            }
        }
    ) {

        // A null list means nothing is loaded yet and draws no body, while an empty list shows the
        // empty state. For example, after a fetch returns no meals, the list changes from null to
        // empty and the banner appears.
        if (logMeals != null) {
            if (logMeals.isEmpty()) {
                EmptyLogMealActivityContent(Modifier.fillMaxSize(), logMeal)
            } else {
                ListLogMealActivityContent(Modifier.fillMaxSize(), logMeals, loadMore, onClick)
            }
        }
    }
}

@Composable
fun ListLogMealActivityContent(
    modifier: Modifier,
    logMeals: List<Any>,
    onLoadMore: () -> Unit,
    onClick: (ItemLogMealData) -> Unit
) {
    // The list state is remembered across recompositions, so the scroll position survives, and it
    // is also used below to detect the bottom.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // These spacer items give the scrolling content 16dp at its top and bottom, which
        // contentPadding only adds horizontally.
        item {
            Spacer(Modifier.height(16.dp))
        }

        // The list is typed as Any, and only ItemLogMealData entries are drawn. Any other element
        // still takes a slot in the list but renders nothing.
        items(logMeals) { item ->

            when (item) {
                is ItemLogMealData -> {
                    ItemLogMealContent(
                        modifier = Modifier,
                        data = item,
                        onClick = {
                            onClick(item)
                        }
                    )
                }
            }
        }

        item {
            Spacer(Modifier.height(16.dp))
        }
    }

    // Requests the next page once the scroll position reports the bottom
    if (listState.rememberScrollContext().isBottom && logMeals.isNotEmpty()) {
        // This call runs during composition, so it can fire again on each recomposition while the
        // bottom is still reported, and loadMoreLogMeal may receive repeated calls.
        onLoadMore()
    }
}

@Composable
internal fun ItemLogMealContent(
    modifier: Modifier,
    data: ItemLogMealData,
    onClick: () -> Unit
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Shadow and background come before padding, so the 12dp inset sits inside the white card.
        // Because the click modifier comes after the padding, it covers only the inset content
        // area.
        ItemLogMealTypeContent(
            Modifier
                .fillMaxWidth()
                .shadow(2.dp, shape = RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(12.dp)
                .clickWithDeDay(onClick = onClick),
            data
        )
    }
}

@Composable
private fun ItemLogMealTypeContent(
    modifier: Modifier,
    item: ItemLogMealData,
) {
    ConstraintLayout(modifier) {
        // The image is 64dp at the top start. The name starts 12dp to its right and stretches to
        // the parent's end. The note sits 4dp below the name with the same width, and calories go
        // below the note.
        val (imageRef, mealNameRef, noteRef, caloriesRef) = createRefs()

        AppImageWithLoading(
            model = item.image,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(4.dp))
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            errorImage = R.drawable.ic_error_image,
            enableLoading = false,
        )

        AppTextBold16(
            text = item.mealName,
            modifier = Modifier.constrainAs(mealNameRef) {
                top.linkTo(imageRef.top)
                start.linkTo(imageRef.end, 12.dp)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
        )

        // A null note is shown as empty text, so the note row still exists as the anchor for the
        // calories line.
        AppTextNormal14(
            text = item.note.orEmpty(),
            modifier = Modifier.constrainAs(noteRef) {
                top.linkTo(mealNameRef.bottom, 4.dp)
                start.linkTo(mealNameRef.start)
                end.linkTo(mealNameRef.end)
                width = Dimension.fillToConstraints
            },
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = R.color.gray_6A7882
        )

        // The calories line is skipped entirely when the string is empty, rather than being drawn
        // blank.
        if (item.calories.isNotEmpty()) {
            AppTextNormal12(
                text = item.calories,
                modifier = Modifier.constrainAs(caloriesRef) {
                    top.linkTo(noteRef.bottom, 4.dp)
                    start.linkTo(noteRef.start)
                },
                color = Gray_6A7882
            )
        }
    }
}
