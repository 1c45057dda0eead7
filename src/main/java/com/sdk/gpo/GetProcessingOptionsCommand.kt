/*
 * Wraps a Get Processing Options APDU exchange. The request, the parse result and the callback go
 * straight to ApduCommand. createResponse returns one ProcessingOptionsResponse, made the first
 * time parser is read and reused on every later call.
 */
package com.sdk.gpo

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.s.s.ProcessingOptionsData as ProcessingOptions
import com.s.s.ProcessingOptionsResponse
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import com.s.du.ApduCallback
import com.s.y.ParseResult
import com.s.ds.Lazies

class GetProcessingOptionsCommand(
    request: ApduRequest<ByteArray>,
    parseResult: ParseResult<ProcessingOptions, GetProcessingOptionsError>,
    callback: ApduCallback<ByteArray>
) : ApduCommand(request, parseResult, callback) {

    /**
     * Built through Lazies.lazy, so no ProcessingOptionsResponse exists until createResponse first
     * reads parser.value.
     */
    private val parser: Lazy<ProcessingOptionsResponse> = Lazies.lazy { ProcessingOptionsResponse() }

    final override fun createResponse(): ProcessingOptionsResponse {
        return parser.value
    }
}
