/*
 * Builds a fresh serializer for maps of String to String, using internal LinkedHashMapSerializer
 * and StringSerializer; decoded maps keep the order entries were read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

private object PromptDisplayEventStringMapSerializer : () -> KSerializer<Map<String, String>> {
    override fun invoke(): KSerializer<Map<String, String>> =
        LinkedHashMapSerializer(StringSerializer, StringSerializer)
}
