package com.galvoro.compose.common

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the loaded image with a box blur of the given radius (in pixels), one horizontal and one
 * vertical pass.
 */
class BlurTransformation(private val radius: Int) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (radius <= 0) return input
        val w = input.width
        val h = input.height
        val pixels = IntArray(w * h)
        input.getPixels(pixels, 0, w, 0, 0, w, h)
        blur(pixels, w, h, 1, w)
        blur(pixels, h, w, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages each of [lines] lines of [len] pixels over a window of 2 * radius + 1. */
    private fun blur(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val out = IntArray(len)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - radius)
                val to = minOf(len - 1, i + radius)
                for (j in from..to) {
                    val c = px[base + j * step]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                out[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
            for (i in 0 until len) px[base + i * step] = out[i]
        }
    }
}
