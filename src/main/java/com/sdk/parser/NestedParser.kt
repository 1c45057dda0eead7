/*
 * Base for parsers that pass a nested part of a response to an optional child parser. parseChild
 * returns null when no child was given. findTlv returns the first TLV whose tag matches, or a new
 * Tlv(tag) when none does.
 */
package com.sdk.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

abstract class NestedParser<Result, ChildResult> : ResponseParser<Result> {

    constructor() : this(null)

    constructor(source: ResponseParser<ChildResult>?) {
        this.source = source
    }

    private val source: ResponseParser<ChildResult>?

    fun parseChild(response: ByteArray): ChildResult? = source?.parse(response)

    companion object {

        @JvmStatic
        fun findTlv(tlvList: List<Tlv>, tag: String): Tlv {
            return tlvList.firstOrNull { tag == it.tag } ?: Tlv(tag)
        }
    }
}
