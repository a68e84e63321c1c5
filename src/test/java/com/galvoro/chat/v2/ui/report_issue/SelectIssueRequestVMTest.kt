package com.galvoro.chat.v2.ui.report_issue

import android.os.Looper
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.teleconsult.issue.CheckIssueReportedResponse
import com.evrovik.entities.teleconsult.issue.CreateIssueBody
import com.evrovik.entities.teleconsult.issue.IssueType
import com.galvoro.compose.common.PlayState
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectIssueRequestVMTest {
    private val created = mutableListOf<Pair<Int?, String?>>()

    private val service = Proxy.newProxyInstance(
        TeleConsultService::class.java.classLoader, arrayOf(TeleConsultService::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getIssueTypes" -> ObjectList(listOf(
                IssueType("i1", "Doctor was late", "desc 1", "issue"),
                IssueType("c1", "Contact us", "desc 2", "contact")
            ))
            "checkIssueReported" -> ObjectItem<CheckIssueReportedResponse>().apply {
                data = CheckIssueReportedResponse(args[1] == "i1")
            }
            "createIssue" -> {
                synchronized(created) { created += (args[0] as Int?) to (args[1] as CreateIssueBody).issueTypeId }
                "".toResponseBody()
            }
            else -> error(method.name)
        }
    } as TeleConsultService

    private fun <T> await(timeoutMs: Long = 8000, read: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun listsIssueTypesFlagsAnAlreadyReportedIssueAndRaisesTheSelectedOne() {
        val vm = SelectIssueRequestVM(RuntimeEnvironment.getApplication(), service).apply { consultId = 42 }
        val list = await { vm.list.value.takeIf { it.size == 2 } }!!
        assertEquals(listOf("Doctor was late", "Contact us"), list.map { it.title })

        // An issue-flow type asks the server whether this consult already reported it.
        vm.setSelectedIssue(list[0])
        assertEquals(PlayState.SUCCESS, await { vm.playState.value.takeIf { it == PlayState.SUCCESS } })

        // A contact-flow type is only selected; the state is left as it was.
        vm.setSelectedIssue(list[1])
        vm.raisedIssue()
        assertEquals(true, await { vm.onRaisedIssueSuccess.value })
        assertEquals(listOf<Pair<Int?, String?>>(42 to "c1"), synchronized(created) { created.toList() })
    }
}
