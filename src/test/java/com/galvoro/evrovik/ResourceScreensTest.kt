package com.galvoro.evrovik

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ProgramUser.Companion.box
import com.galvoro.evrovik.ProgramUser.Companion.drawn
import com.galvoro.evrovik.ProgramUser.Companion.views
import com.galvoro.evrovik.ui.chart.AbstractLineChart
import com.galvoro.evrovik.ui.home.profile.myfile.MyFileFragment
import com.galvoro.evrovik.ui.labresults.LabResultType
import com.galvoro.evrovik.ui.labresults.LabResultsActivity
import com.galvoro.evrovik.ui.manapay.AddCardActivity
import com.galvoro.evrovik.ui.manapay.ManapayHistoryFragment
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screens that threw on the resources written for them (part B), opened as the signed-in user opens them: each
 * shows what its layout, strings and theme now give it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ResourceScreensTest {
    private val user = ProgramUser()

    @Before
    fun signIn() {
        user.signIn()
    }

    @After
    fun stop() = user.stop()

    /** The add-card screen's toolbar menu inflates in the app theme, and an empty card number is refused: Add card takes no tap until
     *  Stripe's form is valid (its valid-card callback enables it), and a number that fails its check is named invalid. */
    @Test
    fun addCardRefusesAnEmptyCardNumber() {
        val addCard = user.start(Intent(user.app, AddCardActivity::class.java))
        assertFalse("Add card with no number", user.shown<View>(addCard, R.id.txt_add_card).isEnabled)
        user.shown<EditText>(addCard, com.stripe.android.R.id.et_card_number).setText("4242424242424241")
        assertTrue("Your card's number is invalid." in user.shows(addCard, "Your card's number is invalid."))
        assertFalse("Add card with a wrong number", user.shown<View>(addCard, R.id.txt_add_card).isEnabled)
    }

    /** The user's country's numbers, and the link inside its line to the picker, where another country picked shows its numbers. */
    @Test
    fun emergencyNumbersOfTheUsersCountryWithALinkToAnother() {
        val emergency = user.start(OpenActivity2.getIntent(user.app, ConsultEmergencyFragment::class.java))
        val screen = user.shows(emergency, "995", "999", "Not in Singapore? Select another country")
        listOf("Ambulance & Fire", "995", "Police", "999", "Not in Singapore? Select another country").forEach { assertTrue("$it on $screen", it in screen) }
        user.tap(emergency, "Select another country")
        user.tap(user.next(emergency), "Malaysia")
        assertShows(emergency, "Police & Ambulance", "999", "Fire", "994", "Not in Malaysia? Select another country")
    }

    /** The lab results and instruction notes list the seeded reports, my files the files, the transactions theirs, the wallet history its own. */
    @Test
    fun labFilesAndWalletHistoryListTheirItems() {
        // A result sent on 17 Dec comes after those of 20 Nov and 2 Oct; its opinion paid, its readings show.
        listOf("lab-results-only", "lab-results").forEach { user.backend("lab/patients/1/$it", "POST", """{"id": 3, "lab_report_id": "LR-3", "title": "Thyroid panel", "patient_viewed": true, "sent_at": 1797498000, "created_at": 1797498000,
            "doctor": {"id": 2, "name": "Dr Alice Tan"}, "clinic": {"id": 1, "name": "Riverside Family Clinic"}, "test_info": {"lab_name": "Riverside Lab", "test_names": ["TSH"], "detail": [{"test_name": "TSH", "readings": [{"identifier": "TSH", "unit": "mIU/L", "value": "1.8", "range": "0.4-4.0"}]},
            {"test_name": "Urine", "readings": [{"identifier": "Albumin/creatinine ratio", "unit": "mg/mmol", "value": "2.1", "range": "<3.0"}]}]}, "provider_category": 1, "professional_advice": {"advice": "Normal.", "paid": true}}""") }
        val labTexts = mapOf(LabResultType.I_NOTE to listOf("Notes", "Repeat in 3 months", "Cut down on fried food"),
            LabResultType.NORMAL to listOf("Lab reports", "Thyroid panel", "Full blood count", "Lipid panel"))
        val results = labTexts.map { (type, texts) ->
            val list = user.start(LabResultsActivity.getIntent(user.app, type))
            val screen = user.shows(list, *texts.toTypedArray())
            texts.forEach { assertTrue("$it on $screen", it in screen) }
            // A note's subject heads it: above its body.
            if (type == LabResultType.I_NOTE) assertTrue(screen, screen.indexOf("Repeat in 3 months") < screen.indexOf("Fast for 8 hours before the test."))
            // Results are listed newest first, by their date: the one of 17 Dec above that of 20 Nov.
            if (type == LabResultType.NORMAL) assertTrue(screen, screen.indexOf("Thyroid panel") < screen.indexOf("Full blood count"))
            list
        }.last()
        // The result's readings stand one under another, each as wide as the screen, its value shown in full.
        user.tap(results, "Thyroid panel from Riverside Lab")
        val result = user.next(results)
        user.shows(result, "2.1")
        val values = listOf("1.8", "2.1").map { v -> ProgramUser.waitFor { views(result.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == v } as TextView? }!! }
        val tops = values.map { box(it).top }
        assertTrue(values.joinToString { "${it.text} at $tops: ${(it.parent as View).width} x ${it.width} x ${it.height}" }, tops[0] < tops[1] && values.all {
            (it.parent as View).width == result.window.decorView.width && it.width >= it.paint.measureText(it.text.toString()) && it.height >= it.lineHeight })
        // A result with its doctor's opinion paid, eight readings (two abnormal), in both of the patient's lists and unread.
        listOf("lab-results", "lab-results-only").forEach { user.backend("lab/patients/1/$it", "POST", """{"id": 4, "lab_report_id": "LR-4", "title": "HbA1c", "patient_viewed": false,
            "sent_at": 1797584400, "created_at": 1797584400, "doctor": {"id": 2, "name": "Dr Alice Tan"}, "clinic": {"id": 1, "name": "Riverside Clinic"}, "provider_category": 1, "abnormal": {"total": 2},
            "test_info": {"lab_name": "Riverside Lab", "test_names": ["HbA1c"], "detail": [{"test_name": "HbA1c", "readings": [{"identifier": "HbA1c", "unit": "%", "value": "7.2", "range": "4.0-6.0", "is_abnormal": true},
            {"identifier": "Fasting glucose", "value": "7.8", "range": "3.9-5.5", "is_abnormal": true}, {"identifier": "Insulin", "value": "9"}, {"identifier": "C-peptide", "value": "1.1"},
            {"identifier": "Fructosamine", "value": "250"}, {"identifier": "Triglycerides", "value": "1.4"}, {"identifier": "HDL", "value": "1.3"}, {"identifier": "LDL", "value": "2.9"}]}]}, "professional_advice": {"advice": "Cut down on sugar.", "is_abnormal": true, "paid": true}}""") }
        // Its HbA1c's history, posted in the order taken: 8.4 in November of the seeded LR-1, then this result's 7.2 in December.
        listOf(Triple("8.4", 1795165200, "LR-1"), Triple("7.2", 1797584400, "LR-4")).forEach { (value, taken, report) -> user.backend("lab/patients/1/test-readings-history", "POST",
            """{"identifier": "HbA1c", "unit": "%", "value": "$value", "range": "4.0-6.0", "lab_name": "Riverside Lab", "observation_time": $taken, "report_id": "$report"}""") }
        // Acknowledged, it shows when; opened again from the list, its row no longer unread, it stays acknowledged.
        listOf(true, false).forEach { first ->
            val list = user.start(LabResultsActivity.getIntent(user.app, LabResultType.NORMAL))
            user.shows(list, "HbA1c from Riverside Lab")
            val rows = user.shown<RecyclerView>(list, R.id.rv_lab_results)
            val row = (0 until rows.childCount).map(rows::getChildAt).first { "HbA1c from" in ProgramUser.tree(it) }
            assertEquals("the row's unread dot", "$first", row.findViewById<TextView>(R.id.tv_date)?.contentDescription?.toString())
            user.tap(list, "HbA1c from Riverside Lab")
            val details = user.next(list)
            // Its details loaded (and it marked viewed), the button is tapped.
            user.shows(details, "Riverside Clinic")
            // Its test name stands in the header, just under "Lab result"; the button below the readings is scrolled to.
            val title = user.shown<TextView>(details, R.id.tv_title_result)
            assertNotNull("\"HbA1c\" under \"Lab result\"", ProgramUser.waitFor { views(title.rootView).firstOrNull { (it as? TextView)?.text?.toString() == "HbA1c" && box(it).top == box(title).bottom } })
            if (first) user.tap(details, details.getString(R.string.btn_acknowledged))
            val acknowledged = user.shows(details, "Acknowledged at ")
            assertTrue(acknowledged, "Acknowledged at " in acknowledged && "\"${details.getString(R.string.btn_acknowledged)}\"" !in acknowledged)
            // Its HbA1c tapped, the reading's history shows December's 7.2 as the latest.
            if (!first) {
                user.tap(details, "HbA1c (%)")
                val history = user.next(details)
                assertEquals("the latest HbA1c", "7.2", ProgramUser.waitFor { user.shown<TextView>(history, R.id.tv_latest_result).text.toString().ifEmpty { null } })
                // Its High and Low rows keep a gap between the word and the value.
                listOf(R.id.tv_high_value, R.id.tv_low_value).forEach { id ->
                    val value = ProgramUser.waitFor { user.shown<TextView>(history, id).takeIf { it.width > 0 } }!!
                    val word = (value.parent as ViewGroup).getChildAt(0) as TextView
                    assertTrue("${word.text} at ${box(word)}, ${value.text} at ${box(value)}", box(value).left > box(word).right)
                }
                // Under its chart, its rows stand inside the screen, December's 7.2 above November's 8.4, each with its day of month beside its weekday and month (7.2's "18 Fri Dec 2026" in the app's time zone).
                val records = user.shown<RecyclerView>(history, R.id.rv_data_record)
                val chart = views(records.rootView).first { it is AbstractLineChart && it.isShown }
                val recordRows = ProgramUser.waitFor { listOf("7.2", "8.4").map { v -> (0 until records.childCount).map(records::getChildAt).firstOrNull { r -> views(r).any { (it as? TextView)?.text?.toString() == v } } }.takeIf { null !in it } }?.map { it!! }
                    ?: throw AssertionError("no rows of 7.2 and 8.4\n" + user.screen(history))
                assertTrue("rows ${recordRows.map(::box)} of the history at ${box(records)}, its chart at ${box(chart)}", recordRows.map(::box).let { rows -> rows.all { !it.isEmpty && box(records.rootView).contains(it) && it.top >= box(chart).bottom } && rows[0].top < rows[1].top })
                assertEquals("the row's day of month", SimpleDateFormat("d EEE MMM yyyy", Locale.ENGLISH).format(Date(1797584400_000)),
                    listOf(R.id.tv_date, R.id.tv_day, R.id.tv_month_year).joinToString(" ") { recordRows[0].findViewById<TextView>(it)?.text.toString() })
                // November's row tapped opens its own result.
                user.tap(history, "8.4")
                assertShows(user.next(history), "Haemoglobin, White cells", "Riverside Family Clinic")
            }
        }
        // A note's link names its report: the note's details and its result, found by the report id.
        assertShows(user.open("evrovik://patient/instruction/LR-2"), "Cut down on fried food", "Retest in 6 months.")
        val myFiles = user.start(OpenActivity2.getIntent(user.app, MyFileFragment::class.java))
        val files = user.shows(myFiles, "Memo from Dr Alice Tan", "Medical certificate")
        assertTrue(files, "Memo from Dr Alice Tan" in files && "Medical certificate" in files)
        // Its toolbar's back leaves it.
        user.tap(myFiles, myFiles.getString(R.string.back))
        assertTrue(ProgramUser.waitFor { myFiles.isFinishing.takeIf { it } } == true)
        assertShows(user.open("evrovik://patient/transactions"), "Clinic visit", "Teleconsult", "Unpaid invoices: 1")
        val history = user.start(OpenActivity2.getIntent(user.app, ManapayHistoryFragment::class.java))
        // Amounts in cents, a top-up added and a payment taken off; a payment's receipt shows its number.
        val screen = user.shows(history, "Top up by card", "+ S$ 50.00", "Consult with Dr Alice Tan", "- S$ 25.00")
        listOf("Top up by card", "+ S$ 50.00", "Consult with Dr Alice Tan", "- S$ 25.00").forEach { assertTrue("$it on $screen", it in screen) }
        user.tap(history, "Consult with Dr Alice Tan")
        assertShows(user.next(history), "R-188")
    }

    /** The opinion's quick payment lists the saved card (item_card); paying with it is answered unpaid and shown so; once paid, the opinion shows. */
    @Test
    fun opinionPaymentListsTheSavedCardAndShowsItUnpaidThenPaid() {
        // The result's link names it by its report id.
        val popup = user.open("evrovik://patient/lab-results/LR-1") as FragmentActivity
        // Its fee reads with the currency first.
        val fee = user.shows(popup, "SGD 20.00")
        assertTrue(fee, "SGD 20.00" in fee)
        fun pay(): View {
            user.tap(popup, ProgramUser.waitFor { popup.findViewById<TextView>(R.id.btn_pay_to_view)?.takeIf { it.isShown } }!!.text.toString())
            val sheet = ProgramUser.waitFor { user.fragments(popup).firstNotNullOfOrNull { (it as? DialogQuickPayment)?.takeIf { d -> d.isResumed }?.dialog?.window?.decorView } }!!
            assertTrue(ProgramUser.waitFor { ProgramUser.tree(sheet).takeIf { "4242" in it } } != null)
            user.tap(popup, "•••• 4242")
            ProgramUser.waitFor(1500) { null }
            user.tap(popup, popup.getString(R.string.confirm))
            return sheet
        }
        pay()
        val answer = ProgramUser.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { ProgramUser.tree(it) }?.takeIf { "The payment was not made" in it } }
        assertTrue("unpaid shown: $answer", answer != null)
        user.tap(popup, popup.getString(R.string.dialog_positive))
        user.server.paymentsSucceed = true
        pay()
        assertShows(popup, "All readings are within range.")
        assertTrue(user.backend("lab/patients/1/lab-results/LR-1"), "\"paid\":true" in user.backend("lab/patients/1/lab-results/LR-1"))
    }

    private fun assertShows(activity: android.app.Activity, vararg texts: String) {
        val screen = user.shows(activity, *texts)
        texts.forEach { assertTrue("\"$it\" in\n$screen", "\"$it\"" in screen) }
    }

    /** Logs [type] through the diary's add button: Save is off until a value is picked, then the picker's value is sent. */
    private fun logVital(screen: android.app.Activity, type: String, notice: String? = null) {
        user.tap(screen, "btn_floating_log_data")
        user.tap(screen, type)
        assertFalse("Save before a value", user.shown<View>(screen, R.id.btn_save).isEnabled)
        user.tap(screen, screen.getString(R.string.dialog_log_vital_data_for_patient_tv_value))
        user.tap(screen, "OK")
        user.tap(screen, screen.getString(R.string.btn_save))
        notice?.let { assertShows(screen, it) }
        // The notice that the vital is logged (a height has none) is closed, as a user does: it takes every touch.
        if (type != "Height") user.tap(screen, "OK")
    }

    /** The health data centre logs a weight and a waist, the weight's chart and history show the logs; its settings open sharing with doctors. */
    @Test
    fun healthDataCentreLogsVitalsAndSharesThem() {
        val health = user.open("evrovik://patient/health_data/1")
        assertShows(health, "Current Weight", "58.5", "Waistline", "No data")
        logVital(health, "Weight")
        logVital(health, "Waist")
        assertShows(health, "Current Weight", "60.0", "Waistline", "75.0")
        user.tap(health, "Current Weight")
        assertShows(health, "Current Weight", "60.0 kg", "72.0 kg · Mar 31, 2040")
        // Its link to all the data lies below the chart: scrolled to, as a finger does.
        user.scrollDown(health)
        user.tap(health, "All Weight data")
        assertShows(health, "60.0 kg", "Before meal", "70.0 kg", "Nov 10 · 8:00 AM")
        health.onBackPressed(); health.onBackPressed()
        user.tap(health, "btn_end_icon")
        assertShows(health, "Share health data")
        user.tap(health, "Add healthcare professional")
        assertShows(health, "Recent doctors", "Dr Alice Tan", "Share")
        // Shared with her, she is marked so; back on the settings she is listed, until her sharing is stopped.
        user.tap(health, "Share")
        assertShows(health, "Dr Alice Tan", "Shared")
        user.tap(health, "btn_cancel_search")
        assertShows(health, "Share health data", "Dr Alice Tan")
        user.tap(health, "btn_dr_action")
        user.tap(health, "Stop sharing")
        assertTrue(user.screen(health), ProgramUser.waitFor { user.screen(health).takeIf { "Dr Alice Tan" !in it } } != null)
    }

    /** The weight plan shows its goals, and its diary records a weight, which gives a new BMI. */
    @Test
    fun weightPlanShowsItsGoalsAndItsDiaryRecordsAWeight() {
        val diary = user.open("evrovik://patient/weight_management/plans/7")
        user.tap(diary, "Go")
        user.tap(diary, "All goals")
        assertShows(diary, "Starting from Sep 01, 2026", "80.0 kg", "Goal: 77.0 kg", "Goal: 72.0 kg", "Goal: 68.0 kg")
        diary.onBackPressed()
        // 5 kg up from her last weight, the notice says the log is off her plan's track.
        user.backend("health-summary/vitals", "POST", """{"patient_id": 1, "type": "weight", "value": 55.0, "unit": "kg", "start_at": "2026-12-01T08:00:00Z"}""")
        logVital(diary, "Weight", "Vital logged, but not on track with your plan")
        // The BMI is worked out again from the new weight and her height (60 kg at 162 cm).
        assertShows(diary, "60.0", "22.9")
        // A height logged from the wheel is her height, and the BMI is worked out again from it (60 kg at 160 cm).
        logVital(diary, "Height")
        assertShows(diary, "160.0", "23.4")
    }

    /** The programme's intro leads to its home and on to enrolment, which asks for the waist and, the patient's BMI (22.3) being under
     *  the programme's 23, tells her she can't join and offers the other activities. */
    @Test
    fun weightProgrammeIntroLeadsToAnEnrolmentThatTheSeededBmiDoesNotMeet() {
        ShadowChoreographer.setPaused(true)
        val wm = user.open("evrovik://patient/weight_management/home")
        user.tap(wm, "Tell me more")
        repeat(3) { user.tap(wm, "Continue"); ProgramUser.waitFor(600) { null } }
        user.tap(wm, "Explore")
        assertShows(wm, "Get started", "Marketplace", "ManaChat")
        user.tap(wm, "Get started")
        user.tap(wm, "Continue")
        // Join lies below the form's fields: scrolled to, as a finger does.
        user.shows(wm, "Join now")
        assertShows(wm, "Your height", " (optional)")
        user.scrollDown(wm)
        user.tap(wm, "Join now")
        assertShows(wm, "Required", "22.3")
        // The waist's picker opens on its wheel (75 cm); OK taken before the wheel settles left the waist empty.
        user.tap(wm, "Enter your waist size (cm)")
        ProgramUser.waitFor(1000) { null }
        user.tap(wm, "OK")
        ProgramUser.waitFor(1000) { null }
        user.tap(wm, "Join now")
        assertShows(wm, "Enrollment failed", "Lifestyle diary", "ManaChat")
    }

    /** A patient enrolled in the programme who has not yet acted sees its two steps side by side, neither drawn over the other. */
    @Test
    fun anEnrolledPatientWhoHasNotActedSeesTheTwoStepsApart() {
        ShadowChoreographer.setPaused(true)
        user.backend("health-summary/patients/1", "PATCH", """{"enrolled_wm_at": "2026-12-10T08:00:00Z"}""")
        val wm = user.open("evrovik://patient/weight_management/home")
        user.tap(wm, "Tell me more")
        repeat(3) { user.tap(wm, "Continue"); ProgramUser.waitFor(600) { null } }
        user.tap(wm, "Explore")
        assertShows(wm, "Step 1", "Take 3 pictures of your face", "Step 2", "Take 3 Airna sensor strips")
        val first = drawn(wm, "Take 3 pictures of your face").single()
        val second = drawn(wm, "Take 3 Airna sensor strips").single()
        assertTrue("step 1 at $first, step 2 at $second", first.right <= second.left)
    }

    /** My appointments list both; the visited one, opened, offers no cancel; an upcoming one is cancelled with a reason and then shows so. */
    @Test
    fun aVisitedAppointmentCantBeCancelledAnUpcomingOneCan() {
        val visited = user.open("evrovik://patient/clinic-visit")
        // Its rows take the screen's height between them: the list is scrolled down to the visited one as a finger does.
        val rows = listOf("Dr Alice Tan", "Visited", "Confirmed", "Riverside Family Clinic")
        var seen = ""
        ProgramUser.waitFor { seen += user.screen(visited); seen.takeIf { rows.all { "\"$it\"" in seen } } ?: null.also { visited.findViewById<RecyclerView>(R.id.rv_main)?.scrollBy(0, 200) } }
        rows.forEach { assertTrue("\"$it\" in\n$seen", "\"$it\"" in seen) }
        user.tap(visited, "Visited")
        assertShows(visited, "Visited", "Cough for a week", "Pat Lim", "S$ 30.00", "Book again")
        assertTrue(user.screen(visited), "\"Cancel\"" !in user.screen(visited))
        val upcoming = user.open("evrovik://patient/appointments/42")
        assertShows(upcoming, "Confirmed", "Health check", "Dr Minh Nguyen")
        // On its day in the clinic's zone: 28 December, 10:00 AM in Singapore.
        val day = user.shows(upcoming, "December 28, 2026")
        assertTrue(day, "December 28, 2026" in day && "10:00 AM" in day)
        user.tap(upcoming, "Cancel")
        user.tap(upcoming, "OK")
        user.shown<android.widget.EditText>(upcoming, R.id.et_reason).setText("Feeling better")
        user.tap(upcoming, "Confirm")
        assertShows(upcoming, "Cancelled")
    }
}
