/*
 * Callbacks the presenter uses to show the loaded filter options or the retry state.
 */
package com.galvoro.evrovik.ui.transaction;

import com.galvoro.core.mvp.BaseTiView;
import com.galvoro.evrovik.data.model.transaction.FilterTransactionResponse;

public interface TransactionFilterView extends BaseTiView {

    void displayFilter(FilterTransactionResponse filterResponse);

    void showRetry();
}
