/*
 * Holds a Gson-parsed "exists" flag, left null when the JSON lacks that key.
 */
package com.galvoro.evrovik.data.model.patient

import com.google.gson.annotations.SerializedName

data class EmailResponse(@SerializedName("exists") val exists: Boolean?)
