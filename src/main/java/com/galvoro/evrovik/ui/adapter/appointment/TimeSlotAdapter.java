/*
 * Shows bookable time slots as text rows and keeps a single selected row, stored as a list
 * position. Tapping a row reads its position from the view tag, stores it and redraws the whole
 * list, so the old row loses its highlight and the new one gains it. setSelectedTimeSlot
 * preselects a row by matching ids, and getSelectedTimeSlot turns the stored position back into a
 * slot for the caller.
 */
package com.galvoro.evrovik.ui.adapter.appointment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovik.entities.appt.ApptTimeSlot;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.ItemTimeSlotBinding;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public List<ApptTimeSlot> timeSlots;
    public OnSelectTimeSlot onSelectTimeSlot;
    /**
     * -1 means nothing is selected. Any other value is an index into timeSlots and stays correct
     * only while the list keeps the same order and length.
     */
    public int selectedPosition = -1;

    public TimeSlotAdapter(List<ApptTimeSlot> timeSlots, OnSelectTimeSlot onSelectTimeSlot) {
        this.timeSlots = timeSlots;
        this.onSelectTimeSlot = onSelectTimeSlot;
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Returns null while nothing is selected, for example before any tap, or when
     * setSelectedTimeSlot found no matching id.
     */
    public ApptTimeSlot getSelectedTimeSlot() {
        if (selectedPosition == -1)
            return null;
        return timeSlots.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemTimeSlotBinding binding = ((ItemViewHolder) holder).binding;
        // The start time is lower-cased for display, so a value like "10:30 AM" shows as "10:30
        // am".
        binding.tvTimeslot.setText(timeSlots.get(position).getStartAt().toLowerCase());
        // Both branches set the background and the text colour, so a recycled view never keeps
        // another row's highlight.
        if (position == selectedPosition) {
            binding.tvTimeslot.setBackgroundResource(R.drawable.bg_timeslot_selected);
            binding.tvTimeslot.setTextColor(Color.WHITE);
        } else {
            binding.tvTimeslot.setBackgroundResource(R.drawable.bg_timeslot_normal);
            binding.tvTimeslot.setTextColor(binding.tvTimeslot.getContext().getColor(R.color.textDark));
        }
        // onClick turns this position tag back into selectedPosition.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        selectedPosition = (int) v.getTag();
        // The whole list is rebound because both the old and the new selected rows must repaint.
        // For example, with row 0 selected and a tap on row 3, selectedPosition becomes 3 and row
        // 0 goes back to the normal background.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTimeSlotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_time_slot, parent, false);
        return new TimeSlotAdapter.ItemViewHolder(binding);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemTimeSlotBinding binding;

        public ItemViewHolder(ItemTimeSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectTimeSlot {
        void onSelect(ApptTimeSlot timeSlot);
    }

    /**
     * Ids are compared with equals, so getId must be non-null for every slot. Only the first match
     * is used. If no slot matches, the previous selection stays and nothing is redrawn.
     */
    public void setSelectedTimeSlot(ApptTimeSlot selectedTimeSlot) {
        for (int i = 0; i < timeSlots.size(); i++) {
            if (timeSlots.get(i).getId().equals(selectedTimeSlot.getId())) {
                selectedPosition = i;
                notifyDataSetChanged();
                break;
            }
        }
    }
}
