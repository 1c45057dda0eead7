// Stand-in for Star's firmware server (Star's cloud can't be reached here), which the StarIO10 SDK's firmware check and
// update call through their client (stubs/.../starprintersettingfirmware/FirmwareServer.kt): a local MockWebServer
// that answers GET info?model= with the firmware it is given for that model (the client's JsonFirmwareInfoList: one
// FirmwareInfo, no password, type main), GET data?model= with that firmware's bytes, and keeps each report POSTed
// (the firmware update log's JSON); a model it has no firmware for, or another path, gets a 404. start() points the
// system property "stario10.firmware.server", which the client reads, at it; close() clears it.
package com.starmicronics.standin

import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.FirmwareInfo
import com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware.JsonFirmwareInfoList
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class FirmwareUpdateServer(private val firmware: Map<String, Firmware>) : Closeable {
    /** A model's latest firmware: its main and boot versions and its binary. */
    class Firmware(val mainVersion: String, val bootVersion: String, val data: ByteArray)

    /** The model of each info request, in order. */
    val asked = CopyOnWriteArrayList<String>()

    /** Each report's JSON, in order. */
    val reports = CopyOnWriteArrayList<String>()

    private val web = MockWebServer()

    fun start(): FirmwareUpdateServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl ?: return MockResponse().setResponseCode(404)
                val model = url.queryParameter("model") ?: ""
                val found = firmware[model]
                return when {
                    request.method == "GET" && url.encodedPath == "/info" -> {
                        asked += model
                        if (found == null) MockResponse().setResponseCode(404)
                        else MockResponse().setBody(Json.encodeToString(JsonFirmwareInfoList.serializer(),
                            JsonFirmwareInfoList(listOf(FirmwareInfo(model, "", "main", found.mainVersion, found.bootVersion)))))
                    }
                    request.method == "GET" && url.encodedPath == "/data" && found != null -> MockResponse().setBody(Buffer().write(found.data))
                    request.method == "POST" && url.encodedPath == "/report" -> { reports += request.body.readUtf8(); MockResponse() }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        web.start()
        System.setProperty("stario10.firmware.server", web.url("/").toString())
        return this
    }

    override fun close() {
        System.clearProperty("stario10.firmware.server")
        web.shutdown()
    }
}
