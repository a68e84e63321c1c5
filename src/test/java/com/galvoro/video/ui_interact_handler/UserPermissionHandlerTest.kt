/*
 * Checks that denied runtime permissions map to call end reasons and back: camera, microphone and
 * both each give their own reason, and a reason not about permissions maps back to null.
 */
package com.galvoro.video.ui_interact_handler

import android.Manifest
import com.evrovik.entities.teleconsult.EndCallReason
import org.junit.Assert.assertEquals
import org.junit.Test

class UserPermissionHandlerTest {
    @Test
    fun deniedPermissionsMapToTheEndReasonAndBack() {
        val camera = listOf(Manifest.permission.CAMERA)
        val both = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        assertEquals(EndCallReason.LACK_VIDEO_PERMISSION, UserPermissionHandler.permissionsToReason(camera))
        assertEquals(EndCallReason.LACK_AUDIO_PERMISSION, UserPermissionHandler.permissionsToReason(listOf(Manifest.permission.RECORD_AUDIO)))
        assertEquals(EndCallReason.LACK_VIDEO_AUDIO_PERMISSION, UserPermissionHandler.permissionsToReason(both))
        // List equality is ordered, so the combined reason must give camera first, then audio.
        assertEquals(both, UserPermissionHandler.reasonToPermission(EndCallReason.LACK_VIDEO_AUDIO_PERMISSION))
        assertEquals(null, UserPermissionHandler.reasonToPermission(EndCallReason.PATIENT_END))
    }
}
