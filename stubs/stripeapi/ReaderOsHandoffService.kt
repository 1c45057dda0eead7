/*
 * Stand-in for the Stripe reader OS's handoff service on an apps-on-devices reader: the AIDL service the Terminal SDK
 * binds on the reader it runs on, answering CREATE_CONNECTION_TOKEN with a token and DISCOVER_READERS with that one
 * reader. Wired for every run by src/test/resources/robolectric.properties: as the reader OS has the service running
 * before an app starts, Installer (a shadow of the factory the host makes the Application with) registers it for
 * binding as each test's Application is made, before its onCreate: for the intent the SDK binds it with only.
 */
package stripeapi

import android.app.AppComponentFactory
import android.app.Application
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** One for the process, as the SDK that binds it is: the methods asked, and the error the reader OS gets from Stripe
 *  on discovery, if any. */
object ReaderOsHandoffService : AidlRpc.Stub() {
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

    @Implements(AppComponentFactory::class)
    class Installer {
        @RealObject
        private lateinit var factory: AppComponentFactory

        @Implementation
        fun instantiateApplication(cl: ClassLoader, className: String): Application {
            val app = reflector(Factory::class.java, factory).instantiateApplication(cl, className)
            val server = AidlServers.Reader(AppPackageName.Reader("com.stripe.reader"))
            // HandoffRpcClient's bind: its action, the server's class.
            val bind = Intent("com.stripe.stripeterminal.appsondevices.RPC_REQUEST").setClassName(server.packageName, server.className)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, ReaderOsHandoffService)
            return app
        }
    }

    @ForType(AppComponentFactory::class)
    private interface Factory {
        @Direct
        fun instantiateApplication(cl: ClassLoader, className: String): Application
    }
}
