/*
 * Invoking this returns CountryCode's serializer as given by CountryCode.serializer() on that
 * call.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer

private object UpdateStartingCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        CountryCode.serializer()
}
