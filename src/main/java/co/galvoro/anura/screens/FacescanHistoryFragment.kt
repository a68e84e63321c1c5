/*
 * Shows a paged history of face scan records, where each row gives the scan time and a colored
 * health level label. The fragment collects the records, the overall loading status and a
 * load-more status from its view model, and asks for the first page once its view exists.
 * FaceScanHistoryView shows an empty placeholder or a lazy list of rows. Tapping a row opens the
 * record's detail page, and reaching the bottom asks the view model for more. ScanItem turns each
 * record's health score signal into the label text and colors.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.R
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import co.galvoro.anura.dimensions.impl.HealthScore
import co.galvoro.anura.obj.AnuraScanRecordNew
import com.evrovik.entities.healthsummary.anura.AnuraSignal
import com.evrovik.entities.healthsummary.anura.DimensionRange
import com.galvoro.compose.DefaultSetup
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppTextBold12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.BottomLoadMore
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.horizontalMargin
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAsDeviceTZ

class FacescanHistoryFragment: BaseMVVMFragment<FacescanHistoryVM>() {
    @Composable
    override fun SetupContent() {
        DefaultSetup(viewModel)

        val records by viewModel.records.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        val listState = rememberLazyListState()
        // Kept as a State object rather than unwrapped with by, so FaceScanHistoryView reads its
        // value inside the lazy list builder.
        val loadMore = viewModel.loadMore.collectAsState()

        AppMainContentV2(
            Modifier.fillMaxSize(),
            toolbar = {
                AppToolBarTextV2(title = R.string.facescan_history, navIcon = R.drawable.ic_ios_back, onNavClick = {
                    triggerBack()
                })
            }
        ) {
            // The loadMore status drives only the footer spinner in the list, while the separate
            // loading status drives the full-screen spinner below.
            FaceScanHistoryView(
                Modifier.fillMaxSize(), records,
                listState, loadMore, {
                    viewModel.loadMore()
                }, {
                    // on item click
                    showPage(RecordDetailsFragment::class, RecordDetailsFragment.newArgs(it))
                }
            )
        }


        // Composed after the main content, and only while the overall status is LOADING.
        if (loading == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanHistory")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view asks for the first page again.
        viewModel.fetchFirstPage()
    }
}

/**
 * Day, short month name and four-digit year, then 12-hour time with an AM/PM marker.
 */
const val TIME_FORMAT = "dd MMM, yyyy - hh:mm a"

@Composable
fun FaceScanHistoryView(
    modifier: Modifier,
    list: List<AnuraScanRecordNew>,
    state: LazyListState,
    loadingState: State<Status>,
    loadMore: () -> Unit,
    onClickItem: (AnuraScanRecordNew) -> Unit = {}
) {
    // The empty case returns before the list and the bottom check, so an empty list never calls
    // loadMore.
    if (list.isEmpty()) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppImage(resId = R.drawable.ic_empty_scan_history)
            AppTextNormal14(
                modifier = Modifier.padding(top = 32.dp),
                text = stringResource(id = R.string.no_record_found)
            )
        }
        return
    }
    LazyColumn(modifier = modifier, state = state) {
        // Keys come from the position ("key-0", "key-1", …), so they follow the row slot, not the
        // record.
        itemsIndexed(
            items = list, key = { index, _ -> "key-$index" }) { _, record ->
            ScanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClickItem.invoke(record)
                    }, record = record
            )
        }
        // The spinner footer is added after all records only while the load-more status is
        // LOADING.
        if (loadingState.value == Status.LOADING) {
            item { BottomLoadMore() }
        }
    }
    // Requests the next page once the list reports it reached the bottom.
    if (state.rememberScrollContext().isBottom) {
        // Called directly during composition, so it can fire again on any recomposition in which
        // isBottom is still true.
        loadMore.invoke()
    }
}

@Composable
private fun ScanItem(modifier: Modifier, record: AnuraScanRecordNew) {
    ConstraintLayout(modifier = modifier.background(Color.White)) {
        // The divider has no name here and gets its own reference from createRef further down.
        val (imageNext, tvDate, tvType) = createRefs()
        val margin = horizontalMargin()
        val locale = getAppLocale()
        AppImage(
            modifier = Modifier.constrainAs(imageNext) {
                end.linkTo(parent.end, margin = margin)
                // The arrow is pinned to the top-end corner, 22dp down and one horizontal margin
                // in from the end.
                top.linkTo(parent.top, margin = 22.dp)
            }, resId = R.drawable.ic_anura_arrow_right_gray
        )
        AppTextNormal14(modifier = Modifier.constrainAs(tvDate) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = margin)
            end.linkTo(imageNext.start, margin = 8.dp)
            // With fillToConstraints the date is only as wide as the gap between the start margin
            // and 8dp before the arrow.
            width = Dimension.fillToConstraints
        }, text = record.createdAt.formatAsDeviceTZ(TIME_FORMAT, locale = locale))

        val scoreSignal = record.getSignalValue(AnuraSignal.HEALTH_SCORE)
        // The second item of detectValue's pair is cast to DimensionRange, which throws if it is
        // any other type. Its level then picks the label's text and color set.
        val level =
            HealthScore.findLevelDetail((HealthScore.detectValue(scoreSignal).second as DimensionRange).level)
        // The label sits 4dp under the date and lines up with its start. The background comes
        // before the padding, so the rounded color also covers the padded area.
        AppTextBold12(modifier = Modifier.constrainAs(tvType) {
            top.linkTo(tvDate.bottom, margin = 4.dp)
            start.linkTo(tvDate.start)
        }.background(level.colorSet.bgColor, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp), text = stringResource(id = level.textRes),
            color = level.colorSet.textColor)
        // The divider sits 16dp under the label and spans the row between the horizontal margins.
        HorizontalDivider(modifier = Modifier.constrainAs(createRef()) {
            top.linkTo(tvType.bottom, margin = 16.dp)
            start.linkTo(parent.start, margin = margin)
            end.linkTo(parent.end, margin = margin)
            width = Dimension.fillToConstraints
        }, color = Gray_EFF2F5)
    }
}
