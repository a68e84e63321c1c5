/*
 * Extension helpers move AddInfoInput and patient lists in and out of Bundles and Intents under
 * the EXTRA_INPUT and EXTRA_PATIENTS keys. On API 33 and up they use the typed getParcelable
 * calls, and below that the deprecated untyped ones. finishWithPatientsResult puts the patients
 * into an intent, returns it with RESULT_OK and finishes the activity.
 */
package com.galvoro.evrovik.ui.appointment.book

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import co.velvezo.extensions.toArrayList
import com.evrovik.entities.iam.patient.IamPatient

fun Activity.finishWithPatientsResult(result: List<IamPatient>?) {
    val intent = Intent().also {
        it.putExtraPatients(result)
    }
    setResult(Activity.RESULT_OK, intent)
    finish()
}

fun Intent.putExtraPatients(result: List<IamPatient>?): Intent {
    // Adds to any existing extras so earlier keys are kept, then writes the bundle back.
    val args = extras ?: Bundle()
    args.putExtraPatients(result)
    return putExtras(args)
}

fun Bundle.getAddInfoInput(): AddInfoInput? {
    return if (Build.VERSION.SDK_INT >= TIRAMISU)
        getParcelable(EXTRA_INPUT, AddInfoInput::class.java)
    else
        @Suppress("DEPRECATION")
        getParcelable(EXTRA_INPUT)
}

fun Bundle.getPatientsResult(): List<IamPatient>? {
    return if (Build.VERSION.SDK_INT >= TIRAMISU)
        getParcelableArrayList(EXTRA_PATIENTS, IamPatient::class.java)
    else @Suppress("DEPRECATION") getParcelableArrayList(EXTRA_PATIENTS)
}

fun Bundle.putExtraPatients(patients: List<IamPatient>?) {
    putParcelableArrayList(EXTRA_PATIENTS, patients?.toArrayList())
}

fun Bundle.putAddInfoInput(input: AddInfoInput?) {
    putParcelable(EXTRA_INPUT, input)
}

fun List<IamPatient>.replaceItem(item: IamPatient) =
    toMutableList().apply {
        // Drops every entry with the same id before appending, so the item appears exactly once,
        // at the end.
        removeAll { it.id == item.id }
        add(item)
    }

const val EXTRA_INPUT = "extra_input"
const val EXTRA_PATIENTS = "extra_patients"
