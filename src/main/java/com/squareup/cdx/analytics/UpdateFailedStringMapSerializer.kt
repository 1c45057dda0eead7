/*
 * Creates a LinkedHashMapSerializer over string keys and values on each invoke, so decoded maps
 * are LinkedHashMaps that keep input order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

private object UpdateFailedStringMapSerializer : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> =
        LinkedHashMapSerializer(StringSerializer, StringSerializer)
}
