/*
 * Shows a patient's weight-management plan as two goal timelines, weight and waist, inside a
 * fragment that hosts Compose content. extractData copies the plan id and tracking flag from the
 * arguments into the view model and starts the plan load. SetupContent then collects the view
 * model's state flows and passes plain values and callbacks into stateless composables.
 * WeightMgmtPlanFragmentContent shows NoGoalContent when no plan is present and HasGoalContent
 * otherwise; the timelines are built from ItemFirstGoals, ItemCollapseGoal and ItemNormalGoal
 * rows. The consult button calls checkDataPatient, and each listDrConnected emission goes to
 * handleFlow, which either requests a consultation or opens the connected-doctor list.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.ListDrConnectedFragment
import com.evrovik.weight_mgmt.patient.PAHealthDataFragment
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evrovik.entities.vital.ItemWMPlanRP
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_8596A3
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.to0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import java.util.Calendar
import java.util.TimeZone

/**
 * Joins WeightMgmtPlanVM to the composables below; the view model's wmPlanId and showTracking are
 * filled from the arguments and written back out under the same keys in onSaveInstanceState.
 */
class WeightMgmtPlanFragment : BaseMVVMFragment<WeightMgmtPlanVM, WMVMFactory>() {
    companion object {
        /**
         * Argument key for the plan id. extractData, newArgs and onSaveInstanceState all use it,
         * so renaming it in one place alone would break the round trip.
         */
        const val EXTRA_WM_PLAN_ID = "extra_wm_plan_id"
        /**
         * Argument key for the flag that decides whether the patient diary row appears under the
         * goals.
         */
        const val EXTRA_TRACKING = "extra_tracking"

        /**
         * Builds the arguments for this screen. A null wmPlanId is stored as null, and extractData
         * later reads it back as an empty string because Bundle.getString with a default returns
         * the default for null values.
         */
        fun newArgs(wmPlanId: String?, isShowTracking: Boolean = false): Bundle {
            return Bundle().apply {
                putString(EXTRA_WM_PLAN_ID, wmPlanId)
                putBoolean(EXTRA_TRACKING, isShowTracking)
            }
        }
    }

    /**
     * Sends every listDrConnected value to handleFlow, so the result of the consult check decides
     * where navigation goes next.
     */
    override fun doObserver(): WeightMgmtPlanVM.() -> Unit = {
        observeLV(listDrConnected, ::handleFlow)
    }

    /**
     * The order matters. Both view model fields must be set before getWMPlans runs, so the load
     * and later reads of showTracking see the argument values.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // When the key is absent the flag is false, and the diary row stays hidden.
        viewModel.showTracking = bundle.getBoolean(EXTRA_TRACKING, false)
        // A missing or null id becomes an empty string, never null.
        viewModel.wmPlanId = bundle.getString(EXTRA_WM_PLAN_ID, "")
        // The plan load starts here with the id just stored.
        viewModel.getWMPlans(viewModel.wmPlanId)
    }

    /**
     * Logs only the screen name to analytics for this page.
     */
    override fun logScreenFirebase() {
        logOnlyScreenName("WeightMgmtPlan")
    }

    /**
     * Collects each view model flow with lifecycle awareness, so collection pauses while the
     * fragment is stopped. A collapse-goal item turns into two values: its title as the row text,
     * and its presence as the row's visibility.
     */
    @Composable
    override fun SetupContent() {
        val weightPlanSF = viewModel.weightPlanSF.collectAsStateWithLifecycle()
        val waistPlanSF = viewModel.waistPlanSF.collectAsStateWithLifecycle()
        val startWeightPlanSF = viewModel.startWeightPlanSF.collectAsStateWithLifecycle()
        val startWaistPlanSF = viewModel.startWaistPlanSF.collectAsStateWithLifecycle()
        // A null collapse item gives an empty text and also hides the row. Removing the item
        // through the click callback therefore hides the row on the next emission.
        val weightItemCollapseGoal = viewModel.weightItemCollapseGoal.collectAsStateWithLifecycle()
        val waistItemCollapseGoal = viewModel.waistItemCollapseGoal.collectAsStateWithLifecycle()
        val wmPlanSF = viewModel.wmPlanSF.collectAsStateWithLifecycle()
        // Only Status.LOADING counts as loading; every other status shows the goal lists.
        val loadingSF = viewModel.loadingState.collectAsStateWithLifecycle()

        WeightMgmtPlanFragmentContent(
            startWeightPlan = startWeightPlanSF.value,
            startWaistPlan = startWaistPlanSF.value,
            weightPlan = weightPlanSF.value,
            waistPlan = waistPlanSF.value,
            itemWeightCollapseGoalText = weightItemCollapseGoal.value?.title.orEmpty(),
            itemWaistCollapseGoalText = waistItemCollapseGoal.value?.title.orEmpty(),
            showWeightItemCollapseGoal = weightItemCollapseGoal.value != null,
            showWaistItemCollapseGoal = waistItemCollapseGoal.value != null,
            wmPlan = wmPlanSF.value,
            showTracking = viewModel.showTracking,
            onClickBack = { onBackHandled() },
            onClickWeightItemCollapseGoal = { viewModel.removeWeightItemCollapseGoal() },
            onClickWaistItemCollapseGoal = { viewModel.removeWaistItemCollapseGoal() },
            onClickTracking = ::onClickTracking,
            isLoadingData = loadingSF.value == Status.LOADING,
            onClickConsultDr = ::onClickConsultDr
        )
    }


    /**
     * Asks the navigation host to go back and always returns true. The toolbar back icon also
     * comes through here by way of onClickBack.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * Does nothing when no consult pool is configured. Otherwise it copies a default
     * RequestConsultData, sets the consultation reason string and the pool's code, and passes it
     * to wmAction with the current context.
     */
    private fun goConsultWithDr(consultPoolConfig: ConsultPoolConfig?) {
        if (consultPoolConfig == null) return
        viewModel.wmAction.requestConsult(
            requireContext(), RequestConsultData().copy(
                reason = getString(R.string.weight_management_consultation),
                poolId = consultPoolConfig.code
            )
        )
    }


    /**
     * Chooses the next step from the connected-doctor list. For a null or empty list it requests a
     * consultation with viewModel.pool directly. For a list of, say, 2 plans it starts an activity
     * hosting ListDrConnectedFragment with the same pool and that list.
     */
    private fun handleFlow(list: List<UserWmPlan>?) {
        if (list.isNullOrEmpty()) {
            goConsultWithDr(viewModel.pool)
        } else {
            startActivity(
                OpenActivity2.getIntent(
                    requireContext(),
                    ListDrConnectedFragment::class.java,
                    ListDrConnectedFragment.newArgs(viewModel.pool, list)
                )
            )
        }
    }

    /**
     * Wired to the NoGoalContent button. It only starts the check; navigation happens later in
     * handleFlow through the listDrConnected observer.
     */
    fun onClickConsultDr() {
        viewModel.checkDataPatient()
    }

    /**
     * Reads the patient id from the current plan value. If the plan has not loaded, the id passed
     * to PAHealthDataFragment is null. The diary row that triggers this appears only when
     * showTracking is true.
     */
    fun onClickTracking() {
        val bundle = PAHealthDataFragment.newArgs(
            viewModel.wmPlanSF.value?.patient?.id
        )
        sendToNav {
            showPage(PAHealthDataFragment::class, bundle)
        }
    }

    /**
     * Saves the plan id and tracking flag under the same keys newArgs uses, so extractData can
     * read this bundle in the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_WM_PLAN_ID, viewModel.wmPlanId)
        outState.putBoolean(EXTRA_TRACKING, viewModel.showTracking)
    }
}

/**
 * Lays out a scrollable page with a white card holding the weight timeline, the waist timeline and
 * a last-modified line, plus an optional diary row below it. Every parameter has a default, so the
 * preview can call it with no data.
 */
@Composable
private fun HasGoalContent(
    weightGoal: WeightMgmtPlanData? = null,
    waistGoal: WaistMgmtPlanData? = null,
    weightGoals: List<WeightMgmtPlanData>? = null,
    waistGoals: List<WaistMgmtPlanData>? = null,
    dateOfLatestWeightGoal: String = "",
    dateOfLatestWaistGoal: String = "",
    isShowOrCollapseWeightGoal: Boolean = true,
    isShowOrCollapseWaistGoal: Boolean = true,
    itemRP: ItemWMPlanRP? = null,
    isShowPatientDiaryModule: Boolean = false,
    toggleShowOrCollapseWeightGoal: () -> Unit = { },
    toggleShowOrCollapseWaistGoal: () -> Unit = { },
    openPatientDiary: () -> Unit = { },
    isGoalsLoading: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Gray_F4F7FA)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // Display Goal Setting
        AppTextBold16(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.goal_setting)
        )

        // Weight Goals
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppTextBold16(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.weight_goals)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // While goals load, a spinner takes the place of each timeline, but the section titles
            // and the last-modified line still show.
            if (isGoalsLoading) {
                LoadingDataContent()
            } else {
                // A null list becomes empty, which makes WeightGoalsPlanContent return before
                // drawing anything, including the starting item.
                WeightGoalsPlanContent(
                    modifier = Modifier,
                    weightGoal = weightGoal,
                    weightMgmtPlanData = weightGoals.orEmpty(),
                    isShowOrCollapseWeightGoal = isShowOrCollapseWeightGoal,
                    itemCollapseGoalText = dateOfLatestWeightGoal,
                    onClickItemCollapseGoal = toggleShowOrCollapseWeightGoal
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Waist Goals
            AppTextBold16(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.waist_goals)
            )

            Spacer(modifier = Modifier.height(16.dp))

            if (isGoalsLoading) {
                LoadingDataContent()
            } else {
                WaistGoalsPlanContent(
                    modifier = Modifier,
                    waistGoal = waistGoal,
                    waistMgmtPlanData = waistGoals.orEmpty(),
                    isShowOrCollapseWaistGoal = isShowOrCollapseWaistGoal,
                    itemCollapseGoalText = dateOfLatestWaistGoal,
                    onClickItemCollapseGoal = toggleShowOrCollapseWaistGoal
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Last modified time
            val name = itemRP?.updatedBy?.name.orEmpty()
            // Parses updatedAt as a GMT timestamp in the pattern shown, then reformats it as
            // month, day and year for display.
            val updatedAt = itemRP?.updatedAt?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'").formatAs("MMM dd, yyyy")
            // The editor name and the formatted date fill the two format arguments of the
            // last-modified string.
            val lastModifiedBy = stringResource(R.string.last_modified_by_, name, updatedAt)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = lastModifiedBy,
                color = Gray_8596A3,
                fontSize = 12.sp,
                fontStyle = FontStyle.Italic
            )
        }

        // Driven by showTracking from the fragment arguments. When it is false, neither the spacer
        // nor the diary row is drawn.
        if (isShowPatientDiaryModule) {
            Spacer(modifier = Modifier.height(32.dp))
            // Patient Diary
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                    .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                    .clickable { openPatientDiary() }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppImage(
                    resId = R.drawable.ic_diary_48
                )
                Spacer(modifier = Modifier.width(16.dp))
                AppTextBold16(
                    text = stringResource(R.string.patient_diary)
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * A small 24 dp spinner in the main blue, shown in place of a goal list while loading.
 */
@Composable
private fun LoadingDataContent() {
    CircularProgressIndicator(
        modifier = Modifier
            .size(24.dp),
        color = Main_blue,
        strokeWidth = 2.dp
    )
}

/**
 * The preview passes no goal data, so both timelines are empty and only titles, the last-modified
 * line and the diary row render.
 */
@Composable
@Preview
fun PreViewHasGoalContent() {
    HasGoalContent(
        isShowPatientDiaryModule = true
    )
}

/**
 * Emits the weight timeline straight into the caller's Column: a starting row, an optional
 * collapse row, then one row per goal. An empty list returns at once, so the starting row is
 * hidden too.
 */
@Composable
fun WeightGoalsPlanContent(
    modifier: Modifier,
    weightGoal: WeightMgmtPlanData?,
    weightMgmtPlanData: List<WeightMgmtPlanData>,
    isShowOrCollapseWeightGoal: Boolean,
    itemCollapseGoalText: String,
    onClickItemCollapseGoal: () -> Unit
) {
    if (weightMgmtPlanData.isEmpty()) return

    // Item for first goals
    val title = stringResource(R.string.starting_from_, weightGoal?.date.formatAs("MMM dd, yyyy"))
    val goal = weightGoal?.weightGoal.orEmpty()
    ItemFirstGoals(
        modifier = modifier,
        title = title,
        goal = goal,
        lineBottomColor = Blue_0984E3
    )

    // Item for collapse
    if (isShowOrCollapseWeightGoal) {
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            title = itemCollapseGoalText,
            lineTopColor = Blue_0984E3,
            lineBottomColor = Blue_0984E3,
            isShowBottomLine = true
        )
    }

    // Items for WeightGoalsPlan
    weightMgmtPlanData.forEachIndexed { index, weightGoal ->
        val todayCalendar = Calendar.getInstance().apply {
            to0AM()
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.MILLISECOND, 0)
        }
        // A goal counts as past only when its date is before that moment. A null date counts as
        // not past.
        val isGoalBeforeToday = weightGoal.date?.before(todayCalendar.time) ?: false

        // Row state from the two flags. A past goal gets a blue 12 dot and blue lines above and
        // below. A current goal that is not past gets a blue 13 dot, a blue top line and a gray
        // bottom line. Any other goal gets a gray dot and gray lines.
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${weightGoal.date.formatAs("MMM dd, yyyy")}",
            goal = "Goal: ${weightGoal.weightGoal}",
            record = weightGoal.record ?: "",
            imageRes = if (isGoalBeforeToday) {
                R.drawable.ic_circle_blue_12
            } else if (weightGoal.isCurrentGoal) {
                R.drawable.ic_circle_blue_13
            } else {
                R.drawable.ic_circle_gray_12
            },
            lineTopColor = if (isGoalBeforeToday.or(weightGoal.isCurrentGoal)) Blue_0984E3 else Gray_EFF2F5,
            lineBottomColor = if (isGoalBeforeToday) Blue_0984E3 else Gray_EFF2F5,
            isShowBottomLine = index != weightMgmtPlanData.size - 1,
            isShowRecord = weightGoal.record != null
        )
    }
}

/**
 * Waist counterpart of WeightGoalsPlanContent with the same rules. It returns early on an empty
 * list, shows collapse rows by flag, compares dates with the GMT-midnight calendar and picks dots
 * and lines from the past and current flags.
 */
@Composable
fun WaistGoalsPlanContent(
    modifier: Modifier,
    waistGoal: WaistMgmtPlanData?,
    waistMgmtPlanData: List<WaistMgmtPlanData>,
    isShowOrCollapseWaistGoal: Boolean,
    itemCollapseGoalText: String,
    onClickItemCollapseGoal: () -> Unit
) {
    // An empty waist list hides the whole waist timeline, starting row included.
    if (waistMgmtPlanData.isEmpty()) return

    // Item for first goals
    val title = stringResource(R.string.starting_from_, waistGoal?.date.formatAs("MMM dd, yyyy"))
    val goal = waistGoal?.waistGoal.orEmpty()
    ItemFirstGoals(
        modifier = modifier,
        title = title,
        goal = goal,
        lineBottomColor = Blue_0984E3
    )

    // Item for collapse
    if (isShowOrCollapseWaistGoal) {
        ItemCollapseGoal(
            modifier = Modifier.clickWithDeDay { onClickItemCollapseGoal() },
            title = itemCollapseGoalText,
            lineTopColor = Blue_0984E3,
            lineBottomColor = Blue_0984E3,
            isShowBottomLine = true
        )
    }

    // Items for WaistGoalsPlan
    waistMgmtPlanData.forEachIndexed { index, waistGoal ->
        val todayCalendar = Calendar.getInstance().apply {
            to0AM()
            timeZone = TimeZone.getTimeZone("GMT")
            set(Calendar.MILLISECOND, 0)
        }
        // A null waist goal date counts as not past, so the row is colored from isCurrentGoal
        // alone.
        val isGoalBeforeToday = waistGoal.date?.before(todayCalendar.time) ?: false
        ItemNormalGoal(
            modifier = modifier,
            title = "By ${waistGoal.date.formatAs("MMM dd, yyyy")}",
            goal = "Goal: ${waistGoal.waistGoal}",
            record = waistGoal.record ?: "",
            imageRes = if (isGoalBeforeToday) {
                R.drawable.ic_circle_blue_12
            } else if (waistGoal.isCurrentGoal) {
                R.drawable.ic_circle_blue_13
            } else {
                R.drawable.ic_circle_gray_12
            },
            lineTopColor = if (isGoalBeforeToday.or(waistGoal.isCurrentGoal)) Blue_0984E3 else Gray_EFF2F5,
            lineBottomColor = if (isGoalBeforeToday) Blue_0984E3 else Gray_EFF2F5,
            isShowBottomLine = index != waistMgmtPlanData.size - 1,
            isShowRecord = waistGoal.record != null
        )
    }
}

/**
 * The two weight(1f) spacers share the free height equally. The image and text sit between them,
 * and the button is pushed toward the bottom with a 16 dp margin.
 */
@Composable
private fun NoGoalContent(modifier: Modifier, openOnlineConsultation: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Space
        Spacer(modifier = Modifier.weight(1f))

        // IMAGE
        AppImage(
            modifier = Modifier.wrapContentSize(),
            resId = R.drawable.ic_online_consulation
        )
        Spacer(modifier = Modifier.height(40.dp))

        // TEXT
        AppTextNormal16(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.no_goal_des),
            textAlign = TextAlign.Center
        )
        // Space
        Spacer(modifier = Modifier.weight(1f))

        // BUTTON
        val titleBtn = stringResource(R.string.consult_a_doctor_now)
        // Runs the consult callback first. It then logs a click_button event with the button's
        // visible text as item_name, but only when analytics has been initialized.
        AppButtonBlue(
            modifier = Modifier
                .fillMaxWidth()
                .customTag("btn_consult_dr"),
            text = titleBtn,
            onClick = {
                openOnlineConsultation()
                if (isAnalyticsInitialized()) {
                    firebaseAnalytics.logEvent(
                        "click_button",
                        Bundle().apply {
                            putString("item_name", titleBtn)
                        }
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A timeline row with a blue dot beside a gray title and a down arrow. A top connector runs from
 * the row's top edge to the dot, and an optional bottom connector runs from the dot to the row's
 * bottom edge.
 */
@Composable
fun ItemCollapseGoal(
    modifier: Modifier,
    title: String,
    lineTopColor: Color,
    lineBottomColor: Color,
    isShowBottomLine: Boolean
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The title row is placed first relative to the dot's end, and the dot is then centered
        // vertically on the title row. Both constraints depend on each other's references.
        val (imageItem, lineTop, lineBottom, titleRow) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(titleRow) {
                    start.linkTo(imageItem.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppTextNormal14(
                text = title,
                color = R.color.gray_6A7882
            )
            Spacer(modifier = Modifier.width(4.dp))
            AppImage(
                modifier = Modifier.size(16.dp),
                resId = R.drawable.ic_arrow_down_gray_3_24px
            )
        }

        // The dot is fixed at 12 dp and placed between the parent start and the title start,
        // centered on the title row's height.
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(imageItem) {
                    start.linkTo(parent.start)
                    end.linkTo(titleRow.start)
                    top.linkTo(titleRow.top)
                    bottom.linkTo(titleRow.bottom)
                },
            resId = R.drawable.ic_circle_dot_blue_12
        )

        // lineTop
        Box(
            modifier = Modifier
                .constrainAs(lineTop) {
                    start.linkTo(imageItem.start)
                    end.linkTo(imageItem.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(imageItem.top)
                    // Connectors are 1 dp wide and stretch to their constraints. This one fills
                    // the space from the row top down to the dot.
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                }
                .background(lineTopColor)
        )

        // A missing bottom connector leaves the dot as the visual end of the line. Callers here
        // always pass true.
        if (isShowBottomLine) {
            // lineBottom
            Box(
                modifier = Modifier
                    .constrainAs(lineBottom) {
                        start.linkTo(imageItem.start)
                        end.linkTo(imageItem.end)
                        top.linkTo(imageItem.bottom)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.value(1.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(lineBottomColor)
            )
        }
    }
}

/**
 * The first row of a timeline: a start icon with no line above and a bottom connector that is
 * always present. The title sits on the left and the goal is pushed to the right edge.
 */
@Composable
private fun ItemFirstGoals(
    modifier: Modifier,
    title: String,
    goal: String,
    lineBottomColor: Color
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (imageItem, firstGoal, lineBottom) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(firstGoal) {
                    start.linkTo(imageItem.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppTextBold14(
                text = title
            )
            // The weighted spacer takes the leftover width, which right-aligns the goal text.
            Spacer(
                modifier = Modifier.weight(1f)
            )
            AppTextNormal14(
                text = goal
            )
        }

        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(imageItem) {
                    start.linkTo(parent.start)
                    end.linkTo(firstGoal.start)
                    top.linkTo(firstGoal.top)
                    bottom.linkTo(firstGoal.bottom)
                },
            resId = R.drawable.ic_start_blue_12
        )

        Box(
            modifier = Modifier
                .constrainAs(lineBottom) {
                    start.linkTo(imageItem.start)
                    end.linkTo(imageItem.end)
                    top.linkTo(imageItem.bottom)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                }
                .background(lineBottomColor)
        )
    }
}

/**
 * A goal row with a caller-chosen dot and connector colors. The title sits on top, with the goal
 * text on the left below it and, when enabled, the record on the right.
 */
@Composable
private fun ItemNormalGoal(
    modifier: Modifier,
    title: String,
    goal: String,
    record: String,
    @DrawableRes imageRes: Int,
    lineTopColor: Color,
    lineBottomColor: Color,
    isShowBottomLine: Boolean,
    isShowRecord: Boolean
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (imageItem, lineTop, lineBottom, weightGoal) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(weightGoal) {
                    start.linkTo(imageItem.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppTextBold14(
                modifier = Modifier.fillMaxWidth(),
                text = title
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AppTextNormal14(
                    text = goal
                )
                Spacer(modifier = Modifier.weight(1f))
                if (isShowRecord) {
                    AppTextNormal14(
                        text = record
                    )
                }
            }
        }

        // The dot drawable comes from the caller, which picks it from the goal's past and current
        // state.
        AppImage(
            modifier = Modifier
                .size(12.dp)
                .constrainAs(imageItem) {
                    start.linkTo(parent.start)
                    end.linkTo(weightGoal.start)
                    top.linkTo(weightGoal.top)
                    bottom.linkTo(weightGoal.bottom)
                },
            resId = imageRes
        )

        // lineTop
        Box(
            modifier = Modifier
                .constrainAs(lineTop) {
                    start.linkTo(imageItem.start)
                    end.linkTo(imageItem.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(imageItem.top)
                    width = Dimension.value(1.dp)
                    height = Dimension.fillToConstraints
                }
                .background(lineTopColor)
        )

        // Left out for the last goal in a list, so the timeline line stops at the final dot.
        if (isShowBottomLine) {
            // lineBottom
            Box(
                modifier = Modifier
                    .constrainAs(lineBottom) {
                        start.linkTo(imageItem.start)
                        end.linkTo(imageItem.end)
                        top.linkTo(imageItem.bottom)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.value(1.dp)
                        height = Dimension.fillToConstraints
                    }
                    .background(lineBottomColor)
            )
        }
    }
}

/**
 * Stateless root of the screen. The toolbar title is fixed and the back icon calls onClickBack.
 * The body depends only on whether wmPlan is null.
 */
@Composable
private fun WeightMgmtPlanFragmentContent(
    startWeightPlan: WeightMgmtPlanData? = null,
    startWaistPlan: WaistMgmtPlanData? = null,
    weightPlan: List<WeightMgmtPlanData>? = null,
    waistPlan: List<WaistMgmtPlanData>? = null,
    itemWeightCollapseGoalText: String = "",
    itemWaistCollapseGoalText: String = "",
    showWeightItemCollapseGoal: Boolean = true,
    showWaistItemCollapseGoal: Boolean = true,
    wmPlan: ItemWMPlanRP? = null,
    showTracking: Boolean = false,
    onClickBack: () -> Unit = { },
    onClickWeightItemCollapseGoal: () -> Unit = { },
    onClickWaistItemCollapseGoal: () -> Unit = { },
    onClickTracking: () -> Unit = { },
    isLoadingData: Boolean = false,
    onClickConsultDr: () -> Unit = { }
) {
    AppMainContent(
        title = stringResource(R.string.all_goals),
        onNavIconPressed = onClickBack,
        isShowBackIcon = true
    ) {
        // With no plan, the consult prompt appears and isLoadingData has no effect. The spinner
        // exists only inside HasGoalContent.
        if (wmPlan == null) {
            NoGoalContent(modifier = Modifier) {
                onClickConsultDr()
            }
        } else {
            // Forwards the values one to one, with showTracking becoming the diary-row switch and
            // onClickTracking its click action.
            HasGoalContent(
                weightGoal = startWeightPlan,
                waistGoal = startWaistPlan,
                weightGoals = weightPlan,
                waistGoals = waistPlan,
                dateOfLatestWeightGoal = itemWeightCollapseGoalText,
                dateOfLatestWaistGoal = itemWaistCollapseGoalText,
                isShowOrCollapseWeightGoal = showWeightItemCollapseGoal,
                isShowOrCollapseWaistGoal = showWaistItemCollapseGoal,
                itemRP = wmPlan,
                isShowPatientDiaryModule = showTracking,
                toggleShowOrCollapseWeightGoal = onClickWeightItemCollapseGoal,
                toggleShowOrCollapseWaistGoal = onClickWaistItemCollapseGoal,
                openPatientDiary = onClickTracking,
                isGoalsLoading = isLoadingData
            )
        }
    }
}

/**
 * All defaults leave wmPlan null, so this preview shows the no-goal consult prompt.
 */
@Composable
@Preview
fun PreviewWeightMgmtPlanFragmentContent() {
    WeightMgmtPlanFragmentContent()
}
