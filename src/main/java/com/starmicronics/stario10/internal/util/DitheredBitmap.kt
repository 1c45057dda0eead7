package com.starmicronics.stario10.internal.util

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64

/**
 * Turns a mutable ARGB_8888 bitmap into black and white dots. A transparent pixel counts as white.
 * toBase64 packs the dots 8 to a byte, left to right, most significant bit first, a set bit is a
 * black dot, and each row is padded to whole bytes.
 */
internal class DitheredBitmap(private val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    private fun luminance(pixel: Int): Int {
        val alpha = Color.alpha(pixel)
        val gray = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        // Blends the pixel over white by its alpha.
        return 255 - (255 - gray) * alpha / 255
    }

    /**
     * Each pixel darker than threshold becomes black, the rest white.
     */
    fun thresholdPixels(threshold: Int) {
        for (y in 0 until height) {
            for (x in 0 until width) {
                bitmap.setPixel(x, y, if (luminance(bitmap.getPixel(x, y)) < threshold) Color.BLACK else Color.WHITE)
            }
        }
    }

    /**
     * Floyd-Steinberg error diffusion at the middle gray.
     */
    fun ditherImage() {
        val levels = Array(height) { y -> IntArray(width) { x -> luminance(bitmap.getPixel(x, y)) } }
        for (y in 0 until height) {
            for (x in 0 until width) {
                val old = levels[y][x]
                val new = if (old < 128) 0 else 255
                val error = old - new
                bitmap.setPixel(x, y, if (new == 0) Color.BLACK else Color.WHITE)
                if (x + 1 < width) levels[y][x + 1] += error * 7 / 16
                if (y + 1 < height) {
                    if (x > 0) levels[y + 1][x - 1] += error * 3 / 16
                    levels[y + 1][x] += error * 5 / 16
                    if (x + 1 < width) levels[y + 1][x + 1] += error / 16
                }
            }
        }
    }

    fun toBase64(): String {
        val rowBytes = (width + 7) / 8
        val data = ByteArray(rowBytes * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (luminance(bitmap.getPixel(x, y)) < 128) {
                    val index = y * rowBytes + x / 8
                    data[index] = (data[index].toInt() or (0x80 ushr (x % 8))).toByte()
                }
            }
        }
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
