/*
 * Shows a paged, month-grouped list of one patient's logs for a single vital type, and opens
 * dialogs to add or edit an entry. The fragment copies the vital type and patient from its
 * arguments into the view model, fetches the first page once the view exists, and renders the view
 * model's log and loading flows through AllVitalLogContent. Dialog results return under two
 * request keys: a confirmed edit updates the log and posts ReloadAllData, while a confirmed new
 * log is handed to the view model. A non-null value on updateGreat also posts ReloadAllData and,
 * for weight or waist, opens the comparison dialog. Reaching the bottom of a non-empty list asks
 * the view model for the next page.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.vital.LogVitalRp
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.dialog.DialogComparePrevLog
import com.evrovik.weight_mgmt.dialog.DialogEditLogVitalData
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.event.ReloadAllData
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.units_of_measurement.UnitMeasurement
import org.greenrobot.eventbus.EventBus
import android.text.format.DateUtils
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal14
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

class AllVitalLogFragment : BaseMVVMFragment<AllVitalLogFragmentVM, WMVMFactory>() {

    companion object {
        /**
         * Request key for the edit dialog's result; the same constant is passed to
         * showDialogForResult and to registerDialogResultListener, so both sides must keep using
         * it.
         */
        const val RK_LOG_DATA = "rk_log_data"
        const val RK_LOG_NEW_DATA = "rk_log_new_data"
        /**
         * onSaveInstanceState writes the type and patient under these same two keys.
         */
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PATIENT = "extra_patient"

        /**
         * Either argument may be null; a null type gives an empty screen title and skips screen
         * logging.
         */
        fun newArgs(type: VitalType?, patient: VitalPatientData?): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
                putParcelable(EXTRA_PATIENT, patient)

            }
        }
    }

    @Composable
    override fun SetupContent() {
        // BMI and a null type both fall to the empty title here, even though logScreenFirebase has
        // a name for BMI.
        val title = when (viewModel.vitalType) {
            VitalType.WEIGHT -> stringResource(R.string.weight)
            VitalType.HEIGHT -> stringResource(R.string.height)
            VitalType.WAIST -> stringResource(R.string.waist)
            else -> ""
        }

        // Both flows are collected only while the lifecycle is at least started, so recomposition
        // stops while the screen is in the background.
        val logDataState = viewModel.logsData.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()

        AllVitalLogContent(
            vital = stringResource(id = R.string.all___data, title),
            list = logDataState.value,
            status = loadingState.value,
            doBack = { onBackHandled() },

            doCLickItem = ::onClickEditLog,
            onLoadMore = {viewModel.loadMorePage()},
            onClickNewLog = ::showLogDialog
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)

        // From API 33 the typed getSerializable is used; older versions use the untyped call, and
        // the safe cast turns a missing or wrong-typed value into null.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_TYPE, VitalType::class.java)
        } else {
            bundle.getSerializable(EXTRA_TYPE)
        } as? VitalType?
        viewModel.vitalType = type

        val patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_PATIENT, VitalPatientData::class.java)
        } else {
            bundle.getParcelable<VitalPatientData>(EXTRA_PATIENT)
        }
        // Without a patient, the view model's patient and unit stay unchanged; otherwise the unit
        // is looked up from the patient's stored unitMeasurement.
        patient?.let {
            viewModel.patient = it
            viewModel.updateUnitMeasurement(UnitMeasurement.find(it.unitMeasurement))
        }


    }

    override fun logScreenFirebase() {
        // A null type hits the elvis return, so no screen name is logged; for example, WAIST logs
        // "HealthDataAllWeightWaist".
        val path = when(viewModel.vitalType) {
            VitalType.WEIGHT -> "Weight"
            VitalType.HEIGHT -> "Height"
            VitalType.WAIST -> "Waist"
            VitalType.BMI -> "BMI"
            else -> null
        } ?:return

        logOnlyScreenName("HealthDataAllWeight$path")
    }

    /**
     * Navigation goes through sendToNav, and returning true marks the back press as consumed.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    override fun doObserver(): (AllVitalLogFragmentVM.() -> Unit) {
        return {
            observeLV(updateGreat) {
                showDialogEvent(it)
            }
        }
    }

    private fun showDialogEvent(isGreat: Boolean?) {
        // A null value is ignored; true or false both trigger a reload and are passed on to the
        // comparison dialog.
        isGreat?.let {
            EventBus.getDefault().post(ReloadAllData())
            // Comparison with the previous log is only shown for weight and waist
            if (viewModel.vitalType == VitalType.WEIGHT || viewModel.vitalType == VitalType.WAIST) {
                showDialog(DialogComparePrevLog::class, DialogComparePrevLog.newArgs(it))
            }
        }
    }

    private fun onResultUpdateLog(b: Bundle) {
        // The dialog is dismissed before the result code is checked, so a cancelled dialog also
        // closes and leaves the data unchanged.
        currentDialog.dismiss()

        if (b.getActionCode() != Activity.RESULT_OK) {
            return
        }

        // The reload event is posted right after the update so that other screens listening on the
        // bus refresh their data.
        viewModel.updateLog(b)
        EventBus.getDefault().post(ReloadAllData())
    }

    private fun onResultNewLog(b: Bundle) {
        currentDialog.dismiss()

        if (b.getActionCode() != Activity.RESULT_OK) {
            return
        }

        // Unlike the edit path, this method posts no ReloadAllData; that event comes from
        // showDialogEvent when updateGreat emits a non-null value.
        viewModel.logRecord(b)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners are registered on each view creation, before the first fetch, so results
        // from dialogs opened on this screen are received.
        registerDialogResultListener(RK_LOG_DATA) { _, b -> onResultUpdateLog(b) }
        registerDialogResultListener(RK_LOG_NEW_DATA) { _, b -> onResultNewLog(b) }

        // Runs every time the view is created, not only the first time the fragment is created.
        viewModel.fetchFirstPage()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_PATIENT, viewModel.patient)
        outState.putSerializable(EXTRA_TYPE,  viewModel.vitalType)
    }

    private fun onClickEditLog(logVitalRp: LogVitalRp) {
        // The unit is read at click time, so a unit changed through updateUnitMeasurement applies
        // to the next dialog opened.
        val bundle = DialogEditLogVitalData.newArgs(
            viewModel.vitalType,
            logVitalRp,
            viewModel.unitMeasurement.value
        )
        showDialogForResult(RK_LOG_DATA, DialogEditLogVitalData::class, bundle)
    }

    private fun showLogDialog() {
        val args = DialogNewLogVitalData.newArgs(
            viewModel.patient,
            viewModel.vitalType,
            viewModel.unitMeasurement.value
        )
        showDialogForResult(RK_LOG_NEW_DATA, DialogNewLogVitalData::class, args)
    }

}

/**
 * A null list means nothing has loaded yet, so it shows no empty state, spacers or rows. An empty
 * list shows the empty state with its log button. A non-empty list shows the month groups between
 * top and bottom spacers. The defaults let the preview render the loading state.
 */
@Composable
fun AllVitalLogContent(
    vital: String = "",
    list: List<Pair<Calendar, List<LogVitalRp>>>? = null,
    status: Status = Status.LOADING,
    doBack: () -> Unit = {},
    doCLickItem: (LogVitalRp) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onClickNewLog: () -> Unit = {}
) {
    AppMainContent(onNavIconPressed = doBack, title = vital) {

        val listState = rememberLazyListState()

        //state listener get position scroll current
        val scrollContext = rememberScrollContext(listState)
        LazyColumn(
            state = listState, modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty state appears only for a loaded empty list, so before the first result
            // only the loader is shown.
            if (list != null) {
                if (list.isEmpty()) {
                    item {
                        EmptyAllVitalLogContent(
                            onClick = onClickNewLog
                        )
                    }
                }
            }

            if (list != null) {
                if (list.isNotEmpty()) {
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // LazyColumn keys must be unique, so each month group's Calendar needs a distinct
            // timeInMillis. A null list gives zero items.
            items(list ?: emptyList(), key = { item ->
                item.first.timeInMillis
            }) {
                ItemVitalLogContent(it,
                    onCLickVitalLog = doCLickItem
                )
            }

            if (list != null) {
                if (list.isNotEmpty()) {
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

        // The effect restarts only when isBottom changes, so onLoadMore fires once on reaching the
        // bottom, not on every recomposition while the list stays there. The non-empty check stops
        // the empty state from requesting more pages.
        LaunchedEffect(scrollContext.isBottom) {
            if (scrollContext.isBottom) {
                if (list != null) {
                    if (list.isNotEmpty()) {
                        onLoadMore()
                    }
                }
            }
        }

        // The loader is drawn after the LazyColumn, so it covers the list while loading.
        if (status == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Renders one month group: a header formatted as abbreviated month and year, then a white rounded
 * card holding that month's logs.
 */
@Composable
fun ItemVitalLogContent(
    data: Pair<Calendar, List<LogVitalRp>?>,
    onCLickVitalLog: (LogVitalRp) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTextNormal12(
            text = data.first.formatAs("MMM yyyy")
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(Color.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null log list leaves the card empty. Every row except the last draws a divider;
            // with three logs, dividers follow indices 0 and 1.
            data.second?.let { items ->
                items.forEachIndexed { index, item ->
                    ItemLogVitalData(
                        item,
                        showDivider = index != items.lastIndex,
                        onComClick = onCLickVitalLog
                    )
                }
            }
        }
    }
}

@Composable
fun EmptyAllVitalLogContent(
    onClick: () -> Unit,
    txtBtnAction: String = stringResource(R.string.log_data)
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(150.dp))

        AppImage(
            resId = R.drawable.ic_log_empty_120
        )

        Spacer(modifier = Modifier.height(32.dp))

        AppTextNormal14(
            text = stringResource(R.string.no_record_found)
        )

        // Passing an empty txtBtnAction hides both the button and its spacer, leaving just the
        // image and message.
        if (txtBtnAction.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))

            AppButtonBlue(
                text = txtBtnAction,
                onClick = {
                    onClick()
                }
            )
        }
    }
}

@Composable
fun ItemLogVitalData(
    data: LogVitalRp,
    showDivider: Boolean,
    onComClick: (LogVitalRp) -> Unit
) {
    // The clickable modifier comes before padding, so the padded area is tappable too, and the
    // whole row reports its LogVitalRp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onComClick(data)
            }
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A unit containing "ft" is shown in feet-and-inches form by toFtIn, with no unit
            // appended. Any other unit shows the formatted value followed by the unit text.
            val weightText = if (data.unit?.contains("ft") == true)
                data.value.toFtIn()
            else
                "${data.value.formatWeight()} ${data.unit}"

            AppTextBold16(text = weightText)

            if (data.isFitbitSource) {
                Spacer(modifier = Modifier.width(8.dp))
                AppImage(
                    modifier = Modifier.size(16.dp),
                    resId = R.drawable.ic_fitbit_default
                )
            }

            Spacer(modifier = Modifier.weight(1F))

            // startAt is parsed as a GMT timestamp ending in a literal Z; a null startAt, or a
            // null parse result, falls back to the current time.
            val logDate = data.startAt?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss'Z'") ?: Date()
            // DateUtils.isToday compares against the device's current day, giving for example
            // "Today · 9:30 AM", or otherwise the abbreviated month and day before the time.
            val isToday = DateUtils.isToday(logDate.time)
            val timePart = logDate.formatAs("h:mm a")
            val timestamp = if (isToday) "${stringResource(R.string.today)} \u00B7 $timePart"
                             else "${logDate.formatAs("MMM dd")} \u00B7 $timePart"
            AppTextNormal12(
                text = timestamp,
                color = R.color.gray_6A7882
            )
        }

        // Blank notes count as missing; when both are present, the weight note comes first, joined
        // to the other by a middle dot.
        val combinedNote = when {
            !data.weightNote.isNullOrBlank() && !data.note.isNullOrBlank() -> "${data.weightNote} \u00B7 ${data.note}"
            !data.weightNote.isNullOrBlank() -> data.weightNote.toString()
            !data.note.isNullOrBlank() -> data.note.toString()
            else -> ""
        }

        if (combinedNote.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            // The combined note is cut to one line with an ellipsis, so long notes never change
            // the row height beyond one line.
            AppTextNormal12(
                modifier = Modifier.fillMaxSize(),
                text = combinedNote, maxLines = 1, overflow = TextOverflow.Ellipsis, color = R.color.gray_6A7882
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The divider follows the bottom spacer, so it lies on the card's full width between rows.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Gray_EFF2F5
            )
        }
    }
}

@Preview
@Composable
fun PreviewAllVitalLogContent() {
    AllVitalLogContent()
}
