package com.galvoro.chat.v2.ui

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galvoro.chat.v2.ui.review.ReviewHostActivity
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.ProgramUser.Companion.box
import com.galvoro.evrovik.ProgramUser.Companion.drawn
import com.galvoro.evrovik.ProgramUser.Companion.views
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The seeded ended consult 30 from the program's start, through its chat (evrovik://patient/consult/30): the ended
 * consult's details (summary, MC, prescription, invoice, memo, referral memo) behind the chat's finish-consult card,
 * its claimable invoices merged, an issue reported once (the same issue again shows as raised), the prescribed
 * medicine ordered from the doctor's prescription card up to its payment, which the stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class EndedConsultFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** The consult's chat as the signed-in patient opens it, with the doctor's last message and the bot's finish-consult card. */
    private fun chat(last: String = """{"id": "m32", "conversation_id": 31, "user": "bot", "type": "finish_consult", "sent_at": 1797000060000,
             "message": {"attachment": {"id": "finish_consult_total_fee", "content": [{"title": "Total fee", "body": "SGD 30.00"}]}},
             "metadata": {"consult_id": 30, "conversation_id": 31, "consult_type": 0}}"""): Activity {
        user.backend("teleconsult/messages", "POST", """[
            {"id": "m31", "conversation_id": 31, "user": "doc-1", "type": "text", "sent_at": 1797000000000, "message": {"text": "Rest and drink warm water."},
             "metadata": {"consult_id": 30, "conversation_id": 31, "consult_type": 0}}, $last]""")
        val home = user.signIn()
        // Notifications allowed (as the other from-start tests): home's later ask for them would start its permission screen amid the consult's.
        shadowOf(user.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        user.start(home)
        val chat = user.open("evrovik://patient/consult/30")
        user.shows(chat, "Rest and drink warm water.")
        return chat
    }

    @Test
    fun theEndedConsultListsItsDocumentsAndMergesItsClaimableInvoices() {
        // A paid time-off certificate of three days, and the consult's invoice under its own number.
        user.backend("emc/certificates/81", "PATCH", """{"cert_type_name": "Time-off certificate", "days": 3}""")
        user.backend("invoice/patients/orders/501/invoice-pdf", "PATCH", """{"name": "Invoice INV-7788"}""")
        user.backend("health-summary/patients/1/health-summaries/41", "PATCH", """{"summary": "Tonsillitis, on the mend."}""")
        // Its fee as the consult-fee service breaks it down: 8 further messages, a surcharge, the practice cost, less a coupon, a discount and points.
        user.backend("teleconsult/consults/30", "PATCH", """{"sub_messages_count": 8}""")
        user.backend("teleconsult/consults/30/consult-fee", "PUT", """{"currency": "SGD", "initial_fee": 25, "subsequent_fee": 4, "fee_setting": {"subsequent_message_fee": 0.5},
            "surcharge_fee": 2.5, "practice_cost": 1.5, "sub_total": 33, "discount": 1.5, "consult_discount": 1, "loyalty_amount": 0.5, "total_price": 30}""")
        val chat = chat()
        user.shows(chat, "SGD 30.00")
        user.tap(chat, "SGD 30.00")
        val ended = user.next(chat)
        val details = user.shows(ended, "Dr Minh Nguyen", "Referral memo")
        listOf("Ended", "30.00 SGD", "From Dr Alice Tan", "Medical certificate payment", "Prescription", "Invoice", "Memo")
            .forEach { assertTrue(details, it in details) }
        // The total opens the fee's breakdown; each amount row is screen wide, its label apart from its amount, and the messages' count shows under their label.
        user.tap(ended, "30.00 SGD")
        val fee = user.next(ended)
        user.shows(fee, "Subtotal", "33.00", "1.50")
        ProgramUser.waitFor { fee.window.decorView.takeIf { !it.isLayoutRequested } }
        val rows = views(fee.window.decorView).filterIsInstance<WidgetTwoColumnString>().filter { it.isShown }
        assertEquals(10, rows.size)
        rows.forEach { r ->
            val row = "\"${r.tvStart.text}\" \"${r.tvEnd.text}\""
            assertEquals(row, fee.window.decorView.width, r.width)
            assertTrue(row, r.tvStart.text.isNotBlank() && box(r.tvEnd).left > box(r.tvStart).right)
        }
        val messages = user.shown<WidgetTwoColumnString>(fee, R.id.tvSubsequentMsg).tvStart
        assertTrue(messages.text.toString(), messages.lineCount == 2 && messages.height >= messages.layout.getLineBottom(1) + messages.totalPaddingTop + messages.totalPaddingBottom)
        // The page's total: its label ends before the currency begins.
        val total = user.shown<TextView>(fee, R.id.tv_all_total_title)
        assertTrue(box(total).left + total.layout.getLineRight(0) < box(user.shown(fee, R.id.tv_currency)).left)
        user.back(fee)
        // The prescription opens to be viewed; its bottom bar's total, shipping-fee tip and price are drawn apart.
        user.tap(ended, "Prescription")
        val rx = user.next(ended)
        user.shows(rx, "Total", "S$ 25.00")
        // The last of each is the bottom bar's, after the list's.
        val bar = listOf("Total", "Shipping fee", "S$ 25.00").map { drawn(rx, it).last() }
        bar.forEachIndexed { i, a -> bar.drop(i + 1).forEach { b -> assertFalse("$a overlaps $b", a.overlaps(b)) } }
        rx.onBackPressed()
        // The doctor's summary opens as the health-summary service keeps it.
        user.tap(ended, "From Dr Alice Tan")
        val summaryPage = user.next(ended)
        val summary = user.shows(summaryPage, "Tonsillitis, on the mend.")
        assertTrue(summary, "Tonsillitis, on the mend." in summary && "Nothing at" !in summary)
        // Its toolbar's Back, tapped by its name, closes it.
        user.tap(summaryPage, "Back")
        assertNotNull(ProgramUser.waitFor { summaryPage.isFinishing.takeIf { it } })
        // The memo and the referral memo open as their PDFs, downloaded from the server.
        user.tap(ended, "Memo")
        user.next(ended)
        assertNotNull(downloaded("MEMO-61.pdf", "Fit to return to school"))
        user.tap(ended, "Referral memo")
        user.next(ended)
        assertNotNull(downloaded("referral-memos-71.pdf", "Referral to ENT"))
        // The certificate and the invoice open as theirs too.
        user.tap(ended, ended.getString(R.string.title_emc_payment))
        user.next(ended)
        assertNotNull(downloaded("certificates-81.pdf", "Time-off certificate"))
        user.tap(ended, ended.getString(R.string.invoice_label))
        user.next(ended)
        assertNotNull(downloaded("Invoice INV-7788", "Consult fee SGD 30.00"))

        // Both invoices are ticked and totalled; the certificate unticked, merging makes a file of the consult fee alone.
        user.tap(ended, ended.getString(R.string.btn_claimable_document))
        assertTrue(user.shows(ended, "Consult fee", "Medical certificate", "S$ 45.00").contains("S$ 45.00"))
        user.tap(ended, "Medical certificate")
        // The consult fee's own row reads S$ 30.00 too: the untick has landed once the total no longer reads 45.
        assertNotNull(ProgramUser.waitFor { user.screen(ended).takeIf { "S$ 45.00" !in it } })
        user.tap(ended, ended.getString(R.string.btn_create_doc))
        val viewer = user.start(ProgramUser.waitFor {
            shadowOf(user.app).nextStartedActivity?.takeIf { it.component?.className == ActivityViewPdfToSave::class.java.name }
        }!!)
        val file = downloaded("1", "Consult fee SGD 30.00")!!
        assertTrue(file, "Total SGD 30.00" in file && "Medical certificate" !in file && !viewer.isFinishing)
    }

    /** The text of the file [name] that the app downloaded (into its files), once it holds [text]. */
    private fun downloaded(name: String, text: String): String? =
        ProgramUser.waitFor { File(user.app.filesDir, name).takeIf { it.isFile }?.readText(Charsets.ISO_8859_1)?.takeIf { text in it } }

    @Test
    fun anIssueIsReportedOnceAndShowsAsRaisedAfter() {
        val chat = chat()
        fun report(): Activity {
            user.tap(chat, chat.getString(R.string.report_an_issue))
            return user.next(chat)
        }
        val issues = report()
        assertTrue(user.shows(issues, "My MC is wrong", "I was charged twice", "Something else").contains("Something else"))
        user.tap(issues, "I was charged twice")
        user.tap(issues, "Continue to raise issue")
        ProgramUser.waitFor { user.fragments(issues as FragmentActivity).firstOrNull { it is DialogFragment } }!!
        // Closing the confirmation raises nothing; accepting it sends the chosen issue and closes the screen.
        user.tap(issues, issues.getString(R.string.dialog_bs_actions_iv_close))
        ProgramUser.waitFor(2000) { null }
        assertFalse(user.backend("teleconsult/consults/30/issues").contains("issue_type_id"))
        user.tap(issues, "Continue to raise issue")
        ProgramUser.waitFor { user.fragments(issues as FragmentActivity).firstOrNull { it is DialogFragment && it.isResumed } }!!
        user.tap(issues, issues.getString(R.string.confirm))
        assertNotNull(ProgramUser.waitFor { user.backend("teleconsult/consults/30/issues").takeIf { it.contains("\"issue_type_id\":\"2\"") } })
        assertNotNull(ProgramUser.waitFor { issues.isFinishing.takeIf { it } })

        // The same issue again: the app asks the server, which has it, and shows it raised with no button to raise it.
        val again = report()
        user.tap(again, "I was charged twice")
        val shown = user.shows(again, "Issue raised")
        assertTrue(shown, "Issue raised" in shown && "Continue to raise issue" !in shown)
    }

    @Test
    fun thePrescribedMedicineIsOrderedUpToItsPaymentWhichIsRefused() {
        // The doctor's prescription card offers the order in a sheet as the chat opens.
        val chat = chat("""{"id": "m33", "conversation_id": 31, "user": "doc-1", "type": "attachment", "sent_at": 1797000030000,
             "message": {"attachment": {"id": "prescription.issue_order", "body": "Prescription", "properties": {"status": "pending", "currency": "SGD", "total": 25},
               "actions": [{"type": "order_medicine", "title": "Order medicine", "extra_data": {"prescription_id": "92", "currency": "SGD", "total": 25}}]}},
             "metadata": {"consult_id": 30, "conversation_id": 31, "consult_type": 0, "sender_name": "Dr Alice Tan"}}""")
        ProgramUser.waitFor { user.fragments(chat as FragmentActivity).firstOrNull { it is ActionPayServiceConsultDialog && it.view != null } }!!
        user.tap(chat, chat.getString(R.string.btn_pay_now))
        val rx = user.next(chat)
        assertTrue(user.shows(rx, "Paracetamol 500mg", "Throat lozenges", "S$ 25.00").contains("S$ 25.00"))
        user.tap(rx, "Next")
        user.shows(rx, "SGD 20.00")
        // The lozenges unticked, the server prices the paracetamol alone.
        user.tap(rx, "Throat lozenges")
        user.shows(rx, "SGD 10.00")
        user.tap(rx, "Next")

        // Delivery: the patient's name and phone are filled in; Next waits for the address and the consent.
        val next = { user.shown<View>(rx, R.id.btn_next) }
        // The empty address field says what it asks for.
        user.tap(rx, rx.getString(R.string.address))
        ProgramUser.waitFor { user.shown<EditText>(rx, R.id.edt_address) }!!.setText("1 Harbour Road")
        assertFalse(next().isEnabled)
        user.tap(rx, rx.getString(R.string.consented))
        user.tap(rx, "Next")
        user.shows(rx, "1 Harbour Road", "SGD 15.00")
        // Each Edit stands on its section's first line: the contact's name, or the heading "Medicines" between the contact and the first medicine.
        fun line(edit: Int) = user.shown<View>(rx, edit).let { e -> ((e.parent as ViewGroup).getChildAt(0) as TextView).also { assertEquals(box(it).top, box(e).top) } }
        assertEquals(R.id.tv_name, line(R.id.tv_contact_edit).id)
        val heading = line(R.id.tv_medicine_edit)
        assertEquals("Medicines", heading.text.toString())
        assertTrue(box(heading).top in box(user.shown(rx, R.id.tv_address)).top until box(user.shown(rx, R.id.tv_medicine_description)).top)
        // The confirm's Next shows whole within the screen.
        val confirmNext = next()
        assertEquals(confirmNext.height, Rect().also { assertTrue(confirmNext.getGlobalVisibleRect(it)) }.height())
        user.tap(rx, "Next")
        user.shows(rx, "The payment was not made")
        assertFalse(user.backend("prescription/patients/prescription-orders").contains("m-921"))
    }

    /** The consult's feedback link opens its rating, whose Continue is off until a rating is picked; a good one is sent, a low one with the review it asks for. */
    @Test
    fun aConsultIsRatedFromItsFeedbackLink() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        fun rate(): Activity {
            val link = user.open("evrovik://patient/consult/30/feedback")
            // With nothing behind it, the link opens home and then the rating.
            return user.start(ProgramUser.waitFor { generateSequence { shadowOf(link).nextStartedActivity }.firstOrNull { it.component?.className == ReviewHostActivity::class.java.name } }!!)
        }
        val rating = rate()
        user.shows(rating, "Great")
        assertFalse(user.shown<View>(rating, R.id.btnContinue).isEnabled)
        user.tap(rating, "Good")
        user.tap(rating, rating.getString(R.string.btn_continue))
        assertNotNull(ProgramUser.waitFor { user.backend("teleconsult/consults/30/feedback").takeIf { "\"rate_level\":3" in it } })
        // A low rating opens the review sheet, whose Submit (tapped by its words) sends the review.
        val low = rate()
        user.tap(low, "Bad")
        user.tap(low, low.getString(R.string.btn_continue))
        user.shown<EditText>(low, R.id.edt_review).setText("The wait was long")
        user.tap(low, low.getString(R.string.btn_submit))
        assertNotNull(ProgramUser.waitFor { user.backend("teleconsult/consults/30/feedback").takeIf { "The wait was long" in it } })
    }
}
