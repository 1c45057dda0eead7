/*
 * OkHttp interceptor that tags each outgoing request with the merchant location ID, when one
 * exists, and a trace ID. It then logs a request event and a response event that share that trace
 * ID. A 401 response also triggers the session-expired handler before the response is passed back
 * unchanged.
 */
package com.squareup.sdk.mobilepayments.server

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkApiLogEvent
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.Lazy
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.RetryPolicy2

class MobilePaymentsSdkApiCallInterceptor @Inject constructor(
  val analytics: Lazy<MobilePaymentsSdkAnalytics>,
  val locationProvider: Lazy<MerchantLocationProvider>,
  val expiredHandler: RetryPolicy2
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Add the location ID header and trace id header
    val requestBuilder = chain.request().newBuilder()
    locationProvider.get().merchantLocationId()
        ?.let { locationId -> requestBuilder.header(LOCATION_ID_HEADER, locationId) }
    // If a trace id was already added to the header, use it
    if (chain.request().header(SPELEO_TRACE_ID) == null) {
      requestBuilder.header(SPELEO_TRACE_ID, base32(Random.nextLong()))
    }
    val request = requestBuilder.build()
    // Non-null because the header was either on the incoming request or set just above.
    val traceId = request.header(SPELEO_TRACE_ID)!!
    val method = request.method
    // The query string and port are left out of the logged path.
    val urlPath = "${request.url.scheme}://${request.url.host}${request.url.encodedPath}"

    analytics.get().logEvent(
        MobilePaymentsSdkApiLogEvent.MobilePaymentsSdkServerApiRequestEvent(traceId, method, urlPath)
    )

    val response = chain.proceed(request)

    val statusCode = response.code.toString()
    // Uses OkHttp's sent and received timestamps, so the duration is in milliseconds.
    val requestDuration = response.receivedResponseAtMillis - response.sentRequestAtMillis
    analytics.get().logEvent(
        MobilePaymentsSdkApiLogEvent.MobilePaymentsSdkServerApiResponseEvent(
            traceId,
            statusCode,
            urlPath,
            requestDuration
        )
    )

    // The response is still returned on a 401; no retry happens here.
    if (response.code == 401) {
      expiredHandler.postSessionExpired()
    }

    return response
  }

  private fun base32(value: Long): String {
    // Encodes the 64 bits five at a time from the top; the last character takes the
    // remaining four bits shifted left by one.
    val s = CharArray(ENCODED_LENGTH)
    var shift = Long.SIZE_BITS - NIBBLE_SIZE
    for (i in 0 until ENCODED_LENGTH - 1) {
      s[i] = base32Alphabet[(value shr shift).toInt() and MASK_5BITS]
      shift -= NIBBLE_SIZE
    }
    // After the twelve loop steps, shift is 59 - 60 = -1, so the last character uses a left shift
    // by 1.
    s[ENCODED_LENGTH - 1] = base32Alphabet[(value shl -shift).toInt() and MASK_5BITS]
    return String(s)
  }

  companion object {
    private const val ENCODED_LENGTH = 13
    private const val LOCATION_ID_HEADER = "X-Location-Id"
    private const val MASK_5BITS = 31
    private const val NIBBLE_SIZE = 5
    private const val SPELEO_TRACE_ID = "X-Speleo-Trace-Id"
    internal const val base32Alphabet = "ABCDEFGHJKMNPQRSTVWXYZabcdefghjk"
  }
}
