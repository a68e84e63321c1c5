/*
 * Shows one year's pulse or blood-pressure readings as a list of monthly rows, with the mode and
 * selected month taken from a bundle built by newArgs. extractData stores the mode here and the
 * month in the view model, and onSaveInstanceState writes both back under the same keys.
 * setupViews sets the title, hint and row view holder from the mode, attaches the adapter, then
 * asks the view model to load. Rows posted to monthsDataLV reach the adapter through displayList,
 * and tapping a row opens MonthBPDataFragment for that month in the same mode.
 */
package com.galvoro.evrovik.ui.omron

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.omron.Month
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentYearBpDataBinding
import com.galvoro.evrovik.databinding.ItemPulsePerMonthBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.omron.model.BPPerMonthVH
import com.galvoro.evrovik.ui.omron.model.MonthBPRow
import com.galvoro.evrovik.ui.omron.model.PulsePerMonthVH

class YearBPDataFragment : BaseMVVMFragment<YearBPDataVM, AppVMPFactory, FragmentYearBpDataBinding>() {
    companion object {
        const val EXTRA_MODE = "extra_mode"
        const val EXTRA_MONTH = "extra_month"

        /**
         * Any value other than MODE_PULSE is treated as blood-pressure mode everywhere in this
         * class.
         */
        const val MODE_PULSE = 0    // pulse data mode
        const val MODE_BP = 1       // bp data mode

        fun newArgs(mode: Int, month: Month) = Bundle().apply {
            putInt(EXTRA_MODE, mode)
            putCustom(EXTRA_MONTH, month)
        }
    }

    override val setupViews: FragmentYearBpDataBinding.() -> Unit = {
        root.safeAreaPadding(vTopPadding)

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
        toolBar.setNavigationOnClickListener { sendToNav { it.goBack() } }

        adapter = MultipleTypeAdapter.Builder().apply {
            if (mode == MODE_PULSE) {
                // View type 0 must match the type given to each RowContainer in YearBPDataVM. Both
                // modes inflate the same item binding and differ only in the view holder.
                register(0, PulsePerMonthVH::class) { vb -> PulsePerMonthVH(vb as ItemPulsePerMonthBinding, OnActionItemListener(onClickListener)) }
            } else {
                register(0, BPPerMonthVH::class) { vb -> BPPerMonthVH(vb as ItemPulsePerMonthBinding, OnActionItemListener(onClickListener)) }
            }
        }.build()

        binding!!.rvMain.adapter = adapter
        viewModel.getYearData()
    }

    /**
     * Also the value Bundle.getInt returns when EXTRA_MODE is absent, since MODE_PULSE is 0.
     */
    private var mode: Int = MODE_PULSE

    override fun extractData(bundle: Bundle) {
        mode = bundle.getInt(EXTRA_MODE)
        viewModel.month = bundle.getCustom(EXTRA_MONTH)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_MONTH, viewModel.month)
        // Uses the same keys as newArgs, so a bundle written here has the layout extractData
        // reads.
        outState.putInt(EXTRA_MODE, mode)
    }

    override fun doObserver(): (YearBPDataVM.() -> Unit) = {
        observeLV(monthsDataLV) {
            displayList(it)
        }
    }

    /**
     * Assigned in setupViews; displayList and the click listener throw if they run before that.
     */
    private lateinit var adapter: MultipleTypeAdapter

    fun displayList(monthsData: List<RowContainer<*, *>>) {
        adapter.submitList(monthsData)
    }

    private val onClickListener: (Int) -> Unit = { position ->
        val item = adapter.getOriginal<MonthBPRow>(position)
        val args = MonthBPDataFragment.newArgs(item.data, if (mode == MODE_PULSE) MODE_PULSE else MODE_BP)
        showPage(MonthBPDataFragment::class, args)
    }
}
