/*
 * Lists clinics by name and address and ticks the row whose id equals currentClinic's id. Each
 * row's ApptClinic is stored as its view tag. One shared click listener reads that tag back and
 * passes the clinic to the OnSelectClinicListener. The tick only moves if a caller changes
 * currentClinic and the rows are rebound.
 */
package com.galvoro.evrovik.ui.adapter.clinic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.entities.appt.ApptClinic;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.ItemClinicBinding;

import java.util.List;

public class ClinicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ApptClinic> clinics;
    /**
     * Every bind reads this with no null check, so it must be set before any row is shown.
     */
    public ApptClinic currentClinic;
    public OnSelectClinicListener onSelectClinicListener;

    public ClinicAdapter(List<ApptClinic> clinics, ApptClinic currentClinic, OnSelectClinicListener onSelectClinicListener) {
        this.clinics = clinics;
        this.currentClinic = currentClinic;
        this.onSelectClinicListener = onSelectClinicListener;
    }

    /**
     * All rows share this listener, and the clicked clinic comes from the tag set in
     * onBindViewHolder, so the tag and the listener are set together.
     */
    public View.OnClickListener mOnClickClinic = v -> {
        ApptClinic clinic = (ApptClinic) v.getTag();
        onSelectClinicListener.onSelect(clinic);
    };

    @Override
    public int getItemCount() {
        // A null clinic list counts as zero rows.
        return clinics != null ? clinics.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemClinicBinding binding = ((ItemViewHolder) holder).binding;
        ApptClinic clinic = clinics.get(position);
        binding.tvAddress.setText(clinic.getAddress());
        binding.tvClinicName.setText(clinic.getName());

        // Rows match by id, not by object identity. Both branches set the image and the
        // visibility, so a recycled row never shows a stale tick.
        if (clinics.get(position).getId() == currentClinic.getId()) {
            binding.imgTick.setImageResource(R.drawable.ic_tick_yes_2);
            binding.imgTick.setVisibility(View.VISIBLE);
        } else {
            binding.imgTick.setImageResource(R.drawable.ic_tick_no);
            binding.imgTick.setVisibility(View.GONE);
        }

        // The tag is refreshed on every bind because a recycled view would otherwise report the
        // clinic it showed earlier.
        holder.itemView.setTag(clinics.get(position));
        holder.itemView.setOnClickListener(mOnClickClinic);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClinicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_clinic, parent, false);
        return new ClinicAdapter.ItemViewHolder(binding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemClinicBinding binding;

        public ItemViewHolder(ItemClinicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectClinicListener {
        void onSelect(ApptClinic clinic);
    }
}
