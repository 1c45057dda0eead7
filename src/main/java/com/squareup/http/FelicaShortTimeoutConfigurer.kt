/*
 * Sets the shortest call timeout here, 5 seconds, covering the entire call on this builder.
 */
package com.squareup.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object FelicaShortTimeoutConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.callTimeout(5, TimeUnit.SECONDS)
    }
}
