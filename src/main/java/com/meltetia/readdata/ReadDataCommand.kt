/*
 * Builds an ApduCommand from a byte-array request, a parse result that yields ReadDataContent or
 * ApduError, and a callback, and hands back a ReadDataResponse as the command's response object.
 */
package com.meltetia.readdata

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.s.du.ApduCallback
import com.s.ds.Lazies
import com.s.y.ParseResult

class ReadDataCommand(
        request: ApduRequest<ByteArray>,
        parseResult: ParseResult<ReadDataContent, ApduError>,
        callback: ApduCallback<ByteArray>
) : ApduCommand(request, parseResult, callback) {

    private val lazyResult: ReadDataResponse by Lazies.create {
        ReadDataResponse()
    }

    /**
     * This only reads lazyResult, so when the response is created is up to the Lazies delegate.
     */
    override fun createResponse(): Any {
        return lazyResult
    }
}
