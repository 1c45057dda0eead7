package com.lantafen.stringcommand

import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * A whole command APDU given as string text; the reply's data as string text.
 */
class StringCommand(request: ApduRequest<*>, parser: ParseResult<*, out ApduError>, callback: ApduCallback<ByteArray>) :
    ApduCommand(request, parser, callback) {
    override fun createResponse(): Any = StringCommandResponse()
}
