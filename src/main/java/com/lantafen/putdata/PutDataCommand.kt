/*
 * Ties a PUT DATA request, its parser and a byte-array callback into an ApduCommand whose replies
 * are held in PutDataResponse objects.
 */
package com.lantafen.putdata

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * PUT DATA: the card's answer to the data written.
 */
class PutDataCommand(request: ApduRequest<*>, parser: ParseResult<*, out ApduError>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request, parser, callback) {
    /**
     * Each call builds a new, empty response, holding neither content nor error.
     */
    override fun createResponse(): Any = PutDataResponse()
}
