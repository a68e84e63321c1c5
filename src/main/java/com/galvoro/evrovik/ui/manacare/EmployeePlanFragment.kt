/*
 * Shows an employee's plan as a two-tab pager: one tab holds the patient's profile summary and
 * plan fields, the other the employer company's details. EmployeePlanFragment receives
 * EmployeeInfo and IamPatient in a bundle built by newArgs, reads them in extractData, writes them
 * again on save, and passes them into MNCCompanyDetailsContent. That composable stacks Tabs over
 * TabsContent, and both share one PagerState, so tapping a tab scrolls the pager and the pager's
 * current page marks the selected tab. Each data row is drawn by FieldRow, and Tabs logs a
 * screen_view analytics event for the visible page.
 */
package com.galvoro.evrovik.ui.manacare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.manacare.EmployeeInfo
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.ui.profile.MyProfileActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.analytics.ktx.logEvent
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Gray_ec
import com.galvoro.compose.common.values.horizontalMargin
import com.galvoro.compose.common.values.White_f0f3f5
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toCalendar
import com.galvoro.firebase.analytics.getFirebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.evrovik.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compose-based fragment whose only state is the two nullable models. Either may be null, and
 * every screen then shows empty text in place of the missing values.
 */
class EmployeePlanFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {

    companion object {
        const val EXTRA_EMPLOYEE_INFO = "extra_employee_info"
        const val EXTRA_PATIENT_INFO = "extra_patient_info"

        /**
         * Both values may be null. The keys are the same ones extractData reads and
         * onSaveInstanceState writes, so one reader handles either bundle.
         */
        fun newArgs(info: EmployeeInfo?, patient: IamPatient?): Bundle {
            val args = Bundle()
            args.putParcelable(EXTRA_EMPLOYEE_INFO, info)
            args.putParcelable(EXTRA_PATIENT_INFO, patient)
            return args
        }
    }

    /**
     * Set by extractData before the UI reads them. SetupContent copies them into Compose state at
     * first composition.
     */
    var employeeInfo: EmployeeInfo? = null
    var patient: IamPatient? = null

    @Composable
    override fun SetupContent() {
        // remember without keys keeps the value from the first composition. A later assignment to
        // employeeInfo or patient is not shown unless this state is set.
        val employeeInfoState = remember { mutableStateOf(employeeInfo) }
        val patientInfoState = remember { mutableStateOf(patient) }
        MNCCompanyDetailsContent(
            goBack = { triggerBack() },
            info = employeeInfoState.value,
            patient = patientInfoState.value,
            clickPatient = { openPatientDetail() },
        )
    }

    /**
     * getParcelable returns null for an absent key, so a bundle without these entries clears both
     * fields.
     */
    override fun extractData(bundle: Bundle) {
        employeeInfo = bundle.getParcelable(EXTRA_EMPLOYEE_INFO)
        patient = bundle.getParcelable(EXTRA_PATIENT_INFO)
    }

    /**
     * Writes the current fields under the same keys as newArgs, so the saved state has the shape
     * extractData expects.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_EMPLOYEE_INFO, employeeInfo)
        outState.putParcelable(EXTRA_PATIENT_INFO, patient)
    }

    /**
     * Opens the profile activity with no extras, so the patient shown here is not passed along.
     */
    fun openPatientDetail() {
        val intent = Intent(activity, MyProfileActivity::class.java)
        startActivity(intent)
    }
}

/**
 * Company tab. When info or its company is null, the header name is empty and every row falls back
 * to an empty string.
 */
@Composable
fun CompanyDetailsContent(info: EmployeeInfo?) {
    val company = info?.company
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 42.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppImage(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .size(80.dp)
                    .clip(CircleShape),
                resId = R.drawable.ic_loading_thin,
                url = info?.company?.avatar?.thumbPath
            )
            AppTextBold20(
                text = company?.name,
                modifier = Modifier
                    .customTag("tv_company_name")
                    .padding(start = horizontalMargin(), top = 24.dp, end = horizontalMargin())
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        FieldRow(
            title = stringResource(R.string.tv_name),
            value = company?.name ?: "",
            modifier = Modifier.padding(top = 8.dp),
            valueViewTag = "tv_company_name_1"
        )
        FieldRow(
            title = stringResource(R.string.country),
            value = company?.country?.niceName ?: "",
            valueViewTag = "tv_company_country"
        )
        FieldRow(
            title = stringResource(R.string.email),
            value = company?.email ?: "",
            valueViewTag = "tv_company_email"
        )
        // Code and number are joined with no separator: "+84" and "123" give "+84123", and two
        // nulls give an empty value.
        FieldRow(
            title = stringResource(R.string.phone_no),
            value = "${company?.phoneCountryCode.orEmpty()}${company?.phoneNumber.orEmpty()}",
            valueViewTag = "tv_company_phone"
        )
        FieldRow(
            title = stringResource(R.string.address),
            value = info?.company?.address ?: "",
            valueViewTag = "tv_company_address"
        )
    }
}

/**
 * One labelled row: the title is pinned to the start, and the value fills the space from the
 * title's end to the parent's end, right-aligned. A thin divider runs along the bottom edge.
 */
@Composable
fun FieldRow(modifier: Modifier = Modifier, title: String, value: String, valueViewTag: String) {
    // Converted to pixels once here, because drawBehind works in pixels and uses the value to
    // inset the divider from both sides.
    val master1 = LocalDensity.current.run { horizontalMargin().toPx() }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .drawBehind {
                // bottom divider, inset by the horizontal margin on both sides
                val strokeWidth = 1.dp.toPx()
                // Centres the stroke half its width above the bottom so it is not clipped. A 56 px
                // row with a 3 px stroke gives y = 54.5, so the line covers 53 to 56.
                val y = size.height - strokeWidth / 2
                drawLine(
                    Gray_ec,
                    Offset(master1, y),
                    Offset(size.width - master1, y),
                    strokeWidth
                )
            }
            .padding(16.dp)
    ) {
        val titleRef = createRef()
        AppTextNormal16(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            text = title,
            color = R.color.color_gray_4
        )
        val valueRef = createRef()
        AppTextNormal16(
            modifier = Modifier
                .customTag(valueViewTag)
                .padding(start = 8.dp)
                .constrainAs(valueRef) {
                    start.linkTo(titleRef.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the value take exactly the width between the two
                    // links, so long text wraps there instead of overlapping the title.
                    width = Dimension.fillToConstraints
                },
            text = value,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Screen frame with a back arrow and the "my plan" title. The pager state created here is the
 * single source shared by the tab row and the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun MNCCompanyDetailsContent(
    goBack: () -> Unit,
    info: EmployeeInfo?,
    patient: IamPatient?,
    clickPatient: () -> Unit
) {
    // Starts on page 0, the plan-detail tab.
    val pagerState = rememberPagerState(0)
    AppMainContent(
        title = stringResource(R.string.my_plan),
        onNavIconPressed = goBack,
        isShowBackIcon = true,
        shadowElevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(White_f0f3f5), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            Tabs(pagerState = pagerState)
            TabsContent(state = pagerState, info, patient, clickPatient)
        }
    }
}

/**
 * Plan tab: the patient's avatar, name and a tappable "view profile" row, then the patient and
 * plan fields.
 */
@Composable
fun PlanDetailsContent(info: EmployeeInfo?, patient: IamPatient?, clickPatient: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 42.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(40.dp))
            AppImageWithLoading(
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                model = patient?.avatar?.originalPath,
                errorImage = R.drawable.ic_avatar_place_holder
            )
            AppTextBold16(
                text = patient?.getFullName(),
                modifier = Modifier
                    .customTag("tv_full_name")
                    .padding(start = horizontalMargin(), top = 24.dp, end = horizontalMargin())
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The whole row, text and arrow icon together, triggers clickPatient.
            Row(
                modifier = Modifier
                    .customTag("btn_view_profile")
                    .clickable { clickPatient() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppTextNormal12(text = stringResource(R.string.view_profile), color = R.color.blue_3)
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_next_blue_ext),
                    contentDescription = "",
                    modifier = Modifier.size(8.dp)
                )
            }
        }
        FieldRow(
            title = stringResource(R.string.patient_id),
            value = patient?.idNumber ?: "",
            modifier = Modifier.padding(top = 8.dp),
            valueViewTag = "tv_patient_id"
        )
        FieldRow(
            title = stringResource(R.string.phone_no),
            value = "${patient?.phoneCountryCode.orEmpty()} ${patient?.phoneNumber.orEmpty()}",
            valueViewTag = "tv_phone_no"
        )
        FieldRow(
            title = stringResource(R.string.email),
            value = patient?.email ?: "",
            valueViewTag = "tv_email"
        )
        FieldRow(
            title = stringResource(R.string.doctor_title),
            value = info?.title?.name ?: "",
            valueViewTag = "tv_title"
        )
        // Parses a yyyy-MM-dd string and re-renders it as day, abbreviated month and year. A null
        // effectiveDate is still passed on to formatAs.
        FieldRow(
            title = stringResource(R.string.effective_date),
            value = info?.effectiveDate?.toCalendar("yyyy-MM-dd").formatAs("dd MMM yyyy"),
            valueViewTag = "tv_effective_date"
        )
    }
}

/**
 * Two tabs whose order must match the page order in TabsContent: index 0 is plan detail and index
 * 1 is company.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Tabs(pagerState: PagerState) {
    val list = listOf(
        stringResource(R.string.plan_detail),
        stringResource(R.string.profile_company)
    )
    val scope = rememberCoroutineScope()
    // Flipped on every tab tap only to restart the logging effect below. Its true or false value
    // carries no meaning.
    var currentPageChange by remember {
        mutableStateOf(false)
    }
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = Color.White,
        contentColor = Color.White,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                Modifier
                    .pagerTabIndicatorOffset(pagerState, tabPositions)
                    .padding(start = 16.dp, end = 16.dp),
                height = 1.dp,
                color = Blue_0984E3
            )
        }
    ) {
        // Each tab's index doubles as its pager page number.
        list.forEachIndexed { index, _ ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = {
                    scope.launch {
                        // animateScrollToPage is a suspend call, so it runs in the composition's
                        // coroutine scope.
                        pagerState.animateScrollToPage(index)
                    }
                    currentPageChange = !currentPageChange
                },
                text = {
                    Text(
                        text = list[index],
                        color = if (pagerState.currentPage == index) Blue_0984E3 else Color.Gray
                    )
                }
            )
        }
    }
    // log the visible page as a screen view once the page switch has settled
    LaunchedEffect(currentPageChange) {
        // The effect also runs on first composition, logging the starting page. A second tap
        // within 500 ms restarts it, cancelling the pending log, so only the page settled on is
        // recorded.
        delay(500)
        // Page 0 logs as the plan-detail screen, and any other page as the company screen.
        val name = if (pagerState.currentPage == 0) "MNCMyPlanDetail" else "MNCMyPlanCompany"
        val simpleName = EmployeePlanFragment::class.simpleName
        // Skips logging entirely when analytics has not been set up.
        if (isAnalyticsInitialized()) {
            getFirebaseAnalytics().logEvent("screen_view") {
                param("screen_name", name)
                param("screen_class", simpleName ?: "")
            }
        }
    }
}

/**
 * Page count is fixed at 2 to match the two tab titles. A page number outside 0 and 1 would render
 * nothing.
 */
@ExperimentalPagerApi
@Composable
fun TabsContent(state: PagerState, info: EmployeeInfo?, patient: IamPatient?, clickPatient: () -> Unit) {
    HorizontalPager(
        count = 2,
        state = state,
    ) { page ->
        when (page) {
            0 -> PlanDetailsContent(info, patient, clickPatient)
            1 -> CompanyDetailsContent(info)
        }
    }
}
