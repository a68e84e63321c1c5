/*
 * Shows a list of patients, each row with full name and ID number, and marks with a tick the row
 * whose id matches currentPatient. onBindViewHolder stores each row's patient as the row view's
 * tag, and the one shared click handler reads that tag back and hands the patient to
 * selectPatientListener.
 */
package com.galvoro.chat.ui.patient.medicalcertificate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemPatienMcBinding
import com.galvoro.evrovik.utils.extension.getFullName

class ChoicePatienAdapter(
    var currentPatient: ApptPatient?,
    var patients: List<ApptPatient>,
    var selectPatientListener: OnSelectPatientListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One handler is shared by all rows; it only works because onBindViewHolder sets the tag to an
     * ApptPatient before the click listener is attached.
     */
    var onClickPatient: (View) -> Unit = {
        val patient = it.tag as ApptPatient
        selectPatientListener.onSelectPatient(patient)
    }

    override fun getItemCount(): Int {
        return patients.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = patients[position]
        holder.itemView.setOnClickListener(onClickPatient)

        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val binding = (holder as ItemViewHolder).binding
        val patient = patients[position]
        binding.tvPatientName.text = patient.getFullName()
        binding.tvPatientNirc.text = patients[position].idNumber

        // Hides the divider on the last row; the check uses ==, so an earlier entry equal to the
        // last patient would also lose its divider.
        binding.frameLine2.visibility = if (patients[position] == patients[patients.size - 1]) View.GONE else View.VISIBLE

        // With a null currentPatient, tick visibility is not changed by this bind.
        currentPatient?.let {
            if (it.id == patient.id) {
                binding.icTick.visibility = View.VISIBLE
            } else
                binding.icTick.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPatienMcBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_patien_mc, parent, false
        )

        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(var binding: ItemPatienMcBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnSelectPatientListener {
        fun onSelectPatient(patient: ApptPatient)
    }
}
