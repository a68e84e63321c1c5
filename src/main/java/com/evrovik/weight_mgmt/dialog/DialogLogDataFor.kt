/*
 * Shows a bottom-sheet list of LogDataFor entries passed in as arguments and reports the tapped
 * entry back with RESULT_OK. Callers build the arguments with newArgs. getDataFrom reads them into
 * patients, and setupViews fills the list from patients. A row tap runs onClickPatient, which
 * sends the entry under RESULT_PATIENT, and getPatient reads it back from the result bundle. The
 * list is also written to the saved state under the same key as the arguments.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.toArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogLogDataForPatientBinding
import com.evrovik.weight_mgmt.databinding.ItemDialogLogDataForPatientBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag

class DialogLogDataFor : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogLogDataForPatientBinding>() {

    companion object {
        const val DATA_PATIENTS = "data_patients"
        const val RESULT_PATIENT = "result_patient"

        /**
         * Returns null when the bundle has no entry under RESULT_PATIENT.
         */
        fun getPatient(bundle: Bundle): LogDataFor? {
            return bundle.getParcelable(RESULT_PATIENT)
        }

        fun newArgs(vitalPatient: List<LogDataFor>?): Bundle {
            val args = Bundle()
            // A null list stores null under the key, so patients stays null and submitList
            // receives null.
            args.putParcelableArrayList(DATA_PATIENTS, vitalPatient?.toArrayList())
            return args
        }
    }

    private var patients: List<LogDataFor>? = null
    private val adapter by lazy {
        // View type 0 registered here is the type each RowContainer in setupViews uses, so the two
        // values must stay equal.
        MultipleTypeAdapter.Builder()
            .register(0, DialogLogDataForVH::class) { binding: ItemDialogLogDataForPatientBinding ->
                DialogLogDataForVH(
                    binding,
                    OnActionItemListener(::onClickPatient)
                )
            }
            .build()
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Reads the key written by newArgs or onSaveInstanceState.
        patients = bundle.getParcelableArrayList(DATA_PATIENTS)
    }

    override val setupViews: DialogLogDataForPatientBinding.() -> Unit = {
        btnClose.onClickWithDelay {
            dismiss()
        }
        rvMain.justSetup(
            LinearLayoutManager(context),
            adapter
        )
        adapter.submitList(patients?.map { RowContainer(0, it, it) })
    }

    /**
     * The position comes from the row holder's click listener, and the entry found at that
     * position is what getPatient later returns.
     */
    private fun onClickPatient(position: Int) {
        val patient = adapter.getOriginal<LogDataFor>(position)
        notifyAction(Activity.RESULT_OK) {
            putParcelable(RESULT_PATIENT, patient)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before onCreateDialog builds the dialog, so the no-title
        // transparent theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to create a BottomSheetDialog, and any other dialog type
        // throws ClassCastException here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.fixExpandedDrag(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(DATA_PATIENTS, patients?.toArrayList())
    }

}
