package com.galvoro.evrovik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evrovik.manasocial.post_details.PostDetailFragment
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.deeplink.DeepLinkActivity
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.intro.IntroFragment
import com.galvoro.evrovik.ui.manacare.claim.MNCClaimActivity
import com.galvoro.evrovik.ui.omron.OmronFragment
import com.galvoro.evrovik.ui.trustedmodel.TrustedSearchFragment
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs that show what the backend stand-in's seed holds, run from the program's start: the seeded patient (or a new
 * phone) signed in through the app, then home and its tabs, or a link through DeepLinkActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class SeededJobsTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Home as a user opens it: location denied and the app's sheet answered "Later", so the market comes by IP. */
    private fun home(intent: Intent): FragmentActivity {
        shadowOf(user.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A new user's membership chip plays its gift box forever: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val home = user.start(intent) as FragmentActivity
        val asked = ProgramUser.waitFor { shadowOf(home).lastRequestedPermission }!!
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        user.tap(home, home.getString(R.string.tv_later))
        // Home's rows, then the bell's count: the tab loads them after the shell is up.
        ProgramUser.waitFor(60000) { user.screen(home).takeIf { "Dr Alice Tan" in it && "Text \"2\"" in it } }
        return home
    }

    /** Home shows none of the errors of an answer it can't read or a missing record. */
    private fun noErrorDialog(home: Activity) =
        listOf(home.getString(R.string.msg_error_data_format), home.getString(R.string.msg_error_unknown), "Nothing at").forEach { assertFalse(dialogs(), it in dialogs()) }

    /** The texts of the dialogs on screen. */
    private fun dialogs(): String = ShadowDialog.getShownDialogs().filter { it.isShowing }.joinToString("") { ProgramUser.tree(it.window!!.decorView) }

    private fun nodes(view: View): List<SemanticsNode> =
        ((view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::withChildren) ?: emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    private fun withChildren(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::withChildren)

    /** Types [text] into the screen's text field and presses the keyboard's action key. */
    private fun type(activity: Activity, text: String) {
        val field = ProgramUser.waitFor { nodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ProgramUser.waitFor(500) { null }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
    }

    @Test
    fun aNewPhoneSignsUpWithAnInviteCodeAndAWrongOneIsRefused() {
        // Come by a programme's link (as a deferred link leaves it) whose code no programme has: its error offers one button, no Cancel.
        EvroVikPreference(user.app).saveReferrerDeepLink("https://health.example/register?referral_type=program&referral_code=NOPE")
        val registration = user.signUp("82345678")
        val error = ProgramUser.waitFor { dialogs().takeIf { "\"Understand\"" in it } } ?: dialogs()
        assertTrue(error, "\"Understand\"" in error && "\"Cancel\"" !in error)
        user.tap(registration, "Understand")
        // The rest signs up as without that link.
        EvroVikPreference(user.app).saveReferrerDeepLink(null)
        // The form spans the screen, and the country code stands apart from the number.
        val form = registration.findViewById<View>(R.id.scrollView)!!
        assertEquals((form.parent as View).width, form.width)
        assertTrue(registration.findViewById<View>(R.id.tv_phone_code)!!.right < registration.findViewById<View>(R.id.tv_phone_number)!!.left)
        user.createAccount(registration, "anna", "tan", "anna.tan@example.com", "RVS1")
        val wrong = registration.getString(R.string.invalid_ref_code)
        assertEquals(wrong, ProgramUser.waitFor { registration.findViewById<TextView>(R.id.tv_err_code)!!.text.toString().takeIf { it == wrong } })
        // The form's button takes one tap each half second.
        ProgramUser.waitFor(600) { null }
        user.createAccount(registration, "anna", "tan", "anna.tan@example.com", "RVSIDE")
        val home = ProgramUser.waitFor { shadowOf(registration).nextStartedActivity }!!
        assertEquals(HomeNewActivity::class.java.name, home.component?.className)
        assertEquals("Anna", ProgramUser.waitFor { UserPrefs(user.app).iamPatient?.firstName })
    }

    @Test
    fun aNewUsersHomeOpensOnTheMarketOfItsIpWithSearchAndTheShopTabAndNoErrorDialog() {
        val registration = user.signUp("82345678")
        user.createAccount(registration, "anna", "tan", "anna.tan@example.com", "")
        val home = home(ProgramUser.waitFor { shadowOf(registration).nextStartedActivity }!!)
        val screen = user.shows(home, "Search doctors, clinics, products", home.getString(R.string.title_mana_shop))
        assertTrue(screen, home.getString(R.string.title_mana_shop) in screen)
        assertEquals("SG", ProgramUser.waitFor { UserPrefs(user.app).iamPatient?.idMarket?.takeIf { it.isNotEmpty() } })
        noErrorDialog(home)
    }

    @Test
    fun theBellListsTheNotifications() {
        val home = home(user.signIn())
        user.backend("noti/notifications", "POST", """{"id": "n-4", "application": "patient", "title": "Prescription ready", "body": "Your prescription is ready to order.",
            "created_at": "2026-12-17T03:00:00Z", "service": "consult", "status": "unread", "tags": []}""")
        user.tap(home, "2")
        val inbox = user.next(home)
        val screen = user.shows(inbox, "Dr Alice Tan has shared your blood test results.", "Riverside Family Clinic, 18 Dec 2026 at 10:00.")
        assertTrue(screen, "A new reward is waiting in My rewards." in screen)
        // A notice opened is read: the inbox, opened again, shows it so (white, as a read one).
        user.tap(inbox, "Your prescription is ready to order.")
        ProgramUser.waitFor { user.backend("noti/notifications/n-4").takeIf { "\"read\"" in it } }
        val again = user.start(inbox.intent)
        user.shows(again, "Your prescription is ready to order.")
        fun row(inbox: Activity, body: String) = ProgramUser.waitFor { inbox.findViewById<RecyclerView>(R.id.rv_alert)?.let { list -> (0 until list.childCount).map(list::getChildAt) }
            ?.firstOrNull { body in ProgramUser.tree(it) } }!!
        assertEquals(again.getColor(R.color.white), (row(again, "Your prescription is ready to order.").background as ColorDrawable).color)
        // Read all marks every notice read on the server: a new one, unread, shows white in the inbox opened again.
        user.backend("noti/notifications", "POST", """{"id": "n-5", "application": "patient", "title": "Steps", "body": "You walked 8,000 steps today.",
            "created_at": "2026-12-18T03:00:00Z", "service": "health", "status": "unread", "tags": []}""")
        val third = user.start(inbox.intent)
        user.shows(third, "You walked 8,000 steps today.")
        user.tap(third, third.getString(R.string.tv_settings))
        user.tap(third, third.getString(R.string.tv_read_all))
        ProgramUser.waitFor { user.backend("noti/notifications").takeIf { "\"unread\"" !in it } }
        val last = user.start(inbox.intent)
        user.shows(last, "You walked 8,000 steps today.")
        assertEquals(last.getColor(R.color.white), (row(last, "You walked 8,000 steps today.").background as ColorDrawable).color)
    }

    @Test
    fun searchFromHomeFindsTheDoctorsAndClinics() {
        val home = home(user.signIn())
        user.tap(home, "Search doctors, clinics, products")
        val search = user.next(home)
        type(search, "Riverside")
        val screen = user.shows(search, "Riverside Family Clinic", "Dr Alice Tan")
        assertTrue(screen, "Riverside Family Clinic" in screen)
        // A search that finds nothing then shows none of those, though its answer comes while the AI suggestions are on their way (the server held till all are asked).
        synchronized(user.server) { type(search, "qwxvb"); ProgramUser.waitFor(300) { null } }
        Thread.sleep(1000)
        assertTrue(user.screen(search), ProgramUser.waitFor { user.screen(search).takeIf { "Riverside Family Clinic" !in it } } != null)
        // It says so.
        assertTrue(user.screen(search), "No results found" in user.shows(search, "No results found"))
    }

    @Test
    fun homesOffersRowShowsTheSeededBannersAndABannerOpensItsIntroWhoseButtonOpensItsLink() {
        user.backend("promotion/promotion-banners/banners/b-1", "PATCH", """{"intro_link": "https://health.example/flu-intro", "intro_button_name": "Get your jab"}""")
        val home = home(user.signIn())
        user.shows(home, "Offers")
        noErrorDialog(home)
        val banners = ProgramUser.waitFor { nodes(home.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { "home_item_b-" in it }.takeIf { it.size == 2 } }
        assertEquals(listOf("home_item_b-1", "home_item_b-2"), banners?.map { it.substringAfterLast('/') })
        user.tap(home, "home_item_b-1")
        // The banner's intro; its button's words are drawn over the button, which takes the finger's touch there.
        val intro = user.next(home)
        user.tap(intro, "Get your jab")
        assertEquals("evrovik://patient/membership", ProgramUser.waitFor { shadowOf(intro).nextStartedActivity }?.data?.toString())
        // A banner that leads outside the app asks first: the sheet's words, then its one Continue.
        user.tap(home, "home_item_b-2")
        val sheet = user.shows(home, "You are leaving EvroVik.")
        assertTrue(sheet, sheet.indexOf("You are leaving EvroVik.") < sheet.indexOf("\"Continue\"") && sheet.indexOf("\"Continue\"") == sheet.lastIndexOf("\"Continue\""))
        user.tap(home, "Continue")
    }

    @Test
    fun homeShowsItsSectionTitlesTheUpcomingVisitWhoseTapOpensTheListAndATrendingPost() {
        // A visit booked for three days on, at Harbour Medical Centre with Dr Alice Tan, beside the seeded one.
        val start = Instant.now().plus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        user.backend("appointment/v1.3/1/appointments", "POST", """{"id": 43, "status": "Confirmed", "booking_reason": "Sore knee",
            "doctor": {"id": 1, "name": "Dr Alice Tan"}, "clinic": {"id": 2, "name": "Harbour Medical Centre", "time_zone": "Asia/Singapore"},
            "timetable": {"clinic_tz_offset": "Asia/Singapore", "start_at_utc": "$start", "end_at_utc": "${start.plus(15, ChronoUnit.MINUTES)}"}}""")
        // And one for two days on, with Dr Ben Ho, cancelled: no longer upcoming.
        user.backend("appointment/v1.3/1/appointments", "POST", """{"id": 44, "status": "Cancelled", "booking_reason": "Back pain",
            "doctor": {"id": 3, "name": "Dr Ben Ho"}, "clinic": {"id": 2, "name": "Harbour Medical Centre", "time_zone": "Asia/Singapore"},
            "timetable": {"clinic_tz_offset": "Asia/Singapore", "start_at_utc": "${start.minus(1, ChronoUnit.DAYS)}", "end_at_utc": "${start.minus(1, ChronoUnit.DAYS).plus(15, ChronoUnit.MINUTES)}"}}""")
        // And one two days ago, still confirmed, with Dr Farah Iskandar: past, so not in home's row.
        user.backend("appointment/v1.3/1/appointments", "POST", """{"id": 45, "status": "Confirmed", "booking_reason": "Rash",
            "doctor": {"id": 4, "name": "Dr Farah Iskandar"}, "clinic": {"id": 2, "name": "Harbour Medical Centre", "time_zone": "Asia/Singapore"},
            "timetable": {"clinic_tz_offset": "Asia/Singapore", "start_at_utc": "${start.minus(5, ChronoUnit.DAYS)}", "end_at_utc": "${start.minus(5, ChronoUnit.DAYS).plus(15, ChronoUnit.MINUTES)}"}}""")
        val home = home(user.signIn())
        assertTrue(user.screen(home), "Offers" in user.shows(home, "Offers", "Trusted doctors"))
        // Home composes what fits: its lower rows come as the user scrolls its list.
        fun texts(tag: String) = nodes(home.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag)?.endsWith(tag) == true }
            ?.let(::withChildren)?.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val visit = ProgramUser.waitFor { user.scrollDown(home, first = true); texts("home_item_42")?.takeIf { it.size == 3 } }
        assertEquals(listOf("Dr Minh Nguyen", "Riverside Family Clinic"), visit?.take(2))
        assertTrue("$visit", visit!![2].endsWith("Dec 28, 2026"))
        assertEquals(null, texts("home_item_45"))
        val post = ProgramUser.waitFor { user.scrollDown(home, first = true); texts("home_item_21") }
        assertEquals(listOf("Dr Alice Tan", "Ten minutes of brisk walking a day lowers blood pressure."), post)
        val screen = user.screen(home)
        assertTrue(screen, "Your upcoming visits" in screen && "Trending posts" in screen)
        // A trending post's link opens the post's own screen.
        user.tap(home, "home_item_21")
        val postLink = ProgramUser.waitFor { shadowOf(home).nextStartedActivity }!!
        assertEquals("evrovik://patient/social/posts/21", postLink.data?.toString())
        val postScreen = user.open(postLink.data.toString()) as FragmentActivity
        assertTrue(user.screen(postScreen), user.fragments(postScreen).any { it is PostDetailFragment })
        assertTrue(user.screen(postScreen), "Ten minutes of brisk walking a day lowers blood pressure." in user.shows(postScreen, "Ten minutes of brisk walking a day lowers blood pressure."))
        user.tap(home, "home_item_42")
        val link = ProgramUser.waitFor { shadowOf(home).nextStartedActivity }!!
        assertEquals("evrovik://patient/upcoming_appointment", link.data?.toString())
        // The link goes through DeepLinkActivity to home, whose launch mode (singleTask) hands it to the running home, as Android does.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val toHome = ProgramUser.waitFor { shadowOf(deepLink).nextStartedActivity }!!
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.packageManager.getActivityInfo(toHome.component!!, 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, toHome)
        // Home shows her upcoming visits, each with its doctor and time.
        val time = DateTimeFormatter.ofPattern("h:mma", Locale.US).withZone(ZoneId.of("Asia/Singapore")).format(start)
        assertNotNull(dialogs(), ProgramUser.waitFor { dialogs().takeIf { listOf("Dr Minh Nguyen", "Dr Alice Tan", time).all(it::contains) } })
        assertFalse(dialogs(), "Dr Ben Ho" in dialogs())
        // A visit's page has its arrows at its two sides and "I am at the clinic" a button's height (it took half the page).
        val (left, right, atClinic) = ProgramUser.waitFor { listOf(R.id.img_arrow_left, R.id.img_arrow_right, R.id.layout_at_clinic).map { inDialog<View>(it)!! }.takeIf { v -> v.all { it.width > 0 } } }!!
        assertTrue(left.right < right.left && left.top == right.top && atClinic.height < atClinic.rootView.height / 4)
        // "I am at the clinic" reaches the server, and the queue still takes a touch after it (no progress dialog is left over it).
        user.tap(home, home.getString(R.string.fragment_inline_patient_tv_at_clinic))
        assertNotNull(ProgramUser.waitFor { user.backend("appointment/v1.3/1/appointments/queue-counter").takeIf { "\"has_patient_arrived\":true" in it } })
        user.tap(home, home.getString(R.string.next))
    }

    @Test
    fun aConsultRequestFirstAsksForTheDueInvoiceWhosePaymentTheStandInLeavesUnpaid() {
        user.signIn()
        val wizard = user.open("evrovik://patient/teleconsult/services/2")
        val notice = user.next(wizard)
        user.shows(notice, "INV-1", "SGD 25.00")
        user.tap(notice, notice.getString(R.string.btn_make_payment))
        user.shows(notice, notice.getString(R.string.amount_due), notice.getString(R.string.text_card_number_normal, "4242"))
        // As a user reads the sheet first: its card list's diff lands (on a background thread's time) before Confirm closes it.
        ProgramUser.waitFor(1000) { null }
        user.tap(notice, "Confirm")
        val unpaid = user.shows(notice, "The payment was not made")
        assertTrue(unpaid, "The payment was not made" in unpaid && !notice.isFinishing)
    }

    @Test
    fun withNothingDueTheWizardGoesFromTheIntroToCheckoutAtTheServicesFeeWhosePaymentTheStandInRefuses() {
        // He has 800 points: the checkout offers as many as pay part of the fee (100 to the dollar).
        user.backend("promotion/6/membership", "PUT", """{"id": "ms-6", "points": 800, "is_able_to_use": true}""")
        user.signIn("93456789")
        // The wizard's Compose sheets animate without end: frames wait for the clock.
        ShadowChoreographer.setPaused(true)
        val wizard = user.open("evrovik://patient/teleconsult/services/2") as FragmentActivity
        user.tap(wizard, wizard.getString(R.string.btn_continue))
        assertEquals(null, shadowOf(wizard).nextStartedActivity)
        // The patient sheet's add-a-family-member row, tapped by its words, opens the form, whose relationship list shows.
        user.tap(wizard, wizard.getString(R.string.activity_add_new_patient_txt_title))
        user.next(wizard).let { add -> user.tap(add, add.getString(R.string.select_relationship)); assertTrue(user.shows(add, "Child").contains("\"Child\"")) }
        user.tap(wizard, "Lee Wong")
        user.tap(wizard, wizard.getString(R.string.btn_continue))
        assertEquals(View.VISIBLE, ProgramUser.waitFor { wizard.findViewById<View>(R.id.tv_reason_required)!!.visibility.takeIf { it == View.VISIBLE } })
        reasonAddressAndNoPermissions(wizard, "Sore throat")
        user.shows(wizard, "S$", "25.00", "Use 800 points")
        // Its switch, touched by its words, takes 800 points (S$ 8.00) off the fee; touched again, it puts them back.
        user.tap(wizard, "Use 800 points")
        user.shows(wizard, "-8.00")
        user.tap(wizard, "Use 800 points")
        assertNotNull(ProgramUser.waitFor { user.screen(wizard).takeIf { "-8.00" !in it } })
        user.tap(wizard, wizard.getString(R.string.request_consult))
        val refused = user.shows(wizard, "The payment was not made")
        // No points are applied, so the points row stays hidden.
        assertTrue(refused, "The payment was not made" in refused && "25.00" in refused && "-null" !in refused)
    }

    /** The wizard's reason typed, then the address his profile lacks, which the wizard asks for; the permission sheet skipped and the skip confirmed. */
    private fun reasonAddressAndNoPermissions(wizard: FragmentActivity, reason: String) {
        ProgramUser.waitFor { wizard.findViewById<EditText>(R.id.edt_reason) }!!.setText(reason)
        // Continue takes one tap within its delay of the last one.
        user.tapAfterDelay(user.shown(wizard, R.id.btn_continue))
        ProgramUser.waitFor { wizard.findViewById<EditText>(R.id.edt_address) }!!.setText("1 Raffles Place, Singapore 048616")
        user.tapAfterDelay(user.shown(wizard, R.id.btn_continue))
        user.tap(wizard, wizard.getString(R.string.skip_1))
        user.shows(wizard, wizard.getString(R.string.skip_confirmation))
        user.tap(wizard, wizard.getString(R.string.skip_1))
    }

    /** A paid request to a doctor opens its chat, pending, on the conversation the server gave it; his message there shows. */
    @Test
    fun aPaidRequestToADoctorOpensItsChatWhereHisMessageShows() {
        // The doctor's fee has a surcharge and a priority fee; he has 1640 points (S$ 16.40).
        user.backend("teleconsult/doctors", "POST", """{"id": 1, "fee_setting": {"fixed_fee": 36, "surcharge": 2.4, "priority_queue_fee": 9.5, "currency": "SGD", "fee_model": "fixed"}}""")
        user.backend("promotion/6/membership", "PUT", """{"id": "ms-6", "points": 1640, "is_able_to_use": true}""")
        user.signIn("93456789")
        user.server.paymentsSucceed = true
        ShadowChoreographer.setPaused(true)
        val wizard = user.open("evrovik://patient/teleconsult/doctor/1") as FragmentActivity
        ProgramUser.waitFor { wizard.supportFragmentManager.fragments.firstOrNull { it is IntroFragment }?.view }?.let { user.tap(wizard, wizard.getString(R.string.btn_continue)) }
        user.tap(wizard, "Lee Wong")
        reasonAddressAndNoPermissions(wizard, "Cough at night")
        // Checkout, once it has priced the request.
        user.shows(wizard, "S$")
        assertFalse(wizard.getString(R.string.tv_payment_required) in user.screen(wizard))
        // With priority and his points, checkout's total (36.00 + 2.40 + 9.50 - 16.40) is what the wallet pays.
        user.tap(wizard, wizard.getString(R.string.sw_priority))
        user.tap(wizard, "Use 1,640 points")
        user.shows(wizard, "-16.40", "31.50")
        user.tap(wizard, wizard.getString(R.string.request_consult))
        val chat = user.next(wizard) as ConsultMessageActivity
        assertEquals(5000 - 3150, JsonParser.parseString(user.backend("manapay/payment-sources/mp-6")).asJsonObject["data"].asJsonObject["manapay"].asJsonObject["balance"].asInt)
        // The points it used come off his membership.
        assertEquals(1640 - 1640, JsonParser.parseString(user.backend("promotion/6/membership")).asJsonObject["data"].asJsonObject["points"].asInt)
        assertEquals(true, chat.intent.getBooleanExtra(ConsultMessageActivity.KEY_IS_PENDING_REQUEST, false))
        // The chat takes the conversation that the server gave the new request (one without it threw as the chat opened).
        val consult = JsonParser.parseString(user.backend("teleconsult/consults/" + chat.intent.getIntExtra(ConsultMessageActivity.KEY_CONSULT_ID, 0))).asJsonObject["data"].asJsonObject
        assertEquals("Cough at night", consult["reason"].asString)
        val conv = consult["conversation"].asJsonObject
        assertEquals(conv["channel_id"].asString, ProgramUser.waitFor { chat.viewModel.wholeVM.convLD.value?.channelId })
        assertFalse(chat.isFinishing)
        // The doctor's message, published on the request's channel (in the patient's channel group), shows under his name.
        user.awaitPubNub()
        val message = """{"id": "d1", "conversation_id": ${conv["id"]}, "user": "doc-1", "type": "text", "sent_at": ${System.currentTimeMillis()},
            "message": {"text": "Is it worse lying down?"}, "metadata": {"consult_id": ${consult["id"]}, "conversation_id": ${conv["id"]}, "consult_type": 0}}"""
        user.backend("publish/pub-standin/sub-standin/0/${conv["channel_id"].asString}/0/" + URLEncoder.encode(message, "UTF-8").replace("+", "%20") + "?uuid=doc-1&auth=" + user.server.pubNub.grant())
        val shown = user.shows(chat, "Is it worse lying down?", "Dr Alice Tan")
        assertTrue(shown, "Is it worse lying down?" in shown && "Dr Alice Tan" in shown)
    }

    /** A view of a dialog on screen. */
    private fun <T : View> inDialog(id: Int): T? = ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) }

    @Test
    fun aClinicVisitIsBookedForAChosenSlotAtTheVisitTypesFeeAndAMissingReasonIsAskedFor() {
        user.signIn()
        val clinic = user.open("evrovik://patient/clinics/1")
        user.shows(clinic, "Riverside Family Clinic", "Dr Alice Tan")
        // The clinic's name heads its page, above its doctors.
        clinic.findViewById<View>(R.id.content_clinic)!!.run { assertTrue(findViewById<View>(R.id.tv_title)!!.bottom <= findViewById<View>(R.id.rv_doctors)!!.top) }
        // The clinic's trust stamp trusts it on the server.
        user.tap(clinic, clinic.getString(R.string.content_clinic_img_trusted_clinic))
        assertNotNull(ProgramUser.waitFor { user.backend("iam/patients/clinics").takeIf { "Riverside Family Clinic" in it } })
        user.tap(clinic, clinic.getString(R.string.tv_book_clinic_visit))
        val booking = user.next(clinic)
        user.tap(booking, "Dr Alice Tan")
        // The chosen doctor's row is labelled as the doctor, not as a job title.
        assertEquals("Doctor", ((booking.findViewById<View>(R.id.tv_doctor_name)!!.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        user.tap(booking, "GP visit")
        val time = firstOpenSlot(booking)
        user.tap(booking, booking.getString(R.string.btn_continue))

        ProgramUser.waitFor { booking.findViewById<EditText>(R.id.edt_reason) }
        user.tap(booking, booking.getString(R.string.btn_continue))
        assertEquals(View.VISIBLE, ProgramUser.waitFor { booking.findViewById<View>(R.id.tv_reason_required)!!.visibility.takeIf { it == View.VISIBLE } })
        booking.findViewById<EditText>(R.id.edt_reason)!!.setText("Persistent cough")
        user.tap(booking, booking.getString(R.string.btn_continue))
        val fee = booking.getString(R.string.format_money_currency, "S$", "15.00")
        user.shows(booking, fee, "Riverside Family Clinic", "GP visit")
        user.tap(booking, booking.getString(R.string.btn_confirm))
        val done = user.shows(booking, booking.getString(R.string.booking_successfully))
        assertTrue(done, booking.getString(R.string.booking_successfully) in done && fee in done)
        // Its sheet's "Add to my calendar", tapped by its words and the calendar allowed, adds the visit there.
        user.tap(booking, booking.getString(R.string.btn_add_calendar))
        val asked = ProgramUser.waitFor { shadowOf(booking).lastRequestedPermission?.takeIf { Manifest.permission.WRITE_CALENDAR in it.requestedPermissions } }!!
        shadowOf(user.app).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        booking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(booking.getString(R.string.added_to_my_calendar) in user.shows(booking, booking.getString(R.string.added_to_my_calendar)))
        // The booking is in My appointments, confirmed at its slot, beside the seeded upcoming one.
        val mine = user.open("evrovik://patient/clinic-visit")
        // Its rows take the screen's height between them: the list is scrolled down to the booked slot as a finger does.
        var seen = ""
        assertNotNull(seen, ProgramUser.waitFor { seen += user.screen(mine); seen.takeIf { "\"Confirmed\"" in it && "\"$time\"" in it } ?: null.also { mine.findViewById<RecyclerView>(R.id.rv_main)?.scrollBy(0, 200) } })
        // Rescheduled from its page (which asks for the time first) to the next open slot (its own is taken), its page opened again shows that time.
        val id = JsonParser.parseString(user.backend("appointment/v1.3/1/appointments")).asJsonObject["data"].asJsonArray.last().asJsonObject["appointment_id"].asString
        val visit = user.open("evrovik://patient/appointments/$id")
        user.shows(visit, "Persistent cough")
        user.tap(visit, visit.getString(R.string.fragment_appt_detail_btn_reschedule))
        user.tap(visit, visit.getString(R.string.reschedule_appointment))
        val reschedule = user.next(visit)
        val moved = firstOpenSlot(reschedule)
        user.tap(reschedule, reschedule.getString(R.string.btn_continue))
        user.tap(reschedule, reschedule.getString(R.string.btn_continue))
        user.tap(reschedule, reschedule.getString(R.string.btn_confirm))
        user.shows(reschedule, reschedule.getString(R.string.rescheduling_successfully))
        val again = user.shows(user.open("evrovik://patient/appointments/$id"), moved.trimStart('0'))
        assertTrue(again, moved.trimStart('0') in again && time.trimStart('0') !in again)
    }

    /** The booking's first day with open slots (the day row shows its mark), then its first slot, picked as a finger does: its time as the list shows it. */
    private fun firstOpenSlot(booking: Activity): String {
        val days = ProgramUser.waitFor { inDialog<RecyclerView>(R.id.rv_days)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Several days show side by side.
        assertNotNull(ProgramUser.waitFor { days.childCount.takeIf { it > 2 } })
        val day = (0 until days.adapter!!.itemCount).firstNotNullOf { i ->
            days.scrollToPosition(i)
            ProgramUser.waitFor(300) { null }
            days.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.iv_available)!!.visibility == View.VISIBLE }
        }
        user.tap(booking, day.findViewById<TextView>(R.id.tv_day_full)!!.text.toString())
        val slots = ProgramUser.waitFor { inDialog<RecyclerView>(R.id.rv_slot)?.takeIf { it.childCount > 1 } }!!
        val slot = slots.getChildAt(0)
        val time = slot.findViewById<TextView>(R.id.tv_time_text)!!.text.padStart(5, '0').toString() + " " + slot.findViewById<TextView>(R.id.tv_am_pm)!!.text
        // The slot's time is drawn over the slot, which takes the finger's touch there.
        user.tap(booking, slot.findViewById<TextView>(R.id.tv_time_text)!!.text.toString())
        assertTrue(user.screen(booking), ProgramUser.waitFor { booking.findViewById<TextView>(R.id.tv_date_time)!!.text.takeIf { time in it } } != null)
        return time
    }

    @Test
    fun aVisitBookedFromADoctorsCardGetsTheClinicHeWorksAt() {
        user.signIn()
        // As a doctor card's "book" does (TrustedDoctorFragment): the booking starts with the doctor alone.
        val booking = user.start(OpenActivity2.getIntent(user.app, BookClinicVisitV2Fragment::class.java,
            BookClinicVisitV2Fragment.newArgs(BookApptSmallInput.newArgsForDoctor(2))))
        val shown = user.shows(booking, "Dr Minh Nguyen", "Riverside Family Clinic")
        assertTrue(shown, "Riverside Family Clinic" in shown && "Harbour Medical Centre" !in shown)
    }

    @Test
    fun aRedemptionCodeShowsItsPackageAndCollectsItsCouponsAndAWrongOneIsNotValidAndInvitesShowTheCode() {
        user.signIn()
        val rewards = user.open("evrovik://patient/redemption-code?code=WELLNESS2027")
        val redemption = user.next(rewards)
        user.shows(redemption, "Wellness pack", "Free GP teleconsult", "S\$20 off a health screening")
        user.tap(redemption, redemption.getString(R.string.collect_now))
        assertTrue(ProgramUser.waitFor { redemption.isFinishing.takeIf { it } } == true)
        // My rewards lists the collected coupons; one opens its detail: its name, description and, for a shop coupon, "Use now".
        val mine = user.open("evrovik://patient/redemption-code")
        user.tap(mine, "S\$5 off pharmacy orders")
        val detail = user.shows(mine, "S\$5 off pharmacy orders", "S\$5 off any order from the pharmacy shop.", mine.getString(R.string.use_now))
        assertTrue(detail, "S\$5 off any order from the pharmacy shop." in detail && mine.getString(R.string.use_now) in detail)
        // She lives in Singapore (her resident country), where the shop is: "Use now" opens it.
        user.tap(mine, mine.getString(R.string.use_now))
        assertEquals("evrovik://patient/marketplace", ProgramUser.waitFor { shadowOf(mine).nextStartedActivity }?.data?.toString())

        val wrong = user.next(user.open("evrovik://patient/redemption-code?code=NOPE2027"))
        ProgramUser.waitFor { dialogs().takeIf { wrong.getString(R.string.redemption_code_is_not_valid) in it } }
        assertTrue(dialogs(), wrong.getString(R.string.please_check_again) in dialogs())
        // Its title stands clear of the panel's rounded corner; its button has a button's shape and a finger's height.
        val (title, close) = listOf(R.id.txt_title, R.id.btn_positive).map { inDialog<View>(it)!! }
        assertTrue(title.left >= 16 * wrong.resources.displayMetrics.density && close.background != null && close.height >= 48 * wrong.resources.displayMetrics.density)
        // Invite friends shows the user's code and the friends who used it.
        val invite = user.shows(user.open("evrovik://patient/invite_friends"), "PATLIM26", "2 Friends")
        assertTrue(invite, "PATLIM26" in invite && "2 Friends" in invite)
    }

    @Test
    fun theCompanyCareClaimsListShowsTheFiledClaims() {
        user.signIn()
        val care = user.open("evrovik://patient/manacare")
        user.tap(care, care.getString(R.string.claim))
        // A first visit also opens the company care's introduction.
        val claims = user.start(ProgramUser.waitFor {
            generateSequence { shadowOf(care).nextStartedActivity }.firstOrNull { it.component?.className == MNCClaimActivity::class.java.name }
        }!!)
        val screen = user.shows(claims, "Bill no B-101", "Bill no B-205")
        assertTrue(screen, "Bill no B-205" in screen)
    }

    /** The trusted-network search (home's search for a patient with imported records) finds her trusted doctors by the text typed. */
    @Test
    fun theTrustedNetworkSearchFindsTheTrustedDoctorsThatHoldTheText() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        // She trusts Dr Alice Tan and Dr Minh Nguyen (as a doctor's trust stamp does).
        listOf("1", "2").forEach { user.backend("iam/patients/doctors/$it", "POST", "") }
        val search = user.start(OpenActivity2.getIntent(user.app, TrustedSearchFragment::class.java))
        val text = ProgramUser.waitFor { search.findViewById<EditText>(R.id.edt_search) }!!
        text.setText("nguyen")
        assertNotNull(user.screen(search), ProgramUser.waitFor { user.screen(search).takeIf { "Dr Minh Nguyen" in it && "Dr Alice Tan" !in it } })
        text.setText("alice")
        assertNotNull(user.screen(search), ProgramUser.waitFor { user.screen(search).takeIf { "Dr Alice Tan" in it && "Dr Minh Nguyen" !in it } })
    }

    @Test
    fun membershipShowsThePatientsPointsAndThoseAboutToExpire() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = user.shows(user.open("evrovik://patient/membership"), "320", "120 points will expire on Mar 31, 2027")
        listOf("\"320\"", "120 points will expire on Mar 31, 2027").forEach { assertTrue(screen, it in screen) }
    }

    @Test
    fun theBloodPressureScreenChartsTheReadingsOfTheMonitoringDoctor() {
        user.signIn()
        val omron = user.open("evrovik://patient/omron/")
        val readings = listOf(omron.getString(R.string.format_blood_pressure_2, "128", "136"), omron.getString(R.string.format_blood_pressure_2, "82", "88"))
        val screen = user.shows(omron, "Dr Alice Tan", *readings.toTypedArray())
        (readings + "Dr Alice Tan").forEach { assertTrue(screen, it in screen) }
    }

    @Test
    fun aPatientWithoutMonitoringSubscribesWithADoctorFoundByPartOfHisName() {
        user.signIn("93456789")
        user.backend("iam/doctors", "POST", """{"name": "Dr Daniel Tan", "first_name": "Daniel", "last_name": "Tan", "gender": "male", "specialist_id": 2}""")
        user.backend("omron/doctors/4/fees", "PUT", """{"BasicFees": 12.50, "AdvanceFees": 25.50, "Currency": "SGD"}""")
        // Lee Wong has no Omron record yet: the screen offers to share her data, with a package and a doctor.
        val omron = user.open("evrovik://patient/omron/") as FragmentActivity
        user.tap(omron, omron.getString(R.string.btn_share_data))
        user.tap(omron, omron.getString(R.string.tv_search))
        val search = ProgramUser.waitFor { omron.findViewById<EditText>(R.id.edt_search) }!!
        search.setText("zzq")
        assertTrue(user.screen(omron), omron.getString(R.string.found_n_result, "0") in user.shows(omron, omron.getString(R.string.found_n_result, "0")))
        search.setText("tan")
        val found = user.shows(omron, "Dr Alice Tan", "Dr Daniel Tan", omron.getString(R.string.found_n_result, "2"))
        assertTrue(found, "Dr Daniel Tan" in found && "Dr Alice Tan" in found && "Dr Minh Nguyen" !in found && "Dr Sarah Lee" !in found)
        user.tap(omron, "Dr Daniel Tan")
        // The packages are priced with his fees.
        val prices = user.shows(omron, "12.50", "25.50")
        assertTrue(prices, "\"12.50\"" in prices && "\"25.50\"" in prices && "\"SGD\"" in prices)
        user.tap(omron, omron.getString(R.string.btn_confirm))
        // Her record names him now, and the Omron screen shows him as her monitoring doctor.
        assertNotNull(ProgramUser.waitFor { user.backend("omron/patients/6").takeIf { "\"DoctorID\":\"4\"" in it && "\"Subscription\":\"Advance\"" in it } })
        assertNotNull(ProgramUser.waitFor { user.fragments(omron).lastOrNull { it.isResumed } as? OmronFragment })
        assertTrue(user.screen(omron), "Dr Daniel Tan" in user.shows(omron, "Dr Daniel Tan"))
    }
}
