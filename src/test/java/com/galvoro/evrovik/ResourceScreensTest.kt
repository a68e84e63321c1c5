package com.galvoro.evrovik

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.labresults.LabResultType
import com.galvoro.evrovik.ui.labresults.LabResultsActivity
import com.galvoro.evrovik.ui.manapay.AddCardActivity
import com.galvoro.evrovik.ui.manapay.ManapayHistoryFragment
import com.galvoro.evrovik.ui.teleconsult.ConsultEmergencyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /** J39 and J57: the lab results, instruction notes and wallet history screens open on their layouts. */
    @Test
    fun labListsAndWalletHistoryOpen() {
        val results = user.start(LabResultsActivity.getIntent(user.app, LabResultType.NORMAL))
        assertTrue("Lab reports" in user.shows(results, "Lab reports"))
        val notes = user.start(LabResultsActivity.getIntent(user.app, LabResultType.I_NOTE))
        assertTrue("Instruction notes" in user.shows(notes, "Instruction notes"))
        listOf(results, notes).forEach { assertNotNull(it.findViewById<View>(R.id.shimmer_view)) }
        val history = user.start(OpenActivity2.getIntent(user.app, ManapayHistoryFragment::class.java))
        assertNotNull(ProgramUser.waitFor { history.findViewById<View>(R.id.rv_transactions)?.takeIf { it.isShown } })
    }
}
