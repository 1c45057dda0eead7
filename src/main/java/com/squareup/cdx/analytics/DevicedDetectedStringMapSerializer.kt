/*
 * Supplies a string-to-string map serializer from the library's LinkedHashMapSerializer, which the
 * file suppression lets it reference; decoding yields a LinkedHashMap keeping entry order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

private object DevicedDetectedStringMapSerializer : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> =
        LinkedHashMapSerializer(StringSerializer, StringSerializer)
}
