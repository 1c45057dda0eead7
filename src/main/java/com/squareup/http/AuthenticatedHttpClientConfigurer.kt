/*
 * Adds the SUA interceptor to an OkHttp client builder, then every interceptor from the auth set,
 * so SUA comes ahead of them.
 */
package com.squareup.http

import okhttp3.OkHttpClient
import unnamed.HttpInterceptor
import unnamed.SuaInterceptor

internal class AuthenticatedHttpClientConfigurer(
    private val suaInterceptor: SuaInterceptor,
    private val authInterceptors: Set<HttpInterceptor>
) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(suaInterceptor)
        authInterceptors.forEach {
            builder.addInterceptor(it)
        }
    }
}
