/*
 * Renders the doctor-side weight management plan screen and turns its clicks into navigation. The
 * fragment copies its arguments into the view model in extractData and calls reloadData.
 * SetupContent collects the view model's state flows and passes plain values and callbacks to
 * WeightMgmtPlanFragmentContent. That composable shows either a goal-setting prompt or a plan card
 * from WeightMgmtPlanDetail, whose weight and waist timelines come from WeightGoalsPlanContent and
 * WaistGoalsPlanContent, then an optional patient diary entry and ConsultHistory. Goal editing
 * opens DAVitalGoalsFragment for a result under RK_EDIT_GOAL, and an OK result reloads the data.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.consult.VitalManagementInfo
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.getActionCode
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.black
import com.galvoro.compose.common.blue
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_EFF2F5
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.date_converter.formatAs
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.ui.tooling.preview.Preview
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.date_converter.to0AM
import java.util.Calendar
import java.util.TimeZone
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import com.evrovik.entities.vital.ItemWMPlanRP
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.date_converter.toGMTCalendar
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Gray_F4F7FA

/**
 * Keeps no UI state of its own: every shown value lives in the view model, and the fragment only
 * copies arguments into it, saves them back and maps clicks to navigation.
 */
class DAWeightMgmtPlanFragment : BaseMVVMFragment<DAWeightMgmtPlanVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // Each flow is collected with lifecycle awareness, so collection pauses while the fragment
        // is below STARTED, and each new value recomposes this function.
        val data by viewModel.weightPlanSF.collectAsStateWithLifecycle()
        val waistData by viewModel.waistPlanSF.collectAsStateWithLifecycle()
        val startWeightPlan by viewModel.startWeightPlanSF.collectAsStateWithLifecycle()
        val startWaistPlan by viewModel.startWaistPlanSF.collectAsStateWithLifecycle()

        // A non-null collapse item both supplies the row's title and switches the row on; null
        // gives an empty title and a hidden row.
        val collapseGoalWeight  by viewModel.weightItemCollapseGoal.collectAsStateWithLifecycle()
        val collapseGoalWaist  by viewModel.waistItemCollapseGoal.collectAsStateWithLifecycle()

        // loadingState only swaps the two goal lists for small spinners, while fullLoading below
        // replaces the whole screen.
        val loading by viewModel.loadingState.collectAsStateWithLifecycle()
        val summaryHistories by viewModel.summaryHistories.collectAsStateWithLifecycle()
        val wmPlan by viewModel.wmPlanSF.collectAsStateWithLifecycle()

        val fullLoading by viewModel.fullLoading.collectAsStateWithLifecycle()
        // Only Status.LOADING hides the content; any other status value falls through to the
        // normal page with whatever the flows currently hold.
        when (fullLoading) {
            Status.LOADING -> {
                // Full-screen spinner shown in place of the whole page, top bar included, until
                // fullLoading leaves LOADING.
                LoadingNormal(
                    modifier = Modifier.fillMaxSize(),
                )
            }
            else -> WeightMgmtPlanFragmentContent(
                startWeightPlan = startWeightPlan,
                startWaistPlan = startWaistPlan,
                weightPlan = data,
                waistPlan = waistData,
                itemWeightCollapseGoalText = collapseGoalWeight?.title ?: "",
                itemWaistCollapseGoalText = collapseGoalWaist?.title ?:"",
                showWeightItemCollapseGoal = collapseGoalWeight != null,
                showWaistItemCollapseGoal = collapseGoalWaist != null,
                wmPlan = wmPlan,
                onBack = { onBackHandled() },
                modifyPlan = { goModifyVitalPlan()},
                onClickWeightItemCollapseGoal = { viewModel.removeWeightItemCollapseGoal() },
                onClickWaistItemCollapseGoal = { viewModel.removeWaistItemCollapseGoal() },
                isLoadingData = loading == Status.LOADING,
                onClickPatientDiary = { goPatientDiary() },
                showLifeStyle = viewModel.showTracking?: true,
                summaryHistories = summaryHistories,
                onClickViewAll = { goViewAllConsultHistory() },
                onClickViewSummary = { onClickViewSummary(it)},
                onClickSetGoal = { goGoalSetting() },
            )
        }


    }

    /**
     * Injected field, so it can only be used after injection has run; in this file only
     * onClickViewSummary uses it.
     */
    @Inject
    internal lateinit var wmAction: WMActionProvider

    /**
     * Sets every view model field first and calls reloadData last, so the load runs with these IDs
     * in place; moving reloadData above the assignments would load with stale or unset values.
     * Absent integer keys read as 0 and an absent lifestyle flag as true.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // newArgs never writes this key; of the code here, only onSaveInstanceState does.
        viewModel.wmPlanID = bundle.getString(EXTRA_WM_PLAN_ID, "")
        viewModel.showTracking = bundle.getBoolean(EXTRA_SHOW_LIFESTYLE, true)
        viewModel.vitalInfo = bundle.getParcelable(EXTRA_PATIENT_VITAL)
        viewModel.forPatientID = bundle.getInt(EXTRA_FOR_PATIENT_ID)
        viewModel.consultID = bundle.getInt(EXTRA_CONSULT_ID)
        viewModel.reloadData()
    }

    /**
     * Opens the goal editor for a patient who has no plan yet, passing the vital info, the IDs and
     * the unit selected at click time.
     */
    private fun goGoalSetting() {
        val args = DAVitalGoalsFragment.newArgs(
            vital = viewModel.vitalInfo,
            patientID = viewModel.forPatientID,
            forPatientID = viewModel.forPatientID,
            consultID = viewModel.consultID,
            unitMeasurement = viewModel.unitMeasurement.value
        )
        // Uses the same request key as goModifyVitalPlan, so the one listener registered in
        // onViewCreated handles results from both entry points.
        showPageForResult(
            requestKey = RK_EDIT_GOAL,
            fragmentClazz = DAVitalGoalsFragment::class,
            args = args
        )
    }

    /**
     * Opens the same editor in modify mode, seeded with the current plan snapshot, the view
     * model's allGoals, the unit and the consult ID, but not the patient IDs.
     */
    private fun goModifyVitalPlan() {
        val args = DAVitalGoalsFragment.newArgs(
            wmPlan = viewModel.wmPlanSF.value,
            allGoals = viewModel.allGoals,
            unitMeasurement = viewModel.unitMeasurement.value,
            consultID = viewModel.consultID
        )
        showPageForResult(
            requestKey = RK_EDIT_GOAL,
            fragmentClazz = DAVitalGoalsFragment::class,
            args = args
        )
    }
    /**
     * The diary gets the patient ID, false as its second argument and the unit value read at click
     * time, and is shown through sendToNav.
     */
    private fun goPatientDiary() {
        val args = DAPeopleHealthDataFragment.newArgs(
            viewModel.forPatientID,
            false,
            viewModel.unitMeasurement.value
        )
        sendToNav { it.showPage(DAPeopleHealthDataFragment::class, args) }
    }

    /**
     * The full history list needs only the patient ID; the three items shown here are just a
     * preview of it.
     */
    private fun goViewAllConsultHistory(){
        showPage(
            AllSummaryWMFragment::class,
            AllSummaryWMFragment.newArgs(viewModel.forPatientID)
        )
    }

    /**
     * Hands the tapped summary to the injected action provider; requireContext throws if the
     * fragment is not attached.
     */
    private fun onClickViewSummary(summary: Summary){
        wmAction.viewSummary(requireContext(), summary)
    }

    /**
     * Sends back navigation to the navigator and returns true to report the back press as handled;
     * the top bar's back icon also lands here through onBack.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Writes the view model fields under the same keys extractData reads; null IDs are stored as 0
     * and a null tracking flag as true, matching extractData's defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_WM_PLAN_ID, viewModel.wmPlanID)
        outState.putBoolean(EXTRA_SHOW_LIFESTYLE, viewModel.showTracking?: true)
        outState.putParcelable(EXTRA_PATIENT_VITAL, viewModel.vitalInfo)
        outState.putInt(EXTRA_FOR_PATIENT_ID, viewModel.forPatientID?:0)
        outState.putInt(EXTRA_CONSULT_ID, viewModel.consultID?:0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation; both goal flows report back under RK_EDIT_GOAL and end
        // in resultEditGoal.
        registerFragmentResultListener(RK_EDIT_GOAL) { _, b ->
            resultEditGoal(b)
        }
    }

    /**
     * Reloads only when the editor returned RESULT_OK; any other action code leaves the shown data
     * unchanged.
     */
    fun resultEditGoal(bundle: Bundle) {
        if (bundle.getActionCode()!= RESULT_OK) return
        viewModel.reloadData()
    }

    /**
     * Keys shared by newArgs, extractData and onSaveInstanceState, plus RK_EDIT_GOAL as the
     * fragment-result request key.
     */
    companion object{
        const val EXTRA_PATIENT_VITAL = "EXTRA_PATIENT_VITAL"
        const val EXTRA_FOR_PATIENT_ID = "EXTRA_FOR_PATIENT_ID"
        const val EXTRA_CONSULT_ID = "EXTRA_CONSULT_ID"
        const val EXTRA_WM_PLAN_ID = "extra_wm_plan_id"
        const val EXTRA_SHOW_LIFESTYLE = "extra_show_lifestyle"
        const val RK_EDIT_GOAL = "rk_edit_goal"

        /**
         * Builds the launch bundle; null IDs become 0, the same value extractData reads for an
         * absent key, and the plan ID key is left unset.
         */
        fun newArgs(
            vital: VitalManagementInfo? = null,
            forPatientID: Int? = null,
            consultID: Int? = null,
            showTracking: Boolean = true,
        ): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_PATIENT_VITAL, vital)
            args.putInt(EXTRA_FOR_PATIENT_ID, forPatientID?:0)
            args.putInt(EXTRA_CONSULT_ID, consultID?:0)
            args.putBoolean(EXTRA_SHOW_LIFESTYLE, showTracking)
            return args
        }
    }
}

/**
 * Shows the consult-history header and at most three summaries. For example, five summaries render
 * the first three with dividers after the first two, and the view-all link appears. An empty list
 * shows an illustration and a message instead of the card.
 */
@Composable
fun DAWeightMgmtPlanFragment.ConsultHistory(
    modifier: Modifier = Modifier,
    list: List<Summary>,
    onItemClick: (Summary) -> Unit = {},
    onViewAllClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The incoming modifier is applied to this header row as well as to the outer column.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.wm_consult_history),
                style = TextStyles.Text17.semiBold
            )

            // The link only shows when there are more summaries than the three drawn, so with
            // exactly three the header holds just the title.
            if (list.size > 3)
                // Clipping comes before clickable so the press ripple follows the 4dp rounded
                // corners, and the inner padding enlarges the tap area around the text.
                AppText(
                    modifier = Modifier.padding(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onViewAllClick)
                        .padding(
                            horizontal = 8.dp,
                            vertical = 4.dp
                        ),
                    text = stringResource(id = R.string.wm_view_all),
                    style = TextStyles.Text17.blue
                )
        }

        // Show at most three summaries; the rest are reached through "view all"
        val listSize = if (list.size > 3) 3 else list.size
        // Empty list: an illustration and a centered gray message between spacers take the place
        // of the white card.
        if (listSize == 0) {
            Spacer(modifier = Modifier.height(16.dp))
            AppImage(resId = R.drawable.ic_wm_empty_consult_summary)
            Spacer(modifier = Modifier.height(8.dp))
            AppText(
                text = stringResource(id = R.string.not_previously_consulted),
                style = TextStyles.Text15.gray,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Iterates by index up to listSize, so summaries past the third are never composed
                // here.
                for (position in 0 until listSize) {
                    ItemSummary(
                        data = list[position],
                        onClickViewSummary = onItemClick
                    )
                    // Dividers go only between rows: with three items they follow positions 0 and
                    // 1.
                    if (position != listSize - 1)
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            thickness = 1.dp,
                            color = Gray_EFF2F5
                        )
                }
            }
        }
    }
}

/**
 * One tappable summary row that reports its summary through onClickViewSummary, with the title
 * above the date and a chevron on the right.
 */
@Composable
fun ItemSummary(
    modifier: Modifier = Modifier,
    data: Summary,
    onClickViewSummary: (s: Summary) -> Unit
) {
    // clickable sits before padding, so the padded area also responds to taps.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onClickViewSummary(data)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // References for the title, the date and the chevron, which the constraints below link to
        // each other.
        val (tvSummary, tvSummaryDate, ivChevron) = createRefs()
        // A missing doctor falls back to an empty name inside the template string.
        AppText(
            modifier = Modifier.constrainAs(tvSummary) {
                start.linkTo(parent.start)
                // The title ends 16dp before the chevron and fills that width, so a long doctor
                // name wraps to two lines and then ellipsizes instead of running under the
                // chevron.
                end.linkTo(ivChevron.start, 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(tvSummaryDate.top)
                width = Dimension.fillToConstraints
            },
            text = stringResource(
                com.evrovik.weight_mgmt.R.string.template_consult_summary_by,
                data.doctor?.name ?: ""
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textStyle = TextStyles.Text17,
        )
        // Date line placed directly under the title, showing month, day, year, a middle dot and
        // 24-hour time.
        AppText(
            modifier = Modifier
                .constrainAs(tvSummaryDate) {
                    start.linkTo(parent.start)
                    top.linkTo(tvSummary.bottom)
                },
            text = data.createdAt.formatAs("MMM dd, yyyy \u00b7 HH:mm"),
            textStyle = TextStyles.Text13.gray
        )
        // The chevron is tied to both the top and bottom of the parent, so it stays vertically
        // centered however many lines the title takes.
        AppImage(
            modifier = Modifier.constrainAs(ivChevron) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            resId = com.evrovik.weight_mgmt.R.drawable.ic_chevron_right_24px,
            color = BLACK_1
        )
    }
}

/**
 * Small 24dp spinner that WeightMgmtPlanDetail puts in place of each goal list while isLoading is
 * true.
 */
@Composable
fun LoadingDataContent() {
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = Main_blue,
        strokeWidth = 2.dp
    )
}

@Preview
@Composable
fun PreviewGoalSetting()
{
    Surface(color = Color.White) {
    }
}

/*
 * Row that lets the user switch between metric and imperial units.
 */
@Composable
fun DAWeightMgmtPlanFragment.UnitMeasurementContent(modifier: Modifier) {
    // Reading viewModel here needs the fragment receiver this function is declared on.
    val unitMeasurement by viewModel.unitMeasurement.collectAsStateWithLifecycle()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppTextSemiBold17(
            modifier = Modifier
                .weight(1f),
            text = "Units"
        )

        // The metric chip is blue with white text only when the unit is METRIC, and the imperial
        // chip below uses the reverse test, so exactly one chip is highlighted; any value other
        // than METRIC highlights imperial.
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Blue_0984E3 else Gray_EFF2F5,
                    shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    // Tapping only asks the view model to switch; the colors change once
                    // unitMeasurement emits the new value.
                    viewModel.changeUnitMeasurementView(UnitMeasurement.METRIC)
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.metric),
            color = if (unitMeasurement == UnitMeasurement.METRIC) Color.White else BLACK_1
        )
        Spacer(modifier = Modifier.width(8.dp))
        AppTextNormal15(
            modifier = Modifier
                .background(
                    if (unitMeasurement == UnitMeasurement.METRIC) Gray_EFF2F5 else Blue_0984E3,
                    shape = RoundedCornerShape(22.dp)
                )
                .clickWithDeDay {
                    viewModel.changeUnitMeasurementView(UnitMeasurement.IMPERIAL)
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = stringResource(R.string.imperial),
            color = if (unitMeasurement == UnitMeasurement.METRIC) BLACK_1 else Color.White
        )
    }
}

/**
 * Draws the waist goal timeline: a starting item, an optional collapse row, then one item per
 * goal. An empty goal list returns before anything is drawn, so the starting item is hidden as
 * well even when waistPlanStart is set.
 */
@Composable
fun WaistGoalsPlanContent(modifier: Modifier, waistPlanStart: WaistMgmtPlanData?, waistMgmtPlanData: List<WaistMgmtPlanData>, hasItemCollapseGoal: Boolean, itemCollapseGoalText: String, onClickItemCollapseGoal: () -> Unit) {
    if (waistMgmtPlanData.isEmpty()) {
        return
    }
    //---------first goal------------//
    ItemFirstGoals(
        modifier = modifier,
        title = stringResource(
            id = R.string.starting_from_,
            waistPlanStart?.date.formatAs("MMM dd, yyyy")
        ),
        goal = waistPlanStart?.waistGoal ?: "",
        lineBottomColor = Blue_0984E3
    )


    //----------item collapse list goals--------//
    if (hasItemCollapseGoal) {
        // The collapse row gets a new Modifier carrying the click handler rather than the passed
        // modifier; the fragment wires this click to removing the waist collapse item.
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            title = itemCollapseGoalText,
            lineTopColor = Blue_0984E3,
            lineBottomColor = Blue_0984E3,
            isShowBottomLine = true
        )
    }

    //----------list of goals-------//
    val size = waistMgmtPlanData.size
    // A new reference instant is built for each goal; only goals dated strictly before it count as
    // having a valid record.
    waistMgmtPlanData.forEachIndexed { i, it ->
        val dateAM = Calendar.getInstance()
        // to0AM runs first, then the zone is set to GMT and the milliseconds are cleared;
        // reordering these calls can move the cut-off instant.
        dateAM.to0AM()
        dateAM.timeZone = TimeZone.getTimeZone("GMT")
        dateAM.set(Calendar.MILLISECOND, 0)

        // A null date never counts as past, so such a goal falls to the current or gray styling.
        val hasValidRecord = it.date?.before(dateAM.time) == true
        // Connectors: the top line is blue for past or current goals, the bottom line blue only
        // for past goals, and the last item has none. For three goals where the first is past and
        // the second current: first blue above and below, second blue above and gray below, third
        // gray above with no line below. The record text shows only when record is non-null.
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${it.date.formatAs("MMM dd, yyyy")}",
            goal = "Goal: ${it.waistGoal}",
            record = it.record ?: "",
            imageRes = when {
                // Branches are checked in order, so a past goal keeps ic_circle_blue_12 even when
                // it is also the current goal.
                hasValidRecord -> R.drawable.ic_circle_blue_12
                it.isCurrentGoal -> R.drawable.ic_circle_blue_13
                else -> R.drawable.ic_circle_gray_12
            },
            lineTopColor = if (hasValidRecord || it.isCurrentGoal) Blue_0984E3 else Gray_EFF2F5,
            lineBottomColor = if (hasValidRecord) Blue_0984E3 else Gray_EFF2F5,
            isShowBottomLine = i != size - 1,
            isShowRecord = it.record != null
        )
    }
}

/**
 * Same timeline as WaistGoalsPlanContent but reading weightGoal; the styling rules are duplicated
 * line for line, so a change made in one function does not reach the other.
 */
@Composable
fun WeightGoalsPlanContent(modifier: Modifier, weightPlanStart: WeightMgmtPlanData?, weightMgmtPlanData: List<WeightMgmtPlanData>, hasItemCollapseGoal: Boolean, itemCollapseGoalText: String, onClickItemCollapseGoal: () -> Unit) {
    if (weightMgmtPlanData.isEmpty()) {
        return
    }
    //---------first goal------------//
    ItemFirstGoals(
        modifier = modifier,
        title = stringResource(
            id = R.string.starting_from_,
            weightPlanStart?.date.formatAs("MMM dd, yyyy")
        ),
        goal = weightPlanStart?.weightGoal ?: "",
        lineBottomColor = Blue_0984E3
    )

    //----------item collapse list goals--------//
    if (hasItemCollapseGoal) {
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            title = itemCollapseGoalText,
            lineTopColor = Blue_0984E3,
            lineBottomColor = Blue_0984E3,
            isShowBottomLine = true
        )
    }

    //----------list of goals-------//
    val size = weightMgmtPlanData.size
    // One item per weight goal, each compared with a freshly built reference instant.
    weightMgmtPlanData.forEachIndexed { i, it ->
        val dateAM = Calendar.getInstance()
        dateAM.to0AM()
        dateAM.timeZone = TimeZone.getTimeZone("GMT")
        dateAM.set(Calendar.MILLISECOND, 0)

        // True only for a non-null goal date strictly before the reference instant.
        val hasValidRecord = it.date?.before(dateAM.time) == true
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${it.date.formatAs("MMM dd, yyyy")}",
            goal = "Goal: ${it.weightGoal}",
            record = it.record ?: "",
            imageRes = when {
                // Reached only when the goal is not past, so this icon marks a current goal that
                // is still ahead.
                hasValidRecord -> R.drawable.ic_circle_blue_12
                it.isCurrentGoal -> R.drawable.ic_circle_blue_13
                else -> R.drawable.ic_circle_gray_12
            },
            lineTopColor = if (hasValidRecord || it.isCurrentGoal) Blue_0984E3 else Gray_EFF2F5,
            lineBottomColor = if (hasValidRecord) Blue_0984E3 else Gray_EFF2F5,
            isShowBottomLine = i != size - 1,
            isShowRecord = it.record != null
        )
    }
}

/**
 * Function to get the screen container of DA:
 * Vital - Weight mgmt plan - DA
 *
 * @param planRp ItemWMPlanRP? - the plan, used for the last modified info
 * @param weightPlanData WeightMgmtPlanData? - the weight plan data
 * @param waistPlanData WaistMgmtPlanData? - the waist plan data
 * @param weightGoals List<WeightMgmtPlanData>? - the weight goals list
 * @param waistGoals List<WaistMgmtPlanData>? - the waist goals list
 * @param weightUnit String - the weight unit
 * @param waistUnit String - the waist unit
 * @param showWeight Boolean - true to show weight
 * @param showWaist Boolean - true to show waist
 * @param onModifyClick Function0<Unit> - action upon clicking the modify button
 * @param onWeightGoalsClick Function0<Unit> - action upon clicking the weight goals section
 * @param onWaistGoalsClick Function0<Unit> - action upon clicking the waist goals section
 * @param isLoading Boolean - true to show the loading content instead of the goals
 */
@Composable
fun WeightMgmtPlanDetail(
    planRp: ItemWMPlanRP? = null,
    weightPlanData: WeightMgmtPlanData? = null,
    waistPlanData: WaistMgmtPlanData? = null,
    weightGoals: List<WeightMgmtPlanData>? = null,
    waistGoals: List<WaistMgmtPlanData>? = null,
    weightUnit: String = "",
    waistUnit: String = "",
    showWeight: Boolean = false,
    showWaist: Boolean = false,

    onModifyClick: () -> Unit = {},
    onWeightGoalsClick: () -> Unit = {},
    onWaistGoalsClick: () -> Unit = {},
    isLoading: Boolean = false,
) {
    // The shadow is drawn before the white rounded background, and the outer 16dp padding keeps
    // the card off the screen edges while the inner padding insets its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTextBold16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.weight_goals),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Loading swaps each goal list for a spinner but keeps both headers, the modify button and
        // the footer in place.
        if (isLoading) {
            LoadingDataContent()
        } else {
            // weightUnit is used as the collapse row's title, and a null goal list becomes empty,
            // which makes WeightGoalsPlanContent draw nothing.
            WeightGoalsPlanContent(
                modifier = Modifier,
                weightPlanStart = weightPlanData,
                weightMgmtPlanData = weightGoals ?: listOf(),
                hasItemCollapseGoal = showWeight,
                itemCollapseGoalText = weightUnit,
                onClickItemCollapseGoal = onWeightGoalsClick,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        AppTextBold16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.waist_goals)
        )
        Spacer(modifier = Modifier.height(16.dp))
        if (isLoading) {
            LoadingDataContent()
        } else {
            WaistGoalsPlanContent(
                modifier = Modifier,
                waistPlanStart = waistPlanData,
                waistMgmtPlanData = waistGoals ?: listOf(),
                hasItemCollapseGoal = showWaist,
                itemCollapseGoalText = waistUnit,
                onClickItemCollapseGoal = onWaistGoalsClick,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The modify button calls onModifyClick, which the fragment wires to goModifyVitalPlan.
        AppButtonBlue(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.modify_plan),
            onClick = { onModifyClick() },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Footer with who last updated the plan and when; updatedAt is parsed with a UTC timestamp
        // pattern into a GMT calendar before being reformatted, and a missing name becomes an
        // empty string.
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                R.string.last_modified_by_,
                planRp?.updatedBy?.name.orEmpty(),
                planRp?.updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'").formatAs("MMM dd, yyyy"),
            ),
            color = Gray_8596A3,
            fontSize = 12.sp,
            fontStyle = FontStyle.Italic,
        )
    }
}

// Weight management plan page: unit measurement, goal setting (or plan detail),
// patient progress tracking and consult history sections.
@Composable
fun DAWeightMgmtPlanFragment.WeightMgmtPlanFragmentContent(
    startWeightPlan: WeightMgmtPlanData? = null,
    startWaistPlan: WaistMgmtPlanData? = null,
    weightPlan: List<WeightMgmtPlanData>? = null,
    waistPlan: List<WaistMgmtPlanData>? = null,
    itemWeightCollapseGoalText: String = "",
    itemWaistCollapseGoalText: String = "",
    showWeightItemCollapseGoal: Boolean = false,
    showWaistItemCollapseGoal: Boolean = false,
    wmPlan: ItemWMPlanRP? = null,
    onBack: () -> Unit = {},
    modifyPlan: () -> Unit = {},
    onClickWeightItemCollapseGoal: () -> Unit = {},
    onClickWaistItemCollapseGoal: () -> Unit = {},
    isLoadingData: Boolean = false,
    onClickPatientDiary: () -> Unit = {},
    showLifeStyle: Boolean = true,
    summaryHistories: List<Summary> = emptyList(),
    onClickViewAll: () -> Unit = {},
    onClickViewSummary: (Summary) -> Unit = {},
    onClickSetGoal: () -> Unit = {},
) {
    // DrAppMainContent gives the titled frame whose navigation icon calls onBack, which the
    // fragment routes to onBackHandled.
    DrAppMainContent(
        title = stringResource(R.string.weight_mgmt_plan),
        onNavIconPressed = onBack,
    ) {
        // The background is applied before verticalScroll, and the whole page scrolls as one
        // column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Gray_F4F7FA)
                .verticalScroll(rememberScrollState())
        ) {
            // The unit switch appears only once a plan exists; without a plan the page goes
            // straight to the goal-setting prompt.
            if (wmPlan != null) {
                UnitMeasurementContent(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            Spacer(Modifier.height(24.dp))
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.goal_setting),
                style = TextStyles.Text17.semiBold,
            )
            Spacer(Modifier.height(12.dp))
            if (wmPlan != null) {
                // Arguments are positional and must follow WeightMgmtPlanDetail's parameter order:
                // the collapse texts land in weightUnit and waistUnit, the show flags in
                // showWeight and showWaist, and isLoadingData last in isLoading. Swapping two
                // arguments of the same type still compiles but mixes weight and waist.
                WeightMgmtPlanDetail(
                    wmPlan,
                    startWeightPlan,
                    startWaistPlan,
                    weightPlan,
                    waistPlan,
                    itemWeightCollapseGoalText,
                    itemWaistCollapseGoalText,
                    showWeightItemCollapseGoal,
                    showWaistItemCollapseGoal,
                    modifyPlan,
                    onClickWeightItemCollapseGoal,
                    onClickWaistItemCollapseGoal,
                    isLoadingData,
                )
            } else {
                // Without a plan, GoalSetting receives the callback that opens the goal editor
                // through goGoalSetting.
                GoalSetting(onClickSetGoal)
                Spacer(Modifier.height(16.dp))
            }
            // showLifeStyle comes from the view model's showTracking and is true when that is
            // unset.
            if (showLifeStyle) {
                Spacer(Modifier.height(32.dp))
                AppTextBold16(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.tracking_patient_progress),
                )
                Spacer(Modifier.height(12.dp))
                // The whole card opens the patient diary through onClickPatientDiary; clickable
                // comes before the inner padding, so the padded area also reacts.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .shadow(2.dp, RoundedCornerShape(8.dp))
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .clickable { onClickPatientDiary() }
                        .padding(16.dp)
                ) {
                    val title = createRef()
                    AppText(
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        },
                        text = stringResource(R.string.patient_diary),
                    )
                }
            }
            // Consult history is drawn whether or not a plan exists.
            ConsultHistory(
                list = summaryHistories,
                onItemClick = onClickViewSummary,
                onViewAllClick = onClickViewAll,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}
