/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when an OAuth token is
 * available. Otherwise it passes the request through unchanged.
 */
package com.squareup.sdk.mobilepayments.authorization

import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor for the [OAuthTokenPII] [provider][oAuthTokenProvider]
 * if it is available.
 */
class MobilePaymentsSdkOAuthInterceptor @Inject constructor(
    @OAuthTokenPII val oAuthTokenProvider: Provider<String>,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Fetched for every request, so a token set or cleared after the client is built applies
        // to the next call.
        val authToken = oAuthTokenProvider.get()

        // A null or empty token sends the original request with no Authorization header, rather
        // than a bare "Bearer " value.
        val authenticatedRequest = if (authToken.isNullOrEmpty()) {
            request
        } else {
            request.addAuthHeader(BEARER_AUTHORIZATION_PREFIX + authToken)
        }

        return chain.proceed(authenticatedRequest)
    }

    /** Sets [authValue] as the `Authorization` header of [the request][this]. */
    private fun Request.addAuthHeader(authValue: String): Request {
        // header() replaces any Authorization value already on the request instead of adding a
        // second one.
        return newBuilder()
            .header("Authorization", authValue)
            .build()
    }

    companion object {
        private const val BEARER_AUTHORIZATION_PREFIX = "Bearer "
    }
}
