/*
 * Builds a JSON log record that pairs a fixed title and version with details of the host device
 * and the printer. The host details are collected once in init, and toJsonString combines them
 * with the map from printerInfo.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import android.content.Context
import android.os.Build
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonWriter2
import java.time.ZoneId
import java.util.Locale

internal class FirmwareUpdateLog(
    private val printerInfo: FirmwareVersionInfo,
    val context: Context
) {
    private val title = "StarFirmwareUpdateLog"
    private val version = "1.0.0"
    private val hostInfo: HostInfo

    init {
        val applicationInfo = context.applicationInfo
        // A labelRes of 0 means the app has no label resource, so the package name is used instead
        // of a string lookup.
        val appName = if (applicationInfo.labelRes == 0) {
            applicationInfo.packageName
        } else {
            context.getString(applicationInfo.labelRes)
        }

        val appInfo = appName
        val model = Build.MODEL
        // The release string is appended with no space, so release "13" yields "Android13".
        val os = "Android${Build.VERSION.RELEASE}"
        val language = Locale.getDefault().language
        val timeZone = ZoneId.systemDefault().id

        hostInfo = HostInfo(appInfo, model, os, language, timeZone)
    }

    fun toJsonString(): String {
        val writer = JsonWriter2()

        // mutableMapOf keeps insertion order, so the keys come out in the order title, version,
        // hostInfo, printerInfo whenever the writer iterates the map.
        val logData = mutableMapOf<String, Any?>().apply {
            put("title", title)
            put("version", version)
            put("hostInfo", hostInfo.toMap())
            put("printerInfo", printerInfo.toMap())
        }

        return writer.formatObject(logData, 0)
    }
}
