package com.galvoro.evrovik.ui.manacare.scan

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Reads the QR or bar code in each camera frame (its luminance plane) and hands the decoded codes
 * to [onBarcodes], an empty list when the frame holds none.
 */
class BarCodeAnalyser(private val onBarcodes: (List<Result>) -> Unit) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        val codes = try {
            val plane = image.planes[0]
            val data = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            listOf(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: ReaderException) {
            emptyList()
        } finally {
            reader.reset()
            image.close()
        }
        onBarcodes(codes)
    }
}
