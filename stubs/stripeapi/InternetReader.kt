// Stand-in for an internet reader (a WisePOS E on this machine's network; no reader can be had here). StripeApi lists
// it to the SDK's discovery at 127.0.0.1, and the SDK's cRPC calls to it (POST /rpcservice/JackRabbitService: a Wire
// RpcRequest naming the method, its request in `content`; the reply an RpcResponse holding the method's response) come
// through the same proxy. It answers with the served SDK's own message classes, from what is sent: activation opens a
// session, its configuration says it has the accessibility app, the cart sent is what it shows until it is cleared,
// the text-to-speech setting sent is the one it reports, and what is sent to its printer is kept. Its configuration
// carries the account's reader settings that StripeApi passes (NFC UIDs, currency conversion, surcharging). A form sent
// to collect inputs is shown until its user has entered it ([entries], given by the run, as a card is presented): each
// query is answered pending until then, then with what was entered; collecting data reads the NFC tag held to it ([tag])
// the same way.
// A collect under way that the SDK cancels ends: its next query is answered as canceled.
// Any other call gets null, which StripeApi answers 404.
package stripeapi

import com.squareup.wire.Message
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.proto.api.sdk.CancelCollectInputsResponse
import com.stripe.proto.api.sdk.ClearReaderDisplayResponse
import com.stripe.proto.api.sdk.CollectDataResponse
import com.stripe.proto.api.sdk.CollectInputsRequest
import com.stripe.proto.api.sdk.CollectInputsResponse
import com.stripe.proto.api.sdk.FetchReaderConfigResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.api.sdk.QueryCollectInputsResponse
import com.stripe.proto.api.sdk.QueryCollectInputsResponse.SuccessfullyCompleted.Input as Entered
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
import com.stripe.proto.model.sdk.Error as ReaderError
import com.stripe.proto.model.sdk.ReaderErrorCode
import com.stripe.proto.net.rpc.base.RpcRequest
import java.util.UUID

class InternetReader(val serial: String, val location: String) {
    /** The cart the reader shows; null when it shows none. */
    var display: Cart? = null
    var speakers = false
    val printed = mutableListOf<PrintToEmbeddedPrinterRequest.PrintContent>()

    /** What the reader's user enters on the next form it shows, one value per input (a choice's text; null skips it). */
    @Volatile var entries: List<String?>? = null

    /** The UID (hex) of the NFC tag held to the reader, if any. */
    @Volatile var tag: String? = null
    private var session = ""

    /** The form the reader shows to collect inputs; null when it shows none. */
    @Volatile var form: CollectInputsRequest? = null
        private set

    /** Whether the reader waits for an NFC tag to be held to it (collecting data). */
    @Volatile var reading = false
        private set
    private var canceled = false
    private val cancel = ReaderError(code = "CANCELED", message = "The operation was canceled", code_enum = ReaderErrorCode.CANCELED)

    /** The reader's answer to [call], with the account's reader settings [flags]. */
    fun answer(call: RpcRequest, flags: ReaderFeatureFlags): Message<*, *>? {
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
            "fetchReaderConfig" -> FetchReaderConfigResponse(flags.copy(enable_client_accessibility_app = true))
            "setReaderDisplay" -> SetReaderDisplayResponse().also { display = SetReaderDisplayRequest.ADAPTER.decode(content).cart }
            "clearReaderDisplay" -> ClearReaderDisplayResponse().also { display = null }
            "setReaderSettings" -> {
                SetReaderSettingsRequest.ADAPTER.decode(content).accessibility_parameters?.let { speakers = it.enable_text_to_speech_speakers }
                SetReaderSettingsResponse(settings())
            }
            "getReaderSettings" -> GetReaderSettingsResponse(settings())
            "printToEmbeddedPrinter" -> PrintToEmbeddedPrinterResponse(success = PrintToEmbeddedPrinterResponse.PrintSuccess())
                .also { printed += PrintToEmbeddedPrinterRequest.ADAPTER.decode(content).content!! }
            "collectInputs" -> CollectInputsResponse(successfully_started = CollectInputsResponse.SuccessfullyStarted())
                .also { form = CollectInputsRequest.ADAPTER.decode(content) }
            "queryCollectInputs" -> {
                val shown = form
                val entered = entries
                if (canceled) QueryCollectInputsResponse(failed = cancel).also { canceled = false }
                else if (shown == null || entered == null) QueryCollectInputsResponse(pending = QueryCollectInputsResponse.Pending())
                else QueryCollectInputsResponse(successfully_completed = QueryCollectInputsResponse.SuccessfullyCompleted(
                    shown.inputs.mapIndexed { i, input -> entered(input, entered.getOrNull(i)) })).also { form = null; entries = null }
            }
            "cancelCollectInputs" -> CancelCollectInputsResponse().also { canceled = form != null; form = null }
            "collectData" -> CollectDataResponse(successfully_started = CollectDataResponse.SuccessfullyStarted()).also { reading = true }
            "queryCollectData" -> if (canceled) QueryCollectDataResponse(error_response = QueryCollectDataResponse.QueryCollectDataResponseError(cancel)).also { canceled = false }
                else tag?.let { QueryCollectDataResponse(nfc_uid = it).also { reading = false } }
                    ?: QueryCollectDataResponse(status = QueryCollectDataResponse.QueryCollectDataStatus.PENDING)
            "cancelCollectData" -> CancelCollectDataResponse().also { canceled = reading; reading = false }
            else -> null
        }
    }

    /** An input of the form as its user left it: [value] entered in its field (a selection's choice by its text), or skipped. */
    private fun entered(input: CollectInputsRequest.Input, value: String?): Entered {
        val type = Entered.InputType.valueOf(input.type.name)
        fun <T> field(of: Entered.InputType, make: (String) -> T) = value?.takeIf { type == of }?.let(make)
        val choice = input.selection?.choices?.firstOrNull { it.text == value }
        return Entered(type = type, required = input.required, skipped = value == null,
            text = field(Entered.InputType.TEXT) { Entered.Text(it) }, email = field(Entered.InputType.EMAIL) { Entered.Email(it) },
            numeric = field(Entered.InputType.NUMERIC) { Entered.Numeric(it) }, phone = field(Entered.InputType.PHONE) { Entered.Phone(it) },
            signature = field(Entered.InputType.SIGNATURE) { Entered.Signature(it) },
            selection = choice?.let { Entered.Selection(value_ = it.value_, id = it.id, text = it.text) },
            toggles = input.toggles.map {
                Entered.Toggle(it.title, it.description, Entered.Toggle.Value.valueOf(it.default_value.name), Entered.Toggle.Value.valueOf(it.default_value.name))
            },
        )
    }

    private fun settings() = ReaderSettingsResponse(
        accessibility_settings = ReaderSettingsResponse.AccessibilitySettings(if (speakers) TextToSpeechStatus.SPEAKERS else TextToSpeechStatus.OFF),
    )
}
