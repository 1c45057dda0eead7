/*
 * Ties a GET DATA request, its parser and a byte-array callback into an ApduCommand whose replies
 * are held in GetDataResponse objects.
 */
package com.lantafen.getdata

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * GET DATA: the data object asked for.
 */
class GetDataCommand(request: ApduRequest<*>, parser: ParseResult<*, out ApduError>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request, parser, callback) {
    /**
     * Each call builds a new, empty response, holding neither content nor error.
     */
    override fun createResponse(): Any = GetDataResponse()
}
