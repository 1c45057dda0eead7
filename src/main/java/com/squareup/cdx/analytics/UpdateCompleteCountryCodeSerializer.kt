/*
 * Returns the serializer generated for CountryCode, fetched again through CountryCode.serializer()
 * on each invoke.
 */
package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer

private object UpdateCompleteCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        CountryCode.serializer()
}
