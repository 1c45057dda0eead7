/*
 * Carries app, device model, OS, language and time zone strings, and exposes them as a map keyed
 * by those field names for the firmware update log.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

internal class HostInfo(
    private val appInfo: String,
    private val model: String,
    private val os: String,
    private val language: String,
    private val timeZone: String
) {
    fun toMap(): Map<String, Any> {
        return mapOf(
            "appInfo" to appInfo,
            "model" to model,
            "os" to os,
            "language" to language,
            "timeZone" to timeZone
        )
    }
}
