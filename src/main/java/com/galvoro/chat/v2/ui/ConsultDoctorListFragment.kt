/*
 * Shows a list of doctors that arrives through a Bundle. createBundle packs the list, and
 * extractData hands it to the view model. The view model turns the list into adapter rows on
 * doctorsLV, and the observer submits them to the adapter. Tapping a row opens that doctor's
 * profile by id. On save, the view model's current list is written back under the same key.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import co.velvezo.safeAreaPadding

import com.evrovik.entities.consult.DoctorInfoNewChat
import com.galvoro.chat.v2.ui.viewholder.ConsultDoctorVH
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.databinding.FragmentConsultDoctorsBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.widget.SpaceFirstItemDecoration

class ConsultDoctorListFragment : BaseMVVMFragment<ConsultDoctorListVM, AppVMPFactory, FragmentConsultDoctorsBinding>() {

    companion object {
        const val EXTRA_DOCTORS = "extra_doctors"

        /**
         * EXTRA_DOCTORS is the key that extractData reads and onSaveInstanceState writes, so all
         * three must agree.
         */
        fun createBundle(doctors: List<DoctorInfoNewChat>): Bundle {
            return Bundle().apply {
                putCustom(EXTRA_DOCTORS, doctors)
            }
        }
    }

    override val setupViews: (FragmentConsultDoctorsBinding.() -> Unit) = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }
        rvDoctors.layoutManager = LinearLayoutManager(requireContext())
        rvDoctors.addItemDecoration(SpaceFirstItemDecoration(16))
        rvDoctors.adapter = mAdapter
    }

    override fun doObserver(): (ConsultDoctorListVM.() -> Unit) = {
        observeLV(doctorsLV) {
            mAdapter.submitList(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.setDoctors(bundle.getCustom(EXTRA_DOCTORS))
    }

    /**
     * The adapter is built lazily on its first use in setupViews. View type 0 matches the type
     * that ConsultDoctorListVM gives every row.
     */
    val mAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, ConsultDoctorVH::class) {
                ConsultDoctorVH(it, OnActionItemListener {
                    // The listener's argument is used as an adapter position.
                    onClickItem(it)
                })
            }
        }.build()
    }

    fun onClickItem(position: Int) {
        // The cast holds because the view model puts the doctor into both data slots of each row.
        val item = mAdapter.getDisplayObject(position) as DoctorInfoNewChat
        // Tapping a doctor with a null id does nothing.
        item.id?.let {
            startActivity(DoctorProfileNewActivity.getIntent(it.toString()))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The list is stored before super runs, under the key that extractData reads.
        outState.putCustom(EXTRA_DOCTORS, viewModel.doctors)
        super.onSaveInstanceState(outState)
    }
}
