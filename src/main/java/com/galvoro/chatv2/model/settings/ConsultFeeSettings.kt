/*
 * Groups the chat fee tables, currency and priority queue fee that Gson reads from one settings
 * object.
 */
package com.galvoro.chatv2.model.settings

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.PriorityQueueFee

/**
 * Each field defaults to null, so keys missing from the JSON stay null.
 */
class ConsultFeeSettings(
    @SerializedName("fee") val fee: SettingChatFee? = null,
    @SerializedName("currency") val currency: Currency? = null,
    @SerializedName("evrovik_pool_chat_fee") val evrovikPoolChatFee: SettingChatFee? = null,
    @SerializedName("pool_chat_fee") val poolChatFee: SettingChatFee? = null,
    @SerializedName("priority_queue_fee") val priorityQueueFee: PriorityQueueFee? = null,
    @SerializedName("sg_subsidy_pool_chat_fee") val sgPoolChatFee: SettingChatFee? = null
)
