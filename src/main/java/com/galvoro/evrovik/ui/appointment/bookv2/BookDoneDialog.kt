/*
 * Confirms a finished booking or rescheduling in a bottom sheet and can add the appointment to the
 * device calendar. Callers build arguments with one of the newArgs overloads, and getDataFrom
 * reads them back into the appointment fields before setupViews runs. A non-null refAppt marks a
 * reschedule, which switches the icon and text and removes that appointment's stored calendar
 * event before the new one is added. Adding starts with a WRITE_CALENDAR permission request and
 * continues only when the result reports a grant. Dismissal either reports RESULT_OK or finishes
 * the host activity, depending on the online flag.
 */
package com.galvoro.evrovik.ui.appointment.bookv2

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.appt.ConfirmedAppt
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.appointment.extension.getEndTimeCalendar
import com.galvoro.evrovik.data.model.appointment.extension.getStartTimeCalendar
import com.galvoro.evrovik.databinding.DialogClinicVisitBookDoneBinding
import com.galvoro.evrovik.utils.CalendarEventUtils
import com.galvoro.evrovik.utils.PreferenceUtils

class BookDoneDialog : BaseMVVMBSDialog<BaseViewModel,
        ViewModelProvider.Factory, DialogClinicVisitBookDoneBinding>() {

    companion object {
        const val EXTRA_APPT = "extra_appt"
        const val EXTRA_REF_APPT = "extra_ref_appt"
        const val EXTRA_BOOK_WM_ONLINE = "EXTRA_BOOK_WM_ONLINE"

        /**
         * Reschedule variant: a non-null refAppt drives the update icon and text and the deletion
         * of its saved calendar event.
         */
        fun newArgs(appt: ConfirmedAppt?, refAppt: ConfirmedAppt?): Bundle {
            return Bundle().also {
                it.putCustom(EXTRA_APPT, appt)
                it.putCustom(EXTRA_REF_APPT, refAppt)
            }
        }

        /**
         * Online variant: the flag changes the calendar note and location and makes dismissal
         * report a result instead of finishing the activity.
         */
        fun newArgs(appt: ConfirmedAppt?, forBookWMOnline: Boolean): Bundle {
            return Bundle().also {
                it.putCustom(EXTRA_APPT, appt)
                it.putBoolean(EXTRA_BOOK_WM_ONLINE, forBookWMOnline)
            }
        }

        /**
         * Request code matched in onRequestPermissionsResult, so other permission results are
         * ignored.
         */
        const val RC_CALENDAR_PER = 10
    }

    private var appt: ConfirmedAppt? = null
    private var refAppt: ConfirmedAppt? = null
    /**
     * Stays null when the argument is absent; every check uses == true, so null acts like false.
     */
    private var forBookWMOnline: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .also { it.fixExpandedDrag(true) }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        appt = bundle.getCustom(EXTRA_APPT)
        refAppt = bundle.getCustom(EXTRA_REF_APPT)
        // The containsKey guard leaves the field null rather than setting it to false when the key
        // is missing.
        if (bundle.containsKey(EXTRA_BOOK_WM_ONLINE)) {
            forBookWMOnline = bundle.getBoolean(EXTRA_BOOK_WM_ONLINE)
        }
    }

    override val setupViews: DialogClinicVisitBookDoneBinding.() -> Unit = {
        val update = refAppt != null
        ivIcon.setImageResource(if (update) R.drawable.ic_calendar_cyan else R.drawable.ic_calendar_green)
        tvText1.setText(if (update) R.string.rescheduling_successfully else R.string.booking_successfully)

        btnClose.setOnClickListener { onClickDone() }
        btnDone.setOnClickListener { onClickDone() }
        groupAddCalendar.setOnClickListener { onClickAddCalendar() }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptBookSuccess")
    }

    private fun onClickDone() {
        dismiss()
    }

    fun onClickAddCalendar() {
        requestPermissions(arrayOf(Manifest.permission.WRITE_CALENDAR), RC_CALENDAR_PER)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only a grant from the checker continues to the calendar write; a denial leaves the
        // screen unchanged.
        if (requestCode == RC_CALENDAR_PER) {
            PermissionChecker.onRequestPermissionResult(permissions, grantResults) {
                if (it) addApptToCalendar()
            }
        }
    }

    fun addApptToCalendar() = with(binding!!) {
        // Nothing happens when appt is null.
        appt?.let {
            //check exists before add
            refAppt?.apply {
                //exists --> delete old event
                val eventId =
                    PreferenceUtils.getEventId(requireContext(), id ?: 0)
                // -1L means no stored event, so nothing is deleted.
                if (eventId != -1L) CalendarEventUtils.deleteEvent(requireContext(), eventId)
            }

            // A missing timetable gives 0 for both start and end.
            val startTime = it.timetable?.getStartTimeCalendar()?.timeInMillis ?: 0
            val endTime = it.timetable?.getEndTimeCalendar()?.timeInMillis ?: 0
            // Online bookings use the online note and the online location, while clinic bookings
            // reuse the title as the note and use the clinic address as the location.
            val eventId = if (forBookWMOnline == true) CalendarEventUtils.addEvent(
                activity, startTime, endTime,
                getString(R.string.event_title_apt, it.doctor?.name),
                getString(R.string.appt_wm_calendar_note, it.doctor?.name),
                getString(R.string.online)
            )
            else CalendarEventUtils.addEvent(
                activity, startTime, endTime,
                getString(R.string.event_title_apt, it.doctor?.name),
                getString(R.string.event_title_apt, it.doctor?.name),
                it.clinic?.address
            )
            // Saved under the appointment id, the same key the reschedule branch reads when this
            // appointment later comes back as refAppt.
            PreferenceUtils.saveEventId(activity, it.id ?: 0, eventId)
            // Disabling the row stops a second tap from adding a duplicate event.
            groupAddCalendar.isEnabled = false
            btnAddCalendar.setText(R.string.added_to_my_calendar)
            ivDone.visible()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both buttons reach this through dismiss(), so closing always ends the flow one way or
        // the other.
        if (forBookWMOnline == true) notifyAction(Activity.RESULT_OK)
        else {
            activity?.finish()
        }
    }
}
