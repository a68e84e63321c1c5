package com.galvoro.evrovik.data.model.others

import com.google.gson.annotations.SerializedName

/** One question of the FAQ (GET /mobile_patient_faq.json). */
data class FAQInfo(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null,
)
