package com.galvoro.chat.v2.ui

import android.view.View
import android.widget.EditText
import com.galvoro.evrovik.ManifestProvidersFirst
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.ProgramUser
import com.galvoro.evrovik.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.galvoro.evrovik.ui.teleconsult.consult_accepted.ConsultAcceptedActivity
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

/**
 * J27 from the program's start: the consult chat (evrovik://patient/consult/{id}) loads its messages from the backend,
 * blank input can't be sent, and a text sent goes out through PubNub (the stand-in) and shows as sent once it comes back
 * on the consult's channel, which the backend put in the patient's channel group. J25: a doctor's acceptance published
 * on a channel of that group opens ConsultAcceptedActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProvidersFirst::class, NoCrashReports::class], instrumentedPackages = ["com.google.firebase.crashlytics"])
class ConsultChatFromStartTest {
    private val user = ProgramUser()

    @After
    fun stop() = user.stop()

    /** What the backend holds before the app asks (its records, and its channel-group registration at PubNub). */
    private fun backend(method: String, path: String, json: String? = null) = OkHttpClient().newCall(Request.Builder()
        .url(user.server.baseUrl + path).method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    @Test
    fun theChatShowsTheDoctorsMessagesAndThePatientsReplyComesBackAsSent() {
        backend("POST", "teleconsult/consults", """{"id": 21, "status": 1, "consult_type": 0, "reason": "Rash",
            "doctor": {"id": 1, "full_name": "Dr Alice Tan", "user_uuid": "doc-1"},
            "doctors": [{"id": 1, "full_name": "Dr Alice Tan", "user_uuid": "doc-1"}], "member_uuids": ["user-1", "doc-1"],
            "conversation": {"id": 24, "channel_id": "conv-24"}}""")
        backend("POST", "teleconsult/messages", """[
            {"id": "m1", "user": "doc-1", "type": "text", "sent_at": 1790000000000, "message": {"text": "How long have you had it?"},
             "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}},
            {"id": "m2", "user": "doc-1", "type": "text", "sent_at": 1790000001000, "message": {"text": "Does it itch?"},
             "metadata": {"consult_id": 21, "conversation_id": 24, "consult_type": 0}}]""")
        backend("GET", "v1/channel-registration/sub-key/sub-standin/channel-group/user-1?add=conv-24&auth=" + user.server.pubNub.grant())
        user.start(user.signIn())

        val chat = user.open("evrovik://patient/consult/21")
        val shown = user.shows(chat, "How long have you had it?", "Does it itch?")
        assertTrue(shown, "Does it itch?" in shown)
        val input = chat.findViewById<EditText>(R.id.edt_input)!!
        input.setText("   ")
        assertFalse(chat.findViewById<View>(R.id.btn_send)!!.isEnabled)

        input.setText("Two days")
        chat.findViewById<View>(R.id.btn_send)!!.performClick()
        assertTrue("Two days" in user.shows(chat, "Two days"))
        // The row shows its sending state until PubNub delivers the message back on the channel.
        assertNotNull(ProgramUser.waitFor { chat.findViewById<View>(R.id.group_sending)?.takeIf { !it.isShown } })
        assertEquals("", chat.findViewById<EditText>(R.id.edt_input)!!.text.toString())
    }

    @Test
    fun aDoctorAcceptingThePendingRequestOpensTheAcceptedScreen() {
        val auth = user.server.pubNub.grant()
        backend("GET", "v1/channel-registration/sub-key/sub-standin/channel-group/user-1?add=conv-25&auth=$auth")
        user.start(user.signIn())
        ProgramUser.waitFor(3000) { null }
        val event = """{"action": "doctor_accepted_consult", "metadata": {"consult_id": 22, "doctor_id": 1}}"""
        assertEquals(200, backend("GET", "publish/pub-standin/sub-standin/0/conv-25/0/" +
            URLEncoder.encode(event, "UTF-8").replace("+", "%20") + "?uuid=doc-1&auth=$auth"))
        assertNotNull(ProgramUser.waitFor {
            shadowOf(user.app).nextStartedActivity?.takeIf { it.component?.className == ConsultAcceptedActivity::class.java.name }
        })
    }
}
