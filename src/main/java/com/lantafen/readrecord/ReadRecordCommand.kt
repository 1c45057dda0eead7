/*
 * Ties a READ RECORD request, its parser and a byte-array callback into an ApduCommand whose
 * replies are held as TLV lists in ReadRecordResponse.
 */
package com.lantafen.readrecord

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * READ RECORD: the record's TLVs.
 */
class ReadRecordCommand(request: ApduRequest<*>, parser: ParseResult<*, out ApduError>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request, parser, callback) {
    /**
     * Each call builds a new, empty response, holding neither content nor error.
     */
    override fun createResponse(): Any = ReadRecordResponse()
}
