/*
 * Shows a clinic's doctors in a bottom-sheet dialog and returns the one the user taps. The
 * arguments built by newArgs carry the clinic id and the currently selected doctor id, and
 * getDataFrom copies them into SelectDoctorVM. setupViews wires the list, starts the first load
 * and requests another page when the list scrolls near its end. doObserver feeds each row list the
 * view model publishes into the adapter. A tapped doctor goes back through notifyAction, and
 * callers read it with getDoctorExtra.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.extensions.getNullableInt
import com.galvoro.core.util.extensions.putIfNonNull
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogClinicVisitSelectDoctorBinding
import com.galvoro.evrovik.databinding.ItemClinicVisitDetailDoctorBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class SelectDoctorDialog : BaseMVVMBSDialog<SelectDoctorVM, AppVMPFactory, DialogClinicVisitSelectDoctorBinding>() {
    /**
     * The single view type 0 must match the type that SelectDoctorVM.buildRows gives every
     * RowContainer, or rows would have no holder.
     */
    private val adapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, DoctorVH::class) { binding: ItemClinicVisitDetailDoctorBinding ->
                DoctorVH(binding, onClickDoctorListener)
            }
        }.build()
    }

    override val setupViews: DialogClinicVisitSelectDoctorBinding.() -> Unit = {
        // -2: dialog closed without a selection
        btnClose.setOnClickListener {
            notifyAction(-2)
        }

        val layoutManager = LinearLayoutManager(context)
        rvMain.justSetup(layoutManager, adapter, StartEndDecoration.newInstance(R.dimen.define_dimen_16, R.dimen.size_12, requireContext()))
        rvMain.addOnScrollListener(
            CustomRecyclerViewScrollListener(
                { layoutManager },
                {
                    // The pagination that loadMore uses is created by loadData, which runs at the
                    // end of this same block.
                    viewModel.loadMore()
                }
            )
        )
        viewModel.loadData()
    }

    // -1: a doctor was picked and is passed back under EXTRA_DOCTOR
    val onClickDoctorListener: OnActionItemListener = OnActionItemListener { position ->
        adapter.getOriginal<Any?>(position).let {
            // The cast throws ClassCastException if the item at this position is not an IamDoctor.
            val doctor = it as IamDoctor
            notifyAction(-1) { putParcelable(EXTRA_DOCTOR, doctor) }
        }
    }

    override fun doObserver(): SelectDoctorVM.() -> Unit = {
        observeLV(doctorRowsLD) { rows ->
            adapter.submitList(rows)
        }
    }

    /**
     * A key that newArgs skipped because its value was null reads back as null here. A null clinic
     * id is then passed to the service as is, and a null doctor id leaves no doctor marked as
     * selected.
     */
    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        viewModel.clinicId = bundle.getNullableInt(EXTRA_CLINIC_ID)
        viewModel.doctorId = bundle.getNullableInt(EXTRA_SELECTED_DOCTOR_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so that the transparent
        // bottom-sheet theme takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptBookSelectDoctor")
    }

    companion object {
        const val EXTRA_SELECTED_DOCTOR_ID = "extra_selected_doctor_id"
        const val EXTRA_DOCTOR = "extra_doctor"
        const val EXTRA_CLINIC_ID = "extra_clinic_id"

        fun newInstance(clinicId: Int?, doctorId: Int?) = SelectDoctorDialog().apply {
            this.arguments = newArgs(clinicId, doctorId)
        }

        /**
         * Null values are left out of the bundle instead of being stored, which lets getDataFrom
         * tell "not given" apart from a real id.
         */
        fun newArgs(clinicId: Int?, doctorId: Int?) = Bundle().apply {
            putIfNonNull(EXTRA_CLINIC_ID, clinicId)
            putIfNonNull(EXTRA_SELECTED_DOCTOR_ID, doctorId)
        }

        /**
         * Returns null when the bundle is null or the result carries no doctor, for example when
         * the dialog was closed with -2.
         */
        fun getDoctorExtra(bundle: Bundle?): IamDoctor? = bundle?.getParcelable(EXTRA_DOCTOR)
    }
}
