package com.lantafen.putdata

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * PUT DATA: the card's answer to the data written.
 */
@Suppress("UNCHECKED_CAST")
class PutDataCommand(request: ApduRequest<*>, parser: ParseResult<*, *>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request as ApduRequest<Any>, parser as ParseResult<Any, ApduError>, callback) {
    override fun createResponse(): Any = PutDataResponse()
}
