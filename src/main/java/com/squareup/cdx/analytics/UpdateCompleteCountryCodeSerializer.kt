@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import com.squareup.CountryCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Encodes CountryCode by constant; decoding an unknown constant throws a SerializationException.
 */
private object UpdateCompleteCountryCodeSerializer : () -> KSerializer<CountryCode> {
    override fun invoke(): KSerializer<CountryCode> =
        createSimpleEnumSerializer("com.squareup.CountryCode", CountryCode.values())
}
