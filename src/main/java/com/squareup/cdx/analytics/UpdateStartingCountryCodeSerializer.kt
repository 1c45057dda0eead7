@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Encodes CountryCode by constant; an unknown constant fails decoding with SerializationException.
 */
private object UpdateStartingCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        createSimpleEnumSerializer("com.squareup.CountryCode", CountryCode.values())
}
