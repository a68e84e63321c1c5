/*
 * Holds a keyword together with a list of doctors; both fields are reassignable.
 */
package com.galvoro.evrovik.ui.omron.model

import com.galvoro.evrovik.data.model.home.Doctor

data class DoctorsResult(
    var keyword: String,
    var data: List<Doctor>
)
