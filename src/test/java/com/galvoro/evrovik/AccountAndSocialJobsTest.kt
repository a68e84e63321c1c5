package com.galvoro.evrovik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.widget.NestedScrollView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import co.velvezo.view.mention_comment.CommentEditText
import com.evrovik.manasocial.main.SocialMainFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.ui.dialog.AppV2DialogFragment
import com.galvoro.evrovik.ProgramUser.Companion.box
import com.galvoro.evrovik.ProgramUser.Companion.views
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.fcm.EvroVikFcmListener
import com.galvoro.chat.v2.ui.consult.ChatConsultGroupsFragment
import com.galvoro.evrovik.ui.home.homemain.v2.FragmentTabHome
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.custom.WidgetTwoColumnString
import com.galvoro.evrovik.ui.home.profile.FragmentEditDeliveryInfo
import com.galvoro.evrovik.ui.home.profile.MyTabProfileFragment
import com.galvoro.evrovik.ui.personalcare.ShoppingCartActivity
import com.galvoro.evrovik.ui.personalcare.TabProductFragment
import com.galvoro.evrovik.ui.profile.EditInsuranceFragment
import com.galvoro.evrovik.ui.profile.FragmentEditCompany
import com.galvoro.evrovik.ui.profile.common.FragmentEditGender
import com.galvoro.evrovik.ui.profile.FragmentLinkAccount
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import com.galvoro.evrovik.ui.transaction.TransactionDetailsFragment
import com.galvoro.evrovik.ui.widget.InputTextWithException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInServer

/** Account and social jobs from the program's start: the seeded patient signs in through the app and works from home's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class AccountAndSocialJobsTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** Home after sign-in, on [tab]: notifications allowed, location answered "Later" (as ProgramStartTest). */
    private fun home(tab: MainTab): HomeNewActivity {
        val toHome = user.signIn()
        shadowOf(user.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        val home = user.start(toHome) as HomeNewActivity
        user.declineLocation(home)
        // Once home has built its tabs and selected its first: a tab selected before that is dropped, or undone by that selection.
        ProgramUser.waitFor { runCatching { home.tabHost.currentTab }.getOrNull() }
        home.selectTab(tab)
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** A GET to the stand-in as the signed-in user: status and body. */
    private fun get(path: String, token: String = UserPrefs(user.app).accessToken): Pair<Int, String> =
        (URL(user.server.baseUrl + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            responseCode to ((if (responseCode < 400) inputStream else errorStream)?.readBytes()?.toString(Charsets.UTF_8) ?: "")
        }

    /** Asserts that [activity] comes to show every one of [texts], its shown lists scrolled down step by step as a user does for those below
     *  (under real text measure a list composes only what fits the screen). */
    private fun sees(activity: Activity, vararg texts: String) {
        var seen = ""
        ProgramUser.waitFor { seen += user.screen(activity); seen.takeIf { texts.all { it in seen } } ?: null.also { user.scrollDown(activity) } }
        texts.forEach { assertTrue(it + "\n" + user.screen(activity), it in seen) }
    }

    /** Asserts that a view showing [text] on [activity] comes to be laid out with room to show it. */
    private fun laidOut(activity: Activity, text: String) = assertTrue("\"$text\" laid out\n" + user.screen(activity), ProgramUser.waitFor {
        views(activity.window.decorView).firstOrNull { (it as? TextView)?.text?.toString() == text && it.width > 0 && it.height > 0 } } != null)

    /** The Compose element on [activity] or a dialog over it that shows [text] (a text, a field's text, or an image's description), once it shows;
     *  unlike [ProgramUser.node], also in the social menus, whose closed drawers hide their items. */
    private fun node(activity: Activity, text: String, millis: Long = 20000): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == text || n.config.getOrNull(SemanticsProperties.EditableText)?.text == text || n.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() == text } ?: n.children.firstNotNullOfOrNull(::find)
        return ProgramUser.waitFor(millis) { (listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }).flatMap { views(it.decorView) }
            .firstNotNullOfOrNull { (it as? ViewRootForTest)?.run { measureAndLayoutForTest(); find(semanticsOwner.unmergedRootSemanticsNode) } } }
    }

    /** The colour that [view] (a window's decor view, or a part of it) draws at [spot], in its own coordinates. */
    private fun drawnAt(view: View, spot: Offset): Int =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(spot.x.toInt(), spot.y.toInt())

    /** The registration screen's phone sign-in up to the OTP: [phone] entered, the stand-in's code typed. */
    private fun enterPhoneAndCode(registration: Activity, phone: String) {
        user.tap(registration, registration.getString(R.string.fragment_sso_login_group_phone))
        ProgramUser.waitFor { registration.findViewById<TextView>(R.id.tv_country_phone_code)?.text?.takeIf { it.isNotEmpty() } }
        registration.findViewById<EditText>(R.id.edt_phone_number)!!.setText(phone)
        user.tap(registration, registration.getString(R.string.btn_continue))
        ProgramUser.waitFor { registration.findViewById<EditText>(R.id.edt_codes) }!!.setText(StandInServer.FIXED_OTP)
    }

    /** Registration's Google sign-in up to the code screen: Google's page answers with the seeded patient's account, and the code goes to her phone, shown masked. */
    private fun googleUpToCode(): Activity {
        Robolectric.setupService(EvroVikFcmListener::class.java).onNewToken("fcm-token-1")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        user.tap(registration, registration.getString(R.string.fragment_sso_login_group_google))
        val signIn = ProgramUser.waitFor { shadowOf(registration).nextStartedActivityForResult }!!
        // Google's page is no screen that a later tap starts.
        while (shadowOf(registration).nextStartedActivity != null) Unit
        // As Google's sign-in page answers: the account with an id token (a JWT naming it) and its email.
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        val idToken = part("""{"alg":"RS256"}""") + "." + part("""{"sub":"1001","email":"pat.lim@example.com"}""") + ".c2ln"
        val account = GoogleSignInAccount.zab("""{"tokenId":"$idToken","email":"pat.lim@example.com","expirationTime":"${Long.MAX_VALUE / 1000}","grantedScopes":[],"obfuscatedIdentifier":"1001"}""")
        shadowOf(registration).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))
        sees(registration, "*********567")
        return registration
    }

    /** Google's account with the seeded patient's email is linked by the OTP sent to her phone, and home opens. */
    @Test
    fun googleSignInLinksThePatientByOtpAndOpensHome() {
        val registration = googleUpToCode()
        ProgramUser.waitFor { registration.findViewById<EditText>(R.id.edt_codes) }!!.setText(StandInServer.FIXED_OTP)
        assertEquals(HomeNewActivity::class.java.name, ProgramUser.waitFor { shadowOf(registration).nextStartedActivity?.component?.className?.takeIf { "SignInHub" !in it } })
        assertTrue(UserPrefs(registration).isLogin)
        assertTrue(get("iam/patients/me").second.contains("\"google:1001\""))
    }

    /** A new phone, before it agrees to them, is shown the terms and the privacy policy, each page loaded. */
    @Test
    fun signUpShowsTheTermsAndThePrivacyPolicyItAgreesTo() {
        Robolectric.setupService(EvroVikFcmListener::class.java).onNewToken("fcm-token-1")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        enterPhoneAndCode(registration, "82345678")
        user.tap(registration, registration.getString(R.string.btn_create))
        sees(registration, registration.getString(R.string.terms_n_conditions), registration.getString(R.string.privacy_policy))
        assertEquals(setOf("https://docs.health-portal.example/term-condition.html", "https://docs.health-portal.example/privacy.html"), ProgramUser.waitFor {
            views(registration.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }.toSet().takeIf { it.size == 2 } })
    }

    /** A patient on a new device is asked for her government id; an empty or wrong one is refused with the app's message, hers lets her in and home opens. */
    @Test
    fun newDeviceSignsInWithTheGovernmentIdAndOpensHome() {
        Robolectric.setupService(EvroVikFcmListener::class.java).onNewToken("fcm-token-1")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        enterPhoneAndCode(registration, "98765432")
        val id = ProgramUser.waitFor { registration.findViewById<EditText>(R.id.edtNric) }!!
        // An empty id is refused as a required field.
        user.tap(registration, registration.getString(R.string.btn_confirm))
        sees(registration, "This field is required")
        id.setText("S0000000A")
        user.tapAfterDelay(registration.findViewById(R.id.btnConfirm)!!)
        sees(registration, registration.getString(R.string.the_government_id_does_not_match))
        assertEquals(false, UserPrefs(registration).isLogin)
        id.setText("S8765432B")
        user.tapAfterDelay(registration.findViewById(R.id.btnConfirm)!!)
        assertEquals(HomeNewActivity::class.java.name, ProgramUser.waitFor { shadowOf(registration).nextStartedActivity }?.component?.className)
        assertTrue(UserPrefs(registration).isLogin)
        assertEquals(5, UserPrefs(registration).getPatientId())
    }

    /** On the code screen of a Google sign-in (her phone masked), a user who lost her phone asks for a link by email: a malformed email gets the app's message, hers is sent.
     *  The screen offers that link only there, once the code's resend wait (60 s) has run out. */
    @Test
    fun lostPhoneAsksForAnEmailLinkAndAMalformedEmailIsRefused() {
        val registration = googleUpToCode()
        // During the wait no Resend is offered, and the code field (its typed text shown by the boxes) stays above the countdown.
        assertFalse(user.screen(registration), "\"Resend\"" in user.screen(registration))
        assertTrue(registration.findViewById<View>(R.id.edt_codes)!!.bottom <= registration.findViewById<View>(R.id.tv_wait_otp)!!.top)
        val lost = registration.getString(R.string.tv_lost_changed_phone)
        assertNotNull(user.screen(registration), ProgramUser.waitFor(75000) { user.screen(registration).takeIf { lost in it } })
        user.tap(registration, lost)
        val help = user.next(registration)
        ProgramUser.waitFor { help.findViewById<EditText>(R.id.edtEmail) }!!.setText("pat.lim")
        sees(help, "Invalid email")
        help.findViewById<EditText>(R.id.edtEmail)!!.setText("pat.lim@example.com")
        user.tap(help, help.getString(R.string.btn_send))
        assertTrue(ProgramUser.waitFor { URL(user.server.baseUrl + "iam/auth/magiclink").readText().takeIf { "pat.lim@example.com" in it } } != null)
        // The page that follows: its toolbar and title first, its button below.
        sees(help, help.getString(R.string.change_phone_number_success_title))
        assertTrue(help.findViewById<View>(R.id.toolbar)!!.bottom <= help.findViewById<View>(R.id.btn_back_to_login)!!.top)
        // The success page tells where the link went, as the server's answer says.
        sees(help, "We have sent a sign-in link to pat.lim@example.com.")
    }

    /** Home's tab bar shows every tab side by side, an equal share each with its icon above its name; a tap on each shows its page. */
    @Test
    fun homeTabsSwitchByTappingTheirNames() {
        val home = home(MainTab.HOME)
        // The tabs are drawn once home knows the market (whether it has the shop).
        val tabs = ProgramUser.waitFor { home.tabInitializers.values.map { it.tabView }.takeIf { t -> t.size >= 4 && t.all { it != null && it.width > 0 } }?.map { it!! } }
            ?: throw AssertionError("no tab bar\n" + user.screen(home))
        val bar = tabs[0].parent as ViewGroup
        val pages = mapOf(MainTab.HOME to FragmentTabHome::class.java, MainTab.CONSULT to ChatConsultGroupsFragment::class.java,
            MainTab.MARKET_PLACE to TabProductFragment::class.java, MainTab.SOCIAL to SocialMainFragment::class.java, MainTab.MY_PROFILE to MyTabProfileFragment::class.java)
        tabs.forEachIndexed { i, tab ->
            assertTrue("${tab.tag} has an equal share of the bar", tab.width > 0 && Math.abs(tab.width - bar.width / tabs.size) <= 1 && tab.left == (if (i == 0) 0 else tabs[i - 1].right))
            assertTrue("${tab.tag}'s icon is above its name", tab.findViewById<View>(R.id.iv_icon)!!.bottom <= tab.findViewById<View>(R.id.tv_name)!!.top)
        }
        // From the last tab back to home, so that each tap is a switch. The pager's page is the one its scroll goes to (the scroll itself runs as it is drawn).
        val pager = home.findViewById<ViewPager>(R.id.view_pager)!!
        for ((i, tab) in tabs.withIndex().reversed()) {
            user.tap(home, tab.findViewById<TextView>(R.id.tv_name)!!.text.toString())
            val page = ProgramUser.waitFor { user.fragments(home).firstOrNull { pages[tab.tag]!!.isInstance(it) && it.view?.takeIf { v -> v.height > 0 }
                ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent === pager } }?.left == i * pager.width && pager.currentItem == i } }
            assertNotNull("${tab.tag}'s page shows\n" + user.screen(home), page)
            // The shop's cart, tapped by its name, opens the cart.
            if (tab.tag == MainTab.MARKET_PLACE) user.tap(home, "Cart").also { assertNotNull(ProgramUser.waitFor { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == ShoppingCartActivity::class.java.name } }) }
        }
    }

    /** The profile tab's Log out, confirmed, revokes the session on the server and opens registration. */
    @Test
    fun logOutRevokesTheSessionAndOpensRegistration() {
        val home = home(MainTab.MY_PROFILE)
        val token = UserPrefs(home).accessToken
        assertEquals(200, get("iam/users/settings", token).first)
        // The toolbar's icon, then the dialog's button: both read "Log out".
        user.tap(home, home.getString(R.string.log_out))
        ProgramUser.waitFor { user.fragments(home).firstNotNullOfOrNull { it as? AppV2DialogFragment }?.dialog?.takeIf { it.isShowing } }!!
        user.tap(home, home.getString(R.string.log_out))
        val next = ProgramUser.waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(RegistrationActivity::class.java.name, next?.component?.className)
        assertEquals(401, get("iam/users/settings", token).first)
    }

    /** Settings, Language, Chinese, Confirm: the app saves it, tells the server and restarts home; an unchosen row stays unsaved. */
    @Test
    fun languageChosenInSettingsIsSavedHereAndOnTheServer() {
        val home = home(MainTab.MY_PROFILE)
        user.tap(home, home.getString(R.string.tv_settings))
        val settings = user.next(home)
        // The 2FA switch has no word of its own; the unit's value stands apart from its arrow.
        assertFalse(user.screen(settings), "\"Switch\"" in user.screen(settings))
        val unit = ProgramUser.waitFor { settings.findViewById<TextView>(R.id.tv_unit_value)!!.takeIf { it.text.isNotEmpty() && it.width > 0 && !it.isLayoutRequested } }!!
        assertTrue(unit.right < settings.findViewById<View>(R.id.ic_next_2)!!.left)
        user.tap(settings, settings.getString(R.string.tv_language))
        val language = user.next(settings)
        user.tap(language, language.getString(R.string.lang_chinese))
        // The row chosen shows its tick (the checked box), the others none.
        fun ticked(row: Int) = (language.findViewById<View>(row)!!.findViewById<ImageView>(R.id.iv_selected)!!.drawable.current as BitmapDrawable).bitmap.getPixel(0, 0) == 0xFF0984E3.toInt()
        assertEquals(listOf(true, false, false), listOf(R.id.layout_chn, R.id.layout_chn_trad, R.id.layout_eng).map(::ticked))
        user.tap(language, language.getString(R.string.btn_confirm))
        assertEquals(HomeNewActivity::class.java.name, ProgramUser.waitFor { shadowOf(language).nextStartedActivity }?.component?.className)
        assertEquals("zh-CN", EvroVikPreference(language).getLanguage())
        assertTrue(get("iam/users/me/preferences").second.contains("{\"name\":\"locale\",\"value\":\"zh-CN\"}"))
    }

    /** Fitbit's sign-in page is asked to send the user back to a link that the app opens at its Fitbit sign-in, code and state and all; the code
     *  links the account, and a code that comes without the state the page was opened with links nothing. */
    @Test
    fun fitbitReturnsToALinkTheAppHandles() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val login = user.start(Intent(user.app, LoginActivityFitbit::class.java))
        val authorize = ProgramUser.waitFor { shadowOf(login).nextStartedActivity?.data?.takeIf { it.host == "www.fitbit.com" } }!!
        val other = user.open(authorize.getQueryParameter("redirect_uri") + "?code=0ther")
        ProgramUser.waitFor { other.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
        assertFalse(get("health-summary/fitbit-connect").second.contains("\"scope\":\"activity weight settings profile\""))
        val back = user.open(authorize.getQueryParameter("redirect_uri") + "?code=c0de&state=" + authorize.getQueryParameter("state"))
        assertEquals(LoginActivityFitbit::class.java, back.javaClass)
        assertEquals("c0de", back.intent.getStringExtra("code"))
        // The code is exchanged for the link of her Fitbit account, with the scopes the app asked for.
        ProgramUser.waitFor { back.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(back).resultCode)
        assertTrue(get("health-summary/fitbit-connect").second.let { "\"scope\":\"activity weight settings profile\"" in it && "\"full_name\":\"Pat Lim\"" in it })
    }

    /** The profile page shows the user and opens its linked accounts, insurance and companies screens, whose picker searches by name; the delivery address is shown, an empty one refused, an edited one saved on the server. */
    @Test
    fun profilePageOpensItsScreensAndShowsTheDeliveryAddress() {
        // With no email kept, the profile tab offers one: a long wrong one, saved, is refused with "Invalid email", on the screen under its field.
        user.backend("iam/patients/1", "PATCH", """{"email": ""}""")
        val home = home(MainTab.MY_PROFILE)
        user.tap(home, home.getString(R.string.format_update, home.getString(R.string.email_address)))
        val email = user.shown<EditText>(home, R.id.edt_email).apply { setText("siewling.tan.family.account@@example-mail.com.sg") }
        user.tap(home, home.getString(R.string.save))
        val error = ProgramUser.waitFor { views(home.window.decorView).firstOrNull { it.id == R.id.tv_error_email && it.isShown && it.isLaidOut && !it.isLayoutRequested && (it as TextView).text == "Invalid email" } }!!
        assertTrue("\"Invalid email\" at ${box(error)}, the field at ${box(email)}\n" + user.screen(home), box(error).let { it.width() > 0 && it.left >= 0 && it.right <= home.window.decorView.width && it.top >= box(email).bottom })
        user.backend("iam/patients/1", "PATCH", """{"email": "pat.lim@example.com"}""")
        user.tap(home, home.getString(R.string.back))
        // The profile's row, which shows her name.
        user.tap(home, "Pat Lim")
        val me = user.next(home)
        sees(me, "Pat Lim", "pat.lim@example.com")
        // The last two opened are the insurance and companies screens.
        val (_, insurance, companies) = mapOf(R.string.activity_my_profile_tv_linked_accounts to FragmentLinkAccount::class, R.string.my_profile_edit_insurance to EditInsuranceFragment::class,
            R.string.my_profile_edit_company to FragmentEditCompany::class).map { (row, screen) ->
            user.tap(me, me.getString(row))
            val opened = user.next(me) as FragmentActivity
            assertTrue(screen.simpleName, ProgramUser.waitFor { opened.supportFragmentManager.fragments.firstOrNull { screen.isInstance(it) } } != null)
            opened
        }
        // Each picker's search is as wide as the screen and says it searches by name; the company picker finds companies by part of their name.
        fun search(screen: Activity, add: Int) = user.tap(screen, screen.getString(add)).let { ProgramUser.waitFor { user.shown<EditText>(screen, R.id.et_search).takeIf { it.isLaidOut } }!! }
            .also { assertEquals(screen.window.decorView.width to screen.getString(R.string.search_by_name), it.width to it.hint?.toString()) }
        search(insurance, R.string.my_profile_add_insurance)
        search(companies, R.string.my_profile_add_company).setText("harb")
        assertNotNull(user.screen(companies), ProgramUser.waitFor { user.screen(companies).takeIf { "Harbour Logistics" in it && "Acme Pte Ltd" !in it } })
        // Its row holds the company's name and its Add on one line.
        val company = views(companies.window.decorView).first { (it as? TextView)?.text?.toString() == "Harbour Logistics" && it.isShown }
        (company.parent as View).findViewById<View>(R.id.btn_add)!!.let { assertTrue(company.right <= it.left && company.top < it.bottom && it.top < company.bottom) }
        user.tap(home, home.getString(R.string.delivery_address))
        val delivery = user.next(home)
        sees(delivery, "Pat Lim", "10 Orchard Road, #05-01, Singapore 238826")
        user.tap(delivery, "10 Orchard Road, #05-01, Singapore 238826")
        val address = ProgramUser.waitFor { delivery.findViewById<InputTextWithException>(R.id.ipAddress)?.takeIf { it.getText() == "10 Orchard Road, #05-01, Singapore 238826" } }!!
        // The edit screen fills its fields from the address it was handed, then again once its own load's answer replaces that one: she types after that.
        val edit = user.fragments(delivery as FragmentActivity).filterIsInstance<FragmentEditDeliveryInfo>().single()
        assertNotNull(ProgramUser.waitFor { edit.viewModel.deliveryInfoLV.value?.takeIf { it !== FragmentEditDeliveryInfo.getDeliveryInfo(edit.requireArguments()) } })
        // Each field, its box too, is as wide as the screen under the label that names it; the emptied address as well.
        fun labelled(id: Int, label: Int) = delivery.findViewById<InputTextWithException>(id)!!.let { field ->
            assertEquals(delivery.getString(label), field.findViewById<TextView>(R.id.tvLabel)!!.takeIf { it.isShown }?.text?.toString())
            assertEquals(List(2) { (field.parent as View).width }, listOf(field.width, field.findViewById<View>(R.id.input)!!.width))
        }
        mapOf(R.id.ipName to R.string.fragment_product_delivery_edt_name, R.id.ipPhone to R.string.fragment_product_delivery_edt_phone, R.id.ipAddress to R.string.address).forEach { (id, label) -> labelled(id, label) }
        // She taps into the address before emptying it: focus coming to it (which clears its error) comes before her Save.
        user.tap(delivery, "10 Orchard Road, #05-01, Singapore 238826", address)
        address.setInputText("")
        val save = delivery.findViewById<View>(R.id.btnSave)!!.findViewById<View>(R.id.button)!!
        user.tap(delivery, delivery.getString(R.string.save))
        assertTrue(user.screen(delivery).contains("Required"))
        labelled(R.id.ipAddress, R.string.address)
        address.setInputText("1 Raffles Place, Singapore 048616")
        user.tapAfterDelay(save)
        // The server answers while the screen's thread is busy (nothing on it runs), as on a slow phone: the page hears "loading" and "done" at once.
        fun saved() = get("marketplace/customers/delivery-info").second.let { "1 Raffles Place, Singapore 048616" in it && "Pat Lim" in it }
        for (i in 0 until 2000) if (saved()) break else Thread.sleep(10)
        Thread.sleep(500)
        assertTrue(saved())
        // The good save goes back to the list, which shows the new address; opened again, the edit page's Back, touched, goes back too.
        fun editing() = user.fragments(delivery).any { it is FragmentEditDeliveryInfo && it.isAdded }
        assertNotNull(user.screen(delivery), ProgramUser.waitFor { Unit.takeIf { !editing() } })
        user.tap(delivery, "1 Raffles Place, Singapore 048616")
        ProgramUser.waitFor { Unit.takeIf { editing() } }
        user.tap(delivery, delivery.getString(R.string.back))
        assertNotNull(user.screen(delivery), ProgramUser.waitFor { Unit.takeIf { !editing() } })
    }

    /** The profile tab, scrolled down as a finger does, shows its "My transactions" tile, which opens her transactions with their amounts, the unpaid ones counted;
     *  paying what is due leaves nothing due, and a transaction's detail opens. */
    @Test
    fun profileScrollsToMyTransactionsWhichListsHerTransactions() {
        // A second unpaid invoice, billed after the seeded ones (the stand-in stamps its time): 18.40 more is due.
        user.backend("invoice/patients/invoices", "POST", """{"invoice_number": "INV-3", "status": "payment_due", "total": 1840, "amount_paid": 0, "amount_due": 1840,
            "currency": "SGD", "patient_id": 1, "evrovik_service": "Lab tests", "amount": 1840}""")
        user.backend("report/patients/1/transactions", "POST", """{"total": 1840, "currency": "SGD", "invoice_number": "INV-3", "status": "payment_due", "title": "Lab tests", "refunded": 0}""")
        val home = home(MainTab.MY_PROFILE)
        val page = ProgramUser.waitFor { user.fragments(home).filterIsInstance<MyTabProfileFragment>().singleOrNull()?.view?.findViewById<NestedScrollView>(R.id.scroll_view) }!!
        // Scrolled until the tile is within the page's height (its place in the page's content, against the part scrolled into view).
        val tile = ProgramUser.waitFor { views(page).firstOrNull { (it as? TextView)?.text == "My transactions" }?.takeIf { t ->
            Rect().also { t.getDrawingRect(it); page.offsetDescendantRectToMyCoords(t, it) }.let { it.top >= page.scrollY && it.bottom <= page.scrollY + page.height } } ?: null.also { page.scrollBy(0, 200) } }
        assertNotNull(user.screen(home), tile)
        user.tap(home, "My transactions")
        val transactions = user.next(home)
        val unpaid = transactions.getString(R.string.text_total_unpaid_invoices, 2)
        sees(transactions, "Clinic visit", "SGD 25.00", "Teleconsult", "SGD 10.00", "Lab tests", "SGD 43.40", unpaid)
        // Newest first: the new bill on top, November's heading where November's rows begin.
        val order = listOf("\"Lab tests\"", "\"Clinic visit\"", "\"November 2026\"", "\"Teleconsult\"")
        assertNotNull(user.screen(transactions), ProgramUser.waitFor { user.screen(transactions).takeIf { s -> order.map(s::indexOf).let { it.first() >= 0 && it == it.sorted() } } })
        // Its month tabs, which nothing reads or handles, are not offered.
        assertFalse(listOf(R.id.ll_this_month, R.id.ll_last_month).any { transactions.findViewById<View>(it)!!.isShown })
        // Paid with the card, nothing is due: My transactions, opened again, has no amount due.
        user.server.paymentsSucceed = true
        user.tap(transactions, transactions.getString(R.string.btn_make_payment))
        user.shows(transactions, transactions.getString(R.string.text_card_number_normal, "4242"))
        ProgramUser.waitFor(1000) { null }
        user.tap(transactions, transactions.getString(R.string.confirm))
        assertNotNull(ProgramUser.waitFor { get("invoice/patients/invoices?status=payment_due").second.takeIf { "INV-" !in it } })
        user.tap(home, "My transactions")
        val again = user.next(home)
        sees(again, "Lab tests")
        assertTrue(user.screen(again), listOf("SGD 43.40", unpaid, transactions.getString(R.string.text_total_unpaid_invoices, 1)).none { it in user.screen(again) })
        // The new invoice's detail opens with its number, its time read.
        user.tap(again, "Lab tests")
        val detail = user.next(again)
        sees(detail, "INV-3")
        assertTrue(user.screen(detail), detail.getString(R.string.msg_error_data_format) !in user.screen(detail))
        // The detail's and the list's toolbars each have a Back that a finger taps, and it closes them.
        listOf(detail, again).forEach { user.tap(it, "Back"); assertNotNull(ProgramUser.waitFor { it.isFinishing.takeIf { f -> f } }) }
    }

    /** A receipt's detail lists its items, each with its amount. */
    @Test
    fun receiptDetailListsItsItems() {
        user.backend("invoice/patients/invoices", "POST", """{"invoice_number": "INV-4", "status": "paid", "total": 1840, "amount_paid": 1840, "amount_due": 0,
            "currency": "SGD", "patient_id": 1, "evrovik_service": "Lab tests", "amount": 1840,
            "items": [{"product_type": "Blood panel", "amount": 1500}, {"product_type": "Urine test", "amount": 340}]}""")
        user.signIn()
        val detail = user.start(OpenActivity2.getIntent(user.app, TransactionDetailsFragment::class.java,
            TransactionDetailsFragment.buildArgs("INV-4", "receipt", null, null, false)))
        sees(detail, "INV-4", "Blood panel", "15.00", "Urine test", "3.40")
    }

    /** For a patient of the Vietnam market, as the backend holds her, the emergency numbers are Vietnam's. */
    @Test
    fun vietnamsEmergencyNumbersForAPatientOfItsMarket() {
        user.backend("iam/patients/1", "PATCH", """{"id_market": "vn"}""")
        user.signIn()
        val emergency = user.start(OpenActivity2.getIntent(user.app, ConsultEmergencyFragment::class.java))
        sees(emergency, "Police", "113", "Fire", "114", "Ambulance", "115", "Not in Vietnam? Select another country")
        laidOut(emergency, "115")
    }

    /** Family and friends lists the relatives with their relationships; a person with no name is refused; a relative's profile opens with her details. */
    @Test
    fun familyListsRelativesRefusesANamelessPersonAndOpensAProfile() {
        val home = home(MainTab.MY_PROFILE)
        user.tap(home, home.getString(R.string.include_my_tab_profile_second_item_menu_family_friends))
        val family = user.next(home)
        // Each relative with the relationship the server keeps for her (Ken her child, Mei her parent) before the age.
        val relatives = user.shows(family, "Ken Lim", "Mei Lim", "Child, ", "Parent, ")
        assertTrue(relatives, Regex("Child, \\d+ years old") in relatives && Regex("Parent, \\d+ years old") in relatives)
        user.tap(family, family.getString(R.string.btn_add_person))
        val add = user.next(family)
        user.tap(add, add.getString(R.string.btn_save))
        assertTrue(user.shows(add, "Required").contains("Required"))
        assertEquals(3, Regex("\"full_name\"").findAll(get("iam/patients/relatives").second).count())
        user.backend("iam/patients/4", "PATCH", """{"issue_country_id": 1, "address": "12 Punggol Field Walk, #15-33, Singapore 828745"}""")
        user.tap(family, "Mei Lim")
        val profile = user.next(family)
        user.shows(profile, "Mei Lim", "S6234567H")
        // Her rows are screen wide, each labelled at its start with a gap before its value, the flag before "Singapore" and not on it; her address shows whole, postcode and all.
        val rows = views(profile.window.decorView).filterIsInstance<WidgetTwoColumnString>().map { it.binding }
        assertNotNull(user.screen(profile), ProgramUser.waitFor { rows.takeIf { it.any { r -> r.tvEnd.text.toString() == "Singapore" && r.imgFlag.isShown } && it.all { r -> r.root.width == (r.root.parent as View).width &&
            r.tvStart.text.isNotEmpty() && box(r.tvStart).right < box(if (r.imgFlag.isShown) r.imgFlag else r.tvEnd).left && (!r.imgFlag.isShown || box(r.imgFlag).right <= box(r.tvEnd).left) } } })
        val address = profile.findViewById<WidgetTwoColumnString>(R.id.ipAddress)!!.tvEnd
        assertTrue(user.screen(profile), address.text.endsWith("828745") && address.layout.run { lineCount <= address.maxLines && getLineEnd(lineCount - 1) == address.text.length && getEllipsisCount(lineCount - 1) == 0 })
        // Her name page, laid over her profile, names its three fields and takes every touch on it: the profile's Delete under it is out of reach.
        user.tap(profile, "Mei Lim", profile.findViewById(R.id.ipName))
        mapOf(R.id.ipFullName to R.string.fragment_add_info_first_group_full_name, R.id.ipFirstName to R.string.activity_add_new_patient_ip_first_name, R.id.ipLastName to R.string.activity_add_new_patient_ip_last_name)
            .forEach { (id, label) -> assertEquals(profile.getString(label), user.shown<InputTextWithException>(profile, id).findViewById<TextView>(R.id.tvLabel)!!.takeIf { it.isShown }?.text?.toString()) }
        assertTrue(user.screen(profile), runCatching { user.tap(profile, profile.getString(R.string.btn_delete)) }.isFailure)
        // A relative added with her name, relationship, birth date and id is listed, and her profile is her own.
        add.findViewById<InputTextWithException>(R.id.ipFirstName)!!.setInputText("Ana")
        add.findViewById<InputTextWithException>(R.id.ipLastName)!!.setInputText("Tay")
        add.findViewById<InputTextWithException>(R.id.ipPatientID)!!.setInputText("T1934567J")
        user.tap(add, add.getString(R.string.select_relationship))
        user.tap(add, "Child")
        user.tap(add, add.getString(R.string.select_date))
        // The calendar draws its days (no view to aim at by words): the day is picked on the picker itself, then OK.
        ProgramUser.waitFor { (add as FragmentActivity).supportFragmentManager.findFragmentByTag("Date Of Birth") as? DatePickerDialog }!!.onDayOfMonthSelected(2019, 2, 14)
        user.tap(add, "OK")
        // Save drops a tap within half a second of the last one (the nameless one above, when the steps between were quick).
        user.tapAfterDelay(add.findViewById(R.id.btnSave)!!)
        ProgramUser.waitFor { add.isFinishing.takeIf { it } }
        shadowOf(family).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        user.tap(family, "Ana Tay")
        val ana = user.next(family)
        val own = user.shows(ana, "Ana Tay", "T1934567J")
        assertTrue(own, "Ana Tay" in own && "Dan Koh" !in own)
        // Her gender, none stored, is a row that a finger opens.
        user.tap(ana, "Gender")
        assertNotNull(user.screen(ana), ProgramUser.waitFor { user.fragments(ana as FragmentActivity).firstOrNull { it is FragmentEditGender } })
        user.tap(ana, ana.getString(R.string.back))
        ProgramUser.waitFor { user.fragments(ana as FragmentActivity).none { it is FragmentEditGender }.takeIf { it } }
        // Her relationship, changed on her profile and saved, is the one that her profile and then the family list show.
        user.tap(ana, "Child")
        user.tap(ana, "Parent")
        // Her pick's check mark (Parent, the second row) shows at its place, as the list draws it: not covered by the line that it draws over the rows.
        val mark = ProgramUser.waitFor { views(ana.window.decorView).firstOrNull { it.id == R.id.img_select && it.isShown && (it.parent as View).findViewById<TextView>(R.id.txt_item)?.text == "Parent" } }!!
        val row = mark.parent as View
        fun drawnOnMark() = drawnAt(row.parent as View, Offset(row.left + mark.left + mark.width / 2f, row.top + mark.top + mark.height / 2f))
        ProgramUser.waitFor { drawnOnMark().takeIf { it == 0xFF0984E3.toInt() } }
        assertEquals(user.screen(ana), 0xFF0984E3.toInt(), drawnOnMark())
        user.tap(ana, ana.getString(R.string.save))
        assertNotNull("her profile's relationship", ProgramUser.waitFor { views(ana.findViewById(R.id.ipRelationship)!!).any { (it as? TextView)?.text == "Parent" }.takeIf { it } })
        user.back(ana)
        shadowOf(family).receiveResult(ana.intent, shadowOf(ana).resultCode, shadowOf(ana).resultIntent)
        assertNotNull("the family list's row", ProgramUser.waitFor { user.screen(family).takeIf { Regex("\"Ana Tay\"\\s+\\w+ \"Parent, ") in it } })
    }

    /** The social tab lists the home feed (its creators come without their viewer, which the server gives them); a like and a
     *  follow of Dr Alice Tan, whom the patient doesn't follow, reach the server; the control then reads as followed, and a second tap unfollows. */
    @Test
    fun socialFeedListsPostsAndSendsALikeAndAFollow() {
        val home = home(MainTab.SOCIAL)
        sees(home, "Dr Alice Tan", "Ten minutes of brisk walking a day lowers blood pressure.")
        // As a user waits for the feed's loading to end: once the profile is in, the screen reloads the feed, and a reload asked
        // before the follow would land after it. That reload is asked just after the status shows: the feed is taken as settled once it stays so a second.
        val feed = ProgramUser.waitFor { user.fragments(home).firstNotNullOfOrNull { it as? SocialMainFragment } }!!.viewModel
        repeat(2) {
            ProgramUser.waitFor { feed.takeIf { it.onbStatus.value != null && it.loadingState.value == com.galvoro.core.mvvm.Status.SUCCESS && it.feedController.currentJob?.isCompleted != false } }
            ProgramUser.waitFor(1000) { null }
        }
        // The post's Follow and Following, tapped as a finger does: the closed end menu's "Following" heading is no target.
        user.tap(home, "Follow")
        // The heart that begins the post's like control (its count beside it) is drawn in another colour once liked.
        val heart = generateSequence(node(home, "3")) { it.parent }.first { SemanticsActions.OnClick in it.config }.boundsInWindow.let { Offset(it.left + 10 * home.resources.displayMetrics.density, it.center.y) }
        val unliked = drawnAt(home.window.decorView, heart)
        user.tap(home, "3")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts/21/reactions").second.takeIf { it.contains("\"total\":1") } } != null)
        assertTrue(ProgramUser.waitFor { drawnAt(home.window.decorView, heart).takeIf { it != unliked } } != null)
        assertTrue(ProgramUser.waitFor { get("mana-social/profiles/2/follow").second.takeIf { it.contains("\"total\":1") } } != null)
        assertTrue(get("mana-social/profiles/2/unfollow").second.contains("\"total\":0"))
        user.tap(home, "Following")
        assertTrue(ProgramUser.waitFor { get("mana-social/profiles/2/unfollow").second.takeIf { it.contains("\"total\":1") } } != null)
        assertNotNull(node(home, "Follow"))
        sees(home, "Dr Minh Nguyen", "Half a plate of vegetables at every meal is a good start.")
    }

    /** A feed post of one long paragraph, no line break in it, shows its first five lines with "See more" under them; tapped, the whole text shows. */
    @Test
    fun feedPostOfOneLongParagraphOffersSeeMoreAndOpensItsWholeText() {
        val text = "Ten minutes of brisk walking a day lowers blood pressure, and the effect grows as the minutes add up over the week. " +
            "Start with a pace at which you can still talk but not sing, and keep it for the whole walk rather than in short bursts. " +
            "If you sit for most of the day, split the walk into two or three parts: one after breakfast, one at lunch and one in the evening. " +
            "Wear shoes with a firm heel, drink water before you set out, and stop if you feel chest pain, dizziness or shortness of breath. " +
            "After a month, measure your blood pressure at the same time of day as before, and bring the readings to your next visit."
        user.backend("mana-social/posts/homefeed/21", "PATCH", """{"text": "$text"}""")
        val home = socialTab()
        sees(home, "See more")
        val collapsed = ProgramUser.drawn(home, text).single()
        user.tap(home, "See more")
        assertNotNull("the whole text, taller than ${collapsed.height}\n" + user.screen(home),
            ProgramUser.waitFor { ProgramUser.drawn(home, text).singleOrNull()?.takeIf { it.height > collapsed.height } })
    }

    /** A doctor's profile, opened by its link, shows him; a tap on the trust stamp trusts him on the server, a second tap untrusts him. */
    @Test
    fun trustStampTrustsTheDoctorAndASecondTapUntrusts() {
        user.signIn()
        ShadowChoreographer.setPaused(true)
        val doctor = user.open("evrovik://patient/doctors/1")
        sees(doctor, "Dr Alice Tan", "General practice and family medicine.")
        user.tap(doctor, com.evrovik.manasocial.R.drawable.trust_stamp_ext.toString())
        assertTrue(ProgramUser.waitFor { get("iam/patients/doctors").second.takeIf { "Dr Alice Tan" in it } } != null)
        user.tap(doctor, com.evrovik.manasocial.R.drawable.trusted_stamp_ext.toString())
        assertTrue(ProgramUser.waitFor { get("iam/patients/doctors").second.takeIf { "\"total\":0" in it } } != null)
    }

    /** Home's social tab once its first-feed notice has closed, as a user waits for it before using the menus. */
    private fun socialTab(): HomeNewActivity = home(MainTab.SOCIAL).also { home ->
        user.shows(home, "Dr Alice Tan")
        ProgramUser.waitFor { home.takeIf { "Setting up your feed" !in user.screen(it) } }
    }

    /** Opens the social tab's start menu by its top bar's menu icon, or its end menu by the user's avatar there, as a finger does (the drawers open on no swipe). */
    private fun openMenu(home: HomeNewActivity, end: Boolean = false) = user.tap(home, home.getString(if (end) R.string.social_main_menu_end else R.string.social_main_menu_start))

    /** A post's topic opens with the topic's posts; the menu's health topics lists the topics. */
    @Test
    fun topicShowsItsPostsAndTheMenuListsTheTopics() {
        val home = socialTab()
        user.tap(home, "#Heart health")
        val topic = user.next(home)
        sees(topic, "Less salt in cooking eases the work of the heart.", "Ten minutes of brisk walking a day lowers blood pressure.")
        openMenu(home)
        user.tap(home, "Health topics")
        sees(home, "\"Heart health\"", "\"Healthy eating\"")
    }

    /** Moderation lists the pending posts; one approved and one rejected with a reason reach the server and leave the pending tab, the rejected one listed under Rejected. */
    @Test
    fun moderationApprovesOnePendingPostAndRejectsTheOther() {
        val home = socialTab()
        openMenu(home)
        user.tap(home, "Moderation")
        sees(home, "Is fasting twice a week safe for diabetics?")
        user.tap(home, "Approve")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts/31/approve").second.takeIf { "\"total\":1" in it } } != null)
        assertTrue(ProgramUser.waitFor { user.screen(home).takeIf { "Is fasting twice a week safe for diabetics?" !in it } } != null)
        user.tap(home, "Reject")
        user.tap(home, "Incorrect medical information")
        user.tap(home, "Reject")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts/32/reject").second.takeIf { "\"reason\":\"Incorrect medical information\"" in it } } != null)
        sees(home, "No posts waiting for review")
        user.tap(home, "Rejected")
        sees(home, "Which fruits are lowest in sugar?", "Miracle pills melt fat overnight")
    }

    /** The menu's advice awaiting lists the posts that wait for an expert's advice; one opened takes the advice written under it. */
    @Test
    fun adviceAwaitingListsItsPostsAndOneTakesAdvice() {
        val home = socialTab()
        openMenu(home)
        user.tap(home, "Advice awaiting")
        sees(home, "My father's blood pressure is 150/95 in the mornings. Should we see a doctor?", "Is it fine to run with a mild cold?")
        user.tap(home, "My father's blood pressure is 150/95 in the mornings. Should we see a doctor?")
        val post = user.next(home)
        ProgramUser.waitFor { views(post.window.decorView).firstNotNullOfOrNull { it as? CommentEditText } }!!.setText("Yes, see a doctor this week")
        user.tap(post, com.evrovik.manasocial.R.drawable.ic_social_send.toString())
        assertTrue(ProgramUser.waitFor { get("mana-social/posts").second.takeIf { "{\"parent_id\":\"41\",\"text\":\"Yes, see a doctor this week\"" in it } } != null)
        sees(post, "Yes, see a doctor this week")
    }

    /** The menu's expert directory lists the experts with their headlines. */
    @Test
    fun expertDirectoryListsTheExperts() {
        val home = socialTab()
        openMenu(home)
        user.tap(home, "Our network")
        sees(home, "\"Family physician\"", "\"Cardiologist\"")
    }

    /** The right menu's my pending posts lists the user's posts that wait for moderation. */
    @Test
    fun myPendingPostsListsTheUsersWaitingPosts() {
        val home = socialTab()
        openMenu(home, end = true)
        user.tap(home, "My pending posts")
        sees(home, "How much water should I drink on a long run?", "Best stretches after a run?")
    }

    /** A post with text and a YouTube link reaches the server; on a post, an empty comment offers no send and a written one reaches the server. */
    @Test
    fun postWithAYouTubeLinkAndACommentReachTheServer() {
        val home = socialTab()
        user.tap(home, com.evrovik.manasocial.R.drawable.ic_social_add_white.toString())
        val create = user.next(home)
        user.type(create, "Create new post", "Walk after dinner")
        user.tap(create, com.evrovik.manasocial.R.drawable.ic_social_ytb.toString())
        user.type(create, "YouTube URL", "https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        user.tap(create, "Insert")
        sees(create, "youtube.com")
        user.tap(create, "Post")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts").second.takeIf { "\"text\":\"Walk after dinner\",\"is_draft\":false,\"embed_url\":\"https://www.youtube.com/watch?v\\u003ddQw4w9WgXcQ\"" in it } } != null)
        user.tap(home, "Ten minutes of brisk walking a day lowers blood pressure.")
        val post = user.next(home)
        val send = com.evrovik.manasocial.R.drawable.ic_social_send.toString()
        val comment = ProgramUser.waitFor { views(post.window.decorView).firstNotNullOfOrNull { it as? CommentEditText } }!!
        assertEquals(null, node(post, send, 1000))
        comment.setText("Thanks, very useful")
        user.tap(post, send)
        assertTrue(ProgramUser.waitFor { get("mana-social/posts").second.takeIf { "{\"parent_id\":\"21\",\"text\":\"Thanks, very useful\"" in it } } != null)
        // A second comment shows its own words; the post opened again shows both.
        comment.setText("Which shoes do you use?")
        user.tap(post, send)
        sees(post, "Which shoes do you use?", "Thanks, very useful")
        sees(user.start(post.intent), "Which shoes do you use?", "Thanks, very useful")
    }

    /** A post closed unfinished and saved as a draft is kept on the server; the next new post lists it under Draft and reopens it, and posting it uses up the draft. */
    @Test
    fun unfinishedPostIsKeptAsADraftAndReopened() {
        val home = socialTab()
        val add = com.evrovik.manasocial.R.drawable.ic_social_add_white.toString()
        user.tap(home, add)
        val create = user.next(home)
        user.type(create, "Create new post", "Stretch before a run")
        user.tap(create, com.evrovik.manasocial.R.drawable.ic_social_x_close_black.toString())
        user.tap(create, "Save as draft")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts/draft").second.takeIf { "\"text\":\"Stretch before a run\",\"is_draft\":true" in it } } != null)
        user.tap(home, add)
        val again = user.next(home)
        user.tap(again, "Draft")
        user.tap(again, "Stretch before a run")
        assertTrue(ProgramUser.waitFor { node(again, "Stretch before a run", 0)?.takeIf { SemanticsProperties.EditableText in it.config } } != null)
        user.tap(again, "Post")
        assertTrue(ProgramUser.waitFor { get("mana-social/posts/draft").second.takeIf { "\"total\":0" in it } } != null)
    }

    /** The right menu's name opens the user's own social profile; its intro editor refuses a blank display name with the app's message and saves a new one on the server. */
    @Test
    fun ownSocialProfileShowsAndItsIntroSavesANewDisplayName() {
        val home = socialTab()
        openMenu(home, end = true)
        user.tap(home, "Pat Lim")
        val me = user.next(home)
        sees(me, "Pat Lim", "Staying active", "Runner and home cook")
        user.tap(me, "Edit intro")
        val edit = user.next(me)
        user.type(edit, "Pat Lim", " ")
        user.tap(edit, "Save")
        sees(edit, edit.getString(com.evrovik.manasocial.R.string.social_invalid_display_name))
        user.type(edit, " ", "Pat L.")
        user.tap(edit, "Save")
        assertTrue(ProgramUser.waitFor { get("mana-social/profiles/me").second.takeIf { "\"nickname\":\"Pat L.\"" in it } } != null)
    }

    /** Home's AI widget opens the search, whose AI button opens the chat; a question sent there shows, and so does the assistant's
     *  reply, worked out by the backend from the question and streamed on the thread's channel. */
    @Test
    fun theAiChatFromHomeAnswersAQuestion() {
        val home = home(MainTab.HOME)
        user.awaitPubNub()
        user.tap(home, "btn_find_providers")
        val search = user.next(home)
        user.tap(search, R.drawable.ic_ai_chat_send.toString())
        val chat = user.next(search)
        // The first use's sheet, then the question typed and sent.
        user.tap(chat, "Got it")
        user.type(chat, chat.getString(com.evrovik.ai.chat.R.string.ai_chat_hint_type_message), "Where can I find my lab results?")
        user.tap(chat, chat.getString(com.evrovik.ai.chat.R.string.ai_chat_action_send))
        // The FAQ answer that shares its words.
        val shown = user.shows(chat, "Where can I find my lab results?", "Yes, under Profile, Lab results.")
        assertTrue(shown, "Where can I find my lab results?" in shown && "Yes, under Profile, Lab results." in shown)
    }
}
