/*
 * Applies shared setup to an OkHttp client builder: ordered application and network interceptors,
 * TLS settings from the pinning holder, an optional pool and event listener factory, and fixed
 * timeouts. Both interceptor groups are sorted by the same comparator, so it, not set order,
 * decides chain position.
 */
package com.squareup.http

import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlin.jvm.optionals.getOrNull
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import unnamed.ScopedBindingHolder as CertificatePinning
import unnamed.ComparatorByKind as InterceptorOrderComparator
import unnamed.NetworkInterceptor
import unnamed.Preconditions2
import unnamed.ScopedBindingHolder as ReleaseCertificatePinner

/**
 * Configures the client's interceptors, SSL socket factory, connection pool,
 * event listener factory and timeouts.
 * Interceptors of type [NetworkInterceptor] are placed after the others before sorting.
 */
internal class HttpClientConfigurer(
    private val interceptors: Set<Interceptor>,
    private val networkInterceptors: Set<Any?>,
    private val certificatePinner: CertificatePinning,
    private val connectionPool: ConnectionPool?,
    private val maybeEventListenerFactory: Optional<EventListener.Factory>
) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        // Stable sorting keeps network-type interceptors after the rest only where the comparator
        // ranks them equal.
        val interceptors = (interceptors.filter { it !is NetworkInterceptor } +
            interceptors.filterIsInstance<NetworkInterceptor>()).sortedWith(InterceptorOrderComparator(27.toByte()))

        interceptors.forEach { builder.addInterceptor(it) }

        networkInterceptors.sortedWith(InterceptorOrderComparator(27.toByte())).forEach {
            // If fail returns, this return exits invoke itself because forEach is inline, skipping
            // SSL, pool and timeout setup.
            if (it == null) {
                Preconditions2.fail("Required value was null.")
                return
            }
            builder.addNetworkInterceptor(it as Interceptor)
        }

        // OkHttp takes the socket factory and trust manager together; connect is then capped at 15
        // seconds, each read at 20.
        val sslConfig = (certificatePinner as ReleaseCertificatePinner).sslConfig

        builder.sslSocketFactory(sslConfig.sslSocketFactory(), sslConfig.trustManager)
            .apply {
                // A null pool or empty Optional leaves the builder's current value in place.
                this@HttpClientConfigurer.connectionPool?.let { connectionPool(it) }
                maybeEventListenerFactory.getOrNull()?.let {
                    eventListenerFactory(it)
                }
            }
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
    }
}
