package com.galvoro.chat.v2.ui.report_issue

import com.galvoro.compose.common.PlayState
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The issue types come from the backend, an issue already reported for the consult is flagged and the chosen one is raised. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectIssueRequestVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun listsIssueTypesFlagsAnAlreadyReportedIssueAndRaisesTheSelectedOne() {
        session.send("PUT", "teleconsult/consults/42/issues/is-reported", """{"is_reported": true}""")
        val vm = SelectIssueRequestVM(session.app, session.teleConsult).apply { consultId = 42 }
        // The seeded issue types (teleconsult/issue-types).
        val list = session.await { vm.list.value.takeIf { it.size == 3 } }!!
        assertEquals(listOf("My MC is wrong", "I was charged twice", "Something else"), list.map { it.title })

        // An issue-flow type asks the server whether this consult already reported it.
        vm.setSelectedIssue(list[0])
        assertEquals(PlayState.SUCCESS, session.await { vm.playState.value.takeIf { it == PlayState.SUCCESS } })

        // A contact-flow type is only selected; raising it sends it to the consult's issues.
        vm.setSelectedIssue(list[2])
        vm.raisedIssue()
        assertEquals(true, session.await { vm.onRaisedIssueSuccess.value })
        assertTrue(session.send("GET", "teleconsult/consults/42/issues").contains("\"issue_type_id\":\"3\""))
    }
}
