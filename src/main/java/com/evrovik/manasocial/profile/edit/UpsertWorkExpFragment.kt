/*
 * Provides the screen for adding or editing one work-experience entry: an optional company logo, a
 * company name, and a list of positions, each with a title, a "currently working" flag and start
 * and end months. The fragment loads the input from its arguments into the view model and
 * registers the dialog result listeners. It then turns the view model's one-shot events into an
 * image picker, a month picker, a delete confirmation, a save call, or finishing the activity with
 * RESULT_OK. The composables read the view model's flows and report edits back by calling its
 * update methods or sending events. Dialog results come back through the request keys and are
 * passed to the view model. A requested position is scrolled into view by measuring that block's
 * on-screen position.
 */
package com.evrovik.manasocial.profile.edit

import com.galvoro.core.mvvm.v2.getActionCode
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.manasocial.R
import com.evrovik.manasocial.theme.SocialTheme
import com.galvoro.compose.dialog.TwoButtonsBSDialog
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.deeplink.finishWithResult
import com.galvoro.core.mvvm.v2.getSpecialBundle
import com.galvoro.core.ui.dialog.v2.MonthPickerDialog
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.validation.Validation
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppEditText
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Colors.Gray3
import com.galvoro.compose.common.values.Colors.Neutral100
import com.galvoro.compose.common.values.Colors.Neutral600
import com.galvoro.compose.common.values.hMargin
import com.galvoro.logger.appLogger

class UpsertWorkExpFragment : BaseMVVMFragment<UpsertWorkExpVMImpl>() {

    companion object {
        /**
         * onSaveInstanceState reuses this key, so the saved state holds the view model's current
         * input under the same name the arguments use.
         */
        const val EXTRA_INPUT = "extra_input"

        /**
         * Builds the argument bundle that extractData reads back with the same key.
         */
        fun newArgs(input: UpsertFieldInput): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }

        /**
         * Request keys link each dialog opened by showDialogForResult to the listener registered
         * for it in onViewCreated, so both sides must use the same constant.
         */
        const val RK_PICK_DATE = "rk_pick_date"
        const val RK_DELETE = "rk_delete"
    }

    /**
     * Logs a screen_view event with a fixed screen name and a null screen class, and only when
     * analytics has been initialized.
     */
    override fun logScreenFirebase() {
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics()
                .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, "SocialUpdateWorkingExp")
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
                })
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires; a cancelled pick delivers a null uri and is
     * ignored.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri ?: return@registerForActivityResult
        viewModel.updateImageUri(uri)
    }

    override fun extractData(bundle: Bundle) {
        // API 33 and later use the type-safe getParcelable, and older versions fall back to the
        // deprecated form; a missing input reaches setInput as null.
        val input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INPUT, UpsertFieldInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<UpsertFieldInput>(EXTRA_INPUT)
        }
        viewModel.setInput(input)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the input as the view model currently holds it, so edits to the input survive
        // recreation rather than the original argument.
        outState.putParcelable(EXTRA_INPUT, viewModel.input.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are registered before initScreen, so a dialog result delivered after
        // recreation still has a handler.
        registerDialogResultListener(RK_PICK_DATE) { _, result -> onPickDate(result) }
        registerDialogResultListener(RK_DELETE) { _, result -> onDialogDelete(result) }

        viewModel.initScreen()
    }

    @Composable
    override fun SetupContent() {
        SocialTheme {
            // Collect one-shot events only while the screen is at least STARTED
            val event = viewModel.event()
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // LaunchedEffect keyed on Unit starts a single collector for this composition, and
            // repeatOnLifecycle cancels and restarts it as the lifecycle crosses STARTED.
            LaunchedEffect(Unit) {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        event.collectLatest { processEvent(it) }
                    }
                }
            }

            SocialTheme {
                UpsertWorkExpContent(
                    vm = viewModel,
                    onBack = { triggerBack() }
                )

                SetupCommonLoading()
            }
        }
    }

    /**
     * Events are routed back to the fragment because they need Android APIs (launchers, dialogs,
     * the activity); the Save event simply loops back into viewModel.onSaveData.
     */
    private fun processEvent(event: UpsertWorkEvent) {
        when (event) {
            UpsertWorkEvent.PickCompanyPhoto -> onClickCompanyLogo()
            is UpsertWorkEvent.PickDate -> openPickDate(event)
            UpsertWorkEvent.Save -> viewModel.onSaveData()
            UpsertWorkEvent.SubmitDone -> requireActivity().finishWithResult(Activity.RESULT_OK)
            UpsertWorkEvent.Delete -> onClickDelete()
        }
    }

    /**
     * Only shows the confirmation; the delete itself runs in onDialogDelete, and only after a
     * positive answer.
     */
    private fun onClickDelete() {
        val input = requireActivity().buildTwoButtonsInput(
            title = getString(R.string.social_delete_work_exp_title),
            message = getString(R.string.social_delete_work_exp_message)
        )

        showDialogForResult(RK_DELETE, TwoButtonsBSDialog::class, TwoButtonsBSDialog.newArgs(input))
    }

    private fun onClickCompanyLogo() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The PickDate event, holding the position index and the field tag, is put into the picker's
     * arguments under "extra_data". It returns in the result's special bundle, so onPickDate knows
     * which position and which date the chosen month belongs to.
     */
    private fun openPickDate(event: UpsertWorkEvent.PickDate) {
        val input = MonthPickerDialog.newArgs(null, null) {
            it.putParcelable("extra_data", event)
        }
        showDialogForResult(RK_PICK_DATE, MonthPickerDialog::class, input)
    }

    private fun onPickDate(result: Bundle) {
        // The dialog is dismissed before the result is checked, so it closes whether the user
        // confirmed or cancelled.
        currentDialog.dismiss()

        // An action code of -1 is the numeric value of Activity.RESULT_OK, and any other code ends
        // here.
        val isOK = result.getActionCode() == -1
        if (!isOK) return

        // If the special bundle, the echoed event or the calendar is missing, the result is
        // dropped silently and no date changes.
        val specialBundle = result.getSpecialBundle() ?: return
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            specialBundle.getParcelable("extra_data", UpsertWorkEvent.PickDate::class.java)
        } else {
            @Suppress("DEPRECATION")
            specialBundle.getParcelable<UpsertWorkEvent.PickDate>("extra_data")
        } ?: return
        val calendar = MonthPickerDialog.getCalendar(result) ?: return

        viewModel.onPickDate(data, calendar)
    }

    /**
     * Follows the same pattern as onPickDate: dismiss first, then act only on an action code of
     * -1.
     */
    private fun onDialogDelete(result: Bundle) {
        currentDialog.dismiss()

        val isOK = result.getActionCode() == -1
        if (!isOK) return

        viewModel.doDeleteData()
    }
}


/**
 * The input type alone decides between add and edit mode. Add mode shows the add title and no
 * trash icon, and onAction is also guarded so it can never send Delete there.
 */
@Composable
private fun UpsertWorkExpContent(
    vm: UpsertWorkExpVM,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {}
) {
    val input by vm.input.collectAsStateWithLifecycle()
    val isAddInput = input is UpsertFieldInput.AddInput

    EditProfileMainContent(
        title = (if (isAddInput) R.string.social_add_work_exp else R.string.social_edit_work_exp).toResStr(),
        modifier = modifier.fillMaxSize(),
        actionIcon = if (isAddInput) null else SocialTheme.res.trashIcon,
        onBack = onBack,
        onAction = { if (!isAddInput) vm.sendEvent(UpsertWorkEvent.Delete) }
    ) {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // A single scroll state serves both the verticalScroll modifier and PositionsBlock,
            // which reads its current offset to turn a measured position into a scroll target.
            val scrollState = rememberScrollState()
            ScrollableContent(
                vm,
                scrollState,
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                onCompanyLogoClick = { vm.sendEvent(UpsertWorkEvent.PickCompanyPhoto) }
            )
        }
    }
}

@Composable
private fun ScrollableContent(
    vm: UpsertWorkExpVM,
    state: ScrollState,
    modifier: Modifier = Modifier,
    onCompanyLogoClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val avatar by vm.companyAvatar.collectAsStateWithLifecycle()
        AppText(
            Modifier
                .padding(start = hMargin.dp, top = 24.dp),
            buildAnnotatedString {
                withStyle(SpanStyle(color = BLACK_1, fontWeight = FontWeight.SemiBold)) {
                    append("Company Logo or Image")
                }
                append(" ")
                withStyle(SpanStyle(color = Neutral600, fontWeight = FontWeight.Normal)) {
                    append("(optional)")
                }
            },
            style = TextStyles.Text15
        )
        // Copies hMargin into a local value once, and the later paddings in this column use that
        // copy.
        val hMargin = hMargin
        // The whole 80 by 74 box is the tap target, and the 32 dp camera badge sits at its
        // bottom-end corner, overlapping the 64 dp logo.
        Box(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 8.dp)
                .size(80.dp, 74.dp)
                .clickable {
                    onCompanyLogoClick()
                },
            contentAlignment = Alignment.TopStart
        ) {
            AppImageWithLoading(
                Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(4.dp)),
                avatar?.finalUri,
                errorImage = R.drawable.ic_default_clinic
            )
            AppImage(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(32.dp)
                    .clip(CircleShape)
                    .shadow(elevation = 1.dp, shape = CircleShape)
                    .background(Color.White)
                    .padding(6.dp),
                R.drawable.ic_social_camera_blue
            )
        }

        // When there is no validation result yet, or it has no company-name entry,
        // Validation.JUST_VALID is used for both the title message and the border colour.
        val companyName =
            vm.validations.collectAsStateWithLifecycle().value?.companyName ?: Validation.JUST_VALID
        TitleLine(
            R.string.social_company_name.toResStr(),
            Modifier
                .fillMaxWidth()
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp),
            companyName.msg
        )

        val companyNameText by vm.companyName.collectAsStateWithLifecycle()

        AppEditText(
            Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth().borderGrayOrRed(companyName.isValid()),
            companyNameText.orEmpty(),
            onValueChange = {
                vm.updateCompanyName(it)
            },
            textStyle = TextStyles.Text17,
            singleLine = true
        )

        HorizontalDivider(
            Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(),
            color = Gray3
        )
        // The positions are added to this same column, so they scroll together with the company
        // fields above them.
        PositionsBlock(this, vm, state)

        Row(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 24.dp)
                .clickable {
                    vm.addNewPosition()
                },
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AppImage(
                Modifier
                    .size(24.dp),
                R.drawable.ic_social_add_blue
            )

            AppText(
                Modifier.padding(start = 10.dp),
                R.string.social_add_position.toResStr()
            )


        }
    }
}

/**
 * Scrolls to the position whose index the view model publishes in scrollTo, where -1 means no
 * request. The matching block's onGloballyPositioned sets scrollY to the current offset plus its
 * root y. Changing that value re-keys the effect, which animates to it, resets scrollY, and hands
 * -1 back through updateScrollPost. For example, an offset of 300 with the block at root y 500
 * gives a target of 800.
 */
@Composable
private fun PositionsBlock(
    scope: ColumnScope,
    vm: UpsertWorkExpVM,
    state: ScrollState
) {
    val positions by vm.positions.collectAsStateWithLifecycle()
    val scrollToPos by vm.scrollTo.collectAsStateWithLifecycle(-1)
    var scrollY by remember {
        mutableIntStateOf(0)
    }

    LaunchedEffect(scrollToPos to scrollY) {
        appLogger.debug("PositionsBlock scrollToPos = $scrollToPos, scrollY = $scrollY")
        // Both conditions must hold: a pending request, and a measured target above zero. A
        // computed target of exactly 0 is treated as not measured and never scrolls.
        if (scrollToPos > -1 && scrollY > 0) {
            state.animateScrollTo(scrollY)
            scrollY = 0
            vm.updateScrollPost(-1)
        }
    }

    // Every callback identifies its position by list index. The delete button is shown only when
    // more than one position exists, so the last position cannot be removed from this screen.
    positions.forEachIndexed { index, position ->
        PositionBlock(
            position,
            index,
            vm,
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { layoutCoordinates ->
                    if (scrollToPos > -1 && index == scrollToPos) {
                        val y = layoutCoordinates.positionInRoot().y.toInt()
                        appLogger.debug("PositionBlock index =  $index, y = $y, scrollToPos = $scrollToPos ")
                        scrollY = state.value + y
                    }
                },
            positions.size > 1,
            onDelete = {
                vm.deletePosition(index)
            })
    }
}


/**
 * Renders one position's fields. It reads this index's validation entry from the shared
 * validations flow, and when there is no entry the title messages are empty and the borders are
 * built from null.
 */
@Composable
private fun PositionBlock(
    position: WorkPosition,
    index: Int,
    vm: UpsertWorkExpVM,
    modifier: Modifier = Modifier,
    showDelete: Boolean = true,
    onDelete: () -> Unit = {}
) {
    val hMargin = hMargin
    val validations by vm.validations.collectAsStateWithLifecycle()
    // Indexes the validation positions with the same index as the positions list, so the two are
    // expected to line up one to one.
    val validation = validations?.positions?.get(index)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TitleLine(
            R.string.social_position.toResStr(),
            Modifier
                .fillMaxSize()
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp),
            validation?.title?.msg ?: ""
        )

        AppEditText(
            Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(validation?.title?.isValid()),
            position.title,
            onValueChange = {
                vm.updatePositionTitle(index, it)
            },
            textStyle = TextStyles.Text17,
            singleLine = true
        )

        Row(
            modifier = Modifier
                .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = CenterVertically,
        ) {

            AppImage(
                Modifier
                    .clickable {
                        // Toggling currentWork also greys out the end-date field and disables its
                        // click further down.
                        vm.toggleCurrentWork(index)
                    },
                if (position.currentWork) R.drawable.ic_social_checked_square
                else R.drawable.ic_social_checkbox_square
            )

            AppText(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                R.string.social_currently_working.toResStr(),
                style = TextStyles.Text15
            )
        }

        TitleLine(
            R.string.social_start_date.toResStr(),
            Modifier
                .fillMaxWidth()
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp),
            validation?.startDateResult?.msg ?: ""
        )

        // DateBlock's third argument is true only when a start-date validation exists and has
        // failed; a missing validation counts as false.
        DateBlock(
            Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(validation?.startDateResult?.isValid())
                .clickable {
                    // The "start_date" tag rides through the month picker unchanged and comes back
                    // to vm.onPickDate together with the chosen calendar.
                    vm.sendEvent(
                        UpsertWorkEvent.PickDate(
                            index,
                            "start_date"
                        )
                    )
                },
            position.startDate,
            validation?.startDateResult?.let { !it.isValid() } ?: false,
            R.string.social_select_date.toResStr(),
            dateFormat = "MMM yyyy"
        )

        TitleLine(
            stringResource(R.string.social_end_date),
            Modifier
                .fillMaxWidth()
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp),
            validation?.endDateResult?.msg ?: ""
        )

        // The end-date block always passes false as its third argument, so an end-date problem
        // shows only through the border and the title message.
        DateBlock(
            Modifier
                .padding(start = hMargin.dp, top = 8.dp, end = hMargin.dp)
                .fillMaxWidth()
                .borderGrayOrRed(validation?.endDateResult?.isValid())
                .background(if (position.currentWork) Neutral100 else Color.Transparent)
                .clickable(!position.currentWork) {
                    vm.sendEvent(UpsertWorkEvent.PickDate(index, "end_date"))
                },
            position.endDate,
            false,
            R.string.social_select_date.toResStr(),
            dateFormat = "MMM yyyy"
        )

        if (showDelete)
            AppText(
                Modifier
                    .padding(start = hMargin.dp, top = 24.dp)
                    .clickable {
                        // The click is applied before the background and inner padding, so the tap
                        // area covers the padded grey chip.
                        onDelete()
                    }
                    .background(Neutral100, RoundedCornerShape(4.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                stringResource(R.string.social_delete_position),
                style = TextStyles.Text15.semiBold.gray
            )

        HorizontalDivider(
            Modifier
                .padding(start = hMargin.dp, top = 24.dp, end = hMargin.dp)
                .fillMaxWidth(),
            color = Gray3
        )
    }
}

/**
 * The preview runs the screen against NoOpUpsertWorkExpVM, so it needs no real view model or
 * fragment.
 */
@Preview
@Composable
private fun PreviewUpsertWorkExpContent() {
    UpsertWorkExpContent(
        NoOpUpsertWorkExpVM
    )
}
