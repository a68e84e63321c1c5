/*
 * Encodes a string as a QR code with no quiet-zone margin and paints it into an ARGB bitmap, black
 * for set modules and white otherwise, returning null when encoding fails.
 */
package com.lib.qrcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.WorkerThread
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

@WorkerThread
fun String.toQRCodeBitmap(width: Int): Bitmap? {
    val bitMatrix: BitMatrix
    try {
        // The width is passed for both dimensions, so the requested code is square; the actual
        // matrix size is read back afterwards.
        bitMatrix = MultiFormatWriter().encode(
            this,
            BarcodeFormat.QR_CODE,
            width, width, mapOf(EncodeHintType.MARGIN to 0)
        )
    } catch (e: IllegalArgumentException) {
        return null
    } catch (e: WriterException) {
        return null
    }

    val bitMatrixWidth = bitMatrix.width

    val bitMatrixHeight = bitMatrix.height

    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

    for (y in 0 until bitMatrixHeight) {
        // Row-major index: with width 100, pixel (3, 2) lands at 2 * 100 + 3 = 203.
        val offset = y * bitMatrixWidth

        for (x in 0 until bitMatrixWidth) {

            pixels[offset + x] =
                if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
    return bitmap
}
