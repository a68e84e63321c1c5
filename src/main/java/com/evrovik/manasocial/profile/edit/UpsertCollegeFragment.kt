/*
 * Hosts the Compose screen for adding or editing a school entry and its graduation date. The input
 * parcel from the arguments goes into the view model. The view model's one-off events are
 * collected while the view is started and turned into dialogs or into finishing the activity.
 * Dialog results return through listeners keyed by the request keys and are written back into the
 * view model. The composables below read the view model's StateFlows and send user actions back as
 * events or update calls.
 */
package com.evrovik.manasocial.profile.edit

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

internal class UpsertCollegeFragment :
    BaseMVVMFragment<UpsertCollegeVMImpl>() {

    companion object {
        /**
         * The same key is used by newArgs, extractData and onSaveInstanceState, so arguments and
         * saved state share one slot.
         */
        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: UpsertFieldInput): Bundle = Bundle().apply {
            putParcelable(EXTRA_INPUT, input)
        }

        /**
         * Each request key must match between showDialogForResult and
         * registerDialogResultListener, or the result never reaches its handler.
         */
        const val RK_PICK_DATE = "rk_pick_date"
        const val RK_DELETE = "rk_delete"
    }

    @Composable
    override fun SetupContent() {
        val eventFlow = viewModel.event()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Collects one-off events only while the view is at least started
        LaunchedEffect(Unit) {
            // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and
            // restarts it on return, so events never open dialogs while the fragment is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    eventFlow.collectLatest { event -> processEvent(event) }
                }
            }
        }
        SocialTheme {
            UpsertCollegeScreen(
                onBack = ::triggerBack,
                vm = viewModel,
            )
            // Placed after the screen inside the theme, so the loading overlay draws above it.
            SetupCommonLoading()
        }
    }

    override fun extractData(bundle: Bundle) {
        // API 33 and newer use the typed getParcelable, while older versions fall back to the
        // untyped call. Either branch can yield null, and setInput receives that null as is.
        viewModel.setInput(
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(EXTRA_INPUT, UpsertFieldInput::class.java)
            else bundle.getParcelable(EXTRA_INPUT),
        )
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "SocialUpdateEducation",
                    FirebaseAnalytics.Param.SCREEN_CLASS to null
                )
            )
        }
    }

    fun onPickDate() {
        // Without a chosen graduation date, the picker opens on the current day.
        val calendar = viewModel.graduatedDate.value ?: Calendar.getInstance()
        val date = DateInYear.fromCalendar(calendar)
        val args = DatePickerDialog.newArgs(date)
        showDialogForResult(RK_PICK_DATE, DatePickerDialog::class, args)
    }

    fun onPickDateResult(bundle: Bundle) {
        currentDialog.dismiss()
        // The dialog is dismissed whatever the outcome. Any action code other than RESULT_OK
        // leaves the stored date unchanged.
        if (bundle.getActionCode() != Activity.RESULT_OK) return

        DatePickerDialog.getDateInYear(bundle)
            ?.let { dateInYear ->
                val calendar = Calendar.getInstance()
                calendar.updateByDateInYear(dateInYear)
                viewModel.updateGraduatedDate(calendar)
            }
    }

    fun onDeleteData() {
        // This only asks for confirmation. The actual deletion waits for onDeleteDataResult.
        val dialogInput = requireActivity().buildTwoButtonsInput(
            title = getString(R.string.social_delete_college_title),
            message = getString(R.string.social_delete_college_message),
        )
        val args = TwoButtonsBSDialog.newArgs(dialogInput)
        showDialogForResult(RK_DELETE, TwoButtonsBSDialog::class, args)
    }

    fun onDeleteDataResult(bundle: Bundle) {
        currentDialog.dismiss()
        if (bundle.getActionCode() != Activity.RESULT_OK) return

        // Reached only after the user confirms with RESULT_OK.
        viewModel.deleteData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are registered on every view creation, before initDataScreen runs, so a
        // result that arrives after recreation still finds its handler.
        registerDialogResultListener(RK_PICK_DATE) { _, bundle -> onPickDateResult(bundle) }
        registerDialogResultListener(RK_DELETE) { _, bundle -> onDeleteDataResult(bundle) }
        viewModel.initDataScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's current input rather than the original argument, so the saved
        // state holds whatever setInput last received, including null.
        outState.putParcelable(EXTRA_INPUT, viewModel.input.value)
    }

    fun processEvent(event: UpsertCollegeEvent) {
        when (event) {
            // The save round trip ends here: the host activity finishes with RESULT_OK.
            UpsertCollegeEvent.SubmitDone -> requireActivity().finishWithResult(Activity.RESULT_OK)
            UpsertCollegeEvent.PickDate -> onPickDate()
            UpsertCollegeEvent.DeleteData -> onDeleteData()
        }
    }
}


@Preview
@Composable
fun PreviewUpsertCollegeScreen() {
    UpsertCollegeScreen(onBack = {}, vm = NoOpUpsertCollegeVM)
}

@Composable
private fun ScrollableContent(vm: UpsertCollegeVM, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Validations stay null until the view model produces them. The safe calls then give empty
        // error texts and a null isValid.
        val validations = vm.validations.collectAsStateWithLifecycle()

        // School Name Title
        TitleLine(
            text = toResStr(R.string.social_school_name),
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(),
            error = validations.value?.schoolName?.msg.orEmpty()
        )

        // School Name Input
        val schoolName = vm.schoolName.collectAsStateWithLifecycle()
        AppEditText(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(isGray = validations.value?.schoolName?.isValid),
            text = schoolName.value.orEmpty(),
            onValueChange = { vm.updateSchoolName(it) },
            textStyle = TextStyles.Text17
        )

        // Graduation Date Title
        TitleLine(
            text = toResStr(R.string.social_graduation_date),
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(),
            error = validations.value?.graduatedDate?.msg.orEmpty()
        )

        // Graduation Date Input
        val date = vm.graduatedDate.collectAsStateWithLifecycle()

        DateBlock(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .clickable { vm.sendEvent(UpsertCollegeEvent.PickDate) },
            date = date.value,
            hasError = validations.value?.graduatedDate?.isValid == false,
            hint = toResStr(R.string.social_select_graduation_date),
            dateFormat = "MMM dd, yyyy"
        )
    }
}

@Composable
internal fun UpsertCollegeScreen(
    onBack: () -> Unit,
    vm: UpsertCollegeVM,
) {
    // Observing Input Type
    val type = vm.input.collectAsStateWithLifecycle()
    // Any input that is not AddInput, including null before setInput runs, is treated as an edit
    // and gets the edit title and the trash icon.
    val isAdd = type.value is UpsertFieldInput.AddInput
    val title = toResStr(if (isAdd) R.string.social_add_education else R.string.social_edit_education)

    // Main Content Screen
    EditProfileMainContent(
        modifier = Modifier.fillMaxSize(),
        title = title,
        actionIcon = if (isAdd) null else SocialTheme.res.trashIcon,
        onBack = onBack,
        onAction = { vm.sendEvent(UpsertCollegeEvent.DeleteData) },
        content = {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // The content's bottom is linked to the save button's top, and its height is set
                // to fillToConstraints. The middle area therefore takes exactly the space above
                // the button.
                val (content, save) = createRefs()

                // Middle Content
                ScrollableContent(
                    vm,
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(content) {
                            stretchWidth(parent)
                            top.linkTo(parent.top)
                            bottom.linkTo(save.top)
                            height = Dimension.fillToConstraints
                        }
                )

                // Save Button
                BottomButtonSave(
                    modifier = Modifier
                        .constrainAs(save) {
                            bottom.linkTo(parent.bottom)
                            stretchWidth(parent)
                        }
                        .clickable { vm.onSaveData() }
                )
            }
        }
    )
}
