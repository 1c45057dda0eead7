/*
 * Produces a serializer for Map<String, String> from internal LinkedHashMapSerializer with
 * StringSerializer for keys and values; decoding gives an order-preserving LinkedHashMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

private object UpdateCompleteStringMapSerializer : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> =
        LinkedHashMapSerializer(StringSerializer, StringSerializer)
}
