/*
 * Shows one lab reading's history for a patient: a name header, the latest value with high and low
 * values, a list of past readings, and a chart chosen by the range type. The lab result and
 * reading arrive as JSON strings in the arguments bundle and are stored on the view model by
 * extractData. onViewCreated asks the view model for the history, and doObserver passes each
 * non-null result to displayReadingHistory, which fills the summary, the list and the chart.
 * Tapping the lab name lets the user pick another group, which reruns displayReadingHistory with
 * that group's readings. Tapping a row or a chart point opens LabResultDetailsFragment for that
 * reading's report.
 */
package com.galvoro.evrovik.ui.labresults

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.gson.Gson
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.Range
import com.galvoro.evrovik.data.model.labresult.Reading
import com.galvoro.evrovik.databinding.FragmentDataDetailsBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.chart.PointValue

/**
 * Callbacks here read binding with !!, so they assume the view still exists when they run.
 */
class DataDetailsFragment : BaseMVVMFragment<DataDetailsVM, AppVMPFP2, FragmentDataDetailsBinding>() {
  /**
   * Registers only view type 0, which is the type every row built in displayReadingHistory uses;
   * the two must match or rows have no holder.
   */
  private val adapter: MultipleTypeAdapter by lazy {
    MultipleTypeAdapter.Builder().apply {
      register(0, DataRecordVH::class) { DataRecordVH(it) { pos -> onClickItemReading(pos) } }
    }.build()
  }

  /**
   * Reads labResult and reading from the view model, which extractData fills from the arguments; a
   * missing patient leaves the title null.
   */
  override val setupViews: FragmentDataDetailsBinding.() -> Unit = {
    root.safeAreaPadding()
    toolBar.setupTriggerBack()

    tvLabName.setOnClickListener { onClickLabName() }
    tvTitle.text = viewModel.labResult?.patient?.fullName

    rvDataRecord.isNestedScrollingEnabled = false
    rvDataRecord.layoutManager = LinearLayoutManager(activity)
    rvDataRecord.adapter = adapter

    viewModel.reading?.let {
      // Only the name header is set here; values, list and chart come later through the observer.
      displayReading(this, it)
    }
  }

  private fun displayChart(binding: FragmentDataDetailsBinding, readingList: List<Reading>) {
    // Reverses the order received, so after this the first element is the last one of the caller's
    // list. The chart range is read from the caller's first element, the same one
    // displayReadingHistory reads its range from.
    val readings = readingList.reversed()
    binding.run {
      chartUnavailable.isVisible = false
      chartRangeNormal.isVisible = false
      chartRange.isVisible = false
      chartBelow.isVisible = false
      chartAbove.isVisible = false
      chartNp.isVisible = false

      // A range string that does not parse falls back to parsing the reading itself. If both are
      // null, the method returns with every chart hidden. readingList.first() throws on an empty
      // list; displayReadingHistory returns before calling here with one.
      val range = Range.fromString(readingList.first().range) ?: Range.fromString(readingList.first())
        ?: return

      // Values above maxValue are red, below minValue orange, and anything else, bounds included,
      // green; with min 4 and max 10, 12 is red, 3 orange and 10 green.
      if (range.rangeType == Range.RangeType.RANGE) {
        val readingPoints = arrayListOf<PointValue>()
        for (reading in readings) {
          val readingPoint = PointValue(reading)
          when {
            readingPoint.reading.valueNumber > range.maxValue ->
              readingPoint.apply { setColor(PointValue.ColorType.RED) }

            readingPoint.reading.valueNumber < range.minValue ->
              readingPoint.apply { setColor(PointValue.ColorType.ORANGE) }

            else ->
              readingPoint.apply { setColor(PointValue.ColorType.GREEN) }
          }

          readingPoints.add(readingPoint)
        }

        chartRange.setData(range.minValue, range.maxValue, readingPoints)
        chartRange.isVisible = true
        chartRange.invalidate()
        // Builds the same intent as openLabResultOfAReading, inline.
        chartRange.setShowPointValueCallback { point ->
          startActivity(
            OpenActivity2.getIntent(
              activity,
              LabResultDetailsFragment::class.java,
              Bundle().also { it.putString("lab_result_id", point.reading.reportId) }
            )
          )
        }
      } else if (range.rangeType == Range.RangeType.ABOVE) {
        val readingPoints = arrayListOf<PointValue>()
        for (reading in readings) {
          val readingPoint = PointValue(reading)
          // Green needs a value strictly above minValue; with minValue 40, a reading of 40 is red
          // and 41 is green.
          if (readingPoint.reading.valueNumber > range.minValue)
            readingPoint.apply { setColor(PointValue.ColorType.GREEN) }
          else
            readingPoint.apply { setColor(PointValue.ColorType.RED) }

          readingPoints.add(readingPoint)
        }

        chartAbove.setData(range.minValue, range.maxValue, readingPoints)
        chartAbove.isVisible = true
        chartAbove.invalidate()
        chartAbove.setShowPointValueCallback { point ->
          openLabResultOfAReading(point.reading)
        }
      } else if (range.rangeType == Range.RangeType.BELOW) {
        val readingPoints = arrayListOf<PointValue>()
        for (reading in readings) {
          val readingPoint = PointValue(reading)
          // Compares against minValue, and only a value strictly below it is green, so a reading
          // equal to minValue is red.
          if (readingPoint.reading.valueNumber < range.minValue)
            readingPoint.apply { setColor(PointValue.ColorType.GREEN) }
          else
            readingPoint.apply { setColor(PointValue.ColorType.RED) }

          readingPoints.add(readingPoint)
        }

        chartBelow.setData(range.minValue, range.maxValue, readingPoints)
        chartBelow.isVisible = true
        chartBelow.invalidate()
        chartBelow.setShowPointValueCallback { point ->
          openLabResultOfAReading(point.reading)
        }
      } else if (range.rangeType == Range.RangeType.NP) {
        // Points get no colour here, and every reading is plotted.
        val readingPoints = arrayListOf<PointValue>()
        for (reading in readings) {
          val readingPoint = PointValue(reading)
          readingPoints.add(readingPoint)
        }

        chartNp.setData(readingPoints)
        chartNp.isVisible = true
        chartNp.setPointValueCallback { point ->
          openLabResultOfAReading(point.reading)
        }
      } else if (range.rangeType == Range.RangeType.RANGE_NORMAL) {
        // Both bounds start at Float.MAX_VALUE; the run block then seeds both from the first
        // reading whose value parses as a Float, and return@run leaves the block at that first
        // success. If none parses, both stay at Float.MAX_VALUE.
        var maxVal: Float = Float.MAX_VALUE
        var minVal: Float = Float.MAX_VALUE
        run {
          readings.forEach {
            try {
              minVal = it.value.toFloat()
              maxVal = it.value.toFloat()
              return@run
            } catch (e: Exception) {
            }
          }
        }

        val readingPoints = arrayListOf<PointValue>()
        for (reading in readings) {
          // Only plain digits with an optional decimal part are plotted. With values "5", "<3",
          // "7.5" in this order, "<3" throws during seeding and is skipped, the bounds seed at 5,
          // and the points 5 and 7.5 give min 5 and max 7.5.
          if(reading.value.matches("\\d+(?:\\.\\d+)?".toRegex())) {
            val readingPoint = PointValue(reading)
            readingPoint.apply { setColor(PointValue.ColorType.GREEN) }
            readingPoints.add(readingPoint)

            // Widens the bounds using valueNumber, the same number the point plots.
            if (minVal > readingPoint.reading.valueNumber)
              minVal = readingPoint.reading.valueNumber

            if (maxVal < readingPoint.reading.valueNumber)
              maxVal = readingPoint.reading.valueNumber
          }
        }

        chartRangeNormal.setData(minVal, maxVal, readingPoints)
        chartRangeNormal.isVisible = true
        chartRangeNormal.invalidate()
        chartRangeNormal.setShowPointValueCallback { point ->
          startActivity(
            OpenActivity2.getIntent(
              activity,
              LabResultDetailsFragment::class.java,
              Bundle().also { it.putString("lab_result_id", point.reading.reportId) }
            )
          )
        }
      } else if (range.rangeType == Range.RangeType.UNKNOWN) {
        // Any range type not matched above leaves every chart hidden.
        chartUnavailable.isVisible = true
      }
    }
  }

  /**
   * Each value's text colour comes from its own stateColor.
   */
  private fun displayLatestResult(
    binding: FragmentDataDetailsBinding,
    latestValue: Reading,
    highValue: Reading?,
    lowValue: Reading?
  ) {
    binding.run {
      tvLatestResult.text = latestValue.value
      tvLatestResult.setTextColor(latestValue.stateColor)

      // The high and low rows are shown only when a value is given, and hidden otherwise.
      layoutHighValue.isVisible = highValue != null
      layoutLowValue.isVisible = lowValue != null
      if (highValue != null) {
        tvHighValue.text = highValue.value
        tvHighValue.setTextColor(highValue.stateColor)
      }

      if (lowValue != null) {
        tvLowValue.text = lowValue.value
        tvLowValue.setTextColor(lowValue.stateColor)
      }
    }
  }

  /**
   * Appends the unit in parentheses when it is not null and shrinks it to 0.8 size in normal
   * style; "Glucose" with unit "mg/dL" becomes "Glucose (mg/dL)" with both spans covering "
   * (mg/dL)". indexOf finds the first match of that text in the full name.
   */
  private fun displayReading(binding: FragmentDataDetailsBinding, reading: Reading) {
    val readingName = reading.identifier
    val unit = reading.unit?.let { " ($it)" }
    binding.tvReadingName.text = if (unit.isNullOrEmpty())
      readingName
    else {
      val fullReadingName = readingName + unit
      SpannableString(fullReadingName).apply {
        setSpan(
          RelativeSizeSpan(0.8f),
          fullReadingName.indexOf(unit),
          fullReadingName.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
          StyleSpan(Typeface.NORMAL),
          fullReadingName.indexOf(unit),
          fullReadingName.length,
          Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
      }
    }
  }

  /**
   * Treats the first reading as the latest. Each row gets the reading and the one before it in the
   * list, with null for the first row. High and low come from valueNumber over the whole list;
   * with 5, 9, 3 they are 9 and 3, and ties keep the earlier reading because the comparisons are
   * strict.
   */
  private fun displayReadingHistory(
    binding: FragmentDataDetailsBinding,
    groupName: String,
    readings: List<Reading>
  ) {
    if (readings.isEmpty()) return

    var maxReading: Reading? = null
    var minReading: Reading? = null
    val latestReading = readings.first()

    // Unlike displayChart, this has no fallback to parsing the reading, so the high and low rows
    // can be hidden while a chart is still shown.
    val range = Range.fromString(latestReading.range)

    // When the range does not parse or is NP, both stay null and displayLatestResult hides the
    // high and low rows.
    if (range != null && range.rangeType != Range.RangeType.NP) {
      maxReading = latestReading
      minReading = latestReading

      for (i in 1 until readings.size) {
        if (readings[i].valueNumber > maxReading!!.valueNumber) maxReading = readings[i]
        if (readings[i].valueNumber < minReading!!.valueNumber) minReading = readings[i]
      }
    }

    displayLatestResult(binding, latestReading, maxReading, minReading)
    binding.tvLabName.text = groupName

    // With a single group there is nothing to pick, so the lab name is styled as plain text and
    // its click listener is removed.
    if (viewModel.groupNames.size == 1) {
      binding.tvLabName.background = null
      binding.tvLabName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
      binding.tvLabName.setPadding(0, 0, 0, 0)
      binding.tvLabName.typeface = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
      binding.tvLabName.setOnClickListener(null)
    }

    // update list history value
    adapter.submitList(readings.mapIndexed { index, reading ->
      RowContainer<Reading, UIDataRecord>(
        0,
        reading,
        UIDataRecord(reading, readings.getOrNull(index - 1))
      )
    })

    // display data value chart
    displayChart(binding, readings)
  }

  /**
   * The position comes from DataRecordVH and maps to the original reading stored in the adapter's
   * row.
   */
  private fun onClickItemReading(pos: Int) {
    val reading = adapter.getOriginal<Reading>(pos)
    openLabResultOfAReading(reading)
  }

  /**
   * The dialog lists viewModel.groupNames, and the chosen index is read from the same list,
   * captured before the dialog opens.
   */
  private fun onClickLabName() {
    val groupNames = viewModel.groupNames
    val selectedIndex = groupNames.indexOfFirst { it == viewModel.currentGroupName }
    MaterialDialog(requireActivity()).show {
      listItems(items = viewModel.groupNames) { dialog, index, text ->
        val selectedName = groupNames[index]
        // Requires the view binding to exist when an item is chosen.
        binding!!.tvLabName.text = selectedName
        viewModel.currentGroupName = selectedName
        // The !! throws if groupByNames has no entry for the chosen name.
        displayReadingHistory(binding!!, selectedName, viewModel.groupByNames[selectedName]!!)
        dialog.dismiss()
      }
    }
  }

  /**
   * Passes the reading's reportId under "lab_result_id", the key the chart callbacks also use.
   */
  private fun openLabResultOfAReading(reading: Reading) {
    startActivity(
      OpenActivity2.getIntent(
        activity,
        LabResultDetailsFragment::class.java,
        Bundle().also { it.putString("lab_result_id", reading.reportId) }
      )
    )
  }

  /**
   * Gson returns null for a null string, so a missing key leaves the matching view model field
   * null, and setupViews then skips the header.
   */
  override fun extractData(bundle: Bundle) {
    viewModel.labResult = Gson().fromJson(bundle.getString(KEY_LAB_RESULT), LabResult::class.java)
    viewModel.reading = Gson().fromJson(bundle.getString(KEY_READING_ITEM), Reading::class.java)
  }

  /**
   * Requests the history after super so the view and observers are set up; the result comes back
   * through displayReadingHistoryLD.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.getReadingHistory()
  }

  /**
   * t1 is used as the group name and t2 as the reading list; null values are ignored.
   */
  override fun doObserver(): (DataDetailsVM) -> Unit = { vm ->
    observeLV(vm.displayReadingHistoryLD) {
      if (it != null) {
        displayReadingHistory(binding!!, it.t1, it.t2)
      }
    }
  }

  /**
   * Callers must put JSON strings under these keys, since extractData deserializes them.
   */
  companion object {
    const val KEY_LAB_RESULT = "lab_result"
    const val KEY_READING_ITEM = "reading_item"
  }
}
