/*
 * Shows appointment types as tappable rows and ticks the row whose id matches
 * currentAppointmentType, hiding the tick on every other row. Each bound row carries its ApptType
 * as the view tag. One shared click listener reads that tag back and hands the type to the
 * OnSelectSpecialityListener given at construction. The adapter itself never changes
 * currentAppointmentType, so the tick only moves if a caller updates that field and the list is
 * rebound.
 */
package com.galvoro.evrovik.ui.adapter.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.entities.appt.ApptType;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.ItemConditionBinding;

import java.util.List;

public class ConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ApptType> specialties;
    /**
     * Null means no row is ticked. Rows are compared by getId only, so a different instance with
     * the same id still counts as current.
     */
    public ApptType currentAppointmentType;
    public OnSelectSpecialityListener onSelectSpecialityListener;

    public ConditionAdapter(List<ApptType> specialties, ApptType currentSpecialty,
                            OnSelectSpecialityListener onSelectSpecialityListener) {
        this.specialties = specialties;
        this.currentAppointmentType = currentSpecialty;
        this.onSelectSpecialityListener = onSelectSpecialityListener;
    }

    /**
     * Every row shares this one listener, so the picked item comes from the view tag set in
     * onBindViewHolder, not from a captured position. The selection listener must be non-null by
     * the time a row is tapped.
     */
    public View.OnClickListener onClickCondition = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ApptType apptType = (ApptType) v.getTag();
            onSelectSpecialityListener.onSelect(apptType);
        }
    };

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return specialties != null ? specialties.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemConditionBinding binding = ((ItemViewHolder) holder).binding;
        // Tag and listener are set again on every bind because a recycled view keeps the previous
        // row's values.
        holder.itemView.setTag(specialties.get(position));
        holder.itemView.setOnClickListener(onClickCondition);
        binding.tvName.setText(specialties.get(position).getName());
        // Both branches set the image and the visibility, so a recycled row that was ticked cannot
        // keep its tick.
        if (currentAppointmentType != null && currentAppointmentType.getId() == specialties.get(position).getId()) {
            binding.imgTick.setImageResource(R.drawable.ic_tick_yes_2);
            binding.imgTick.setVisibility(View.VISIBLE);
        } else {
            binding.imgTick.setImageResource(R.drawable.ic_tick_no);
            binding.imgTick.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConditionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_condition, parent, false);
        return new ConditionAdapter.ItemViewHolder(binding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemConditionBinding binding;

        public ItemViewHolder(ItemConditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectSpecialityListener {
        void onSelect(ApptType specialty);
    }
}
