// Stand-in for an internet reader (a WisePOS E on this machine's network; no reader can be had here). StripeApi lists
// it to the SDK's discovery at 127.0.0.1, and the SDK's cRPC calls to it (POST /rpcservice/JackRabbitService: a Wire
// RpcRequest naming the method, its request in `content`; the reply an RpcResponse holding the method's response) come
// through the same proxy. It answers with the served SDK's own message classes, from what is sent: activation opens a
// session, its configuration says it has the accessibility app, the cart sent is what it shows until it is cleared,
// the text-to-speech setting sent is the one it reports, and what is sent to its printer is kept. Any other call gets
// null, which StripeApi answers 404.
package stripeapi

import com.squareup.wire.Message
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.ClearReaderDisplayResponse
import com.stripe.proto.api.sdk.FetchReaderConfigResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.ReaderSettingsResponse
import com.stripe.proto.api.sdk.ReaderSettingsResponse.AccessibilitySettings.TextToSpeechStatus
import com.stripe.proto.api.sdk.SetReaderDisplayRequest
import com.stripe.proto.api.sdk.SetReaderDisplayResponse
import com.stripe.proto.api.sdk.SetReaderSettingsRequest
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.proto.api.sdk.TerminalHeartbeatResponse
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.proto.model.sdk.Cart
import com.stripe.proto.net.rpc.base.RpcRequest
import java.util.UUID

class InternetReader(val serial: String, val location: String) {
    /** The cart the reader shows; null when it shows none. */
    var display: Cart? = null
    var speakers = false
    val printed = mutableListOf<PrintToEmbeddedPrinterRequest.PrintContent>()
    private var session = ""

    fun answer(call: RpcRequest): Message<*, *>? {
        if (call.service != "JackRabbitService") return null
        val content = call.content
        return when (call.method) {
            "activateTerminal" -> ActivateTerminalResponse(
                session_token = ("rst_" + UUID.randomUUID()).also { session = it }, livemode = false, store_name = serial,
                account_id = "acct_standin", location = ApiLocationPb(id = location, display_name = location),
            )
            // The configuration is handed out anew with each session: its hash is the session's, and the SDK fetches
            // the configuration whenever the hash it last saw changes.
            "terminalHeartbeat" -> TerminalHeartbeatResponse(reader_config_hash = session)
            "fetchReaderConfig" -> FetchReaderConfigResponse(ReaderFeatureFlags(enable_client_accessibility_app = true))
            "setReaderDisplay" -> SetReaderDisplayResponse().also { display = SetReaderDisplayRequest.ADAPTER.decode(content).cart }
            "clearReaderDisplay" -> ClearReaderDisplayResponse().also { display = null }
            "setReaderSettings" -> {
                SetReaderSettingsRequest.ADAPTER.decode(content).accessibility_parameters?.let { speakers = it.enable_text_to_speech_speakers }
                SetReaderSettingsResponse(settings())
            }
            "getReaderSettings" -> GetReaderSettingsResponse(settings())
            "printToEmbeddedPrinter" -> PrintToEmbeddedPrinterResponse(success = PrintToEmbeddedPrinterResponse.PrintSuccess())
                .also { printed += PrintToEmbeddedPrinterRequest.ADAPTER.decode(content).content!! }
            else -> null
        }
    }

    private fun settings() = ReaderSettingsResponse(
        accessibility_settings = ReaderSettingsResponse.AccessibilitySettings(if (speakers) TextToSpeechStatus.SPEAKERS else TextToSpeechStatus.OFF),
    )
}
