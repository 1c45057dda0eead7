package parts.stripe

import android.Manifest
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.stripeterminalreactnative.StripeTerminalReactNativeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parts.app.TestPromise
import parts.rnlibs.events
import parts.rnlibs.startedApp
import standins.NativeRuntime
import java.time.Duration

/** What JavaScript gets for React Native's native map (NativeRuntime keeps it; anything else holds nothing). */
@Suppress("UNCHECKED_CAST")
internal fun contents(map: Any?): Map<String, Any?> = NativeRuntime.toJava(map) as? Map<String, Any?> ?: emptyMap()

/** The Terminal module as JavaScript reaches it in the started app (MainActivity up, its ReactHost running). */
internal fun terminalModule() = startedApp().getNativeModule("StripeTerminalReactNative") as StripeTerminalReactNativeModule

// Discover readers: the started app's Terminal module, as JavaScript reaches it, initializes the Terminal SDK, and discovery
// with the simulated reader reports the readers it finds to JavaScript.
@RunWith(RobolectricTestRunner::class)
class DiscoverReadersTest {
    private val module = terminalModule()

    @Test
    fun simulatedDiscoveryReportsReaders() {
        val locale = JavaOnlyMap.of("type", "hardcoded", "locale", "en-US")
        val init = TestPromise().also { module.initialize(JavaOnlyMap.of("localeConfig", locale, "logLevel", "none"), it) }.await()
        assertFalse((init.value as ReadableMap).hasKey("error"))

        val discovery = JavaOnlyMap.of("discoveryMethod", "internet", "simulated", true)
        val done = TestPromise().also { module.discoverReaders(discovery, it) }.await()
        assertFalse((done.value as ReadableMap).hasKey("error"))
        val update = events("didUpdateDiscoveredReaders").last()
        val readers = (contents(update)["readers"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("STR70SIMULATOR", "WSC51SIMULATOR"), readers.map { it["serialNumber"] })
        assertTrue(readers.all { it["simulated"] == true })
    }

    // The tree's simulator rule for Bluetooth: readers come in as a scan, and the scan ends after `timeout` seconds
    // with BLUETOOTH_SCAN_TIMED_OUT.
    @Test
    fun simulatedBluetoothScanReportsReadersThenTimesOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val locale = JavaOnlyMap.of("type", "hardcoded", "locale", "en-US")
        TestPromise().also { module.initialize(JavaOnlyMap.of("localeConfig", locale, "logLevel", "none"), it) }.await()

        val done = TestPromise().also { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "bluetoothScan", "simulated", true, "timeout", 2), it) }
        repeat(100) { if (!done.isSettled) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        val update = events("didUpdateDiscoveredReaders").last()
        assertTrue((contents(update)["readers"] as List<*>).isNotEmpty())
        assertEquals("BLUETOOTH_SCAN_TIMED_OUT", (contents(done.await().value)["error"] as Map<*, *>)["code"])
    }
}
