// Stand-in for the SDK's native StarXpand command parser (libStarXpandCommandParser.so), which cannot
// load on the JVM. It turns the common receipt commands of a StarXpand document into Star command bytes
// (StarPRNT / Star Line): text, alignment, bold, underline, line and unit feeds, cut, raw data and drawer
// open. Other methods, and templates, are refused with an argument error.
package com.starmicronics.stario10.internal.starxpandcommand

import android.util.Base64
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import org.json.JSONArray
import org.json.JSONObject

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

    private fun contents(items: JSONArray) {
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            if (item.has("contents")) contents(item.getJSONArray("contents")) else method(item)
        }
    }

    private fun method(item: JSONObject) {
        val parameter = item.optJSONObject("parameter") ?: JSONObject()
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
            else -> throw StarIO10ArgumentException("$name is not available for $model ($emulation).")
        }
    }
}
