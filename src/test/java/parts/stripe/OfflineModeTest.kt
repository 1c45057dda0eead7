package parts.stripe

import android.Manifest
import android.location.LocationManager
import com.facebook.react.bridge.JavaOnlyMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parts.app.TestPromise
import parts.rnlibs.events
import stripeapi.StripeApi

// A simulated reader connected with offline mode on takes a payment offline into the SDK's offline store, and the
// SDK forwards it to Stripe (the local stand-in) over the device's network, which the host tells its network callback of.
// The Terminal is one per Robolectric sandbox and registers that callback once, when it starts, while Robolectric drops
// registrations after each test: instrumenting the stand-in's package gives this class a sandbox of its own, whose
// Terminal starts in this test.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["stripeapi"])
class OfflineModeTest {
    private val module = terminalModule()
    private val app = RuntimeEnvironment.getApplication()
    private val api = StripeApi().start()
    private val js = TerminalCaller(module)

    private fun runUntil(done: () -> Boolean) = js.runUntil(done)

    private fun settle(call: (TestPromise) -> Unit) = js.settle(call)

    private fun reportedCounts() = events("didChangeOfflineStatus").map { ((contents(it)["result"] as Map<*, *>)["sdk"] as Map<*, *>)["offlinePaymentsCount"] }

    private fun storedOffline() = (settle { module.getOfflineStatus(it) }["sdk"] as Map<*, *>)["offlinePaymentsCount"]

    @After
    fun disconnect() {
        try { settle { module.disconnectReader(it) } } finally { api.close() }
    }

    @Test
    fun paymentTakenOfflineIsForwardedOverTheNetwork() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        settle { module.initialize(JavaOnlyMap.of("localeConfig", JavaOnlyMap.of("type", "hardcoded", "locale", "en-US"), "logLevel", "none"), it) }
        settle { module.setSimulatedOfflineMode(true, it) }
        settle { module.setSimulatedCard("4242424242424242", it) }
        settle { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "simulated", true, "timeout", 1), it) }
        val found = contents(events("didUpdateDiscoveredReaders").last())["readers"] as List<*>
        val reader = JavaOnlyMap.of("serialNumber", found.map { it as Map<*, *> }.first { it["deviceType"] == "chipper2X" }["serialNumber"])
        settle { module.connectReader(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "reader", reader, "locationId", "tml_standin"), it) }

        val params = JavaOnlyMap.of("amount", 500, "currency", "usd", "offlineBehavior", "force_offline")
        // The reader's offline settings reach the SDK just after it connects; until then a payment can't be forced offline.
        var created: Map<String, Any?> = emptyMap()
        runUntil { settle { module.createPaymentIntent(params, it) }.also { created = it }.containsKey("paymentIntent") }
        val intent = JavaOnlyMap.of("sdkUuid", (created["paymentIntent"] as Map<*, *>)["sdkUuid"])
        settle { module.collectPaymentMethod(JavaOnlyMap.of("paymentIntent", intent), it) }
        val stored = settle { module.confirmPaymentIntent(JavaOnlyMap.of("paymentIntent", intent), it) }["paymentIntent"] as Map<*, *>
        assertEquals(true, (stored["offlineDetails"] as Map<*, *>)["requiresUpload"])
        // The SDK forwards the stored payment as soon as it can: JavaScript hears of it in the store when it is stored.
        runUntil { 1 in reportedCounts() }
        assertTrue(1 in reportedCounts())

        runUntil { events("didForwardPaymentIntent").isNotEmpty() }
        val forwarded = contents(events("didForwardPaymentIntent").single())["result"] as Map<*, *>
        assertEquals(listOf("succeeded", 500), listOf(forwarded["status"], forwarded["amountReceived"]))
        assertEquals("500", api.requests.single { it.path == "/v1/payment_intents" }.form["amount"])
        assertEquals("deferred", api.requests.single { it.path.endsWith("/confirm") }.form["payment_method_data[card_present][offline][type]"])
        runUntil { storedOffline() == 0 } // the store lets the payment go just after reporting it forwarded
        assertEquals(0, storedOffline())
    }
}
