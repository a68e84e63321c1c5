/*
 * Lists appointment reasons as text rows and reports the tapped Reason to an
 * OnSelectReasonistener. Each bind installs a fresh click lambda that captures that row's Reason,
 * so no view tags or shared click state are involved.
 */
package com.galvoro.evrovik.ui.adapter.appointment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.appointment.Reason;
import com.galvoro.evrovik.databinding.ItemReasonBinding;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Reason> mReasons;
    public OnSelectReasonistener mOnSelectReasonistener;

    public ReasonAdapter(List<Reason> reasons, OnSelectReasonistener onSelectReasonistener) {
        mReasons = reasons;
        mOnSelectReasonistener = onSelectReasonistener;
    }

    @Override
    public int getItemCount() {
        // A null list is not treated as empty here, unlike the clinic and condition adapters, so
        // mReasons must be set before the RecyclerView asks for the count.
        return mReasons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Reason reason = mReasons.get(position);
        // Replacing the listener on every bind stops a recycled view from reporting the Reason it
        // showed before. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnSelectReasonistener != null)
                mOnSelectReasonistener.onSelect(reason);
        });
        ((ReasonViewHolder) holder).binding.tvReason.setText(reason.getReason());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reason, parent, false);
        return new ReasonAdapter.ReasonViewHolder(binding);
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        public ItemReasonBinding binding;

        public ReasonViewHolder(ItemReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectReasonistener {
        void onSelect(Reason reason);
    }
}
