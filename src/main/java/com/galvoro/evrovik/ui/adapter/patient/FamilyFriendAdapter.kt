/*
 * Shows a fixed list of appointment patients as rows with an avatar, a full name and a subtitle of
 * relationship and age. A tapped row's patient is reported to the listener passed in. Each bound
 * row stores its patient in the view tag, and one shared click listener reads that tag back.
 * Binding must therefore set the tag before a click can be handled.
 */
package com.galvoro.evrovik.ui.adapter.patient

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.appt.ApptPatient
import com.galvoro.core.util.DrawableUtils
import com.galvoro.evrovik.databinding.ItemPatientBinding
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.extension.getFullName

class FamilyFriendAdapter(
    patients: List<ApptPatient>,
    onSelectPatientListener: OnSelectPatientListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val patients: List<ApptPatient> = patients
    var onClickPatient: View.OnClickListener
    private val onSelectPatientListener: OnSelectPatientListener

    init {
        // Created once and shared by all rows; it depends on onBindViewHolder having set the tag
        // to an ApptPatient, otherwise the cast throws.
        onClickPatient = View.OnClickListener { v: View ->
            val patient = v.tag as ApptPatient
            onSelectPatientListener.onSelectPatient(patient)
        }
        this.onSelectPatientListener = onSelectPatientListener
    }

    override fun getItemCount(): Int {
        return patients.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = patients[position]
        holder.itemView.setOnClickListener(onClickPatient)
        val patient = patients[position]
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every view type.
        val itemViewHolder = holder as ItemViewHolder
        val binding = itemViewHolder.binding
        binding.displayData(patient)
    }

    private fun ItemPatientBinding.displayData(
        patient: ApptPatient
    ) {
        val context = root.context
        DrawableUtils.loadCircleImage(
            imgAvatar,
            Uri.parse(patient.avatarUrl ?: "")
        )
        tvPatientName.text = patient.getFullName()
        tvSubTitle.visibility = View.VISIBLE
        val sb = StringBuilder()
        // With a relationship and a birth date the subtitle is the relationship name, then ", "
        // and the age. With only a birth date it starts with ", ". With neither it is empty but
        // still visible.
        sb.append(patient.relationship?.name ?: "")
        if (patient.dateOfBirth != null) {
            sb.append(", ")
            sb.append(EvroVikUtils.getAge(patient.DOB, context))
        }
        tvSubTitle.text = sb.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPatientBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(var binding: ItemPatientBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    fun interface OnSelectPatientListener {
        fun onSelectPatient(patient: ApptPatient?)
    }

}
