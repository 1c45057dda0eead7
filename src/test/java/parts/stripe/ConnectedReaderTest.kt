package parts.stripe

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.stripeterminalreactnative.StripeTerminalReactNativeModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parts.app.TestPromise
import parts.rnlibs.events
import stripeapi.InternetReader
import stripeapi.StripeApi
import java.time.Duration

/** JavaScript's side of the Terminal module: it runs the main looper and hands the SDK a token each time it asks for one. */
internal class TerminalCaller(private val module: StripeTerminalReactNativeModule) {
    private var tokens = 0

    /** Runs the main looper until [done], answering the SDK's connection token requests as JavaScript would. */
    fun runUntil(done: () -> Boolean) {
        var rounds = 0
        while (!done() && rounds++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50)
            while (tokens < events("onFetchTokenProviderListener").size)
                module.setConnectionToken(JavaOnlyMap.of("token", "pst_test_" + ++tokens), TestPromise())
        }
    }

    /** The call's result as JavaScript gets it, once it settles. */
    fun settle(call: (TestPromise) -> Unit): Map<String, Any?> =
        TestPromise().also(call).let { done -> runUntil { done.isSettled }; contents(done.await().value) }
}

// With a simulated reader connected through the started app's Terminal module, the Terminal SDK's
// calls to Stripe's API reach a local stand-in (set by JVM settings) and what it answers comes back to JavaScript;
// reader display, settings and printing, which simulated readers refuse, run on the internet reader stand-in.
@RunWith(RobolectricTestRunner::class)
class ConnectedReaderTest {
    private val module = terminalModule()
    private val api = StripeApi()
    private val js = TerminalCaller(module)

    private fun settle(call: (TestPromise) -> Unit) = js.settle(call)

    @Before
    fun connect() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        api.start()
        val locale = JavaOnlyMap.of("type", "hardcoded", "locale", "en-US")
        settle { module.initialize(JavaOnlyMap.of("localeConfig", locale, "logLevel", "none"), it) }
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "internet", "simulated", true), it) }
        val reader = JavaOnlyMap.of("serialNumber", "WSC51SIMULATOR")
        val connected = settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "internet", "reader", reader), it) }
        assertEquals("WSC51SIMULATOR", (connected["reader"] as Map<*, *>)["serialNumber"])
    }

    @After
    fun disconnect() {
        try { settle { module.disconnectReader(it) } } finally { api.close() }
    }

    // The reader is activated with Stripe under the token JavaScript handed in, and disconnecting ends the session.
    @Test
    fun connectActivatesTheReaderAndDisconnectEndsIt() {
        val activate = api.requests.single { it.path == "/v1/terminal/connection_tokens/activate" }
        assertEquals("WSC51SIMULATOR", activate.form["device_serial_number"])
        assertEquals("connected", TestPromise().also { module.getConnectionStatus(it) }.await().value)
        settle { module.disconnectReader(it) }
        assertEquals("notConnected", TestPromise().also { module.getConnectionStatus(it) }.await().value)
    }

    /** A payment's path: create, collect on the simulated reader, confirm; the confirmed PaymentIntent as JavaScript gets it. */
    private fun pay(amount: Int, currency: String) = payment(JavaOnlyMap.of("amount", amount, "currency", currency))["paymentIntent"] as Map<*, *>

    /** A payment's path: create with [params], collect on the simulated reader (with [collect] set), confirm (with [confirm]); what JavaScript gets. */
    private fun payment(params: JavaOnlyMap, vararg collect: Any, confirm: Array<Any> = emptyArray()): Map<String, Any?> {
        val created = settle { module.createPaymentIntent(params, it) }
        val intent = JavaOnlyMap.of("sdkUuid", (created["paymentIntent"] as Map<*, *>)["sdkUuid"])
        settle { module.collectPaymentMethod(JavaOnlyMap.of("paymentIntent", intent, *collect), it) }
        return settle { module.confirmPaymentIntent(JavaOnlyMap.of("paymentIntent", intent, *confirm), it) }
    }

    /** Connects the simulated reader again, as JavaScript would; it gets the account's settings as they stand. */
    private fun reconnect() {
        settle { module.disconnectReader(it) }
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "internet", "simulated", true), it) }
        settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "internet", "reader", JavaOnlyMap.of("serialNumber", "WSC51SIMULATOR")), it) }
    }

    /** The confirmed payment's status, amount, surcharge and charged amount, as JavaScript reads them. */
    private fun amounts(paid: Map<*, *>) = listOf(paid["status"], paid["amount"],
        ((paid["amountDetails"] as Map<*, *>?)?.get("surcharge") as Map<*, *>?)?.get("amount"), (paid["latestCharge"] as Map<*, *>)["amount"])

    // The amount and currency reach Stripe, the card read on the reader is confirmed, and the payment succeeds.
    @Test
    fun paymentIsCollectedAndConfirmed() {
        val paid = pay(1234, "usd")
        val created = api.requests.single { it.path == "/v1/payment_intents" }
        assertEquals(listOf("1234", "usd"), listOf(created.form["amount"], created.form["currency"]))
        assertEquals("card_present", api.requests.single { it.path.endsWith("/confirm") }.form["payment_method_data[type]"])
        assertEquals(listOf("succeeded", 1234), listOf(paid["status"], paid["amountReceived"]))
    }

    // Stripe's test mode declines its declining test card, read on the reader: the SDK reports Stripe's card_declined.
    @Test
    fun declinedCardIsRefusedByStripe() {
        settle { module.setSimulatedCard("4000000000000002", it) }
        val refused = payment(JavaOnlyMap.of("amount", 500, "currency", "usd"))["error"] as Map<*, *>
        assertEquals("DECLINED_BY_STRIPE_API", refused["code"])
        assertEquals(listOf("card_declined", "generic_decline"), (refused["apiError"] as Map<*, *>).let { listOf(it["code"], it["declineCode"]) })
    }

    // After a decline, the card collected next on the same intent is the one confirmed, and the payment succeeds.
    @Test
    fun declinedPaymentIsPaidWithAnotherCard() {
        settle { module.setSimulatedCard("4000000000000002", it) }
        val created = settle { module.createPaymentIntent(JavaOnlyMap.of("amount", 500, "currency", "usd"), it) }
        val intent = JavaOnlyMap.of("sdkUuid", (created["paymentIntent"] as Map<*, *>)["sdkUuid"])
        settle { module.collectPaymentMethod(JavaOnlyMap.of("paymentIntent", intent), it) }
        val declined = settle { module.confirmPaymentIntent(JavaOnlyMap.of("paymentIntent", intent), it) }["error"] as Map<*, *>
        assertEquals("DECLINED_BY_STRIPE_API", declined["code"])
        settle { module.setSimulatedCard("4242424242424242", it) }
        settle { module.collectPaymentMethod(JavaOnlyMap.of("paymentIntent", intent), it) }
        val paid = settle { module.confirmPaymentIntent(JavaOnlyMap.of("paymentIntent", intent), it) }["paymentIntent"] as Map<*, *>
        assertEquals(listOf("succeeded", 500, null), listOf(paid["status"], paid["amountReceived"], paid["lastPaymentError"]))
    }

    // Stripe's expired and processing error test cards, read on the reader, are declined with their own errors.
    @Test
    fun expiredAndProcessingErrorCardsAreDeclined() {
        val errors = listOf("4000000000000069", "4000000000000119").map { number ->
            settle { module.setSimulatedCard(number, it) }
            val refused = payment(JavaOnlyMap.of("amount", 500, "currency", "usd"))["error"] as Map<*, *>
            (refused["apiError"] as Map<*, *>).let { listOf(it["code"], it["declineCode"]) }
        }
        assertEquals(listOf(listOf("expired_card", "expired_card"), listOf("processing_error", "processing_error")), errors)
    }

    // The confirmed payment's charge reaches JavaScript with its amount and the card read on the reader.
    @Test
    fun confirmedPaymentCarriesItsCharge() {
        settle { module.setSimulatedCard("5555555555554444", it) }
        val charge = pay(700, "usd")["latestCharge"] as Map<*, *>
        val card = (charge["paymentMethodDetails"] as Map<*, *>)["cardPresentDetails"] as Map<*, *>
        assertEquals(listOf(700, "mastercard", "4444"), listOf(charge["amount"], card["brand"], card["last4"]))
    }

    // Stripe keeps what it is sent: a payment's metadata, the card an update attaches (collecting with
    // updatePaymentIntent), which confirming charges, and a refund's metadata.
    @Test
    fun metadataAndUpdatesAreKept() {
        settle { module.setSimulatedCard("5555555555554444", it) }
        val params = JavaOnlyMap.of("amount", 800, "currency", "cad", "metadata", JavaOnlyMap.of("order", "A-17"))
        val paid = payment(params, "updatePaymentIntent", true)["paymentIntent"] as Map<*, *>
        assertEquals(listOf("succeeded", "A-17"), listOf(paid["status"], (paid["metadata"] as Map<*, *>)["order"]))
        val update = api.requests.single { it.method == "POST" && it.path == "/v1/payment_intents/${paid["id"]}" }
        assertEquals("card_present", update.form["payment_method_data[type]"])
        assertEquals(null, api.requests.single { it.path.endsWith("/confirm") }.form["payment_method_data[type]"])
        val refund = JavaOnlyMap.of("chargeId", paid["latestChargeId"], "amount", 300, "currency", "cad", "metadata", JavaOnlyMap.of("till", "2"))
        assertEquals("2", ((settle { module.processRefund(refund, it) }["refund"] as Map<*, *>)["metadata"] as Map<*, *>)["till"])
    }

    // With the account's surcharging on, a collect with a surcharge notice (on the smart reader, the kind that takes
    // one) and a surcharge with the buyer's consent (on a WisePad 3: the simulated smart reader can't ask for consent) are
    // confirmed with the surcharge added to the payment.
    @Test
    fun surchargeIsAddedToTheConfirmedPayment() {
        api.surcharging = true
        api.surchargingConsent = true
        reconnect()
        val usd = JavaOnlyMap.of("amount", 1000, "currency", "usd")
        val noticed = payment(usd, "updatePaymentIntent", true, "surchargeNotice", "A 3% card surcharge applies",
            confirm = arrayOf("surcharge", JavaOnlyMap.of("amount", 30)))["paymentIntent"] as Map<*, *>
        assertEquals(listOf("succeeded", 1030, 30, 1030), amounts(noticed))
        settle { module.disconnectReader(it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "simulated", true, "timeout", 1), it) }
        val found = contents(events("didUpdateDiscoveredReaders").last())["readers"] as List<*>
        val reader = JavaOnlyMap.of("serialNumber", found.map { it as Map<*, *> }.first { it["deviceType"] == "wisePad3" }["serialNumber"])
        settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "reader", reader, "locationId", "tml_standin"), it) }
        val consent = JavaOnlyMap.of("collection", "enabled", "notice", "A card surcharge of 0.45 applies")
        val consented = payment(usd, "updatePaymentIntent", true,
            confirm = arrayOf("surcharge", JavaOnlyMap.of("amount", 45, "consent", consent)))["paymentIntent"] as Map<*, *>
        assertEquals(listOf("succeeded", 1045, 45, 1045), amounts(consented))
    }

    // With the account's currency conversion on, a collect that asks for it sends the card read with that request,
    // which Stripe answers with its offer; the simulated reader makes no choice, so the payment is confirmed in its currency.
    @Test
    fun currencyConversionIsAskedForAndThePaymentConfirmed() {
        api.dcc = true
        reconnect()
        val paid = payment(JavaOnlyMap.of("amount", 1000, "currency", "usd"), "updatePaymentIntent", true,
            "requestDynamicCurrencyConversion", true)["paymentIntent"] as Map<*, *>
        assertEquals(listOf("succeeded", 1000, null, 1000), amounts(paid))
        val update = api.requests.single { it.method == "POST" && it.path == "/v1/payment_intents/${paid["id"]}" }
        assertEquals("if_available", update.form["payment_method_options[card_present][request_dynamic_currency_conversion]"])
    }

    // A SetupIntent for the customer is confirmed with the card read on the reader, which it keeps with its details.
    @Test
    fun setupIntentSavesTheCard() {
        settle { module.setSimulatedCard("5555555555554444", it) }
        val created = settle { module.createSetupIntent(JavaOnlyMap.of("customer", "cus_standin"), it) }
        val intent = JavaOnlyMap.of("sdkUuid", (created["setupIntent"] as Map<*, *>)["sdkUuid"])
        settle { module.collectSetupIntentPaymentMethod(JavaOnlyMap.of("setupIntent", intent, "allowRedisplay", "always"), it) }
        val saved = settle { module.confirmSetupIntent(JavaOnlyMap.of("setupIntent", intent), it) }["setupIntent"] as Map<*, *>
        assertEquals("cus_standin", api.requests.single { it.path == "/v1/setup_intents" }.form["customer"])
        assertEquals("succeeded", saved["status"])
        assertEquals(api.requests.single { it.path.endsWith("/confirm") }.form["payment_method_data[allow_redisplay]"], "always")
        val card = saved["paymentMethod"] as Map<*, *>
        assertEquals("cus_standin", card["customer"])
        assertEquals(listOf("mastercard", "4444"), (card["cardPresentDetails"] as Map<*, *>).let { listOf(it["brand"], it["last4"]) })
    }

    // An Interac refund of part of a payment reads the card on the reader and refunds that amount of the charge.
    @Test
    fun refundReadsTheCardAndRefundsTheCharge() {
        val charge = pay(1000, "cad")["latestChargeId"]
        val refund = settle { module.processRefund(JavaOnlyMap.of("chargeId", charge, "amount", 400, "currency", "cad"), it) }["refund"] as Map<*, *>
        val sent = api.requests.single { it.path == "/v1/refunds" }.form
        assertEquals(listOf(charge, "400", "interac_present"), listOf(sent["charge"], sent["amount"], sent["payment_method_data[type]"]))
        assertEquals(listOf("succeeded", 400, charge), listOf(refund["status"], refund["amount"], refund["chargeId"]))
    }

    // A refund's rules: a refund by payment intent refunds that intent's charge; more than is left of the charge is refused.
    @Test
    fun refundByPaymentIntentAndRefusedOverRefund() {
        val paid = pay(1000, "cad")
        val intent = JavaOnlyMap.of("paymentIntentId", paid["id"], "clientSecret", "${paid["id"]}_secret_standin", "amount", 600, "currency", "cad")
        val refund = settle { module.processRefund(intent, it) }["refund"] as Map<*, *>
        assertEquals(listOf("succeeded", 600, paid["latestChargeId"]), listOf(refund["status"], refund["amount"], refund["chargeId"]))
        val tooMuch = settle { module.processRefund(JavaOnlyMap.of("chargeId", paid["latestChargeId"], "amount", 500, "currency", "cad"), it) }
        assertTrue((tooMuch["error"] as Map<*, *>)["message"].toString().contains("greater than unrefunded amount"))
        assertEquals(1, api.requests.count { it.path == "/v1/refunds" && it.form["payment_intent"] == paid["id"] })
    }

    // The inputs JavaScript asks for are shown on the reader, and what the customer enters comes back per input; a
    // tag's NFC UID is collected once the account has that setting, which readers get from Stripe when they connect.
    @Test
    fun collectInputsAndDataReturnWhatTheReaderCollected() {
        settle { module.setSimulatedCollectInputsResult("none", it) }
        val inputs = JavaOnlyArray.of(JavaOnlyMap.of("formType", "text", "title", "Name"), JavaOnlyMap.of("formType", "email", "title", "Email"))
        val results = (settle { module.collectInputs(JavaOnlyMap.of("inputs", inputs), it) }["collectInputResults"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("text", "email"), results.map { it["formType"] })
        assertEquals(listOf(false, false), results.map { it["skipped"] })
        assertTrue(results.all { it.containsKey(it["formType"]) && it[it["formType"]] != null })
        val nfc = JavaOnlyMap.of("collectDataType", "nfcUid")
        assertEquals("FEATURE_NOT_ENABLED_ON_ACCOUNT", (settle { module.collectData(nfc, it) }["error"] as Map<*, *>)["code"])
        api.nfcUidCollection = true
        settle { module.disconnectReader(it) }
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "internet", "simulated", true), it) }
        settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "internet", "reader", JavaOnlyMap.of("serialNumber", "WSC51SIMULATOR")), it) }
        val collected = settle { module.collectData(nfc, it) }["collectedData"] as Map<*, *>
        // The SDK's simulated reader reads its simulated card as EMV data, which carries no UID.
        assertEquals(listOf(true, null, false), listOf(collected.containsKey("nfcUid"), collected["nfcUid"], collected["livemode"]))
    }

    // A Bluetooth reader (the simulated Chipper 2X) is refused without a location and registered to the one sent.
    @Test
    fun bluetoothReaderConnectsToTheLocationSent() {
        settle { module.disconnectReader(it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "simulated", true, "timeout", 1), it) }
        val found = contents(events("didUpdateDiscoveredReaders").last())["readers"] as List<*>
        val reader = JavaOnlyMap.of("serialNumber", found.map { it as Map<*, *> }.first { it["deviceType"] == "chipper2X" }["serialNumber"])
        val refused = settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "reader", reader), it) }
        assertEquals("INVALID_REQUIRED_PARAMETER", (refused["error"] as Map<*, *>)["code"])
        val connected = settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "reader", reader, "locationId", "tml_standin"), it) }
        assertEquals("chipper2X", (connected["reader"] as Map<*, *>)["deviceType"])
        val activate = api.requests.last { it.path == "/v1/terminal/connection_tokens/activate" }.form
        assertEquals(listOf("bbpos_chipper2x", "tml_standin"), listOf(activate["device_type"], activate["register_to_location"]))
    }

    /** Connects the internet reader stand-in (a WisePOS E) in place of the simulated reader, as JavaScript would. */
    private fun connectInternetReader(): InternetReader {
        settle { module.disconnectReader(it) }
        val device = InternetReader("WPE-STANDIN", "tml_standin").also { api.reader = it }
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "internet", "simulated", false, "locationId", "tml_standin"), it) }
        val reader = JavaOnlyMap.of("serialNumber", device.serial)
        val connected = settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "internet", "reader", reader), it) }["reader"] as Map<*, *>
        assertEquals(listOf("wisePosE", false, "tml_standin"), listOf(connected["deviceType"], connected["simulated"], connected["locationId"]))
        return device
    }

    // On the internet reader: the form JavaScript sends is shown on the reader and what its user enters comes back per
    // input; the NFC UID of a tag held to it is read once the account has that setting, which the reader's configuration
    // carries.
    @Test
    fun internetReaderCollectsWhatItsUserEnters() {
        api.nfcUidCollection = true
        val device = connectInternetReader()
        device.entries = listOf("Ada", null)
        val inputs = JavaOnlyArray.of(JavaOnlyMap.of("formType", "text", "title", "Name", "required", true), JavaOnlyMap.of("formType", "email", "title", "Email"))
        val results = (settle { module.collectInputs(JavaOnlyMap.of("inputs", inputs), it) }["collectInputResults"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf(listOf("text", "Ada", false), listOf("email", null, true)), results.map { listOf(it["formType"], it[it["formType"]], it["skipped"]) })
        device.tag = "04A1B2C3D4E580"
        var collected: Map<String, Any?> = emptyMap()
        js.runUntil { collected = settle { module.collectData(JavaOnlyMap.of("collectDataType", "nfcUid"), it) }; "collectedData" in collected }
        assertEquals(collected.toString(), "04A1B2C3D4E580", (collected["collectedData"] as Map<*, *>)["nfcUid"])
    }

    // On the internet reader: a collect JavaScript cancels while the reader shows it ends as canceled, the cancel
    // succeeds (a tag held afterwards is not read), and the SDK takes the next command.
    @Test
    fun internetReaderCancelsItsCollects() {
        api.nfcUidCollection = true
        val device = connectInternetReader()
        val inputs = JavaOnlyArray.of(JavaOnlyMap.of("formType", "text", "title", "Name"))
        val form = TestPromise().also { module.collectInputs(JavaOnlyMap.of("inputs", inputs), it) }
        js.runUntil { device.form != null }
        assertEquals(emptyMap<String, Any?>(), settle { module.cancelCollectInputs(it) })
        js.runUntil { form.isSettled }
        assertEquals("CANCELED", (contents(form.value)["error"] as Map<*, *>)["code"])
        // The reader's configuration (with NFC UID collection) reaches the SDK just after connecting; until then the SDK
        // refuses to collect the UID.
        val nfc = JavaOnlyMap.of("collectDataType", "nfcUid")
        var read = TestPromise().also { module.collectData(nfc, it) }
        js.runUntil { if (read.isSettled) read = TestPromise().also { module.collectData(nfc, it) }; device.reading }
        assertEquals(emptyMap<String, Any?>(), settle { module.cancelCollectData(it) })
        device.tag = "04A1B2C3D4E580"
        js.runUntil { read.isSettled }
        assertEquals("CANCELED", (contents(read.value)["error"] as Map<*, *>)["code"])
        settle { module.setReaderDisplay(JavaOnlyMap.of("currency", "usd", "tax", 0, "total", 300), it) }
        assertEquals(300L, device.display!!.total)
    }

    // The cart JavaScript sends is shown on the reader until it is cleared.
    @Test
    fun readerShowsTheCartUntilCleared() {
        val device = connectInternetReader()
        // React Native's native array hands its maps out as HashMaps, its numbers as doubles.
        val items = JavaOnlyArray.of(hashMapOf("displayName" to "Tea", "quantity" to 2.0, "amount" to 250.0))
        settle { module.setReaderDisplay(JavaOnlyMap.of("currency", "usd", "tax", 40, "total", 540, "lineItems", items), it) }
        val cart = device.display!!
        assertEquals(listOf("usd", 40L, 540L), listOf(cart.currency, cart.tax, cart.total))
        assertEquals(listOf("Tea", 2, 250L), cart.line_items.single().let { listOf(it.description, it.quantity, it.amount) })
        settle { module.clearReaderDisplay(it) }
        assertEquals(null, device.display)
        // A cart without line items shows its total alone.
        settle { module.setReaderDisplay(JavaOnlyMap.of("currency", "usd", "tax", 0, "total", 300), it) }
        assertEquals(listOf("300", "0"), device.display!!.let { listOf(it.total.toString(), it.line_items.size.toString()) })
    }

    // The text-to-speech setting sent is applied on the reader, and reading the settings back reports it.
    @Test
    fun readerSettingsAreAppliedAndReadBack() {
        val device = connectInternetReader()
        // The reader's configuration (it has the accessibility app) reaches the SDK just after connecting; until then
        // the SDK refuses reader settings.
        var set: Map<String, Any?> = emptyMap()
        js.runUntil { set = settle { module.setReaderSettings(JavaOnlyMap.of("textToSpeechViaSpeakers", true), it) }; device.speakers }
        assertTrue(set.toString(), device.speakers)
        assertEquals("speakers", (set["accessibility"] as Map<*, *>)["textToSpeechStatus"])
        assertEquals("speakers", (settle { module.getReaderSettings(it) }["accessibility"] as Map<*, *>)["textToSpeechStatus"])
    }

    // An image JavaScript sends (base64) reaches the reader's printer as a one-bit-per-pixel image of its size.
    @Test
    fun printSendsTheImageToTheReadersPrinter() {
        val device = connectInternetReader()
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAC0lEQVR4nGNgQAYAAA4AAamRc7EAAAAASUVORK5CYII="
        assertEquals(emptyMap<String, Any?>(), settle { module.print(png, it) })
        val image = device.printed.single().one_bit_per_pixel_image_content!!
        assertEquals(listOf(2, 2), listOf(image.width, image.height))
    }
}
