/*
 * Shows one month of pulse and blood-pressure readings on a combined chart: a pulse line, one
 * candle per reading for systolic and diastolic, and bubble markers for warning points. setupViews
 * wires clicks to view-model actions and child pages, and doObserver redraws the chart whenever
 * the month data or the display mode changes. Tapping a chart value inflates a small info card
 * that CurrentInfoLayoutListener places under the tapped x. Results from the Omron link and
 * package pages all end in afterChange. Separate observers drive the abnormal-reading overlay, the
 * sharing status and the link button.
 */
package com.galvoro.evrovik.ui.omron

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import co.velvezo.extensions.gone
import co.velvezo.extensions.putIfNonNull
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.EntryXComparator
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.omron.BPWarningPoint
import com.evrovik.entities.omron.Day
import com.evrovik.entities.omron.DayBPData
import com.evrovik.entities.omron.DisplayMode
import com.evrovik.entities.omron.MonthBPChartData
import com.evrovik.entities.omron.PatientSingleBPData
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.extensions.avoidNull
import com.galvoro.core.util.extensions.getCompatColor
import com.galvoro.core.util.extensions.toWrapString
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.omron.SubsType
import com.galvoro.evrovik.databinding.FragmentOmronBinding
import com.galvoro.evrovik.databinding.ItemOnlyBpBinding
import com.galvoro.evrovik.databinding.ItemOnlyPulseBinding
import com.galvoro.evrovik.databinding.ItemPulseAndBpBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.omron.model.ReadingStatus
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity
import com.galvoro.evrovik.utils.onClick
import java.util.Calendar
import java.util.Collections
import kotlin.math.max

class OmronFragment: BaseMVVMFragment<OmronVM, AppVMPFactory, FragmentOmronBinding>(), OnChartValueSelectedListener {

    /**
     * Each request key is used both to open a page for a result and to register the matching
     * result listener, so the two must match.
     */
    companion object {
        const val RK_SELECT_PACKAGE = "rk_select_package"
        const val RK_CHANGE_PACKAGE = "rk_change_package"
        const val RK_OMRON_WEB = "rk_omron_web"
        /**
         * Lowest top value for both y axes. Only a larger month maximum raises it.
         */
        const val LIMIT_AXIS = 220f
        const val KEY_RECORD_ID = "KEY_RECORD_ID"

        /**
         * Builds the arguments that extractData reads under KEY_RECORD_ID.
         */
        fun makeBundle(recordId: Int?) = Bundle().apply {
            putIfNonNull(KEY_RECORD_ID, recordId)
        }
    }


    /**
     * Wires clicks and result listeners and sets the initial visibility of the sharing views.
     */
    override val setupViews: FragmentOmronBinding.() -> Unit = {
        root.safeAreaPadding(vTopPadding)
        setupTriggerBack(toolBar)

        btnLinkOmron.onClick {
            showPageForResult(RK_OMRON_WEB, OmronWebFragment::class)
        }

        btnShareData.onClick {
            showPageForResult(RK_SELECT_PACKAGE, SelectPackageFragment::class)
        }

        bpChart.btnMonthBackward.onClick {
            viewModel.goToPrevMonth()
        }

        bpChart.btnMonthForward.onClick {
            viewModel.goToNextMonth()
        }

        bpChart.tvTitlePulse.onClick {
            viewModel.switchPulse()
        }

        bpChart.tvTitleBp.onClick {
            viewModel.switchBP()
        }

        layoutPulseInfo.root.onClick {
            // The pulse card passes series index 0 and the BP card passes 1 to the year view.
            goToYearMode(0)
        }

        layoutBpInfo.root.onClick {
            goToYearMode(1)
        }

        ivClose.onClick {
            layoutAbnormal.gone()
        }

        btnChatAdvance.onClick {
            // requestConsult does nothing when there is no doctorId, but the alert is hidden
            // either way.
            requestConsult(viewModel.shareData.doctorId)
            layoutAbnormal.gone()
        }

        btnAbnormalNotify.onClick {
            // Uses the same result key as the share button, so both paths end in afterChange.
            showPageForResult(RK_SELECT_PACKAGE, SelectPackageFragment::class)
            layoutAbnormal.gone()
        }

        bpChart.combinedChart.setOnChartValueSelectedListener(this@OmronFragment)



        registerFragmentResultListener(
            RK_OMRON_WEB
        ) { _, bundle -> afterChange(RK_OMRON_WEB, bundle) }

        registerFragmentResultListener(RK_CHANGE_PACKAGE) { _, bundle ->
            afterChange(RK_CHANGE_PACKAGE, bundle)
        }

        registerFragmentResultListener(RK_SELECT_PACKAGE) { _, bundle ->
            afterChange(RK_SELECT_PACKAGE, bundle)
        }

        // Sharing views start hidden
        btnShareData.gone()
        layoutDoctor.gone()
        viewModel.data
    }

    @Suppress("UNUSED_PARAMETER")
    fun afterChange(requestKey: String, bundle: Bundle) {
        // The key and bundle are unused. Any refresh after a child page returns depends only on
        // this getter.
        viewModel.patientDataByMonth
    }

    /**
     * Pulls patient data and display mode together, so a change to either one redraws the chart
     * with the latest value of the other.
     */
    override fun doObserver(): OmronVM.() -> Unit = {
        observeLV(patientDataLD) {
            // Picks the current month's entry. If that month is missing, showChartData gets null
            // and draws an empty chart with the summaries hidden.
            val chartData = it?.get(viewModel.getCurrentMonth())
            binding!!.showChartData(chartData, viewModel.displayModeLD.value)
        }
        observeLV(displayModeLD) {
            val chartData = viewModel.patientDataLD.value?.get(viewModel.getCurrentMonth())
            binding!!.showChartData(chartData, it)
        }
        observeLV(shareDataModeLD) {
            binding!!.showSharingStatus(it == true)
        }
        observeLV(patientSingleDataLD) {
            binding!!.showAbnormalAlert(it)
            // The record is reset after every emission, whether or not the alert was shown.
            this.resetRecord()
        }
        observeLV(linkedOmronLD) {
            this@OmronFragment.onLinkedOmron(it == true)
        }
    }

    /**
     * Ignores the bundle parameter and reads the fragment arguments instead. The id is -1 when it
     * is missing.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.bpRecordId = arguments?.getInt(KEY_RECORD_ID, -1) ?: -1
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("BPHome")
    }

    /**
     * Returns without showing anything when there is no reading or its status equals NORMAL. A
     * null status therefore counts as abnormal. The values are truncated to Int, with "000" and
     * "00" as placeholders. A subscription that is not found in SubsType.valueMap shows the
     * no-subscription layout instead of the notified one.
     */
    fun FragmentOmronBinding.showAbnormalAlert(patientBPData: PatientSingleBPData?) {
        val readingRecord = patientBPData?.reading ?: return
        if (readingRecord.status != null && ReadingStatus.NORMAL.getValue() == readingRecord.status?.toInt()) {
            return
        }
        showLoading(com.galvoro.core.mvvm.Status.SUCCESS)
        tvSbpMax.text = readingRecord.systolic?.toInt()?.toString() ?: "000"
        tvSbpMin.text = readingRecord.diastolic?.toInt()?.toString() ?: "00"
        if(SubsType.valueMap[patientBPData.subscription] == null) {
            layoutNotified.gone()
            layoutNoSubs.visible()
        } else {
            layoutNotified.visible()
            layoutNoSubs.gone()
        }
        layoutAbnormal.visible()
        logOnlyScreenName("BPAbnormalNotice")
    }

    /**
     * The doctor panel is shown only when sharing is on and a subscription type exists. Otherwise
     * the share button is offered.
     */
    fun FragmentOmronBinding.showSharingStatus(shared: Boolean) {
        // Without share mode (no monitoring doctor) the share button is offered.
        if(!shared || viewModel.shareData.subsType == null) {
            btnShareData.visible()
            layoutDoctor.gone()
        } else {
            btnShareData.gone()
            layoutDoctor.visible()
            tvDoctorName.text = viewModel.shareData.doctorName ?: "N/A"
        }
    }

    fun onLinkedOmron(isLinked: Boolean) {
        binding!!.btnLinkOmron.visibleOrGone(!isLinked)
    }

    /**
     * Redraws the chart from scratch for one month. The y limit is the larger of max pulse and max
     * systolic, plus 20 when it exceeds LIMIT_AXIS. For example, 230 gives 250, and 180 gives 220.
     * The same limit goes to both axes, so pulse and BP share a scale. A hidden series has its
     * title and axis tinted gray_7.
     */
    fun FragmentOmronBinding.showChartData(data: MonthBPChartData?, displayMode: DisplayMode?) {
        var limitY = max(data?.maxPulse.avoidNull(), data?.maxSystolic.avoidNull())
        if (limitY > LIMIT_AXIS) {
            limitY += 20f
        } else {
            limitY = LIMIT_AXIS
        }

        val showPulse = displayMode?.showPulse == true
        val showBP = displayMode?.showBP == true
        val pulseColor = getCompatColor(if(showPulse) R.color.red_ff3 else R.color.gray_7)
        val bpColor = getCompatColor(if(showBP) R.color.blue_3 else R.color.gray_7)


        // Number of days in the viewed month plus one. February in a non-leap year gives 29, so
        // the last day is not drawn on the edge.
        val xMax = viewModel.calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toFloat() + 1f
        ChartUtils.configureChart(bpChart.combinedChart, limitY, limitY, pulseColor, bpColor, xMax)
        // Clearing the chart and removing any info card prevents a card from an earlier month or
        // mode from staying on screen.
        bpChart.combinedChart.clear()
        bpChart.groupCurrentInfo.removeAllViews()
        bpChart.tvTitlePulse.isSelected = showPulse
        bpChart.tvTitleBp.isSelected = showBP

        // Only the series enabled by the display mode are added. With neither enabled, the chart
        // gets an empty CombinedData.
        val combinedData = CombinedData()
        if (data != null) {
            data.dailyData?.let { dailyData ->
                if(showPulse) {
                    combinedData.setData(getLineData(dailyData))
                }

                if(showBP) {
                    combinedData.setData(getCandleData(dailyData))
                }

                if(showBP) {
                    combinedData.setData(getBubbleData(data.warningPoint))
                }
            }
        }

        bpChart.combinedChart.data = combinedData
        bpChart.combinedChart.invalidate()
        bpChart.tvPeriod.text = DateTimeUtils.formatAs("MMM yyyy", viewModel.date)
        // With no daily readings, the summary cards and the series toggles are all hidden.
        // Otherwise each summary card follows its own series flag.
        if (data == null || data.dailyData.isNullOrEmpty()) {
            CoreViewUtil.setVisibility(View.GONE, layoutPulseInfo.root, layoutBpInfo.root, bpChart.tvTitlePulse, bpChart.tvTitleBp)
        } else {
            CoreViewUtil.setVisibility(View.VISIBLE, layoutPulseInfo.root, layoutBpInfo.root, bpChart.tvTitlePulse, bpChart.tvTitleBp)
            layoutPulseInfo.tvMinPr.text = data.minPulse.toWrapString()
            layoutPulseInfo.tvMaxPr.text = data.maxPulse.toWrapString()

            // Each BP line shows the min and max for the month, formatted through
            // format_blood_pressure_2.
            layoutBpInfo.tvDiastolic.text = getString(R.string.format_blood_pressure_2, data.minDiastolic.toWrapString(), data.maxDiastolic.toWrapString())
            layoutBpInfo.tvSystolic.text = getString(R.string.format_blood_pressure_2, data.minSystolic.toWrapString(), data.maxSystolic.toWrapString())
            layoutPulseInfo.root.visibility = if(showPulse) View.VISIBLE else View.GONE
            layoutBpInfo.root.visibility = if(showBP) View.VISIBLE else View.GONE
        }

        bpChart.tvTitleBpm.setTextColor(pulseColor)
        bpChart.tvTitleBpUnit.setTextColor(bpColor)
    }

    /**
     * Adds one point per day, with x as the day of the month and y as the pulse rate. The points
     * are sorted by x because MPAndroidChart expects line entries in ascending x order, and map
     * iteration order is not relied on. The line is plotted against the left axis.
     */
    fun getLineData(data: Map<Day, DayBPData>): LineData {
        val lineData = LineData()
        val lineEntries: MutableList<Entry> = ArrayList()
        data.forEach { (key, value) ->
            lineEntries.add(
                Entry(
                    key.dayOfMonth.toFloat(),
                    value.pulseRate.toFloat()
                )
            )
        }

        val pulseColor = getCompatColor(R.color.red_ff3)
        Collections.sort(lineEntries, EntryXComparator())
        val lineDataSetToday = LineDataSet(lineEntries, "Pulse rate")
        lineDataSetToday.color = pulseColor
        lineDataSetToday.lineWidth = 2f
        lineDataSetToday.setDrawCircles(false)
        lineDataSetToday.setDrawValues(false)
        lineDataSetToday.setDrawHorizontalHighlightIndicator(false)
        lineDataSetToday.highLightColor = pulseColor
        lineDataSetToday.highlightLineWidth = 2f
        lineDataSetToday.fillColor = pulseColor
        lineDataSetToday.mode = LineDataSet.Mode.LINEAR
        lineDataSetToday.axisDependency = YAxis.AxisDependency.LEFT
        lineData.addDataSet(lineDataSetToday)
        return lineData
    }

    /**
     * Adds one candle per reading, so a day with several readings gets several candles at the same
     * x. Both high and open are systolic, and both low and close are diastolic. When systolic is
     * above diastolic, open is greater than close, so the candle is drawn as decreasing; that is
     * the only body color set. The candles are plotted against the right axis.
     */
    fun getCandleData(data: Map<Day, DayBPData>): CandleData {
        val candleEntries: MutableList<CandleEntry> = java.util.ArrayList()
        val candleData = CandleData()
        for (model in data.entries) {
            for (record in model.value.readings) {
                val systolic = record.getSystolic()
                val diastolic = record.getDiastolic()
                candleEntries.add(
                    CandleEntry(
                        model.key.dayOfMonth.toFloat(),
                        systolic,
                        diastolic,
                        systolic,
                        diastolic
                    )
                )
            }
        }

        Collections.sort(candleEntries, EntryXComparator())
        val candleDataSetToday = CandleDataSet(candleEntries, getString(R.string.blood_pressure))
        val bpColor = getCompatColor(R.color.blue_3)
        candleDataSetToday.setDrawHorizontalHighlightIndicator(false)
        candleDataSetToday.decreasingColor = bpColor
        candleDataSetToday.shadowColor = Color.DKGRAY
        candleDataSetToday.barSpace = 0.25f
        candleDataSetToday.highLightColor = bpColor
        candleDataSetToday.highlightLineWidth = 2f
        candleDataSetToday.axisDependency = YAxis.AxisDependency.RIGHT
        candleDataSetToday.setDrawValues(false)
        candleData.addDataSet(candleDataSetToday)

        return candleData
    }

    /**
     * Keeps only the warning points whose Day matches today's day, month and year, compared field
     * by field against Calendar. Each point becomes a size-0 bubble at today's day and the point's
     * value. The drawable is drawn as its icon because setDrawIcons is true. With no match, an
     * empty data set is still added.
     */
    fun getBubbleData(warningPoint: Map<Day, List<BPWarningPoint>>): BubbleData {
        val bubbleData = BubbleData()
        val bubbleEntries = ArrayList<BubbleEntry>()
        val drawable = requireContext().getDrawable(R.drawable.ic_bp_top)
        for ((key, value) in warningPoint.entries) {
            val today = Calendar.getInstance()
            if(key.dayOfMonth == today.get(Calendar.DAY_OF_MONTH) &&  key.month == today.get(Calendar.MONTH) && key.year == today.get(Calendar.YEAR)) {
                val weight = key.dayOfMonth.toFloat()
                for (point in value) {
                    val entry: BubbleEntry = BubbleEntry(
                        weight,
                        point.value,
                        0f,
                        drawable
                    )
                    bubbleEntries.add(entry)
                }
            }
        }

        val yLeftBubbleTodaySet = BubbleDataSet(bubbleEntries, "Top")
        yLeftBubbleTodaySet.setColors(*intArrayOf(getCompatColor(R.color.color_yellow)))
        yLeftBubbleTodaySet.valueTextSize = 10f
        yLeftBubbleTodaySet.valueTextColor = Color.BLACK
        yLeftBubbleTodaySet.highlightCircleWidth = 20f
        yLeftBubbleTodaySet.axisDependency = YAxis.AxisDependency.RIGHT
        yLeftBubbleTodaySet.setDrawValues(false)
        yLeftBubbleTodaySet.setDrawIcons(true)
        bubbleData.addDataSet(yLeftBubbleTodaySet)

        return bubbleData
    }

    /**
     * Passes the pixel x of the highlight for positioning and the entry's x, converted to Int, as
     * the day of the month.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding!!.addCurrentInfoView(h!!.xPx, e!!.x.toInt())
    }

    /**
     * Replaces any existing card with one for the tapped day. The year and month come from the
     * first dailyData key, and the day comes from the tap. Nothing is added if that day has no
     * data or the display mode is unset. The card layout depends on the mode: both series, BP
     * only, or otherwise pulse only.
     */
    fun FragmentOmronBinding.addCurrentInfoView(marginX: Float, day: Int) {
        bpChart.groupCurrentInfo.removeAllViews()
        viewModel.patientDataLD.value?.get(viewModel.getCurrentMonth())?.let { monthData ->
            val dateSelected = monthData.dailyData.entries.iterator().next().key.let {
                Day(it.year, it.month, day)
            }
            val data =
                monthData.dailyData[dateSelected] ?: return
            val displayMode = viewModel.displayModeLD.value ?: return
            val date = DateTimeUtils.formatAs("MMM dd'\n'yyyy", dateSelected.toDate())
            val layoutInflater = LayoutInflater.from(context)
            // The else branch also covers a mode with neither series enabled, which shows the
            // pulse-only card.
            val newItemView = when {
                displayMode.showBP && displayMode.showPulse -> {
                    ItemPulseAndBpBinding.inflate(layoutInflater, bpChart.groupCurrentInfo, false)
                        .apply {
                            tvDate.text = date
                            tvPulse.text = data.pulseRate.toWrapString()
                            tvDiastolic.text = data.diastolicRange
                            tvSystolic.text = data.systolicRange
                        }
                        .root
                }

                displayMode.showBP -> {
                    ItemOnlyBpBinding.inflate(layoutInflater, bpChart.groupCurrentInfo, false)
                        .apply {
                            tvDate.text = date
                            tvDiastolic.text = data.diastolicRange
                            tvSystolic.text = data.systolicRange
                        }
                        .root
                }

                else -> {
                    ItemOnlyPulseBinding.inflate(layoutInflater, bpChart.groupCurrentInfo, false)
                        .apply {
                            tvDate.text = date
                            tvPulse.text = data.pulseRate.toWrapString()
                        }
                        .root
                }
            }
            // The listener is attached before the view is added, so it is already in place for the
            // card's first layout pass, when its width becomes known.
            newItemView.viewTreeObserver
                .addOnGlobalLayoutListener(CurrentInfoLayoutListener(newItemView, this, marginX))
            bpChart.groupCurrentInfo.addView(newItemView)
        }
    }

    /**
     * Dropping the selection also removes the info card.
     */
    override fun onNothingSelected() {
        binding!!.bpChart.groupCurrentInfo.removeAllViews()
    }

    fun goToYearMode(seriesIndex: Int) {
        YearBPDataFragment.newArgs(
            seriesIndex,
            viewModel.getCurrentMonth()
        ).let {
            showPage(YearBPDataFragment::class, it)
        }
    }

    /**
     * Starts the consult wizard with a default RequestConsultData, filling in only the doctor and
     * a fixed reason.
     */
    fun requestConsult(doctorId: Int?) {
        doctorId?.let {
            RequestConsultData().copy(
                doctorId = it,
                reason = getString(R.string.omron_consult_reason)
            ).let {
                startActivity(RequestConsultWizardActivity.makeIntent(requireContext(), it))
            }
        }
    }
}
