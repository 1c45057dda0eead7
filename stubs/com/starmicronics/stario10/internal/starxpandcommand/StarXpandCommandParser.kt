// Stand-in for the SDK's native StarXpand command parser (libStarXpandCommandParser.so), which cannot
// load on the JVM. It turns the common receipt commands of a StarXpand document into Star command bytes
// (StarPRNT / Star Line): text, alignment, bold, underline, line and unit feeds, cut, raw data, drawer
// open, QR codes, barcodes, raster images and stored logos, the buzzer, the customer display (text, image,
// clearing, contrast, backlight, cursor) and the melody speaker. Other methods, and templates, are refused
// with an argument error.
package com.starmicronics.stario10.internal.starxpandcommand

import android.util.Base64
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The emulation and model only appear in the error message, so every printer gets the same Star
 * command bytes; the StarIO10 SDK's parser instead builds commands for the printer's emulation.
 */
internal class StarXpandCommandParser(
    private val emulation: StarPrinterEmulation,
    private val model: StarPrinterModel,
) {
    private val out = mutableListOf<Byte>()

    private fun bytes(vararg values: Int) = values.forEach { out.add(it.toByte()) }

    fun parse(data: String, template: String?): ByteArray {
        if (template != null) throw StarIO10ArgumentException("Template printing is not available.")
        out.clear()
        contents(JSONObject(data).getJSONArray("contents"))
        return out.toByteArray()
    }

    /** A 1-bit raster image (rows of width / 8 bytes, as the builders pack it): ESC GS S, one tone, then its bytes. */
    private fun raster(parameter: JSONObject) {
        val width = parameter.getInt("width") / 8
        val height = parameter.getInt("height")
        bytes(0x1b, 0x1d, 0x53, 0x01, width and 0xff, width shr 8, height and 0xff, height shr 8, 0x00)
        out.addAll(Base64.decode(parameter.getString("source"), Base64.NO_WRAP).toList())
    }

    private fun contents(items: JSONArray) {
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            if (item.has("contents")) contents(item.getJSONArray("contents")) else method(item)
        }
    }

    private fun method(item: JSONObject) {
        val parameter = item.optJSONObject("parameter") ?: JSONObject()
        // Only the methods listed below are turned into bytes here; any other StarXpand method
        // throws, although the SDK's parser supports it.
        when (val name = item.getString("method")) {
            "Action.Print.Text" -> out.addAll(parameter.getString("content").toByteArray(Charsets.UTF_8).toList())
            "Style.Alignment" -> bytes(0x1b, 0x1d, 0x61, listOf("Left", "Center", "Right").indexOf(parameter.getString("position")).coerceAtLeast(0))
            "Style.Bold" -> bytes(0x1b, if (parameter.getBoolean("enable")) 0x45 else 0x46)
            "Style.UnderLine" -> bytes(0x1b, 0x2d, if (parameter.getBoolean("enable")) 1 else 0)
            "Action.Feed.Line" -> bytes(0x1b, 0x61, parameter.getInt("lines"))
            "Action.Feed.Unit" -> bytes(0x1b, 0x4a, (parameter.getDouble("height") * 8).toInt().coerceIn(0, 255))
            "Action.Cut" -> bytes(0x1b, 0x64, when (parameter.getString("type")) {
                "Full" -> 2
                "Partial" -> 3
                "FullDirect" -> 0
                "PartialDirect" -> 1
                else -> 3
            })
            "Action.Open" -> bytes(if (parameter.getString("channel") == "No.2") 0x1a else 0x07)
            "Raw.Send" -> out.addAll(Base64.decode(parameter.getString("content"), Base64.NO_WRAP).toList())
            "Action.Print.QRCode" -> {
                val content = parameter.getString("content").toByteArray(Charsets.UTF_8)
                bytes(0x1b, 0x1d, 0x79, 0x53, 0x30, if (parameter.optString("model") == "Model1") 1 else 2)
                bytes(0x1b, 0x1d, 0x79, 0x53, 0x31, "LMQH".indexOf(parameter.optString("level", "L")).coerceAtLeast(0))
                bytes(0x1b, 0x1d, 0x79, 0x53, 0x32, parameter.optInt("cell_size", 3))
                bytes(0x1b, 0x1d, 0x79, 0x44, 0x31, 0x00, content.size and 0xff, content.size shr 8)
                out.addAll(content.toList())
                bytes(0x1b, 0x1d, 0x79, 0x50)
            }
            "Action.Print.Barcode" -> {
                val symbology = listOf("UpcE", "UpcA", "Jan8", "Jan13", "Code39", "Itf", "Code128", "Code93", "NW7")
                    .indexOf(parameter.getString("symbology").replace("Ean", "Jan"))
                if (symbology < 0) throw StarIO10ArgumentException("${parameter.getString("symbology")} is not available.")
                bytes(0x1b, 0x62, 0x30 + symbology, if (parameter.optBoolean("print_hri", true)) 0x32 else 0x31,
                    0x30 + parameter.optInt("bar_dots", 2), parameter.optDouble("height", 10.0).times(8).toInt().coerceIn(1, 255))
                out.addAll(parameter.getString("content").toByteArray(Charsets.US_ASCII).toList())
                bytes(0x1e)
            }
            "Action.Print.Image", "Action.Show.Image" -> raster(parameter)
            "Action.Print.Logo" -> bytes(0x1b, 0x1c, 0x70, parameter.getString("key_code").toInt(), 0x00)
            "Action.Drive" -> {
                val channel = parameter.optString("channel", "No.1").removePrefix("No.").toInt()
                val repeat = parameter.optInt("repeat", 1)
                bytes(0x1b, 0x1d, 0x19, 0x11, channel, parameter.optInt("on_time", 200) / 20, parameter.optInt("off_time", 200) / 20)
                bytes(0x1b, 0x1d, 0x19, 0x12, channel, repeat and 0xff, repeat shr 8)
            }
            "Action.Show.Text" -> out.addAll(parameter.getString("content").toByteArray(Charsets.UTF_8).toList())
            "Action.Clear.All" -> bytes(0x0c)
            "Action.Clear.Line" -> bytes(0x18)
            "Action.Set.Contrast" -> bytes(0x1b, 0x1d, 0x42, 0x43, parameter.optString("value", "Default").let { listOf("Minus3", "Minus2", "Minus1", "Default", "Plus1", "Plus2", "Plus3").indexOf(it).coerceAtLeast(0) })
            "Action.Set.BackLightState" -> bytes(0x1b, 0x1d, 0x42, 0x4c, if (parameter.optBoolean("on", true)) 1 else 0)
            "Action.Set.CursorState" -> bytes(0x1b, 0x1d, 0x42, 0x56, listOf("Off", "On", "Blink").indexOf(parameter.optString("value", "Off")).coerceAtLeast(0))
            "Action.Drive.OneTimeSound" -> {
                val sound = Base64.decode(parameter.getString("source"), Base64.NO_WRAP)
                bytes(0x1b, 0x1d, 0x73, 0x4f, parameter.optInt("volume", 12), sound.size and 0xff, (sound.size shr 8) and 0xff, sound.size shr 16)
                out.addAll(sound.toList())
            }
            "Action.Drive.RegisteredSound" -> bytes(0x1b, 0x1d, 0x73, 0x52, if (parameter.optString("area") == "Area2") 2 else 1,
                parameter.optInt("number", 1), parameter.optInt("volume", 12))
            else -> throw StarIO10ArgumentException("$name is not available for $model ($emulation).")
        }
    }
}
