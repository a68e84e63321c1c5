/*
 * Backs the filter screen by fetching options on a background thread and handing them to the view
 * on the main thread. It also passes the chosen filter to and from preferences, and the fragment
 * reads that filter to re-select rows after each rebuild.
 */
package com.galvoro.evrovik.ui.transaction;

import com.galvoro.core.mvp.BaseTiPresenter;
import com.galvoro.evrovik.EvroVikApplication;
import com.galvoro.evrovik.data.local.EvroVikPreference;
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent;
import com.galvoro.evrovik.data.remote.InvoiceService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the filter options from InvoiceService and reads and writes the saved filter in
 * EvroVikPreference.
 */
public class TransactionFilterPresenter extends BaseTiPresenter<TransactionFilterView> {
    @Inject
    public InvoiceService mInvoiceService;
    @Inject
    public EvroVikPreference mPref;

    public TransactionFilterPresenter() {
        // The injected fields stay null until this line runs, and every method below depends on
        // them.
        EvroVikApplication.getInstance().getComponent().inject(this);
    }

    public void getFilter(){
        // On success only response.data reaches displayFilter. Any error is printed, and the view
        // switches to the retry state.
        manageSubscription(mInvoiceService.transactionFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> sendToView(v -> v.displayFilter(response.data)),
                        throwable -> {
                            throwable.printStackTrace();
                            sendToView(TransactionFilterView::showRetry);
                        }));
    }

    public void saveFilterTransaction(FilterTransactionEvent filter) {
        mPref.saveFilterTransaction(filter);
    }

    public FilterTransactionEvent getFilterTransaction() {
        return mPref.getFilterTransaction();
    }
}
