/*
 * Drives the rating view model. createDataRate publishes five rating rows, each click selects one
 * index, and setFeedback sends the rate and text to the consult whose id was set beforehand. The
 * rows are read once and checked again after the clicks, so the view model must update the same
 * RateApp objects in place.
 */
package com.galvoro.chat.v2.ui.review

import com.galvoro.chat.v2.model.Feedback
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patient picks one rating and her feedback reaches the consult on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateAppVmTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun onlyTheLastTappedRatingStaysSelectedAndFeedbackGoesToTheConsult() {
        val vm = RateAppVm(SchedulersFacade(), session.app, session.newConsult)
        vm.createDataRate()
        // The rows are indexed by the GOOD and BAD constants, which the asserts use as list
        // positions.
        val rows = session.await { vm.displayDataRate.value }!!.map { it.displayObject as RateApp }
        assertEquals(5, rows.size)

        vm.onClickItemRate(RateAppVm.GOOD)
        vm.onClickItemRate(RateAppVm.BAD)
        // After the BAD click only position 1 is selected, so BAD is index 1 and the earlier GOOD
        // tap is cleared.
        assertEquals(listOf(false, true, false, false, false), rows.map { it.selected })
        assertEquals(R.drawable.ic_rate_good_unselect, rows[RateAppVm.GOOD].icon)
        assertEquals(R.drawable.ic_rate_bad_selected, rows[RateAppVm.BAD].icon)

        // The id is set before setFeedback; the backend check below reads the feedback of consult
        // 9.
        vm.consultId = 9
        vm.setFeedback(Feedback(RateAppVm.BAD, "late"))
        // Waits until the feedback LiveData holds a value, that is, until the post has answered.
        session.await { vm.feedback.value }
        // The stored body must contain rate_level directly followed by content, with no spaces
        // between them.
        assertTrue(session.send("GET", "teleconsult/consults/9/feedback").contains("\"rate_level\":${RateAppVm.BAD},\"content\":\"late\""))
    }
}
