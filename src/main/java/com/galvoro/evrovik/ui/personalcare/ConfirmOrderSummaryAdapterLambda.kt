/*
 * Factory that wraps each ItemConfirmOrderSummaryBinding it is given in a new
 * ConfirmOrderSummaryItemViewHolder.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.databinding.ItemConfirmOrderSummaryBinding

private class ConfirmOrderSummaryAdapterLambda : Function1<ItemConfirmOrderSummaryBinding, ConfirmOrderSummaryItemViewHolder> {
    override fun invoke(p1: ItemConfirmOrderSummaryBinding): ConfirmOrderSummaryItemViewHolder {
        return ConfirmOrderSummaryItemViewHolder(p1)
    }
}
