package com.meltetia.readdata

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.a
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.s.du.ApduCallback
import com.s.ds.Lazies
import com.s.y.ParseResult

class ReadDataCommand(
        request: ApduRequest<ByteArray>,
        parseResult: ParseResult<ReadDataContent, ApduError>,
        callback: ApduCallback<ByteArray>
) : a(request, parseResult, callback) {

    /**
     * The ReadDataResponse instance is supplied through the Lazies delegate and handed out by
     * Build.
     */
    private val lazyResult: ReadDataResponse by Lazies.create {
        ReadDataResponse()
    }

    override fun Build(): Any {
        return lazyResult
    }
}
