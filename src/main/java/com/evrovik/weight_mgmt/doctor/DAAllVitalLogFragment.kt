/*
 * Shows, for one patient, every logged value of a single vital (weight, waist or height), in
 * groups that each carry a month-and-year header. Pages load as the user scrolls. The fragment
 * copies the vital type, patient and unit system from its arguments into the view model, starts
 * the first page load once its view exists, and turns the view model's log list and loading status
 * into Compose state. AllVitalLogContent draws either the groups or an empty state, asks for the
 * next page at the bottom of the list, and lays a spinner over everything while loading. Results
 * from dialogs, registered under two request keys, pass new or edited entries back to the view
 * model.
 */
package com.evrovik.weight_mgmt.doctor

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.evrovik.weight_mgmt.patient.AllVitalLogFragmentVM
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.units_of_measurement.UnitMeasurement
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evrovik.entities.vital.LogVitalRp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.lazycolumn.rememberScrollContext
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTDate
import com.galvoro.units_of_measurement.formatWeight
import com.galvoro.units_of_measurement.toFtIn
import java.util.Calendar
import java.util.Date
import kotlin.Pair

/**
 * The view model from BaseMVVMFragment is the shared state here: extractData and both
 * dialog-result handlers write into it, and SetupContent reads from it.
 */
class DAAllVitalLogFragment : BaseMVVMFragment<AllVitalLogFragmentVM, WMVMFactory>() {

    @Composable
    override fun SetupContent() {
        // A null or unlisted vital type gives an empty label, so the title is formatted with an
        // empty string.
        val vitalText = when (viewModel.vitalType) {
            VitalType.WEIGHT -> stringResource(R.string.weight)
            VitalType.WAIST -> stringResource(R.string.waist)
            VitalType.HEIGHT -> stringResource(R.string.height)
            else -> ""
        }
        val title = stringResource(R.string.all___data, vitalText)
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates that arrive in the background show up on return.
        val listData = viewModel.logsData.collectAsStateWithLifecycle().value
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle().value
        AllVitalLogContent(
            title = title,
            logs = listData,
            status = loadingState,
            onBack = { onBackHandled() },
            onLoadMore = { viewModel.loadMorePage() },
            type = viewModel.vitalType
        )
    }

    /**
     * Reads the keys written by newArgs. If the patient is missing, the method returns early:
     * vitalType is already set, but the patient and unit measurement stay as they were in the view
     * model.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Typed getters are only available from API 33
        val type: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_TYPE, VitalType::class.java)
        } else {
            bundle.getSerializable(EXTRA_TYPE) as VitalType?
        }
        // A missing value, or one of another type, becomes null here and is not thrown.
        viewModel.vitalType = type as? VitalType
        val patient = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
        } else {
            bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
        }) ?: return
        viewModel.patient = patient
        val unit: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT, UnitMeasurement::class.java)
        } else {
            bundle.getSerializable(EXTRA_UNIT_MEASUREMENT) as UnitMeasurement?
        }
        // A missing unit falls back to METRIC, so weights are then formatted with metric
        // assumptions.
        viewModel.updateUnitMeasurement(
            unit as? UnitMeasurement
                ?: UnitMeasurement.METRIC
        )
    }


    /**
     * Always returns true, so the back press is consumed here and navigation is handed to the host
     * through sendToNav.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    /**
     * The dialog is dismissed whatever its outcome. Only a RESULT_OK action code passes the bundle
     * on to logRecord.
     */
    fun onResultNewLog(bundle: Bundle) {
        currentDialog.dismiss()
        val responseValue = bundle.getActionCode()
        if (responseValue != Activity.RESULT_OK) return
        viewModel.logRecord(bundle)
    }

    /**
     * Unlike the new-log path, a successful edit also posts ReloadAllData on the default EventBus,
     * so other subscribers refresh their data too.
     */
    fun onResultUpdateLog(bundle: Bundle) {
        currentDialog.dismiss()
        val responseValue = bundle.getActionCode()
        if (responseValue != Activity.RESULT_OK) return
        viewModel.updateLog(bundle)
        EventBus.getDefault().post(ReloadAllData())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are registered when the view is created, so results from dialogs keyed
        // RK_LOG_DATA go to the edit handler and those keyed RK_LOG_NEW_DATA go to the new-log
        // handler.
        registerDialogResultListener(RK_LOG_DATA) { _, bundle ->
            onResultUpdateLog(bundle)
        }
        registerDialogResultListener(RK_LOG_NEW_DATA) { _, bundle ->
            onResultNewLog(bundle)
        }
        // Runs each time the view is created, including when the screen comes back from the back
        // stack, so the first page is requested again.
        viewModel.fetchFirstPage()
    }

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"
        const val EXTRA_UNIT_MEASUREMENT = "extra_unit_measurement"
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_NEW_DATA = "rk_log_new_data"
        /**
         * Builds the arguments that extractData reads. A null vitalType or patient is stored as
         * null; extractData then turns it into a null type or an early return.
         */
        fun newArgs(
            vitalType: VitalType?,
            patient: VitalPatientData?,
            unitMeasurement: UnitMeasurement
        ): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_TYPE, vitalType)
                putParcelable(EXTRA_PATIENT, patient)
                putSerializable(EXTRA_UNIT_MEASUREMENT, unitMeasurement)
            }
        }
    }
}

@Composable
private fun AllVitalLogContent(
        title: String = "",
        logs: List<Pair<Calendar, List<LogVitalRp>?>>? = null,
        status: Status = Status.LOADING,
        onBack: () -> Unit = {},
        onLoadMore: () -> Unit = {},
        type: VitalType? = null
) {
    DrAppMainContent(title = title, onNavIconPressed = onBack) {
        val state = rememberLazyListState()
        val context = rememberScrollContext(state)
        LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                state = state,
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The leading spacer appears only when there are groups; otherwise the single
            // empty-state item stands in for the list.
            if (!logs.isNullOrEmpty()) {
                item { Spacer(Modifier.height(16.dp)) }
            }
            if (logs.isNullOrEmpty()) {
                item { EmptyAllVitalLogContent() }
            }
            val list = logs ?: emptyList()
            // Each group is keyed by its Calendar's epoch millis, and LazyColumn needs unique
            // keys, so no two groups may share the same instant.
            items(
                    count = list.size,
                    key = { index -> list[index].first.timeInMillis },
                    contentType = { null },
            ) { index -> ItemVitalLogContent(sample = list[index], type = type) }
            if (!logs.isNullOrEmpty()) {
                item { Spacer(Modifier.height(16.dp)) }
            }
        }
        // Request the next page once the list is scrolled to the bottom
        LaunchedEffect(key1 = context.isBottom) {
            if (context.isBottom) {
                if (!logs.isNullOrEmpty()) {
                    onLoadMore()
                }
            }
        }
        // Drawn after the list inside the same content, so the full-size spinner covers the list
        // rather than replacing it.
        if (status == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Pushed down by a fixed 150dp top spacer, because it sits inside the LazyColumn and cannot centre
 * itself vertically.
 */
@Composable
internal fun EmptyAllVitalLogContent() {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(150.dp))
        AppImage(resId = R.drawable.ic_log_empty_120)
        Spacer(modifier = Modifier.height(32.dp))
        AppTextNormal14(text = stringResource(R.string.no_record_found))
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws a month-and-year header above a rounded, shadowed card that holds the group's entries. A
 * null entry list gives an empty card.
 */
@Composable
private fun ItemVitalLogContent(sample: Pair<Calendar, List<LogVitalRp>?>, type: VitalType?) {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        AppTextNormal12(text = sample.first.formatAs("MMM yyyy"))
        Spacer(modifier = Modifier.height(8.dp))
        Column(
                modifier =
                        Modifier.fillMaxWidth()
                                .shadow(
                                        elevation = 2.dp,
                                        shape = RoundedCornerShape(8.dp),
                                )
                                .background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The divider flag is false only for the last entry. With three entries, dividers
            // follow index 0 and index 1.
            sample.second?.forEachIndexed { index, logVitalRp ->
                ItemLogVitalData(
                        logVitalRp,
                        index != sample.second?.lastIndex,
                        type = type,
                )
            }
        }
    }
}

@Composable
private fun ItemLogVitalData(
        item: LogVitalRp,
        isShowDivider: Boolean,
        type: VitalType?,
) {
    Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // Height values go through toFtIn and the item's unit is ignored. Other vitals show
            // formatWeight output followed by item.unit.
            AppTextBold16(
                    text =
                            if (type == VitalType.HEIGHT) {
                                item.value.toFtIn()
                            } else {
                                "${item.value.formatWeight()} ${item.unit}"
                            }
            )
            // The weighted spacer takes the free width, which pushes the date and time to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // startAt is read as a GMT timestamp with a literal Z. When startAt is absent or
            // cannot be turned into a date, the current time is used, so the entry shows as today.
            val date = item.startAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'") ?: Date()
            val isToday = DateUtils.isToday(date.time)
            val time = date.formatAs("h:mm a")
            // An entry from today at 9:05 shows the today label, then " · 9:05 AM". An older one
            // shows something like "Mar 04 · 9:05 AM".
            val datetime = if (isToday) "${stringResource(R.string.today)} · $time" else "${date.formatAs("MMM dd")} · $time"
            AppTextNormal12(text = datetime, color = R.color.gray_6A7882)
        }
        Spacer(Modifier.height(8.dp))

        // Blank notes count as absent. With weightNote "After lunch" and note "Felt fine" the text
        // is "After lunch · Felt fine"; with only one of them, that note is shown alone.
        val noteText =
                when {
                    !item.weightNote.isNullOrBlank() && !item.note.isNullOrBlank() ->
                            "${item.weightNote} · ${item.note}"
                    !item.weightNote.isNullOrBlank() -> item.weightNote.toString()
                    !item.note.isNullOrBlank() -> item.note.toString()
                    else -> ""
                }

        // Limited to one line and cut with an ellipsis, so long joined notes never change the row
        // height.
        AppTextNormal12(
                modifier = Modifier.fillMaxSize(),
                text = noteText,
                color = R.color.gray_6A7882,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Leaves the last entry of a card without a bottom divider.
        if (isShowDivider) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = Gray_EFF2F5)
        }
    }
}

@Preview
@Composable
private fun PreviewAllVitalLogContent() {
    // Uses the defaults, LOADING status and null logs, so the preview shows the empty state with
    // the spinner on top.
    AllVitalLogContent()
}
