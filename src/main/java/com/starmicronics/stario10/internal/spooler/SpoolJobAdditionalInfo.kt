/*
 * Holds the descriptive text attached to a spool job and converts it to and from a JSON object
 * string. toJson writes all seven fields under snake-case keys through JsonWriter2, and parse
 * reads those same keys back through JsonReader2. A round trip only works while the key strings in
 * both methods stay identical.
 */
package com.starmicronics.stario10.internal.spooler

import com.starmicronics.stario10.internal.starxpandcommand.json.JsonReader2
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonWriter2

class SpoolJobAdditionalInfo(
    var title: String = "StarSpoolJobSettingsAdditionalInfo",
    var version: String = "1.0.0",
    var note: String,
    var appInfo: String,
    var hostModel: String,
    var hostOS: String,
    var hostIP: String)
{
    fun toJson(): String {
        val writer = JsonWriter2()
        // The key spellings, including the mixed case in "host_OS" and "host_IP", are what parse
        // matches on.
        val root = mutableMapOf<String, Any>().also {
            it["title"] = title
            it["version"] = version
            it["note"] = note
            it["app_info"] = appInfo
            it["host_model"] = hostModel
            it["host_OS"] = hostOS
            it["host_IP"] = hostIP
        }
        return writer.formatObject(root, 0)
    }

    companion object Parser {
        fun parse(json: String): SpoolJobAdditionalInfo {
            // Starts from defaults: title and version keep their constructor defaults and the
            // other five fields are empty. Any key that is absent or has the wrong type leaves its
            // default in place.
            val spoolJobAdditionalInfo = SpoolJobAdditionalInfo(note = "", appInfo = "", hostModel =  "", hostOS =  "", hostIP = "")
            val reader = JsonReader2()
            try {
                val obj = reader.parseValue(json)
                // A top-level value that is not an object, such as an array, yields the defaults
                // unchanged.
                if (obj is Map<*, *>) {
                    obj.forEach {
                        val key = it.key
                        val value = it.value
                        // Only string values are taken, so a number or null under a known key is
                        // ignored. Keys are compared case-sensitively, so "host_os" does not fill
                        // hostOS.
                        if (value is String) {
                            if (key == "title") {
                                spoolJobAdditionalInfo.title = value
                            }
                            if (key == "version") {
                                spoolJobAdditionalInfo.version = value
                            }
                            if (key == "note") {
                                spoolJobAdditionalInfo.note = value
                            }
                            if (key == "app_info") {
                                spoolJobAdditionalInfo.appInfo = value
                            }
                            if (key == "host_model") {
                                spoolJobAdditionalInfo.hostModel = value
                            }
                            if (key == "host_OS") {
                                spoolJobAdditionalInfo.hostOS = value
                            }
                            if (key == "host_IP") {
                                spoolJobAdditionalInfo.hostIP = value
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            return spoolJobAdditionalInfo
        }
    }
}
