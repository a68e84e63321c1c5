/*
 * Feeds a RecyclerView with one numbered row per FAQ entry, inflating each row through data
 * binding. Every row hands its FAQInfo to one shared click listener through the view tag. The list
 * and listener are supplied at construction and the list is read on each bind and count, so the
 * caller must notify the adapter after changing it.
 */
package com.galvoro.evrovik.ui.adapter.others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.others.FAQInfo;
import com.galvoro.evrovik.databinding.ItemFaqBinding;

import java.util.List;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQViewHolder> {
    public List<FAQInfo> mFaqInfos;
    public View.OnClickListener mOnClickListener;
    public Context mContext;

    public FAQAdapter(List<FAQInfo> faqInfos, View.OnClickListener onClickListener) {
        mFaqInfos = faqInfos;
        mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public FAQViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent on each create, so it stays null until the first
        // row has been inflated.
        mContext = parent.getContext();
        ItemFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_faq, parent, false);
        return new FAQViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQViewHolder holder, int position) {
        final FAQInfo info = mFaqInfos.get(position);
        // Numbering is one-based from the adapter position: position 0 with question "How?" shows
        // "1. How?".
        holder.mBinding.tvFaq.setText((position + 1) + ". " + info.getQuestion());
        // The same listener serves every row, so the tag is how it learns which FAQInfo was
        // tapped.
        holder.mBinding.tvFaq.setTag(info);
        holder.mBinding.tvFaq.setOnClickListener(mOnClickListener);

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mFaqInfos.size();
    }

    public static class FAQViewHolder extends RecyclerView.ViewHolder {
        public ItemFaqBinding mBinding;

        public FAQViewHolder(@NonNull ItemFaqBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
