package parts.stripe

import android.content.ComponentName
import android.os.Looper
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcStreamListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AppPackageName
import com.stripe.proto.api.sdk.CreateConnectionTokenResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.DiscoveredReader
import com.stripe.proto.model.rest.ExpandedLocationReader
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parts.app.TestPromise
import parts.rnlibs.events
import parts.rnlibs.idleUntil
import java.time.Duration

// E1 (discover readers, apps on devices): the started app's Terminal module, as JavaScript reaches it, starts the SDK,
// which loads the tree's handoff module, and the reader list comes from the reader OS's handoff service over AIDL (so
// does the connection token when the SDK starts with the apps-on-devices token provider: the SDK is started once a
// process, so which test starts it first decides).
@RunWith(RobolectricTestRunner::class)
class HandoffDiscoveryTest {
    private val module = terminalModule()

    /** The reader OS's handoff service on the device: a token and the one reader it runs on. One for the process,
     *  as the SDK that binds it is. */
    private val readerService = ReaderService.also { it.methods.clear(); it.discoveryError = null }

    private object ReaderService : AidlRpc.Stub() {
        val methods = mutableListOf<String>()
        var discoveryError: ApplicationEC? = null

        override fun makeRequest(request: ByteArray, listener: AidlRpcListener) {
            val rpc = RpcRequest.ADAPTER.decode(request)
            methods += rpc.method
            val content = when (rpc.method) {
                "CREATE_CONNECTION_TOKEN" -> CreateConnectionTokenResponse("pst_test_handoff").encode()
                "DISCOVER_READERS" -> DiscoverReadersResponse(emptyList(), listOf(DiscoveredReader(
                    ExpandedLocationReader(id = "tmr_handoff", device_type = "stripe_s700", serial_number = "STRS7-HANDOFF"),
                    null,
                ))).encode()
                else -> ByteArray(0)
            }
            val code = discoveryError.takeIf { rpc.method == "DISCOVER_READERS" } ?: ApplicationEC.OK
            listener.onComplete(RpcResponse(rpc.id, RpcEC.RPC_OK, code, "", content.toByteString()).encode())
        }

        override fun setUpdateListener(service: String, listener: AidlRpcUpdateListener) = Unit
        override fun clearUpdateListener(service: String) = Unit
        override fun makeStreamingRequest(request: ByteArray, listener: AidlRpcStreamListener) = Unit
    }

    private fun discover(): TestPromise {
        val server = AidlServers.Reader(AppPackageName.Reader("com.stripe.reader"))
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindService(ComponentName(server.packageName, server.className), readerService)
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
