/*
 * Gson-parsed "exists" flag in a plain class, so it has no data-class equality or copy.
 */
package com.galvoro.evrovik.data.model.patient

import com.google.gson.annotations.SerializedName

class SpecialSingPatientResponse(@SerializedName("exists") val exists: Boolean?)
