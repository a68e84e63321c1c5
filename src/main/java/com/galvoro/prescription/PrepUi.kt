/*
 * Turns a Medicine into one line of dosage text for display. It picks a formatter from the
 * instruction flag and then the source, and each formatter fills a string resource with amount,
 * unit, frequency and an optional note in brackets.
 */
package com.galvoro.prescription

import android.annotation.SuppressLint
import android.content.Context
import com.evrovik.entities.consult.Medicine
import com.evrovik.entities.consult.MedicineSource
import com.galvoro.chat.R
import com.galvoro.core.util.extensions.flexibleFormatToString

/**
 * A true useCustomInstruction wins over the source, so the raw note is shown even for GLOCO or
 * OTTER_SG items. A null or false flag falls through to the source checks.
 */
fun Medicine.buildDosage(context: Context): String {
  return when {
    useCustomInstruction == true -> note.orEmpty()
    medSource == MedicineSource.GLOCO -> buildGlocoDosage(context)
    medSource == MedicineSource.OTTER_SG -> buildOtterSgDosage(context)
    else -> note.orEmpty()
  }
}

fun Medicine.buildGlocoDosage(context: Context): String {
  // Any non-empty otterSgProductId makes this return an empty string before any formatting.
  val forWhen = if (otterSgProductId.isNullOrEmpty()) "" else return ""
  val noteDisplay = if (note.isNullOrEmpty()) "" else "($note)"
  val output = context.getString(
    R.string.format_dosage,
    amountPerTime.toString(),
    doseUnit,
    frequency,
    noteDisplay,
  )
  return output
}

@SuppressLint("StringFormatMatches")
fun Medicine.buildOtterSgDosage(context: Context): String {
  val countInstruction = note.orEmpty()
  val showInstruction = if (countInstruction.isNotEmpty()) "($note)" else ""
  val baseParams = arrayOf(
    amountPerTime?.flexibleFormatToString(),
    doseUnit,
    frequency,
  )
  // Duration arguments are added only when both duration and its unit are set, and the same test
  // picks the resource, so that resource gets six arguments while the other gets four.
  val params = if (duration != null && durationUnit != null) {
    val durationParams = arrayOf(
      (duration ?: 0).flexibleFormatToString(),
      durationUnit,
      showInstruction,
    )
    baseParams + durationParams
  } else {
    baseParams + showInstruction
  }

  return context.getString(
    if (duration != null && durationUnit != null) R.string.prep_format_ottersg_dosage_with_duration
    else R.string.prep_format_ottersg_dosage_without_duration,
    *params,
  )
}
