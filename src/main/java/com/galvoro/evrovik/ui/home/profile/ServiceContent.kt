/*
 * Builds the profile service rows and turns a tapped service kind into a screen launch.
 * listServices resolves labels from the given Context and sets every count to 0. onClickMyService
 * maps each MyServiceContent value to one of three launch paths: a plain Activity intent, a
 * Fragment hosted by OpenActivity2, or LabResultsActivity with a LabResultType. Every path sets
 * FLAG_ACTIVITY_NEW_TASK, so the caller may pass a non-Activity Context.
 */
package com.galvoro.evrovik.ui.home.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.appointment.MyAppointmentActivity
import com.galvoro.evrovik.ui.home.profile.myfile.MyFileFragment
import com.galvoro.evrovik.ui.home.profile.reward.MyRewardFragment
import com.galvoro.evrovik.ui.labresults.LabResultType
import com.galvoro.evrovik.ui.labresults.LabResultsActivity
import com.galvoro.evrovik.ui.omron.OmronFragment
import com.galvoro.evrovik.ui.personalcare.OrderHistoryFragment
import com.galvoro.evrovik.ui.transaction.MyTransactionActivity
import kotlin.reflect.KClass

/**
 * Only LAB_RESULT, BLOOD_PRESSURE, INSTRUCTION_NOTE and MY_TRANSACTION get rows here, in that
 * order. Labels are read through getString each time the list is built, so they follow the
 * resources of the passed Context.
 */
fun listServices(context: Context) = listOf(
    MyServices(
        context.getString(R.string.lab_reports),
        R.drawable.ic_platform_lab_result,
        MyServiceContent.LAB_RESULT,
        0
    ),
    MyServices(
        context.getString(R.string.blood_pressure_1),
        R.drawable.ic_bp_tab_profile,
        MyServiceContent.BLOOD_PRESSURE,
        0
    ),
    MyServices(
        context.getString(R.string.instruction_notes),
        R.drawable.ic_instruction_note,
        MyServiceContent.INSTRUCTION_NOTE,
        0
    ),
    MyServices(
        context.getString(R.string.my_transactions),
        R.drawable.ic_my_transactions,
        MyServiceContent.MY_TRANSACTION,
        0
    )
)

/**
 * Branches such as CLINIC_VISIT or MY_FILE are reachable when a caller passes them directly, even
 * though listServices never builds a row for them.
 */
fun MyServiceContent.onClickMyService(context: Context) {
    when (this) {
        MyServiceContent.CLINIC_VISIT ->
            context.openServiceActivity(MyAppointmentActivity::class)
        MyServiceContent.BLOOD_PRESSURE ->
            context.onServiceFragment(OmronFragment::class)
        // LAB_RESULT and INSTRUCTION_NOTE open the same LabResultsActivity and differ only in the
        // LabResultType they pass (NORMAL or I_NOTE).
        MyServiceContent.LAB_RESULT -> {
            context.startActivity(
                LabResultsActivity.getIntent(
                    context,
                    LabResultType.NORMAL
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
        MyServiceContent.INSTRUCTION_NOTE -> {
            context.startActivity(
                LabResultsActivity.getIntent(
                    context,
                    LabResultType.I_NOTE
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        }
        MyServiceContent.MY_TRANSACTION ->
            context.openServiceActivity(MyTransactionActivity::class)
        MyServiceContent.ORDER_HISTORY ->
            context.onServiceFragment(OrderHistoryFragment::class)
        MyServiceContent.MY_FILE ->
            context.onServiceFragment(MyFileFragment::class)
        MyServiceContent.MY_REWARD ->
            context.onServiceFragment(MyRewardFragment::class)
    }
}

/**
 * Wraps the fragment class in an OpenActivity2 intent, so the fragment is shown inside that host
 * activity rather than in the caller's back stack.
 */
fun Context.onServiceFragment(
    clazz: KClass<out Fragment>
) {
    startActivity(
        OpenActivity2.getIntent(this, clazz.java)
            .apply {
                // A plain assignment, so this replaces any flags the intent from
                // OpenActivity2.getIntent already carried.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    )
}

/**
 * Starts the given Activity class directly with an explicit intent; used for services that have
 * their own screen.
 */
fun Context.openServiceActivity(
    clazz: KClass<out Activity>
) {
    startActivity(Intent(this, clazz.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}
