/*
 * Shows every reading of one month as a single newest-first list, in pulse or blood pressure form.
 * The month data and mode go into arguments built by newArgs and are read back by extractData. The
 * mode decides the toolbar texts, the screen name logged and which row holder the adapter
 * registers. getAllRecords flattens the daily data into rows that setupViews submits once, and
 * onSaveInstanceState writes the same two keys.
 */
package com.galvoro.evrovik.ui.omron

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.omron.MonthBPChartData
import com.evrovik.entities.omron.ReadingRecord
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentMonthBpDataBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.omron.model.BPPerDayVH
import com.galvoro.evrovik.ui.omron.model.PulsePerDayVH

class MonthBPDataFragment : BaseMVVMFragment<BaseViewModel,
        AppVMPFactory, FragmentMonthBpDataBinding>() {

    companion object {
        const val EXTRA_MONTH_DATA = "extra_month_data"
        const val EXTRA_MODE = "extra_mode"
        const val MODE_PULSE = 0
        const val MODE_BP = 1

        /**
         * Pass MODE_PULSE or MODE_BP; a null monthData later yields an empty list.
         */
        fun newArgs(monthData: MonthBPChartData?, mode: Int) =
            Bundle().apply {
                putCustom(EXTRA_MONTH_DATA, monthData)
                putInt(EXTRA_MODE, mode)
            }
    }

    private var monthData: MonthBPChartData? = null
    var mode = MODE_PULSE

    override fun logScreenFirebase() {
    }

    override fun extractData(bundle: Bundle) {
        monthData = bundle.getCustom(EXTRA_MONTH_DATA)
        // A missing key reads as 0, which is MODE_PULSE.
        mode = bundle.getInt(EXTRA_MODE)
    }

    override val setupViews: FragmentMonthBpDataBinding.() -> Unit = {
        rootView.safeAreaPadding(vTopPadding)
        toolBar.setNavigationOnClickListener {
            sendToNav {
                it.goBack()
            }
        }
        if (mode == MODE_PULSE) {
            tvToolbarTitle.setText(R.string.all_pulse_rate_data)
            tvHint.setText(R.string.beats_per_minute)
            logOnlyScreenName("BPAllPulseRate")
        } else {
            tvToolbarTitle.setText(R.string.all_blood_pressure_data)
            tvHint.setText(R.string.millimetre_hydrargyrum)
            logOnlyScreenName("BPAllBloodPressure")
        }
        rvMain.layoutManager = LinearLayoutManager(activity)
        val adapter = MultipleTypeAdapter.Builder().apply {
            if (mode == MODE_PULSE) {
                register(0, PulsePerDayVH::class) { PulsePerDayVH(it) }
            } else {
                register(0, BPPerDayVH::class) { BPPerDayVH(it) }
            }
        }.build()
        rvMain.adapter = adapter
        adapter.submitList(getAllRecords())
    }

    fun getAllRecords(): MutableList<RowContainer<*, *>> {
        // The local copy lets the nullable property be used as non-null; with no data the list is
        // empty.
        val monthData = monthData
            ?: return mutableListOf<RowContainer<*, *>>()
        val listLog = arrayListOf<ReadingRecord>()
        for (day in monthData.dailyData) {
            listLog.addAll(day.value.readings)
        }
        // Readings from all days are merged, then ordered by measureDate, e.g. readings from day 3
        // and day 10 show day 10 first; sorting is skipped for zero or one reading.
        if (listLog.size > 1) {
            listLog.sortByDescending { it.measureDate }
        }
        val containers = ArrayList<RowContainer<*, *>>(listLog.size)
        listLog.forEach {
            containers.add(RowContainer(0, it, it))
        }
        return containers
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the same keys newArgs writes.
        outState.putCustom(EXTRA_MONTH_DATA, monthData)
        outState.putInt(EXTRA_MODE, mode)
    }
}
