/*
 * Declares a Retrofit call that posts a ProxyMessageRequest to the FeliCa proxy path and returns
 * an ApiCall of ProxyMessageResponse.
 */
package unnamed

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

public interface FelicaProxyApi {
    /**
     * transactionId travels as the X-Affinity-Id header, not in the body.
     */
    @POST(value = "/1.0/felica-proxy/proxy-message")
    public fun sendProxyMessage(
        @Body request: ProxyMessageRequest,
        @Header(value = "X-Affinity-Id") transactionId: String
    ): ApiCall<ProxyMessageResponse>
}
