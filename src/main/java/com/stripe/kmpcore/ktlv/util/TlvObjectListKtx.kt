package com.stripe.kmpcore.ktlv.util

import com.stripe.kmpcore.ktlv.wire.Tag
import com.stripe.kmpcore.ktlv.wire.TlvObjectList

/**
 * Returns a string representation of a [TlvObjectList] in which the data fields of the objects
 * with one of the given [sensitiveTags] are replaced by [redactionChar].
 */
fun TlvObjectList.toStringRedacted(
    sensitiveTags: List<Tag>,
    redactionChar: Char = '█',
): String = buildString {
    this@toStringRedacted.dataObjects.forEach {
        // Two hex characters per value byte, so a 3-byte value is replaced by 6 redaction
        // characters.
        val hexStringSizeForObject = it.value.size * 2
        // Tags are compared by their uppercase hex strings.
        if (sensitiveTags.any {tag -> tag.toString().uppercase() == it.tag.toString() }){
            append(it.toString().dropLast(hexStringSizeForObject))
            repeat(hexStringSizeForObject) {
                append(redactionChar)
            }
        } else {
            // Only non-sensitive constructed objects are descended into, so a sensitive tag is
            // redacted at any depth. A null list appends nothing for that object.
            if (it.isConstructed) {
                it.constructedObjectList()?.let { list ->
                    append(it.toString().dropLast(hexStringSizeForObject))
                    append(list.toStringRedacted(sensitiveTags, redactionChar))
                }
            } else {
                append(it)
            }
        }
    }
}
