package parts.stripe

import android.os.Looper
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.stripe.proto.net.rpc.base.ApplicationEC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parts.app.TestPromise
import parts.rnlibs.events
import parts.rnlibs.idleUntil
import stripeapi.ReaderOsHandoffService
import java.time.Duration

// Discover readers, apps on devices: the started app's Terminal module, as JavaScript reaches it, starts the SDK,
// which loads the tree's handoff module, and the reader list comes from the reader OS's handoff service over AIDL (so
// does the connection token when the SDK starts with the apps-on-devices token provider: the SDK is started once a
// process, so which test starts it first decides).
@RunWith(RobolectricTestRunner::class)
class HandoffDiscoveryTest {
    private val module = terminalModule()

    /** The reader OS's handoff service stand-in, one for the process as the SDK that binds it is. */
    private val readerService = ReaderOsHandoffService.also { it.methods.clear(); it.discoveryError = null }

    private fun discover(): TestPromise {
        val locale = JavaOnlyMap.of("type", "hardcoded", "locale", "en-US")
        val params = JavaOnlyMap.of("localeConfig", locale, "logLevel", "none", "useAppsOnDevicesConnectionTokenProvider", true)
        val init = TestPromise().also { module.initialize(params, it) }.await()
        assertFalse((init.value as ReadableMap).hasKey("error"))
        val done = TestPromise().also { module.discoverReaders(JavaOnlyMap.of("discoveryMethod", "appsOnDevices"), it) }
        // The bind's onServiceConnected is posted to the main thread, behind the started window's next frame (its
        // traversal holds back plain messages): frames run while the test waits, as they do on a device.
        idleUntil(10) { done.isSettled.also { if (!it) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) } }
        return done
    }

    @Test
    fun appsOnDevicesDiscoveryAsksTheReaderService() {
        val done = discover()
        assertFalse(contents(done.value).toString(), (done.value as ReadableMap).hasKey("error"))
        val update = events("didUpdateDiscoveredReaders").last()
        val readers = (contents(update)["readers"] as List<*>).map { it as Map<*, *> }
        assertEquals(listOf("STRS7-HANDOFF"), readers.map { it["serialNumber"] })
        assertEquals("DISCOVER_READERS", readerService.methods.last())
    }

    // A server error on the reader OS's side is Stripe being unreachable, not a reader fault.
    @Test
    fun serverErrorFromTheReaderServiceFailsDiscovery() {
        readerService.discoveryError = ApplicationEC.SERVER_ERROR
        val error = contents(discover().value)["error"] as Map<*, *>
        assertEquals("STRIPE_API_CONNECTION_ERROR", error["code"])
    }
}
