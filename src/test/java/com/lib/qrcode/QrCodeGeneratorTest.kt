package com.lib.qrcode

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeGeneratorTest {
    @Test
    fun textBecomesSquareCodeWithoutQuietZone() {
        // 7 bytes fit a version 1 code: 21 modules of 10 px
        val bitmap = "evrovik".toQRCodeBitmap(210)!!
        assertEquals(210, bitmap.width)
        assertEquals(210, bitmap.height)
        // finder pattern: dark corner, light ring inside it
        assertEquals(Color.BLACK, bitmap.getPixel(5, 5))
        assertEquals(Color.WHITE, bitmap.getPixel(15, 15))
    }

    @Test
    fun textBeyondCapacityGivesNull() {
        // 3000 bytes exceed the largest QR code (2953 bytes)
        assertNull("x".repeat(3000).toQRCodeBitmap(210))
    }
}
