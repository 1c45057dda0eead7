package com.lantafen.stringcommand

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * A whole command APDU given as string text; the reply's data as string text.
 */
@Suppress("UNCHECKED_CAST")
class StringCommand(request: ApduRequest<*>, parser: ParseResult<*, *>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request as ApduRequest<Any>, parser as ParseResult<Any, ApduError>, callback) {
    override fun createResponse(): Any = StringCommandResponse()
}
