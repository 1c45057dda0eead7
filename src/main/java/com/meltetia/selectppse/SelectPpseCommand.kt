/*
 * Builds an ApduCommand from a string request, a parse result that yields
 * SelectPPSEResponseContent or SelectApduError, and a byte-array callback, and returns a
 * SelectPpseResponse from the Lazies delegate as the response object.
 */
package com.meltetia.selectppse

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.s.du.ApduCallback
import com.s.ds.Lazies
import com.s.y.ParseResult

/**
 *
 * SELECT PPSE command
 *
 * */

class SelectPpseCommand(
        request: ApduRequest<String>,
        parseResult: ParseResult<SelectPPSEResponseContent, SelectApduError>,
        callback: ApduCallback<ByteArray>
) : ApduCommand(
        request, parseResult, callback
) {

    private val lazyResult: SelectPpseResponse by Lazies.create {
        SelectPpseResponse()
    }

    /**
     * This only reads lazyResult, so when that object is created is up to the delegate.
     */
    override fun createResponse(): Any {
        return lazyResult
    }
}
