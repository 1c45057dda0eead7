package com.meltetia.selectapplication

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.s.du.ApduCallback
import com.s.ds.Lazies
import com.s.y.ParseResult

/**
 *
 * Command SELECT DF Name
 *
 * */
class SelectApplicationCommand(
    request: ApduRequest<String>,
    parseResult: ParseResult<SelectApplicationResponseContent, SelectApduError>,
    callback: ApduCallback<ByteArray>
) : ApduCommand(
    request, parseResult, callback
) {

    /**
     * The result object comes from the Lazies delegate; createResponse only reads this property, so when it
     * is created is up to that delegate.
     */
    private val lazyResult: SelectApplicationResponse by Lazies.create {
        SelectApplicationResponse()
    }

    override fun createResponse(): Any {
        return lazyResult
    }
}
