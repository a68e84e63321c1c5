/*
 * Request body that maps the worker id to the "id_worker" JSON key, null by default.
 */
package com.galvoro.evrovik.data.model.patient

import com.google.gson.annotations.SerializedName

data class UpdateWorkerBody(
    @SerializedName("id_worker")
    var workerId: String? = null
)
