/*
 * Checks that FcmCenter.getMessageSource picks a push's source from its data keys before its
 * service value, and treats an unrecognised service as OTHERS.
 */
package com.galvoro.alert.fcm

import com.galvoro.alert.fcm.fcm.FcmCenter
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmCenterTest {

    /**
     * Builds a message that holds only the given data pairs.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("to@127.0.0.1").setData(mapOf(*data)).build()

    @Test
    fun dataKeysOutrankTheServiceAndUnknownServicesAreOthers() {
        // With both the regular and silent keys present, REGULAR wins.
        assertEquals(FcmSource.REGULAR, FcmCenter.getMessageSource(message("regular" to "{}", "silent" to "{}")))
        // A voip key outranks a teleconsult service value.
        assertEquals(FcmSource.VOIP, FcmCenter.getMessageSource(message("voip" to "{}", "service" to "teleconsult")))
        assertEquals(FcmSource.TELE_CONSULT, FcmCenter.getMessageSource(message("service" to "teleconsult")))
        // A service value it does not recognise gives OTHERS.
        assertEquals(FcmSource.OTHERS, FcmCenter.getMessageSource(message("service" to "appointment")))
    }
}
