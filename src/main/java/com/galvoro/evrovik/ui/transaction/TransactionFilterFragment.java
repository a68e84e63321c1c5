/*
 * Shows a screen where the user picks at most one transaction type and one service from lists the
 * presenter loads, then confirms or clears the choice. The presenter fetches the options and calls
 * displayFilter, which builds one clickable row per option and re-selects rows whose keys match
 * the filter saved through the presenter. The selection lives in two view fields whose tags hold
 * the chosen options. Done saves the selection and posts it on EventBus, and while this fragment
 * is registered it receives that event too and rebuilds its rows.
 */
package com.galvoro.evrovik.ui.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import co.velvezo.ViewsKtKt;

import com.galvoro.core.mvp.BaseTiFragment;
import com.galvoro.firebase.analytics.AnalyticsKtKt;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.transaction.FilterTransaction;
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent;
import com.galvoro.evrovik.data.model.transaction.FilterTransactionResponse;
import com.galvoro.evrovik.databinding.FragmentMyTransactionFilterBinding;
import com.galvoro.evrovik.databinding.ItemFilterBinding;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class TransactionFilterFragment extends BaseTiFragment<TransactionFilterPresenter, TransactionFilterView> implements TransactionFilterView {
    public FragmentMyTransactionFilterBinding mBinding;
    /**
     * Last response passed to displayFilter, kept even when null, so onFilterEvent can rebuild the
     * rows without fetching again.
     */
    public FilterTransactionResponse mFilterResponse;
    /**
     * Row currently selected in the type group, or null; its tag is the FilterTransaction that
     * onDoneClick reads. The service field below follows the same rule for the service group.
     */
    public View currentFilterTransactionType;
    public View currentFilterTransactionService;


    public static TransactionFilterFragment getInstance() {
        return new TransactionFilterFragment();
    }

    @NonNull
    @Override
    public TransactionFilterPresenter providePresenter() {
        return new TransactionFilterPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        // The base result is ignored. The returned root is the bound layout, inflated without
        // attaching because the fragment framework adds it to the container itself.
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_transaction_filter, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();

        mDelegate.getPresenter().getFilter();

        // EventBus throws if the same subscriber registers twice. The check matters because
        // onViewCreated can run again for the same instance, while registration is only removed in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initUI() {
        // regular padding with safe area applied
        ViewsKtKt.safeAreaPadding(mBinding.getRoot(), (View) null);

        // Passing a null listener still marks the layout clickable, so taps on its empty area are
        // consumed here instead of reaching views behind it.
        mBinding.layoutFilter.setOnClickListener(null);
        mBinding.btnDone.setOnClickListener(getClickDone());
        mBinding.btnClearFilter.setOnClickListener(getClickClearFilter());
        mBinding.btnRetry.setOnClickListener(v-> mDelegate.getPresenter().getFilter());
    }

    @Override
    public void showLoading() {
        // hideLoading only hides the spinner, so the loading layout stays up until displayFilter
        // hides it or showRetry shows the retry button.
        mBinding.layoutLoading.setVisibility(View.VISIBLE);
        mBinding.pbLoading.setVisibility(View.VISIBLE);
        mBinding.btnRetry.setVisibility(View.GONE);
        mBinding.layoutContent.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showRetry() {
        mBinding.layoutLoading.setVisibility(View.VISIBLE);
        mBinding.pbLoading.setVisibility(View.GONE);
        mBinding.btnRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayFilter(FilterTransactionResponse filterResponse) {
        // The field is set before the null check, so a null response also drops the cached one,
        // and later filter events rebuild nothing.
        mFilterResponse = filterResponse;
        if (filterResponse == null) return;

        // Both containers are emptied first because this runs again after every filter event and
        // retry; without this, rows would be duplicated.
        mBinding.filterTypeContainer.removeAllViews();
        mBinding.filterServiceContainer.removeAllViews();
        mBinding.layoutLoading.setVisibility(View.GONE);
        mBinding.layoutContent.setVisibility(View.VISIBLE);

        // init our layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Reads the saved filter, so a caller that changes it must save first, as onFilterEvent
        // does.
        FilterTransactionEvent filter = mDelegate.getPresenter().getFilterTransaction();

        // init filter transaction type
        List<FilterTransaction> filterType = filterResponse.filterType;
        for (int i = 0; i < filterType.size(); i++) {
            ItemFilterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_filter, null, false);
            binding.tvFilter.setText(filterType.get(i).getValue());
            // The tag carries the option itself, which onDoneClick reads back to build the event.
            binding.getRoot().setTag(filterType.get(i));
            binding.getRoot().setOnClickListener(getClickFilterTransactionType());
            // A fresh id per row lets the click handlers tell rows apart by id.
            binding.getRoot().setId(View.generateViewId());
            mBinding.filterTypeContainer.addView(binding.getRoot());

            // update current filter
            if (filter != null && filter.filterTransaction != null &&
                    filter.filterTransaction.getKey().equals(filterType.get(i).getKey())) {
                // Selection goes through the normal click handler. Each rebuilt row has a new id,
                // so it never matches the old view still held in the field. If the saved type key
                // matches the second option, the old view is unselected and the second row becomes
                // current instead of being toggled off.
                binding.getRoot().performClick();
            }
        }

        // init filter transaction service with same interfaces :)
        List<FilterTransaction> filterService = filterResponse.filterService;
        // Same steps as the type loop, using the service click handler and the saved filter's
        // service entry.
        for (int i = 0; i < filterService.size(); i++) {
            ItemFilterBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_filter, null, false);
            binding.tvFilter.setText(filterService.get(i).getValue());
            binding.getRoot().setTag(filterService.get(i));
            binding.getRoot().setOnClickListener(getClickFilterTransactionService());
            binding.getRoot().setId(View.generateViewId());
            mBinding.filterServiceContainer.addView(binding.getRoot());

            // update current filter
            if (filter != null && filter.filterService != null &&
                    filter.filterService.getKey().equals(filterService.get(i).getKey())) {
                binding.getRoot().performClick();
            }
        }
    }

    public View.OnClickListener getClickFilterTransactionType() {
        return this::onFilterTypeClick;
    }

    private void onFilterTypeClick(View v) {
        // unselect previous view
        if (currentFilterTransactionType != null) {
            currentFilterTransactionType.setSelected(false);
        }

        // check if same filter
        if (currentFilterTransactionType != null && currentFilterTransactionType.getId() == v.getId()) {
            currentFilterTransactionType = null;
        } else {
            currentFilterTransactionType = v;
            v.setSelected(true);
        }
    }

    public View.OnClickListener getClickFilterTransactionService() {
        return this::onFilterServiceClick;
    }

    private void onFilterServiceClick(View v) {
        // unselect previous view
        if (currentFilterTransactionService != null) {
            currentFilterTransactionService.setSelected(false);
        }

        // check if same filter
        if (currentFilterTransactionService != null && currentFilterTransactionService.getId() == v.getId()) {
            currentFilterTransactionService = null;
        } else {
            currentFilterTransactionService = v;
            v.setSelected(true);
        }
    }

    public View.OnClickListener getClickDone() {
        return this::onDoneClick;
    }

    private void onDoneClick(View v) {
        // A group with no selection becomes a null entry in the event.
        FilterTransaction filterTransactionType = currentFilterTransactionType == null ? null : (FilterTransaction) currentFilterTransactionType.getTag();
        FilterTransaction filterTransactionService = currentFilterTransactionService == null ? null : (FilterTransaction) currentFilterTransactionService.getTag();

        FilterTransactionEvent filter = new FilterTransactionEvent(filterTransactionType, filterTransactionService);
        // Saved before posting. Through the post, this fragment's onFilterEvent saves the same
        // event again and rebuilds the rows from it.
        mDelegate.getPresenter().saveFilterTransaction(filter);

        filter.isFromFilterMenu = true;
        EventBus.getDefault().post(filter);
    }

    public View.OnClickListener getClickClearFilter() {
        return this::onClearFilterClick;
    }

    private void onClearFilterClick(View v) {
        // Clearing only changes the on-screen selection; nothing is saved or posted until Done is
        // tapped.
        if (currentFilterTransactionType != null) {
            currentFilterTransactionType.setSelected(false);
        }
        currentFilterTransactionType = null;
        if (currentFilterTransactionService != null) {
            currentFilterTransactionService.setSelected(false);
        }
        currentFilterTransactionService = null;
    }

    /**
     * Order matters here: the current selections are cleared first, then the event is saved, and
     * displayFilter reads that saved filter to re-select matching rows.
     */
    @Subscribe
    public void onFilterEvent(FilterTransactionEvent event) {
        // update current filter
        updateCurrentFilter(event);

        // reset and display filter items
        mDelegate.getPresenter().saveFilterTransaction(event);
        displayFilter(mFilterResponse);
    }

    public void updateCurrentFilter(FilterTransactionEvent event) {
        // Only clears the groups the event leaves empty. Groups the event sets are selected later
        // by the simulated clicks in displayFilter.
        if (event.filterTransaction == null && currentFilterTransactionType != null) {
            currentFilterTransactionType.setSelected(false);
            currentFilterTransactionType = null;
        }

        if (event.filterService == null && currentFilterTransactionService != null) {
            currentFilterTransactionService.setSelected(false);
            currentFilterTransactionService = null;
        }
    }

    @Override
    public void onResume() {
        // Logging happens on every resume, so returning to this screen logs it again. The callback
        // returns Unit without touching the parameters.
        super.onResume();

        // We log that we visited our transaction filter screen
        AnalyticsKtKt.logScreenView("ProfileTransactionFilter", TransactionFilterFragment.class.getName(), parameters -> Unit.INSTANCE);
    }
}
