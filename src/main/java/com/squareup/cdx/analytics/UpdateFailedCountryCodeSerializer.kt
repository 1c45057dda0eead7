/*
 * Hands back CountryCode's own serializer, obtained from CountryCode.serializer() every time it is
 * invoked.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer

private object UpdateFailedCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        CountryCode.serializer()
}
