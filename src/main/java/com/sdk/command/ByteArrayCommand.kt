/*
 * Wraps an APDU request that carries a byte-array payload, handing the request, parser and
 * callback unchanged to ApduCommand.
 */
package com.sdk.command

import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.s.ds.Lazies

class ByteArrayCommand(request: ApduRequest<ByteArray>, parseResult: ParseResult<CommandData, ApduError>, callback: ApduCallback<ByteArray>) : ApduCommand(request, parseResult, callback) {

    /**
     * The value comes from the factory passed to Lazies.lazy, which builds a CommandResult.
     */
    private val cachedResult: CommandResult by Lazies.lazy { CommandResult() }

    /**
     * Returns the delegated cachedResult rather than building a response here.
     */
    public override fun createResponse(): Any {
        return cachedResult
    }
}
