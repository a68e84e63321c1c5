package com.galvoro.chat.v2.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.teleconsult.pubsub.Coordinate
import com.facebook.drawee.view.SimpleDraweeView
import com.galvoro.chat.ui.EMCPdfFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.ProgramUser.Companion.box
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupChatDetailFragment
import com.galvoro.evrovik.ui.memo.ViewMemoFragment
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.others.CustomLocationPickerActivity
import com.galvoro.evrovik.ui.others.LATITUDE
import com.galvoro.evrovik.ui.others.LOCATION_ADDRESS
import com.galvoro.evrovik.ui.others.LONGITUDE
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.teleconsult.consult_accepted.ConsultAcceptedActivity
import java.io.File
import java.net.URLEncoder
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
import org.robolectric.shadows.ShadowDialog

/**
 * From the program's start: the consult chat (evrovik://patient/consult/{id}) loads the seeded consult's messages,
 * blank input can't be sent, and a text, a photo (its upload stored by the file service) and a shared location go out
 * through PubNub (the stand-in) and show as sent once they come back on the consult's channel, which is in the
 * patient's channel group. The Consult tab's first page holds the pending request; its details screen cancels it
 * on the server; a doctor's acceptance opens ConsultAcceptedActivity. A charge card in
 * the chat is paid and answered unpaid, then a new one paid shows so and a new certificate paid opens as its PDF; the memo card's payment is answered unpaid, then opens the memo once paid.
 * ManaChat lists the seeded groups with their latest message and time; a group joined, its channel is in the
 * patient's group, so her message comes back as sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ConsultChatFromStartTest {
    private val user = ProgramUser()
    private val auth = user.server.pubNub.grant()

    @After
    fun stop() = user.stop()

    /** An event as the consult service publishes it on a channel of the patient's group. */
    private fun publish(channel: String, event: String) = assertTrue(user.backend("publish/pub-standin/sub-standin/0/$channel/0/" +
        URLEncoder.encode(event, "UTF-8").replace("+", "%20") + "?uuid=doc-1&auth=$auth").startsWith("["))

    private fun rows(chat: Activity) = chat.findViewById<RecyclerView>(R.id.rv_main)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The text view on [screen] that shows [text]. */
    private fun shownText(screen: Activity, text: String) = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first() as TextView

    /** Where [view]'s top stands in its window. */

    /** No row of the chat is still sending or failed. */
    private fun allSent(chat: Activity) = rows(chat).none { row ->
        listOf(R.id.group_sending, R.id.tv_failed).any { row.findViewById<View>(it)?.isShown == true }
    }

    @Test
    fun theChatShowsTheDoctorsMessagesAndThePatientsReplyComesBackAsSent() {
        user.start(user.signIn())
        val chat = user.open("evrovik://patient/consult/21")
        val shown = user.shows(chat, "How long have you had it?", "Does it itch?")
        assertTrue(shown, "Does it itch?" in shown && chat.getString(R.string.tv_new_messages) !in shown)
        user.awaitPubNub()
        val input = chat.findViewById<EditText>(R.id.edt_input)!!
        input.setText("   ")
        assertFalse(chat.findViewById<View>(R.id.btn_send)!!.isEnabled)

        input.setText("Two days")
        user.tap(chat, chat.getString(R.string.btn_send))
        assertTrue("Two days" in user.shows(chat, "Two days"))
        // The row shows its sending state until PubNub delivers the message back on the channel.
        assertNotNull(ProgramUser.waitFor { allSent(chat).takeIf { it } })
        assertEquals("", chat.findViewById<EditText>(R.id.edt_input)!!.text.toString())
    }

    @Test
    fun aJoinedManaChatGroupsMessageComesBackAsSent() {
        user.start(user.signIn())
        val groups = user.open("evrovik://patient/manachat")
        val listed = user.shows(groups, "Weight management circle", "Share your step count today!", "15 Dec 2026", "Heart health with Dr Minh Nguyen", "12 Dec 2026")
        assertFalse(listed, "1970" in listed)
        user.tap(groups, "Heart health with Dr Minh Nguyen")
        val group = user.next(groups)
        user.shows(group, "Measure at the same time each day.")
        // The doctor's name heads his message.
        assertEquals("Dr Minh Nguyen", user.shown<TextView>(group, R.id.tv_name).text.toString())
        // No file icon stands over the member's message.
        assertTrue((shownText(group, "Measure at the same time each day.").parent as View).findViewById<View>(R.id.iv_file_type)?.isShown != true)
        user.awaitPubNub()
        // Joining reloads the group, then its messages, which replace the list: the question is typed once they are in.
        val vm = user.fragments(group as FragmentActivity).firstNotNullOf { it as? GroupChatDetailFragment }.viewModel
        var reloaded = false
        vm.rowsLV.observeForever { if (vm.convGroup?.checkJoined() == true) reloaded = true }
        user.tap(group, group.getString(R.string.tv_join))
        val input = ProgramUser.waitFor { group.findViewById<EditText>(R.id.edt_input)?.takeIf { it.isShown && reloaded } }!!
        input.setText("What time of day is best?")
        user.tap(group, group.getString(R.string.btn_send))
        assertTrue("What time of day is best?" in user.shows(group, "What time of day is best?"))
        assertNotNull(ProgramUser.waitFor { allSent(group).takeIf { it } })
        // Her own message stands at the right; the photo button has its name; the toolbar's Back leaves the group.
        val own = shownText(group, "What time of day is best?")
        assertTrue(box(own).right > group.window.decorView.width * 3 / 4)
        user.tap(group, "Add photo")
        val photo = File(user.app.cacheDir, "meter.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(group).receiveResult(ProgramUser.waitFor { shadowOf(group).nextStartedActivityForResult }!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Her photo shows as a picture, not a dot, at the right.
        val media = ProgramUser.waitFor { group.findViewById<View>(R.id.img_media)?.takeIf { it.isShown && it.width > 50 } }
        assertTrue(media != null && box(media).right > group.window.decorView.width * 3 / 4)
        // Its picture is loaded from the preview that the upload's answer gives.
        assertNotNull(ProgramUser.waitFor { group.findViewById<SimpleDraweeView>(R.id.img_media)?.takeIf { it.hasController() } })
        user.tap(group, group.getString(R.string.back))
        assertTrue(group.isFinishing)
    }

    @Test
    fun aPhotoIsUploadedAndALocationSharedAndBothComeBackAsSent() {
        user.start(user.signIn())
        val chat = user.open("evrovik://patient/consult/21")
        user.shows(chat, "Does it itch?")
        user.awaitPubNub()
        val photo = File(user.app.cacheDir, "rash.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        user.tap(chat, chat.getString(R.string.fragment_chat_consult_btn_add_photo))
        // The system's photo picker answers with the chosen photo.
        val picker = ProgramUser.waitFor { shadowOf(chat).nextStartedActivityForResult }!!
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertNotNull(ProgramUser.waitFor { user.screen(chat).takeIf { "rash.png" in it && allSent(chat) } })
        assertTrue(user.backend("file/files"), Regex("\"name\":\"rash.png\"[^}]*\"size\":${photo.length()}").containsMatchIn(user.backend("file/files")))

        user.tap(chat, chat.getString(R.string.fragment_chat_consult_btn_pick_location))
        // The location picker's map is Google Maps, which doesn't run without Play services: its answer, as
        // CustomLocationPickerActivity sets it, is handed back here as the system does.
        val picked = ProgramUser.waitFor { shadowOf(chat).nextStartedActivityForResult }!!
        assertEquals(CustomLocationPickerActivity::class.java.name, picked.intent.component?.className)
        shadowOf(chat).receiveResult(picked.intent, Activity.RESULT_OK, Intent().putExtra(LATITUDE, 1.3048).putExtra(LONGITUDE, 103.8318)
            .putExtra(LOCATION_ADDRESS, "1 Orchard Road, Singapore"))
        // The location's row is a map of the place, with no text; what the channel holds tells it was sent, and no row failed.
        assertNotNull(ProgramUser.waitFor { rows(chat).firstOrNull { (it.findViewById<View>(R.id.lite_listrow_map)?.tag as? Coordinate)?.latitude == 1.3048 } })
        val channel = ProgramUser.waitFor { user.backend("v2/subscribe/sub-standin/conv-24/0?tt=1&auth=$auth").takeIf { "1 Orchard Road, Singapore" in it } }
        assertTrue(channel, "rash.png" in channel!! && "103.8318" in channel && allSent(chat))
    }

    @Test
    fun aPendingRequestComesToTheConsultTabAndIsCancelledFromItsDetails() {
        val signedIn = user.signIn()
        shadowOf(user.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        val tab = user.open("evrovik://patient/consult") as FragmentActivity
        // Home asks for the location (denied here) and offers its sheet, answered "Later"; then it builds its tabs.
        user.declineLocation(tab)
        // The tab's first page holds the pending request: a card of its own (the request's reason shows on its details screen).
        user.tap(tab, tab.getString(R.string.consult_request))
        val details = user.next(tab)
        val shown = user.shows(details, "Sore throat and fever", "Pat Lim")
        assertTrue(shown, "Pat Lim" in shown)
        user.tap(details, "btn_end_icon")
        user.tap(details, details.getString(R.string.cancel_consult_request))
        assertNotNull(ProgramUser.waitFor { user.backend("teleconsult/consults/22").takeIf { "\"status\":3" in it } })
        // The app answers a cancelled request with its feedback page.
        assertNotNull(ProgramUser.waitFor { user.fragments(details as FragmentActivity).firstOrNull { it is ChatFeedbackFragment } })
        // The Consult tab, told of the cancel, lists the request as a cancelled consult.
        val cancelled = tab.getString(R.string.status_cancelled)
        assertTrue(user.shows(tab, cancelled).let { cancelled in it })
    }

    /** The doctor's point-of-sale charge shows as a card in the chat; paying it is answered unpaid and shown so. Once
     *  payments go through, a new charge paid shows its card paid, and a new certificate paid opens as its PDF. */
    @Test
    fun aChargeInTheChatIsPaidAndAnsweredUnpaid() {
        user.backend("teleconsult/consults/21/poses", "POST", """{"id": 8, "currency": "SGD", "description": "Allergy panel", "subtotal": 42, "total": 42}""")
        user.backend("emc/certificates", "POST", """{"id": 82, "consult_id": 21, "doctor_id": 1, "patient_name": "Pat Lim", "cert_type_name": "Sick leave", "days": 1,
            "start_date": "2026-12-18", "issue_date": "2026-12-18T02:00:00Z", "charged_type": 1, "status": 1}""")
        user.backend("teleconsult/messages", "POST", """[
            {"id": "m8", "conversation_id": 24, "user": "bot", "type": "attachment", "sent_at": 1797400002100, "message": {"attachment": {"id": "doctor_create_pos", "body": "Allergy panel",
             "actions": [{"title": "Pay allergy panel", "type": "make_pos_payment", "extra_data": {"pos_id": 8, "paid": false, "pos_currency": "SGD", "pos_total": 42}}]}},
             "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}},
            {"id": "m9", "conversation_id": 24, "user": "bot", "type": "attachment", "sent_at": 1797400002200, "message": {"attachment": {"id": "emc.doctor_create", "body": "Sick leave",
             "content": [{"body": "Sick leave certificate"}, {"body": "S$ 15.00"}], "actions": [{"title": "Pay for the certificate", "type": "action_unlock_emc", "extra_data": {"cert_id": "82", "total_price": 15, "currency": "SGD", "no": "82"}}]}},
             "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}},
            {"id": "m10", "conversation_id": 24, "user": "doc-1", "type": "attachment", "sent_at": 1797400002300, "message": {"attachment": {"id": "doctor_create_pos", "body": "Allergy tablets",
             "content": [{"body": "Loratadine 10mg x 14"}], "properties": {"pos_currency": "SGD", "pos_total": 15.25}}}, "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}},
            {"id": "m11", "conversation_id": 24, "user": "bot", "type": "attachment", "sent_at": 1797400002400, "message": {"attachment": {"id": "patient_request_pos", "body": "Patch test requested",
             "content": [{"body": "Patch test"}, {"body": "S$ 30.00"}], "actions": [{"title": "Pay patch test", "type": "make_pos_payment", "extra_data": {"pos_id": 5, "paid": false, "pos_currency": "SGD", "pos_total": 18.5}}]}},
             "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}}]""")
        user.start(user.signIn())
        val chat = user.open("evrovik://patient/consult/21") as FragmentActivity
        user.shows(chat, "Loratadine 10mg x 14", "Sick leave certificate", "Patch test requested")
        // The doctor's charge and the certificate's card show each its line whole with its price under it; the requested one reads its title, its line and amount (drawn), then its pay action.
        listOf("Loratadine 10mg x 14", "Sick leave certificate").map { shownText(chat, it) }.forEach { label ->
            assertTrue(label.text.toString(), label.layout.height <= label.height && label.bottom <= (label.parent as ViewGroup).getChildAt(1).top) }
        val amount = shownText(chat, "S$ 30.00")
        assertTrue(amount.width > 0 && box(shownText(chat, "Patch test requested")).top < box(amount).top && box(amount).top < box(shownText(chat, "Pay patch test")).top)
        chat.findViewById<RecyclerView>(R.id.rv_main)!!.scrollBy(0, -300)
        assertTrue("Skin test kit" in user.shows(chat, "Skin test kit", "Pay"))
        user.tap(chat, "Pay")
        val sheet = ProgramUser.waitFor { user.fragments(chat).firstNotNullOfOrNull { (it as? DialogQuickPayment)?.dialog?.window?.decorView }?.takeIf { "18.50" in ProgramUser.tree(it) && "4242" in ProgramUser.tree(it) } }!!
        assertTrue(ProgramUser.tree(sheet), chat.getString(R.string.point_of_sale) in ProgramUser.tree(sheet))
        user.tap(chat, "•••• 4242")
        ProgramUser.waitFor(1500) { null }
        user.tap(chat, chat.getString(R.string.confirm))
        assertNotNull(ProgramUser.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { ProgramUser.tree(it) }?.takeIf { "The payment was not made" in it } })
        user.tap(chat, chat.getString(R.string.dialog_positive))
        user.awaitPubNub()
        user.server.paymentsSucceed = true
        payOnTheSheet(chat, "Pay allergy panel", "42.00")
        // The paid charge's card asks no more; the unpaid one still asks.
        val paid = ProgramUser.waitFor { user.screen(chat).takeIf { "\"Allergy panel\"" in it && "Pay allergy panel" !in it } }
        assertTrue(user.screen(chat), paid != null && "\"Pay\"" in paid)
        payOnTheSheet(chat, "Pay for the certificate", "15.00")
        val pdf = user.start(ProgramUser.waitFor { generateSequence { shadowOf(chat).nextStartedActivity }.firstOrNull { it.getStringExtra(OpenActivity2.KEY_FRAGMENT) == EMCPdfFragment::class.java.name } }!!)
        assertNotNull(ProgramUser.waitFor { File(user.app.filesDir, "certificates-82.pdf").takeIf { it.isFile }?.readText(Charsets.ISO_8859_1)?.takeIf { "Sick leave" in it } })
        assertFalse(user.screen(pdf), pdf.getString(R.string.msg_error_data_format) in user.screen(pdf))
    }

    /** Taps the card's [action] and pays its [amount] with the card on the payment sheet. */
    private fun payOnTheSheet(chat: FragmentActivity, action: String, amount: String) {
        user.tap(chat, action)
        ProgramUser.waitFor { user.fragments(chat).firstNotNullOfOrNull { (it as? DialogQuickPayment)?.dialog?.window?.decorView }?.takeIf { amount in ProgramUser.tree(it) && "4242" in ProgramUser.tree(it) } }!!
        user.tap(chat, "•••• 4242")
        ProgramUser.waitFor(1500) { null }
        user.tap(chat, chat.getString(R.string.confirm))
    }

    /** The memo card's "Unlock memo" asks to pay the memo's fee; the payment refused shows so, and once paid the memo's page opens. */
    @Test
    fun theMemoCardsUnlockPaysTheMemoAndOpensItOncePaid() {
        user.start(user.signIn())
        val chat = user.open("evrovik://patient/consult/21") as FragmentActivity
        payMemo(chat)
        assertNotNull(ProgramUser.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { ProgramUser.tree(it) }?.takeIf { "The payment was not made" in it } })
        val memoPage = { i: Intent -> i.component?.className == OpenActivity2::class.java.name && i.getStringExtra(OpenActivity2.KEY_FRAGMENT) == ViewMemoFragment::class.java.name && i.getIntExtra(ViewMemoFragment.EXTRA_MEMO_ID, 0) == 62 }
        assertFalse(generateSequence { shadowOf(chat).nextStartedActivity }.any(memoPage))
        user.tap(chat, chat.getString(R.string.dialog_positive))
        user.server.paymentsSucceed = true
        payMemo(chat)
        // The memo's page opens on memo 62, now paid, and shows the memo: its PDF, downloaded from the server, with no error.
        val page = user.start(ProgramUser.waitFor { generateSequence { shadowOf(chat).nextStartedActivity }.firstOrNull(memoPage) }!!)
        assertNotNull(ProgramUser.waitFor { File(user.app.filesDir, "MEMO-62.pdf").takeIf { it.isFile }?.readText(Charsets.ISO_8859_1)?.takeIf { "Rest from school" in it } })
        val shown = user.shows(page, page.getString(R.string.memo_label))
        assertTrue(shown, page.getString(R.string.msg_error_unknown) !in shown && !page.isFinishing)
        assertTrue(user.backend("teleconsult/memorandums/62").contains("\"status\":\"paid\""))
    }

    /** Taps the memo card's label, agrees to pay its 12.00 and pays with the card on the payment sheet. */
    private fun payMemo(chat: FragmentActivity) {
        user.tap(chat, "Unlock memo")
        assertTrue(user.shows(chat, chat.getString(R.string.memo_payment), "12.00").let { "12.00" in it })
        user.tap(chat, chat.getString(R.string.yes))
        ProgramUser.waitFor { user.fragments(chat).firstNotNullOfOrNull { (it as? DialogQuickPayment)?.dialog?.window?.decorView }?.takeIf { "4242" in ProgramUser.tree(it) } }!!
        user.tap(chat, "•••• 4242")
        ProgramUser.waitFor(1500) { null }
        user.tap(chat, chat.getString(R.string.confirm))
    }

    /** The live consult's Menu, opened by its button, is an opaque panel wide enough for its rows (the doctor's specialty and
     *  "Consultation fee" whole, the title ending before its arrow); its fee is the consult's estimate, and tapping it opens the fee page with that total. */
    @Test
    fun theMenuShowsTheConsultsFeeWholeAndOpensItsPage() {
        user.start(user.signIn())
        val chat = user.open("evrovik://patient/consult/21")
        user.shows(chat, "Does it itch?")
        user.tap(chat, chat.getString(R.string.fragment_consult_message_btn_more))
        // The tap on the fee row waits for the drawer to stand still, open; the menu stays as the finger found it (nothing here draws it closing).
        user.tap(chat, chat.getString(R.string.fee_layout_item_txt_appointment_fee_title))
        val menu = chat.findViewById<View>(R.id.menu_container)!!
        assertEquals(PixelFormat.OPAQUE, menu.background?.opacity)
        fun whole(t: TextView) = t.text.isNotEmpty() && t.layout.lineCount == 1 && t.layout.getLineWidth(0) <= t.width - t.totalPaddingLeft - t.totalPaddingRight && box(menu).contains(box(t))
        val title = user.shown<TextView>(chat, R.id.tv_fee_title)
        val specialty = user.shown<TextView>(chat, R.id.tv_doctor_title)
        assertTrue("${box(menu)} ${box(title)} ${box(specialty)} \"${specialty.text}\"", whole(title) && box(title).right <= box(user.shown<View>(chat, R.id.img_fee_arrow)).left && whole(specialty))
        user.shows(chat, "28.60 SGD").let { assertTrue(it, "28.60 SGD" in it) }
        val page = user.next(chat)
        assertEquals("28.60", ProgramUser.waitFor { page.findViewById<TextView>(R.id.tv_all_total)?.text?.toString()?.takeIf { it.isNotEmpty() && it != "0.00" } })
    }

    @Test
    fun aDoctorAcceptingThePendingRequestOpensTheAcceptedScreen() {
        user.start(user.signIn())
        user.awaitPubNub()
        publish("conv-25", """{"action": "doctor_accepted_consult", "metadata": {"consult_id": 22, "doctor_id": 1}}""")
        assertNotNull(ProgramUser.waitFor {
            shadowOf(user.app).nextStartedActivity?.takeIf { it.component?.className == ConsultAcceptedActivity::class.java.name }
        })
    }
}
