/*
 * Gives a Map<String, String> serializer made from internal LinkedHashMapSerializer and
 * StringSerializer; decoding produces a LinkedHashMap with entries in the order read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

private object UpdateRetryingStringMapSerializer : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> =
        LinkedHashMapSerializer(StringSerializer, StringSerializer)
}
