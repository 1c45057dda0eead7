/*
 * Each invoke returns the serializer for CountryCode by calling CountryCode.serializer() directly.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer

private object UpdateRetryingCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        CountryCode.serializer()
}
