package com.lantafen.requests

import com.lantafen.errors.ErrorHandler
import com.s.s.ProcessingOptionsData
import com.s.s.ProcessingOptionsResponse
import com.meltetia.tlv.parseTlv
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.RequestData
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError
import com.s.y.ParseResult

/**
 * Builds the requests and commands that take more than a header.
 */
class CommandBuilder {
    companion object {
        /**
         * A command whose whole APDU is the given data.
         */
        @JvmStatic
        fun <T> createRequest(data: RequestData<T>): ApduRequest<T> = ApduRequest(data.toByteArray(), null, null)

        /**
         * GET PROCESSING OPTIONS: the data goes in the command template (83); the reply's TLVs are its content.
         */
        @JvmStatic
        fun processingOptionsCommand(header: ByteArray, data: ByteArray?): ApduCommand {
            val body = data ?: ByteArray(0)
            val template = byteArrayOf(0x83.toByte(), body.size.toByte()) + body
            val request = ApduRequest<ByteArray>(header, com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData(template), 0)
            val parser = object : ParseResult<ProcessingOptionsData, GetProcessingOptionsError> {
                override fun createResult(bytes: ByteArray) = ProcessingOptionsData(bytes.copyOf(bytes.size - 2).parseTlv())

                override fun createError(bytes: ByteArray?) = GetProcessingOptionsError(bytes)
            }
            return object : ApduCommand(request, parser, ErrorHandler()) {
                override fun createResponse(): Any = ProcessingOptionsResponse()
            }
        }
    }
}
