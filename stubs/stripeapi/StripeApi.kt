// Stand-in for Stripe's API (api.stripe.com can't be reached here): a local HTTPS proxy that takes the Terminal
// SDK's CONNECT, ends TLS with a certificate made for the run (*.stripe.com), and answers from what they send the
// calls that connecting a simulated reader (connection_tokens/account and /activate), payments, setup intents, Interac
// refunds and forwarding offline payments (healthcheck, connection_tokens/redeem_for_offline) make, and Stripe Android's
// payment methods made from a card token (Stripe's test mode tokens); a card's details come from the token or from the
// EMV data of a card read on a reader. It lists the
// internet reader on this machine ([reader]) and hands it the SDK's cRPC calls to it; armada.stripe.com's RPC goes to
// [Armada], with the account's reader settings ([nfcUidCollection], [dcc], [surcharging], [surchargingConsent]); a
// surcharge confirmed is added to the payment, and a currency conversion asked for is offered at the account's rate
// ([conversion]); the SDK's telemetry uploads are taken ([telemetry]); the rest (errors.stripe.com's reports) get a 404
// and the SDK goes on.
// The SDK reaches it through JVM settings alone (stubs/standins/HttpsTunnel): https.proxyHost/https.proxyPort (OkHttp's
// default proxy selector) and javax.net.ssl.trustStore (the platform trust it adds Stripe's roots to); start() sets
// them, close() restores them. Every request is kept in [requests].
package stripeapi

import com.stripe.android.model.CardBrand
import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvObjectList
import com.stripe.proto.model.config.ReaderFeatureFlags
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import standins.HttpsTunnel
import java.io.Closeable
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class StripeApi : Closeable {
    class Call(val method: String, val path: String, val form: Map<String, String>)

    val requests = CopyOnWriteArrayList<Call>()

    /** The internet reader on this machine's network, if any. */
    var reader: InternetReader? = null

    /** The account's setting for collecting NFC UIDs (off unless Stripe enables it); readers get it when they connect. */
    var nfcUidCollection = false

    /**
     * The account's settings for Dynamic Currency Conversion, Terminal surcharging and its consent (off unless Stripe
     * enables them); readers get them when they connect.
     */
    var dcc = false
    var surcharging = false
    var surchargingConsent = false

    /** The currency that the account's currency conversion offers a card's holder, and its rate to the intent's currency. */
    var conversion = "eur" to 0.92
    private val tunnel = HttpsTunnel(listOf("*.stripe.com", "*.$READER_DOMAIN")) { answer(it) }
    private val account = "acct_standin"
    private var ids = 0

    fun start(): StripeApi {
        tunnel.start()
        return this
    }

    override fun close() = tunnel.close()

    private companion object {
        // The SDK reaches an internet reader at https://<its IP, dashed>.<its base_url>:4443, here through the proxy too.
        const val READER_DOMAIN = "device.stripe-terminal-local-reader.net"
    }

    /** Stripe's test mode card tokens, by the test card number each stands for. */
    private val testCards = mapOf("tok_visa" to "4242424242424242", "tok_visa_debit" to "4000056655665556",
        "tok_mastercard" to "5555555555554444", "tok_amex" to "378282246310005")

    /** Stripe's test mode cards that are declined, with their error codes and decline codes. */
    private val declinedCards = mapOf("4000000000000002" to ("card_declined" to "generic_decline"),
        "4000000000009995" to ("card_declined" to "insufficient_funds"), "4000000000009987" to ("card_declined" to "lost_card"),
        "4000000000009979" to ("card_declined" to "stolen_card"), "4000000000000069" to ("expired_card" to "expired_card"),
        "4000000000000119" to ("processing_error" to "processing_error"))

    /** Stripe's message for each of those error codes. */
    private val declineMessages = mapOf("card_declined" to "Your card was declined.", "expired_card" to "Your card has expired.",
        "processing_error" to "An error occurred while processing your card. Try again in a little bit.")

    /** The card number of each card payment method, by its id (Stripe keeps it; its answers give the last four digits). */
    private val numbers = mutableMapOf<String, String>()

    /** Everything made, by id: intents, payment methods, charges, refunds. */
    private val objects = mutableMapOf<String, JSONObject>()

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        val urlEncoded = request.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
        val fields = (if (urlEncoded) request.body.readUtf8() else "").split('&').filter { it.contains('=') }
            .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val form = fields.toMap()
        val url = request.requestUrl!!
        val call = Call(request.method!!, url.encodedPath, form)
        requests += call
        val flags = ReaderFeatureFlags(enable_reader_collected_data_nfc_uid = nfcUidCollection, enable_dcc = dcc,
            enable_terminal_surcharging = surcharging, enable_terminal_surcharging_consent = surchargingConsent)
        (reader?.let { rpc(request) { call -> it.answer(call, flags) } } ?: Armada.answer(request, flags) ?: telemetry(request))?.let { return it }
        val parts = url.encodedPath.removePrefix("/v1/").split('/')
        val body = when {
            url.encodedPath == "/healthcheck" -> JSONObject()
            parts == listOf("terminal", "connection_tokens", "account") -> JSONObject().put("account_id", account).put("livemode", false)
            parts == listOf("terminal", "connection_tokens", "activate") -> JSONObject().put("account_id", account).put("livemode", false)
                .put("reader_id", "tmr_" + form["device_serial_number"]).put("sdk_rpc_session_token", "srst_" + ++ids)
                .put("stripe_session_token", "sst_$ids")
            parts == listOf("terminal", "readers") -> JSONObject().put("object", "list").put("has_more", false).put("data", JSONArray(
                listOfNotNull(reader).filter { it.location == (url.queryParameter("location") ?: it.location) }.map {
                    JSONObject().put("id", "tmr_${it.serial}").put("object", "terminal.reader").put("serial_number", it.serial)
                        .put("label", it.serial).put("device_type", "bbpos_wisepos_e").put("status", "online").put("livemode", false)
                        .put("ip_address", "127.0.0.1").put("base_url", READER_DOMAIN)
                        .put("location", JSONObject().put("id", it.location).put("object", "terminal.location").put("display_name", it.location))
                }))
            parts == listOf("terminal", "connection_tokens", "redeem_for_offline") -> JSONObject().put("account_id", account).put("livemode", false)
                .put("sdk_rpc_session_token", "srst_" + ++ids).put("stripe_session_token", "sst_$ids")
            parts == listOf("payment_intents") -> create("pi", "payment_intent", form).put("amount", form.getValue("amount").toLong())
                .put("currency", form.getValue("currency")).put("capture_method", form["capture_method"] ?: "automatic")
                .put("amount_capturable", 0).put("amount_received", 0)
            parts == listOf("setup_intents") -> create("seti", "setup_intent", form).put("usage", form["usage"] ?: "off_session")
            parts == listOf("payment_methods") -> paymentMethod(form, null)
                ?: return error(400, "invalid_request_error", "No such token: '${form["card[token]"]}'")
            parts[0].endsWith("_intents") && parts.size in 2..3 -> {
                val intent = objects[parts[1]] ?: return error(404, "invalid_request_error", "No such ${parts[0].dropLast(1)}: '${parts[1]}'")
                when (parts.getOrNull(2)) {
                    null -> if (call.method == "POST") update(intent, form) else intent
                    "confirm" -> when (val confirmed = confirm(intent, methodData(form), form["payment_method"], form["amount_details[surcharge][amount]"]?.toLong())) {
                        is JSONObject -> confirmed
                        is MockResponse -> return confirmed
                        else -> return error(400, "invalid_request_error", "No such payment method or token: '${form["payment_method"] ?: form["payment_method_data[card][token]"]}'")
                    }
                    "cancel" -> intent.put("status", "canceled")
                    else -> return error(404, "invalid_request_error", "Unrecognized request URL (${call.method}: ${url.encodedPath})")
                }
            }
            parts == listOf("refunds") -> when (val made = refund(form)) {
                is JSONObject -> made
                is MockResponse -> return made
                else -> return error(404, "invalid_request_error", "No such ${if ("charge" in form) "charge" else "payment_intent"}: '${form["charge"] ?: form["payment_intent"]}'")
            }
            parts.size == 3 && parts[0] == "refunds" && parts[2] == "add_emv_second_generation_data" ->
                complete(objects[parts[1]] ?: return error(404, "invalid_request_error", "No such refund: '${parts[1]}'"), form["is_approved"] == "true")
            else -> return error(404, "invalid_request_error", "Unrecognized request URL (${call.method}: ${url.encodedPath})")
        }
        // Fields named in expand[] (a path's first field: payment_method.card_present expands payment_method) come as the
        // object they name rather than its id.
        val expanded = JSONObject(body.toString())
        (fields.filter { it.first == "expand[]" }.map { it.second } + url.queryParameterValues("expand[]").filterNotNull())
            .map { it.substringBefore('.') }.forEach { field -> objects[body.optString(field)]?.let { expanded.put(field, it) } }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(expanded.toString())
    }

    /** A new intent (PaymentIntent or SetupIntent) with the customer, description, metadata and payment method types sent, waiting for a payment method. */
    private fun create(prefix: String, type: String, form: Map<String, String>): JSONObject {
        val id = "${prefix}_standin" + ++ids
        val types = form.filterKeys { it.startsWith("payment_method_types[") }.values.ifEmpty { listOf("card_present") }
        return JSONObject().put("id", id).put("object", type).put("status", "requires_payment_method")
            .put("client_secret", "${id}_secret_standin").put("livemode", false).put("created", System.currentTimeMillis() / 1000)
            .put("customer", form["customer"]).put("description", form["description"])
            .put("payment_method_types", JSONArray(types)).put("metadata", metadata(JSONObject(), form))
            .also { objects[id] = it }
    }

    /** [into] with the metadata[key] sent: a key set, or removed when sent empty. */
    private fun metadata(into: JSONObject, form: Map<String, String>) = into.apply {
        form.filterKeys { it.startsWith("metadata[") }.forEach { (field, value) ->
            val key = field.removePrefix("metadata[").removeSuffix("]")
            if (value.isEmpty()) remove(key) else put(key, value)
        }
    }

    /** The payment_method_data[...] fields sent, by their names inside it. */
    private fun methodData(form: Map<String, String>) = form.filterKeys { it.startsWith("payment_method_data[") }
        .mapKeys { it.key.removePrefix("payment_method_data[").replaceFirst("]", "") }

    /**
     * An update keeps what is sent: the amount, description and metadata, and a payment method (named, or made from
     * payment_method_data), with which the intent then waits for confirmation. A card read on a reader for which currency
     * conversion is asked gets the account's offer ([conversion]) when the account has it ([dcc]): the amount in that
     * currency at that rate.
     */
    private fun update(intent: JSONObject, form: Map<String, String>): JSONObject {
        form["amount"]?.let { intent.put("amount", it.toLong()) }
        form["description"]?.let { intent.put("description", it) }
        metadata(intent.getJSONObject("metadata"), form)
        val method = form["payment_method"]?.let { objects[it] } ?: methodData(form).takeIf { it.isNotEmpty() }?.let { paymentMethod(it, intent.opt("customer")) }
        method?.let { intent.put("payment_method", it.getString("id")).put("status", "requires_confirmation") }
        if (dcc && method?.getString("type") == "card_present" &&
            form["payment_method_options[card_present][request_dynamic_currency_conversion]"].let { it != null && it != "never" }) {
            val (currency, rate) = conversion
            val offer = JSONObject().put("amount", Math.round(intent.getLong("amount") * rate)).put("currency", currency)
                .put("transaction_fx_rate", rate).put("transaction_markup_percent", 0).put("cardholder_rate", rate)
                .put("fx_as_of", System.currentTimeMillis() / 1000)
            intent.put("payment_method_options", JSONObject().put("card_present", JSONObject().put("dynamic_currency_conversion", offer)))
        }
        return intent
    }

    /**
     * A payment method made from what is sent (its type; a card's details from the card token, a card read on a reader's
     * from its EMV data), or null for a token that names no card.
     */
    private fun paymentMethod(data: Map<String, String>, customer: Any?): JSONObject? {
        val type = data["type"] ?: "card_present"
        val id = "pm_standin" + ++ids
        val card = data["card[token]"]?.let { card(id, testCards[it] ?: return null, null) }
            ?: data["$type[emv_data]"]?.let { emvCard(id, it) }?.put("read_method", data["$type[read_method]"])
        return JSONObject().put("id", id).put("object", "payment_method").put("livemode", false)
            .put("type", type).put("customer", customer).put("created", System.currentTimeMillis() / 1000)
            .put(type, card ?: JSONObject())
            .also { objects[id] = it }
    }

    /** Payment method [id]'s card as Stripe gives it: its brand (from the number), last four digits and expiry (YYMM). */
    private fun card(id: String, number: String, expiry: String?) = JSONObject().put("last4", number.takeLast(4))
        .put("brand", CardBrand.fromCardNumber(number).code)
        .apply { expiry?.let { put("exp_year", 2000 + it.take(2).toInt()).put("exp_month", it.substring(2, 4).toInt()) } }
        .also { numbers[id] = number }

    /** The card in EMV data (BER-TLV, hex): its number from the PAN (5A) or track 2 (57), its expiry from 5F24 or track 2. */
    private fun emvCard(id: String, hex: String): JSONObject? {
        val tlv = TlvObjectList.fromStringOrThrow(hex)
        fun tag(name: String) = tlv.firstWith(Tag.fromStringOrThrow(name))?.value?.joinToString("") { "%02X".format(it) }
        val track2 = tag("57")?.substringBefore('F')
        val number = tag("5A")?.trimEnd('F') ?: track2?.substringBefore('D') ?: return null
        return card(id, number, tag("5F24")?.take(4) ?: track2?.substringAfter('D', "")?.take(4)?.takeIf { it.length == 4 })
    }

    /**
     * Confirming takes the payment method named, or makes it from payment_method_data, or else the one the intent holds
     * (null: none). A PaymentIntent charges it (a manual capture waits for capture, the others succeed); a SetupIntent
     * keeps it for later use; either clears the intent's last error. A declining test card is refused: a 402 card_error
     * (its error code, the intent back to requires_payment_method without a payment method, the card in its last error,
     * a PaymentIntent's charge failed). A [surcharge] sent is added to the amount charged, and the intent keeps it in its
     * amount details.
     */
    private fun confirm(intent: JSONObject, data: Map<String, String>, methodId: String?, surcharge: Long?): Any? {
        val method = (if (methodId != null) objects[methodId] else if (data.isEmpty()) objects[intent.optString("payment_method")]
            else paymentMethod(data, intent.opt("customer"))) ?: return null
        intent.put("payment_method", method.getString("id"))
        val declined = declinedCards[numbers[method.getString("id")]]
        if (declined == null && surcharge != null) intent.put("amount", intent.getLong("amount") + surcharge)
            .put("amount_details", JSONObject().put("surcharge", JSONObject().put("amount", surcharge)))
        val charge = if (intent.getString("object") == "setup_intent") null else JSONObject().put("id", "ch_standin" + ++ids)
            .put("object", "charge").put("amount", intent.getLong("amount"))
            .put("currency", intent.getString("currency")).put("payment_intent", intent.getString("id"))
            .put("payment_method", method.getString("id")).put("status", if (declined == null) "succeeded" else "failed")
            .put("paid", declined == null).put("failure_code", declined?.first)
            .put("payment_method_details", JSONObject().put("type", method.getString("type")).put(method.getString("type"), method.get(method.getString("type"))))
            .put("captured", declined == null && intent.getString("capture_method") != "manual").put("amount_refunded", 0)
            .put("livemode", false).put("created", System.currentTimeMillis() / 1000)
            .also { objects[it.getString("id")] = it; intent.put("latest_charge", it.getString("id")) }
        if (declined != null) {
            val (code, declineCode) = declined
            val failure = JSONObject().put("type", "card_error").put("code", code).put("decline_code", declineCode)
                .put("message", declineMessages[code]).put("doc_url", "https://stripe.com/docs/error-codes/" + code.replace('_', '-'))
                .put("charge", charge?.getString("id")).put("payment_method", method)
            intent.put("status", "requires_payment_method").put(if (charge == null) "last_setup_error" else "last_payment_error", failure)
                .remove("payment_method")
            return error(402, JSONObject(failure.toString()).put(intent.getString("object"), intent))
        }
        intent.remove(if (charge == null) "last_setup_error" else "last_payment_error")
        if (charge == null) return intent.put("status", "succeeded")
        val amount = intent.getLong("amount")
        val manual = !charge.getBoolean("captured")
        return intent.put("status", if (manual) "requires_capture" else "succeeded")
            .put("amount_capturable", if (manual) amount else 0).put("amount_received", if (manual) 0 else amount)
    }

    /**
     * A refund of the amount sent (what is left of the charge when none is sent) of the charge named, or of the
     * payment intent's charge, read from the card sent; more than is left of the charge is refused.
     */
    private fun refund(form: Map<String, String>): Any? {
        val charge = objects[form["charge"] ?: objects[form["payment_intent"]]?.optString("latest_charge")] ?: return null
        val type = form["payment_method_data[type]"] ?: "card_present"
        val left = charge.getLong("amount") - charge.getLong("amount_refunded")
        val amount = form["amount"]?.toLong() ?: left
        if (amount > left) return error(400, "invalid_request_error", "Refund amount ($amount) is greater than unrefunded amount on charge ($left)")
        return JSONObject().put("id", "re_standin" + ++ids).put("object", "refund")
            .put("amount", amount).put("charge", charge.getString("id"))
            .put("payment_intent", charge.getString("payment_intent")).put("currency", charge.getString("currency"))
            .put("reason", form["reason"]).put("status", "pending").put("created", System.currentTimeMillis() / 1000)
            .put("metadata", metadata(JSONObject(), form))
            .put("payment_method_details", JSONObject().put("type", type).put(type, JSONObject()))
            .also { objects[it.getString("id")] = it }
    }

    /** The card's answer to the refund (its second generation data) settles it; an approved one is taken off the charge. */
    private fun complete(refund: JSONObject, approved: Boolean): JSONObject {
        if (!approved) return refund.put("status", "failed")
        val charge = objects.getValue(refund.getString("charge"))
        val refunded = charge.getLong("amount_refunded") + refund.getLong("amount")
        charge.put("amount_refunded", refunded).put("refunded", refunded == charge.getLong("amount"))
        return refund.put("status", "succeeded")
    }

    /** The SDK's telemetry (events, traces, observability data) received, as service.method, each answered as taken. */
    val telemetry = CopyOnWriteArrayList<String>()

    private fun telemetry(request: RecordedRequest): MockResponse? = rpc(request) { call ->
        when (call.service + "." + call.method) {
            "ClientLoggerService.reportEvent" -> com.stripe.proto.terminal.clientlogger.pub.api.ReportEventResponse()
            "ClientLoggerService.reportTrace" -> com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceResponse()
            "ClientLoggerService.ReportObservabilityData" -> com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataResponse()
            "GatorService.reportEvent" -> com.stripe.proto.api.gator.ReportEventResponse()
            "GatorService.reportTrace" -> com.stripe.proto.api.gator.ReportTraceResponse()
            else -> null
        }?.also { telemetry += call.service + "." + call.method }
    }

    private fun error(status: Int, type: String, message: String) = error(status, JSONObject().put("type", type).put("message", message))

    private fun error(status: Int, body: JSONObject) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(JSONObject().put("error", body).toString())
}
