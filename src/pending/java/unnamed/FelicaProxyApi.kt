package unnamed

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse

public interface FelicaProxyApi {
    /**
     * transactionId is passed under the X-Affinity-Id name with each request.
     */
    @au8(value = "/1.0/felica-proxy/proxy-message")
    public fun sendProxyMessage(
        @il0 request: ProxyMessageRequest,
        @w95(value = "X-Affinity-Id") transactionId: String
    ): an9<ProxyMessageResponse>
}
