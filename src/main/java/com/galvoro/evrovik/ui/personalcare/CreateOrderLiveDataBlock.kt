/*
 * Emits an order-creation result into a liveData scope. Loading is emitted only on the first
 * click, and before createOrder is invoked. Later attempts emit only the new result.
 */
package com.galvoro.evrovik.ui.personalcare

import androidx.lifecycle.LiveDataScope
import com.evrovik.entities.common.ObjectItem
import com.galvoro.core.data.Result
import com.galvoro.evrovik.data.model.products.OrderInfo

private suspend fun LiveDataScope<Result<ObjectItem<OrderInfo>>>.createOrderLiveDataBlock(
    firstClick: Boolean,
    createOrder: suspend () -> Result<ObjectItem<OrderInfo>>,
) {
    if (firstClick)
        emit(Result.Loading)
    emit(createOrder())
}
