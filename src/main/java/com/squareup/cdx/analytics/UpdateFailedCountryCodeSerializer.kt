@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Values outside CountryCode.values() cannot be decoded and raise a SerializationException.
 */
private object UpdateFailedCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        createSimpleEnumSerializer("com.squareup.CountryCode", CountryCode.values())
}
