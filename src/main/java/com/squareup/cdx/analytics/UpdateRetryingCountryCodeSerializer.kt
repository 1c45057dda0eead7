@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Only CountryCode constants decode; any other value throws a SerializationException.
 */
private object UpdateRetryingCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        createSimpleEnumSerializer("com.squareup.CountryCode", CountryCode.values())
}
