/*
 * Adds the source name extra that DoctorProfileNewActivity reads, and returns the same intent so
 * calls can be chained.
 */
@file:JvmName("DoctorProfileNewActivityKt")

package com.galvoro.evrovik.ui.doctor

import android.content.Intent

fun Intent.addSourceName(sourceName: String?): Intent {
    this.putExtra(DoctorProfileNewActivity.KEY_SOURCE_NAME, sourceName)
    return this
}
