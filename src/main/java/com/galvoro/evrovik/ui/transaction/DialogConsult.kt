/*
 * Shows a dialog summarising one transaction record, chosen by product type and looked up by id.
 * show() inflates the shared binding, sets the title, starts one fetch, then builds and shows the
 * dialog. Each fetch calls its injected service on the io scheduler and passes the result on the
 * main thread to a matching show*Details method, which fills the binding and wires the "view
 * details" link. rootView is only assigned in show(), so calling a fetch or detail method before
 * show() hits an uninitialised lateinit. Failed fetches are only printed, so the dialog keeps its
 * layout defaults.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.evrovik.api.graphql.GRAPH__PAYMENT_NOTICE
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.appt.ConfirmedAppt
import com.evrovik.entities.consult.Summary
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.chat.v2.ui.EndedConsultDetailFragment
import com.galvoro.chatv2.model.teleconsult.getPatientLastTimeAsDate
import com.galvoro.date_converter.DateTimeUtils
import com.galvoro.evrovik.EvroVikApplication
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.transaction.ProductType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.databinding.DialogConsultBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.appointment.AppointmentDetailsActivity
import com.galvoro.evrovik.ui.labresults.LabResultDetailsActivity
import io.noties.markwon.Markwon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * mServiceId is the record id; it is parsed to Int for every product type except lab results.
 * mProductType selects both the title and which record is fetched.
 */
class DialogConsult(val mContext: Context, val mServiceId: String?, val mProductType: String?) {
    lateinit var rootView: DialogConsultBinding
    lateinit var mDialog: MaterialDialog
    @Inject
    lateinit var mLabResultService: LabResultService
    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var mHealthSummaryService: HealthSummaryService
    @Inject
    lateinit var mUserPrefs: UserPrefs
    @Inject
    lateinit var teleConsultService: NewTeleConsultService

    init {
        // Fills the @Inject lateinit services and prefs below; every fetch method depends on this
        // having run in the constructor.
        EvroVikApplication.instance.component.inject(this)
    }

    fun getAppointmentById(appointmentId: Int) {
        mDataManager.apptService.getAppointmentById(appointmentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ appt ->
                (mContext as Activity).runOnUiThread {
                    // The !! throws inside the callback if the service emits a null appointment.
                    showAppointmentDetails(rootView, appt!!)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun getConsultById(consultId: Int) {
        // The consult query takes GRAPH__PAYMENT_NOTICE.toConsultParams() as its params.
        // subscribeOn still moves the call to io even though it is placed after observeOn.
        teleConsultService.getConsultById(consultId, GRAPH__PAYMENT_NOTICE.toConsultParams())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ consult ->
                (mContext as Activity).runOnUiThread {
                    showConsultDetails(rootView, consult.data)
                }
            }, {
                it.printStackTrace()
            })

    }

    fun getLabResultById(labResultId: String) {
        val patientId = mUserPrefs.getPatientId()
        // Lab results are looked up for the patient stored in UserPrefs, with the id kept as a
        // string.
        mLabResultService.getLabResultDetails(patientId, "$labResultId")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                (mContext as Activity).runOnUiThread {
                    showLabResultDetails(rootView, resp.data)
                }
            }, {
                it.printStackTrace()
            })
    }


    fun getSummaryById(summaryId: Int) {
        val patientId = mUserPrefs.getPatientId()
        // Summaries are also scoped to the stored patient id, but use a numeric id.
        mHealthSummaryService.getSummaryDetails(patientId, summaryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                (mContext as Activity).runOnUiThread {
                    showSummaryDetails(rootView, resp.data)
                }
            }, {
                it.printStackTrace()
            })
    }

    fun show() {
        // Any of these returns means no fetch and no dialog at all.
        if (mContext == null) return
        if (mServiceId == null) return
        if (mProductType == null) return

        rootView = DialogConsultBinding.inflate(LayoutInflater.from(mContext))

        // Underscores become spaces and the result is upper-cased, so a type such as
        // "health_summary" is titled "HEALTH SUMMARY".
        var typeTitle = mProductType
        if (mProductType!!.contains("_")) {
            typeTitle = mProductType.replace("_".toRegex(), " ")
        }
        rootView.tvTitle!!.text = typeTitle!!.uppercase()

        if (mProductType == ProductType.LAB_RESULT.value) {
            getLabResultById(mServiceId)
        } else {
            try {
                // A non-numeric id throws here and is caught below, so no fetch runs, but the
                // dialog still shows with only its title.
                val id: Int = Integer.parseInt(mServiceId)
                if (mProductType == ProductType.CONSULT.value) {
                    getConsultById(id)
                } else if (mProductType == ProductType.SUMMARY.value) {
                    // Summaries use their own section instead of the consult layout used by the
                    // other types.
                    rootView.layoutConsult.visibility = View.GONE
                    rootView.layoutSummary.visibility = View.VISIBLE
                    getSummaryById(id)
                } else {
                    getAppointmentById(id)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Callbacks are delivered through the main thread, and the consult link that dismisses
        // mDialog can only be clicked once this dialog is showing.
        mDialog = MaterialDialog(mContext).apply {
            customView(view = rootView.rootView, scrollable = false, noVerticalPadding = true)
        }
        mDialog.show()
    }

    fun showAppointmentDetails(binding: DialogConsultBinding, confirmedAppointment: ConfirmedAppt) {
        binding.tvDoctor.text = confirmedAppointment.doctor?.name
        binding.tvAddress.text = confirmedAppointment.clinic?.name
        binding.tvReason.text = confirmedAppointment.bookingReason

        // Timetable date is given in seconds
        val date = confirmedAppointment.timetable?.date ?: 0L
        // Seconds are scaled to milliseconds, so a missing timetable gives 0 and formats as the
        // epoch start. Appointments use the clinic's offset; the other types use the device time
        // zone.
        binding.tvDate.text = DateTimeUtils.formatDate(
            Date(date * 1000),
            "d MMMM yyyy",
            confirmedAppointment.timetable?.clinicTzOffset
        )
        binding.tvViewDetails.setOnClickListener {
            if (mContext != null) {
                val deepLink =
                    AppDeepLink.Builder(AppointmentDetailsActivity::class.java)
                // The !! makes the click throw if the appointment has no id.
                deepLink.data("id", "${confirmedAppointment.id!!}")
                mContext.startActivity(deepLink.build())
            }
        }
    }

    fun showConsultDetails(binding: DialogConsultBinding, consult: ConsultV2) {
        val conversation = consult.conversation
        binding.tvDoctor.text = consult.doctor?.fullName ?: ""
        binding.layoutAddress.visibility = View.GONE
        binding.tvReason.text = consult.reason
        // If the conversation or its last patient time is null, the date falls back to 0 ms, the
        // epoch start.
        binding.tvDate.text =
            DateTimeUtils.formatDate(
                Date(conversation?.getPatientLastTimeAsDate()?.time ?: 0L),
                "d MMMM yyyy",
                TimeZone.getDefault().id
            )

        // Puts the ended-consult fragment over the whole activity content, which requires mContext
        // to be an AppCompatActivity. commitAllowingStateLoss lets the commit go through even
        // after state is saved.
        binding.tvViewDetails.setOnClickListener {
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content, EndedConsultDetailFragment.newInstance(consult.id),
                    null
                )
                .commitAllowingStateLoss()
            // The dialog is dismissed so the fragment underneath becomes visible.
            mDialog.dismiss()
        }
    }

    fun showLabResultDetails(binding: DialogConsultBinding, labResult: LabResult) {
        // Lab results have no booking reason, so that row is hidden.
        binding.layoutReason.visibility = View.GONE
        binding.tvDoctor.text = labResult.doctor.name
        binding.tvAddress.text = labResult.clinic.name
        binding.tvDate.text =
            DateTimeUtils.formatDate(
                Date(labResult.createdAt.time),
                "d MMMM yyyy",
                TimeZone.getDefault().id
            )

        binding.tvViewDetails.setOnClickListener {
            if (mContext != null) {
                val deepLink =
                    AppDeepLink.Builder(LabResultDetailsActivity::class.java)
                deepLink.data("id", "${labResult.labReportId}")
                mContext.startActivity(deepLink.build())
            }
        }
    }

    fun showSummaryDetails(binding: DialogConsultBinding, summary: Summary) {
        binding.tvSummary.text = summary.summary
        // The plan text is rendered as Markdown through Markwon; a null plan renders as empty
        // text.
        binding.tvPlan.text = Markwon.create(mContext).toMarkdown(summary.plan ?: "")
    }
}
