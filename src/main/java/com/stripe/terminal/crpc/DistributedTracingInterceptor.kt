/*
 * OkHttp interceptor that adds tracing headers to each outgoing request: the trace manager's trace
 * id always, and its session id only when that is non-null.
 */
package com.stripe.terminal.crpc

import com.stripe.logging.terminal.log.TraceManager
import okhttp3.Interceptor
import okhttp3.Response

public class DistributedTracingInterceptor(private val traceManager: TraceManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests are immutable, so the headers go on a rebuilt copy, and that copy is what
        // proceeds down the chain.
        val builder = chain.request().newBuilder()
        builder.addHeader("X-Stripe-Action-Id", traceManager.traceId)
        traceManager.sessionId?.let {
            builder.addHeader("X-Stripe-Session-Id", it)
        }
        return chain.proceed(builder.build())
    }
}
