package com.lantafen.getdata

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * GET DATA: the data object asked for.
 */
@Suppress("UNCHECKED_CAST")
class GetDataCommand(request: ApduRequest<*>, parser: ParseResult<*, *>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request as ApduRequest<Any>, parser as ParseResult<Any, ApduError>, callback) {
    override fun createResponse(): Any = GetDataResponse()
}
