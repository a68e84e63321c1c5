/*
 * Builds a Firebase Analytics parameter builder holding one key, leaving any handling of a null
 * value to paramNullable.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import com.google.firebase.analytics.ParametersBuilder
import com.galvoro.firebase.analytics.paramNullable

fun buildParameters(key: String, value: String?): ParametersBuilder {
    return ParametersBuilder().also { builder: ParametersBuilder ->
        builder.paramNullable(key, value)
    }
}
