/*
 * Sets a 60-second call timeout on an OkHttp builder, bounding each whole call, retries and
 * redirects included.
 */
package com.squareup.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object FelicaLongTimeoutConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.callTimeout(60, TimeUnit.SECONDS)
    }
}
