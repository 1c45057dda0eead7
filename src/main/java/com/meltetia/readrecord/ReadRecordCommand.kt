/*
 * Builds an ApduCommand from a byte-array request, a parse result that yields ReadRecordContent or
 * ReadRecordError, and a callback, and returns a ReadRecordResult from the Lazies delegate as the
 * response object.
 */
package com.meltetia.readrecord

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.s.du.ApduCallback
import com.s.ds.Lazies
import com.s.y.ParseResult

class ReadRecordCommand(
        request: ApduRequest<ByteArray>,
        parseResult: ParseResult<ReadRecordContent, ReadRecordError>,
        callback: ApduCallback<ByteArray>
) : ApduCommand(
    request, parseResult, callback
) {
    private val lazyResult: ReadRecordResult by Lazies.create {
        ReadRecordResult()
    }

    override fun createResponse(): Any {
        return lazyResult
    }
}
