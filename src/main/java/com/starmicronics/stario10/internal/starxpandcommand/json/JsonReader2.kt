package com.starmicronics.stario10.internal.starxpandcommand.json

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Reads JSON text into Map (keys in document order), List, String, Number, Boolean or null.
 * Malformed text throws org.json.JSONException.
 */
internal class JsonReader2 {
    fun parseValue(json: String): Any? = convert(JSONTokener(json).nextValue())

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> linkedMapOf<String, Any?>().also { map ->
            value.keys().forEach { map[it] = convert(value.get(it)) }
        }
        is JSONArray -> (0 until value.length()).map { convert(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
