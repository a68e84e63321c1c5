package com.galvoro.evrovik

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import android.widget.TextView
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.labresults.LabResultType
import com.galvoro.evrovik.ui.labresults.LabResultsActivity
import com.galvoro.evrovik.ui.manapay.AddCardActivity
import com.galvoro.evrovik.ui.manapay.ManapayHistoryFragment
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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

    /** J58: the add-card screen's toolbar menu inflates in the app theme, and an empty card number is refused. */
    @Test
    fun addCardRefusesAnEmptyCardNumber() {
        val addCard = user.start(Intent(user.app, AddCardActivity::class.java))
        addCard.findViewById<View>(R.id.txt_add_card)!!.performClick()
        assertTrue("Your card's number is invalid." in user.shows(addCard, "Your card's number is invalid."))
    }

    /** J20: the user's country's numbers, and the link to another country inside its line. */
    @Test
    fun emergencyNumbersOfTheUsersCountryWithALinkToAnother() {
        val emergency = user.start(OpenActivity2.getIntent(user.app, ConsultEmergencyFragment::class.java))
        val screen = user.shows(emergency, "995", "999", "Not in Singapore? Select another country")
        listOf("Ambulance & Fire", "995", "Police", "999", "Not in Singapore? Select another country").forEach { assertTrue("$it on $screen", it in screen) }
        val other = emergency.findViewById<TextView>(R.id.tv_other_country)!!
        val link = (other.text as Spanned).getSpans(0, other.text.length, ClickableSpan::class.java).single()
        assertEquals("Select another country", other.text.subSequence((other.text as Spanned).getSpanStart(link), (other.text as Spanned).getSpanEnd(link)).toString())
    }

    /** J39 and J57: the lab results and instruction notes list the seeded reports, the wallet history its transactions. */
    @Test
    fun labListsAndWalletHistoryListTheirItems() {
        val labTexts = mapOf(LabResultType.NORMAL to listOf("Lab reports", "Full blood count", "Lipid panel"),
            LabResultType.I_NOTE to listOf("Instruction notes", "Repeat in 3 months", "Cut down on fried food"))
        labTexts.forEach { (type, texts) ->
            val screen = user.shows(user.start(LabResultsActivity.getIntent(user.app, type)), *texts.toTypedArray())
            texts.forEach { assertTrue("$it on $screen", it in screen) }
        }
        val history = user.start(OpenActivity2.getIntent(user.app, ManapayHistoryFragment::class.java))
        val screen = user.shows(history, "Top up by card", "Consult with Dr Alice Tan")
        listOf("Top up by card", "Consult with Dr Alice Tan").forEach { assertTrue("$it on $screen", it in screen) }
    }

    /** The view under [root] that shows [text], or its nearest clickable parent, clicked. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = ProgramUser.waitFor { find(root) }!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** J40: the opinion's quick payment lists the saved card (item_card); paying with it is answered unpaid and shown so. */
    @Test
    fun opinionPaymentListsTheSavedCardAndShowsItUnpaid() {
        val popup = user.open("evrovik://patient/lab-results/1") as FragmentActivity
        ProgramUser.waitFor { popup.findViewById<View>(R.id.btn_pay_to_view)?.takeIf { it.isShown } }!!.performClick()
        fun sheetIn(fm: FragmentManager): View? = fm.fragments.firstNotNullOfOrNull { (it as? DialogQuickPayment)?.dialog?.window?.decorView ?: sheetIn(it.childFragmentManager) }
        val sheet = ProgramUser.waitFor { sheetIn(popup.supportFragmentManager) }!!
        assertTrue(ProgramUser.waitFor { ProgramUser.tree(sheet).takeIf { "4242" in it } } != null)
        tap(sheet, "Text card number normal 4242")
        ProgramUser.waitFor(1500) { null }
        sheet.findViewById<View>(R.id.tv_accept)!!.performClick()
        val answer = ProgramUser.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { ProgramUser.tree(it) }?.takeIf { "The payment was not made" in it } }
        assertTrue("unpaid shown: $answer", answer != null)
    }

    /** J42: the health data centre (its diary's add icon read as a vector) shows the body measurements. */
    @Test
    fun healthDataCentreOpens() {
        val health = user.open("evrovik://patient/health_data/1")
        val screen = user.shows(health, "Body Measurements", "Current Weight", "Height", "BMI", "Waistline")
        listOf("Body Measurements", "Current Weight", "Waistline").forEach { assertTrue("$it on $screen", it in screen) }
    }
}
