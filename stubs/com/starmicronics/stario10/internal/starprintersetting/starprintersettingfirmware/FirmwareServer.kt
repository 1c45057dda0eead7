// Stand-in for the StarIO10 SDK's client of Star's firmware server: a small HTTP client for a server at
// the base URL set in the system property "stario10.firmware.server" (GET info?model=, GET data?model=,
// POST report; stubs/com/starmicronics/standin/FirmwareUpdateServer.kt is such a server). With no server set,
// every request ends as a network error.
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import com.starmicronics.stario10.internal.printerspec.PrinterModelSpec
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

internal object FirmwareServer {
    enum class FetchResult { Success, NetworkError, CommunicationError, RequestError, AuthenticationError }

    private fun request(path: String, body: ByteArray? = null): Pair<FetchResult, ByteArray?> {
        val base = System.getProperty("stario10.firmware.server") ?: return FetchResult.NetworkError to null
        return try {
            val connection = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body) }
            }
            when (connection.responseCode) {
                in 200..299 -> FetchResult.Success to connection.inputStream.use { it.readBytes() }
                401, 403 -> FetchResult.AuthenticationError to null
                in 400..499 -> FetchResult.RequestError to null
                else -> FetchResult.CommunicationError to null
            }
        } catch (e: IOException) {
            FetchResult.NetworkError to null
        }
    }

    private fun model(spec: PrinterModelSpec) = URLEncoder.encode(spec.displayName, "UTF-8")

    fun fetchVersions(spec: PrinterModelSpec): Pair<FetchResult, List<FirmwareInfo>> {
        val (result, body) = request("info?model=" + model(spec))
        if (result != FetchResult.Success || body == null) return result to emptyList()
        return try {
            result to Json { ignoreUnknownKeys = true }.decodeFromString(JsonFirmwareInfoList.serializer(), String(body)).firmwareInfo
        } catch (e: IllegalArgumentException) {
            FetchResult.CommunicationError to emptyList()
        }
    }

    fun fetchBinary(spec: PrinterModelSpec): Pair<FetchResult, ByteArray?> = request("data?model=" + model(spec))

    fun report(log: FirmwareUpdateLog) {
        request("report", log.toJsonString().toByteArray())
    }
}
