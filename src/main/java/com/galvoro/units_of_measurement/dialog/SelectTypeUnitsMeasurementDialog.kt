/*
 * Shows a bottom sheet that lets the user choose imperial or metric units and returns the choice
 * to its caller. The caller builds arguments with newArgs, getDataFrom reads the current unit from
 * them, and setupViews fills a two-row list that marks that unit as selected. Tapping a row looks
 * up that row's unit and reports it with RESULT_OK under RESULT_UNIT, which the caller reads back
 * with getUnitType.
 */
package com.galvoro.units_of_measurement.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.units_of_measurement.R
import com.galvoro.units_of_measurement.UnitMeasurement
import com.galvoro.units_of_measurement.databinding.ItemSelectTypeUnitMeasurementBinding
import com.galvoro.units_of_measurement.databinding.SelectTypeUnitsMesurementDialogBinding

class SelectTypeUnitsMeasurementDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, SelectTypeUnitsMesurementDialogBinding>() {

    /**
     * Reads unitTypeSelected, so it relies on getDataFrom having run first; while the field is
     * still null, neither row is marked selected.
     */
    override val setupViews: (SelectTypeUnitsMesurementDialogBinding.() -> Unit) = {
        imgClose.onClickWithDelay {
            dismiss()
        }
        rvMain.justSetup(LinearLayoutManager(context), adapter)

        adapter.submitList(listOf(TypeUnitMeasurementData(
            title = getString(R.string.imperial),
            subTitle = getString(R.string.feet_inches_pounds),
            selected = unitTypeSelected == UnitMeasurement.IMPERIAL,
            type = UnitMeasurement.IMPERIAL
        ), TypeUnitMeasurementData(
            title = getString(R.string.metric),
            subTitle = getString(R.string.meters_centimeters_kilograms),
            selected = unitTypeSelected == UnitMeasurement.METRIC,
            type = UnitMeasurement.METRIC
        )).map {
            // The 0 is the view type registered on the adapter below, so every row is drawn by
            // TypeUnitMeasurementVh.
            RowContainer(0, it, it)
        })
    }

    private var unitTypeSelected: UnitMeasurement? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing or non-UnitMeasurement extra falls back to METRIC; for example,
        // newArgs(IMPERIAL) makes the imperial row selected.
        unitTypeSelected = bundle.getSerializable(EXTRA_UNIT) as? UnitMeasurement ?: UnitMeasurement.METRIC
    }

    private val adapter = MultipleTypeAdapter.Builder()
        .register(0, TypeUnitMeasurementVh::class) { binding: ItemSelectTypeUnitMeasurementBinding ->
            TypeUnitMeasurementVh(binding, ::onClickListener)
        }
        .build()

    private fun onClickListener(unitClickedIndex: Int) {
        // The index follows the order of the list submitted in setupViews: 0 is imperial and 1 is
        // metric.
        val unitType = adapter.getOriginal<TypeUnitMeasurementData>(unitClickedIndex).type

        notifyAction(Activity.RESULT_OK) {
            putSerializable(RESULT_UNIT,unitType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style has to be set before onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
    }

    companion object {
        const val EXTRA_UNIT = "extra_unit"
        const val RESULT_UNIT = "result_unit"

        /**
         * Returns null when the result bundle has no unit under RESULT_UNIT.
         */
        fun getUnitType(bundle: Bundle):UnitMeasurement? {
            return bundle.getSerializable(RESULT_UNIT) as? UnitMeasurement
        }

        fun newArgs(unit: UnitMeasurement): Bundle = Bundle().apply{
            putSerializable(EXTRA_UNIT ,unit)
        }

    }

}
