/*
 * Gson model holding optional bot order data under JSON key "order".
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.google.gson.annotations.SerializedName

data class OrderExtraData(@SerializedName("order")
                          val order: BotOrderExtraData?
)
