/*
 * Lists a patient's AI face-scan records grouped by month, in either a patient layout with a
 * measure button or a blue-toolbar doctor layout, chosen by an argument. The fragment copies the
 * patient id, record type and view mode from its arguments, putting the first two into the view
 * model. It collects three flows from the view model and passes them down as plain values.
 * Refresh, paging, back and measure run as callbacks into the fragment and view model. Data
 * reloads when the view is created and whenever an EventBus scan-success event arrives.
 * AllScanDataContent, shared by both layouts, draws the pull-to-refresh list with sticky month
 * headers and per-day rows from ItemData.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evrovik.entities.eventbus.EventBusAiFaceScanSuccess
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.provider.WMActionProvider
import com.galvoro.compose.BaseMVVMFragment

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evrovik.weight_mgmt.patient.EmptyAllVitalLogContent
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.lazycolumn.InfiniteListHandler
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.formatAsDeviceTZ
import com.galvoro.date_converter.isSameDay
import java.util.Calendar

class PAAIScanAllDataFragment : BaseMVVMFragment<PAAiScanAllDataVM, WMVMFactory>() {
    /**
     * Selects the doctor or patient layout in SetupContent; it is set only from the
     * EXTRA_DOCTOR_VIEW argument and written back in onSaveInstanceState.
     */
    private var isDoctorView = false

    @Inject
    internal lateinit var wmAction: WMActionProvider

    @Composable
    override fun SetupContent() {
        // Each collected state recomposes the content when the view model emits, and collection
        // stops while the fragment lifecycle is below STARTED.
        val items = viewModel.items.collectAsStateWithLifecycle()
        val loading = viewModel.loadingState.collectAsStateWithLifecycle()
        val fullLoading = viewModel.fullLoadingState.collectAsStateWithLifecycle()
        if (isDoctorView) {
            // The doctor layout is given no measure callback, so AllScanDataContent keeps its
            // no-op default and passes an empty button label to the empty state.
            DAAIScanAllDataContent(
                title = stringResource(
                    id = R.string.all___data,
                    stringResource(viewModel.showType.getTitleRes())
                ),
                loadingState = loading.value,
                fullLoadingState = fullLoading.value,
                items = items.value,
                onClickBack = ::triggerBack,
                onRefresh = { viewModel.reloadData() },
                onLoadMore = { viewModel.loadMore() },
            )
        } else {
            PAAIScanAllDataContent(
                title = stringResource(
                    id = R.string.all___data,
                    stringResource(viewModel.showType.getTitleRes())
                ),
                loadingState = loading.value,
                fullLoadingState = fullLoading.value,
                items = items.value,
                onClickBack = ::triggerBack,
                onClickMeasure = ::goMeasure,
                onRefresh = { viewModel.reloadData() },
                onLoadMore = { viewModel.loadMore() },
            )

        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Bundle.getInt returns 0 when the key is absent, so a missing id becomes 0 rather than
        // null.
        viewModel.patientId = bundle.getInt(EXTRA_PATIENT_ID)
        // The class-typed getParcelable exists only from API 33, so older releases use the
        // deprecated untyped call. A null from either call falls back to STRESS, so showType is
        // never null after this.
        viewModel.showType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            bundle.getParcelable(EXTRA_TYPE, EShowType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_TYPE)
        } ?: EShowType.STRESS
        isDoctorView = bundle.getBoolean(EXTRA_DOCTOR_VIEW, false)
    }

    fun goMeasure() {
        wmAction.openAiFaceScan(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the event bus so that onAIScanSuccess, marked @Subscribe,
        // receives scan-success events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    @Subscribe
    fun onAIScanSuccess(event: EventBusAiFaceScanSuccess) {
        // Reloads so a newly finished scan appears, then posts an empty Bundle as the fragment
        // result, so only the fact that a result was set carries meaning.
        viewModel.reloadData()
        setFragmentResult(Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads data every time a view is created, including when the fragment's view is rebuilt.
        viewModel.reloadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys that extractData reads; a null patientId is stored as 0, which is
        // also what a missing key yields there.
        outState.putInt(EXTRA_PATIENT_ID, viewModel.patientId ?: 0)
        outState.putParcelable(EXTRA_TYPE, viewModel.showType)
        outState.putBoolean(EXTRA_DOCTOR_VIEW, isDoctorView)
    }

    companion object {
        const val EXTRA_PATIENT_ID = "EXTRA_PATIENT_ID"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_DOCTOR_VIEW = "EXTRA_SHOW_MEASURE"

        fun newArgs(patientID: Int, showType: EShowType, isDoctorView: Boolean = false) =
            Bundle().also {
                it.putInt(EXTRA_PATIENT_ID, patientID)
                it.putParcelable(EXTRA_TYPE, showType)
                it.putBoolean(EXTRA_DOCTOR_VIEW, isDoctorView)
            }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun AllScanDataContent(
    modifier: Modifier = Modifier,
    status: Status = Status.SUCCESS,
    list: List<AnuraScanRecordByMonth> = emptyList(),
    onClickMeasure: (() -> Unit)? = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    showTitle: Boolean = false
) {
    // A LOADING status drives both the pull gesture's refreshing flag and the indicator drawn at
    // the end of the Box, so a reload started elsewhere also shows the spinner.
    val isRefreshing = status == Status.LOADING
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { onRefresh() })
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState) ,
        contentAlignment = Alignment.TopStart,
    ) {

        // When there are no records, the empty state replaces the list. showTitle picks the
        // measure label or an empty string for its button text, and a null onClickMeasure becomes
        // a no-op.
        if (list.isEmpty()) {
            EmptyAllVitalLogContent(onClick = onClickMeasure ?: {}, txtBtnAction = if (showTitle) stringResource(R.string.measure_title) else "")
        }
        else
        {
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .background(Gray_F4F7FA)
                    .padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppText(
                    modifier = Modifier.padding(top = 16.dp, bottom = 12.dp),
                    text = stringResource(R.string.all_result_from_ai),
                    style = TextStyles.Text13.gray,
                )
                // Remembered here and passed both to the LazyColumn and to InfiniteListHandler
                // below, so both share one scroll state.
                val listState = rememberLazyListState()

                // weight(1f) gives the list all the height left under the label, and the 56dp
                // bottom padding lets the last rows scroll up past the bottom edge.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 56.dp),
                ) {


                    // Each month emits a sticky header, its day rows and a 16dp spacer, in that
                    // order. The header stays pinned at the top while that month's rows scroll
                    // beneath it, and stickyHeader is why the ExperimentalFoundationApi opt-in is
                    // needed.
                    list.forEach { month ->

                        stickyHeader {


                            // The header background matches the column background, so rows
                            // scrolling under the pinned header are hidden.
                            AppText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Gray_F4F7FA)
                                    .padding(top = 16.dp, bottom = 8.dp),
                                text = month.month,
                                style = TextStyles.Text15.semiBold
                            )


                        }

                        // Only the first and last rows of a month get rounded corners, so the rows
                        // read as one card. With three items, index 0 rounds its top, index 2 its
                        // bottom and index 1 stays square. A single item rounds all four corners.
                        items(month.items.size) { index ->

                            ItemData(
                                month.items[index],
                                index == 0,
                                index == month.items.size - 1,
                            )


                        }

                        item {
                            Spacer(modifier = Modifier.size(16.dp))
                        }
                    }

                }
                InfiniteListHandler(
                    listState,
                    onLoadMore = {
                        onLoadMore()
                    }
                )
            }
        }



        // Drawn last in the Box so it sits above the list or the empty state, centred at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = Main_blue,
        )



    }


}

@Composable
fun DAAIScanAllDataContent(
    title: String = "",
    loadingState: Status = Status.SUCCESS,
    fullLoadingState: Status = Status.SUCCESS,
    items: List<AnuraScanRecordByMonth> = emptyList(),
    onClickBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                title = title,
                navIcon = R.drawable.ic_wm_back,
                onNavClick = onClickBack,
                backgroundColor = Main_blue,
                titleColor = Color.White,
            )
        },
    ) { paddingValue ->

        if (fullLoadingState == Status.LOADING) {
            // A LOADING full-load status replaces the whole body with a spinner, while
            // loadingState only drives the pull-to-refresh indicator inside AllScanDataContent.
            LoadingNormal(
                modifier = Modifier
                    .padding(paddingValue)
                    .fillMaxSize()
            )
        }
        else {
            AllScanDataContent(
                modifier = Modifier.padding(paddingValue),
                list = items,
                status = loadingState,
                onRefresh = onRefresh,
                onLoadMore = onLoadMore,
                showTitle = false
            )
        }
    }
}

@Composable
fun ItemData(
    day: ScanRecordByDay,
    isTop: Boolean = false,
    isBottom: Boolean = false
) {
    // The clips come before the white background, so the corners rounded by isTop and isBottom
    // show against the grey column.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (isTop) {
                    Modifier.clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                } else {
                    Modifier
                }
            )
            .then(
                if (isBottom) {
                    Modifier.clip(RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
                } else {
                    Modifier
                }
            )
            .background(Color.White)
            .padding(16.dp) // This one applies to the whole ConstraintLayout
    ) {
        // The value sits top-left, the description sits right of the value, and the time sits
        // bottom-left.
        val (layoutValue, iconDes, layoutTime) = createRefs()

        val annotatedString = buildAnnotatedString {
            withStyle(style = TextStyles.Text17.semiBold.toSpanStyle()) {
                append(day.value)
            }
            append(" ")
            withStyle(style = TextStyles.Text17.gray.toSpanStyle()) {
                append(day.unit)
            }
        }

        AppText(modifier = Modifier.constrainAs(layoutValue) {
            start.linkTo(parent.start, 0.dp)
            top.linkTo(parent.top)
            // Linking the value's bottom to the time's top keeps the value above the time line.
            bottom.linkTo(layoutTime.top)
        },
            text = annotatedString
        )
        AppText(
            modifier = Modifier.constrainAs(iconDes) {
                start.linkTo(layoutValue.end, 8.dp)
                top.linkTo(parent.top)
                // Constrained from the parent top to the value's bottom, so the description is
                // vertically centred against the value text.
                bottom.linkTo(layoutValue.bottom)
            }, text = stringResource(day.des),
            style = TextStyles.Text15.copy(
                color = day.desColor
            )
        )
        // Produces for example "Today · 09:30 AM" for a scan made today; other days show the "MMM
        // dd" month and day in place of Today. A null time fails the == true check and takes the
        // formatted branch. Only the clock part is explicitly formatted in the device time zone
        // with the app locale.
        AppText(
            modifier = Modifier.constrainAs(layoutTime) {
                start.linkTo(parent.start, 0.dp)
                bottom.linkTo(parent.bottom)
            }, text = "${
                if (day.time?.isSameDay(Calendar.getInstance()) == true) {
                    stringResource(R.string.today)
                } else {
                    day.time.formatAs("MMM dd")
                }
            } · ${
                day.time.formatAsDeviceTZ(
                    "hh:mm a",
                    getAppLocale()
                )
            }", style = TextStyles.Text13.gray
        )

    }
}

@Preview
@Composable
private fun PreviewPAAIScanAllDataContent(){
    // Renders the patient layout with its defaults: the list is empty, so the empty state shows
    // and the floating button stays hidden.
    PAAIScanAllDataContent(title = "All Stress Data")
}

@Composable
fun PAAIScanAllDataContent(
    title: String = "",
    fullLoadingState: Status = Status.SUCCESS,
   loadingState: Status = Status.SUCCESS,
    items: List<AnuraScanRecordByMonth> = emptyList(),
    onClickBack: () -> Unit = {},
    onClickMeasure: (() -> Unit)? = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
) {
    Scaffold(
        topBar = {
            AppToolBarTextV2(
                title = title,
                navIcon = R.drawable.ic_ios_back,
                onNavClick = onClickBack,
            )
        },floatingActionButton = {
            if(items.isNotEmpty()) {
                // The floating measure button appears only when there are records; with none,
                // onClickMeasure goes to the empty state together with the measure label, because
                // showTitle is true.
                AppButtonBlue(
                    text = stringResource(R.string.measure_title),
                    shape = RoundedCornerShape(50),
                    elevation = ButtonDefaults.elevatedButtonElevation(
                        defaultElevation = 4.dp
                    ),
                    onClick = onClickMeasure ?: {}
                )
            }
        }
    ) { paddingValue ->

        if (fullLoadingState == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier
                    .padding(paddingValue)
                    .fillMaxSize()
            )
        }
        else {
            AllScanDataContent(
                modifier = Modifier.padding(paddingValue),
                list = items,
                onClickMeasure = onClickMeasure,
                status = loadingState,
                onRefresh = onRefresh,
                onLoadMore = onLoadMore,
                showTitle = true
            )
        }

    }
}
