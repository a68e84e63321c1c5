/*
 * Hosts a Compose form for adding or editing a qualification with a name, an issuer and an issued
 * date, backed by UpsertQualificationVMImpl. The view model emits UpsertQualificationEvent values,
 * and the fragment collects them while started and turns them into a date picker, a delete
 * confirmation or finishing the activity with RESULT_OK. Dialog results return through listeners
 * registered under RK_PICK_DATE and RK_DELETE, which pass a picked date or a confirmed delete back
 * to the view model. The screen input travels in the EXTRA_INPUT extra: extractData hands it to
 * the view model, and onSaveInstanceState writes the view model's current input back under the
 * same key.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.dialog.TwoButtonsBSDialog
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.dialog.DatePickerDialog
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.updateByDateInYear
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

class UpsertQualificationFragment : BaseMVVMFragment<UpsertQualificationVMImpl>() {

    companion object {
        /**
         * Each request key is used both to show a dialog and to register its result listener, so
         * the two uses must keep the same string.
         */
        const val RK_PICK_DATE = "rk_pick_date"
        const val RK_DELETE = "rk_delete"

        const val EXTRA_INPUT = "extra_input"

        /**
         * Stores the input under EXTRA_INPUT, the key that extractData reads.
         */
        fun newArgs(input: UpsertFieldInput): Bundle = bundleOf(EXTRA_INPUT to input)
    }

    @Composable
    override fun SetupContent() {
        val event = viewModel.event
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // LaunchedEffect(Unit) starts once, and repeatOnLifecycle runs the collector only while
        // the lifecycle is at least STARTED, cancelling it below that and restarting it on return,
        // so dialogs and activity finishing happen only while the fragment is started.
        LaunchedEffect(Unit) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    event.collectLatest(::processEvent)
                }
            }
        }
        SocialTheme {
            UpsertQualificationScreen(
                vm = viewModel,
                onBackClick = ::triggerBack,
            )
            SetupCommonLoading()
        }
    }

    override fun extractData(bundle: Bundle) {
        // API 33 and newer use the typed getParcelable overload, and older versions fall back to
        // the untyped one.
        val input: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INPUT, UpsertFieldInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_INPUT)
        }
        // The bundle must hold an UpsertFieldInput under EXTRA_INPUT: a missing value throws at
        // the non-null assertion, and a value of another type throws at the cast.
        viewModel.setInput(input!! as UpsertFieldInput)
    }

    /**
     * Logs a screen_view only when analytics is initialized, so this is a no-op otherwise.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "SocialUpdateQualification")
                    putString("screen_class", null)
                }
            )
        }
    }

    /**
     * Only asks for confirmation, since the delete itself runs in onDeleteDataResult after
     * RESULT_OK. It also logs its own screen_view name for the dialog.
     */
    fun onClickDeleteData() {
        val activity = requireActivity()
        val input = activity.buildTwoButtonsInput(
            getString(R.string.social_delete_qualification_title),
            getString(R.string.social_delete_qualification_message),
        )
        showDialogForResult(
            RK_DELETE,
            TwoButtonsBSDialog::class,
            TwoButtonsBSDialog.newArgs(input)
        )
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                "screen_view",
                Bundle().apply {
                    putString("screen_name", "SocialDelQualification")
                    putString("screen_class", null)
                }
            )
        }
    }

    fun onPickIssuedDate() {
        // Without a chosen date, the picker opens on the current date.
        val issuedDate = viewModel.issuedDate.value ?: Calendar.getInstance()
        val dateInYear = DateInYear.fromCalendar(issuedDate)
        showDialogForResult(
            RK_PICK_DATE,
            DatePickerDialog::class,
            DatePickerDialog.newArgs(dateInYear)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the latest input rather than the original argument, so any change the view model
        // made to it is what gets written.
        outState.putParcelable(EXTRA_INPUT, viewModel.input.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are registered before initDataScreen runs, so results from dialogs shown later
        // have a receiver.
        registerDialogResultListener(RK_PICK_DATE) { _, bundle ->
            onPickDateResult(bundle)
        }
        registerDialogResultListener(RK_DELETE) { _, bundle ->
            onDeleteDataResult(bundle)
        }
        viewModel.initDataScreen()
    }

    private fun processEvent(event: UpsertQualificationEvent) {
        when (event) {
            UpsertQualificationEvent.DeleteData -> onClickDeleteData()
            UpsertQualificationEvent.PickDate -> onPickIssuedDate()
            // A finished save closes the hosting activity with RESULT_OK for its caller.
            UpsertQualificationEvent.SubmitDone -> {
                requireActivity()
                    .finishWithResult(Activity.RESULT_OK)
            }
        }
    }

    private fun onPickDateResult(bundle: Bundle) {
        // The dialog is dismissed whatever the outcome. Only RESULT_OK with a non-null date
        // reaches the view model, and cancelling leaves the date unchanged.
        currentDialog.dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        val date = DatePickerDialog.getDateInYear(bundle) ?: return
        // The calendar starts at the current time, and updateByDateInYear then applies the picked
        // date to it.
        val calendar = Calendar.getInstance()
        calendar.updateByDateInYear(date)
        viewModel.updateIssuedDate(calendar)
    }

    private fun onDeleteDataResult(bundle: Bundle) {
        currentDialog.dismiss()
        // A confirmed action code is required before anything is deleted, so cancelling only
        // dismisses the dialog.
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        viewModel.deleteData()
    }
}


/**
 * Renders the three fields, each with a title that shows its validation message (empty when there
 * is none) and an input whose border comes from borderGrayOrRed, given null when that field has no
 * validation result yet. Typing goes straight to the view model's update methods, and tapping the
 * date block sends PickDate, which the fragment turns into the date picker.
 */
@Composable
fun ScrollableContent(vm: UpsertQualificationVM, modifier: Modifier = Modifier) {
    Column(
        modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        // One validations state is read by all three fields, so a new validation result recomposes
        // each field's title and border together.
        val validations = vm.validations.collectAsStateWithLifecycle()

        TitleLine(
            toResStr(R.string.social_name),
            Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(), error = validations.value.name?.msg ?: ""
        )
        val name = vm.name.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(validations.value.name?.isValid()),
            text = name.value,
            onValueChange = {
                vm.updateName(it)
            },
            textStyle = TextStyles.Text17
        )

        TitleLine(
            toResStr(R.string.social_issued_by),
            Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(), error = validations.value.issuedBy?.msg ?: ""
        )
        val issuedBy = vm.issuedBy.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(validations.value.issuedBy?.isValid()),
            text = issuedBy.value,
            onValueChange = {
                vm.updateIssuedBy(it)
            },
            textStyle = TextStyles.Text17
        )

        TitleLine(
            toResStr(R.string.social_issued_date),
            Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(), error = validations.value.issuedDate?.msg ?: ""
        )
        val date = vm.issuedDate.collectAsStateWithLifecycle()

        DateBlock(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .clickable {
                    vm.sendEvent(UpsertQualificationEvent.PickDate)
                },
            date.value,
            validations.value.issuedDate?.isValid()?.not() ?: false,
            toResStr(R.string.social_select_issued_date),
            dateFormat = "MMM dd, yyyy"
        )


    }
}

/**
 * The input type selects the mode. AddInput gets the add title and no action icon, and any other
 * input gets the edit title plus a trash icon whose tap sends DeleteData.
 */
@Composable
fun UpsertQualificationScreen(
    vm: UpsertQualificationVM,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    val input = vm.input.collectAsStateWithLifecycle()
    val isAdd = input.value is UpsertFieldInput.AddInput
    EditProfileMainContent(
        title = if (isAdd) toResStr(R.string.social_add_qualification) else toResStr(R.string.social_edit_qualification),
        modifier = modifier.fillMaxWidth(),
        actionIcon = if (isAdd) null else SocialTheme.res.trashIcon,
        onBack = onBackClick,
        onAction = {
            vm.sendEvent(UpsertQualificationEvent.DeleteData)
        }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The scroll area is constrained between the parent top and the save button's top, and
            // the button is pinned to the bottom, so the button stays visible while the form
            // scrolls.
            val (bottomButton, scrollView) = createRefs()
            ScrollableContent(vm,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(scrollView) {
                        stretchWidth(parent)
                        top.linkTo(parent.top)
                        bottom.linkTo(bottomButton.top)
                        // fillToConstraints gives the column exactly the height between its
                        // constraints, and that bounded height is what lets verticalScroll scroll
                        // overflowing content.
                        height = Dimension.fillToConstraints
                    }
                    .verticalScroll(rememberScrollState()))


            BottomButtonSave(modifier = Modifier
                .constrainAs(bottomButton) {
                    bottom.linkTo(parent.bottom)
                    stretchWidth(parent)
                }
                .clickable {
                    // Save is delegated to the view model, and completion comes back later as
                    // SubmitDone.
                    vm.onClickSave()
                })
        }
    }
}

@Preview
@Composable
fun PreviewUpsertQualificationScreen() {
    // NoOpUpsertQualificationVM lets the preview render without a real view model.
    UpsertQualificationScreen(NoOpUpsertQualificationVM, onBackClick = {})
}
