/*
 * Caps each complete OkHttp call, from connecting through reading the body, at 20 seconds.
 */
package com.squareup.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object FelicaMediumTimeoutConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.callTimeout(20, TimeUnit.SECONDS)
    }
}
