/*
 * Declares two Retrofit POST calls to the FeliCa proxy endpoints. Each call sends a protobuf
 * request body and passes transactionId as the X-Affinity-Id header, so both calls for one
 * transaction carry the same header value.
 */
package unnamed

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import retrofit2.http.Body as BodyParam
import retrofit2.http.Header as HeaderParam
import retrofit2.http.POST as PostEndpoint

interface FelicaProxyApi2 {
  @PostEndpoint(value = "/1.0/felica-proxy/proxy-message")
  fun proxyMessage(
    @BodyParam request: ProxyMessageRequest,
    @HeaderParam(value = "X-Affinity-Id") transactionId: String,
  ): ProxyMessageCall

  @PostEndpoint(value = "/1.0/felica-proxy/set-transaction-status")
  fun setTransactionStatus(
    @BodyParam request: SetTransactionStatusRequest,
    @HeaderParam(value = "X-Affinity-Id") transactionId: String,
  ): TransactionStatusCall
}
