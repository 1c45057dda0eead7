package com.squareup.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class ServerBaseUrlProvider(private val server: Server) : () -> String {
    override fun invoke(): String {
        val url = if (server.url.matches("^https?://.*".toRegex())) {
            server.url
        } else {
            "https://${server.url}"
        }.toHttpUrlOrNull()?.topPrivateDomain()?.let { "https://$it" }

        // Unparsable input, IP hosts and bare public suffixes give null here.
        if (url != null) return url
        else error("Failed to get base url from: ${server.url}")
    }
}
