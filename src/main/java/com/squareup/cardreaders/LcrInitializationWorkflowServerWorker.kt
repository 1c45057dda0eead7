/*
 * Builds a one-shot FlowWorker, typed as ApiResult of ReportDamagedReaderResponse, that sends the
 * reader's tamper data to the server's damaged reader endpoint. When the flow is collected, the
 * suspend block fills a request builder with the session token, the server's reader type and the
 * tamper bytes. It then calls connector.reportDamagedReader and awaits the response. The flow
 * comes from asFlow on the suspend block, so it emits that single result.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.asFlow
import okio.ByteString.Companion.toByteString
import unnamed.FlowWorker
import unnamed.ApiResult
import unnamed.ReportDamagedReaderRequestBuilder

// Worker that reports the reader's tamper data to the server and emits the server's answer.
fun LcrInitializationWorkflow.serverWorker(
    readerType: CardreaderType,
    tamperData: ByteArray
) = FlowWorker(
    typeOf<ApiResult<ReportDamagedReaderResponse>>(),
    suspend {
        val builder = ReportDamagedReaderRequestBuilder()
        // The config's session token is sent in the merchant_token field.
        builder.merchant_token = config.sessionToken
        // The when has no else branch, so each CardreaderType value is listed and mapped to a
        // server ReaderType or rejected.
        when (readerType) {
            CardreaderType.R4,
            CardreaderType.R41,
            CardreaderType.R42,
            CardreaderType.ECR -> {
                // require(false) always throws IllegalArgumentException, so R4, R41, R42 and ECR
                // readers fail inside the flow before any request is sent.
                require(value = false) { "Invalid reader type for tarkin: $readerType" }
            }
            CardreaderType.R12 -> builder.reader_type = ReaderType.R12
            CardreaderType.R12C -> builder.reader_type = ReaderType.R12C
            CardreaderType.R12D -> builder.reader_type = ReaderType.R12D
            CardreaderType.X2 -> builder.reader_type = ReaderType.X2
            CardreaderType.T2 -> builder.reader_type = ReaderType.T2
            CardreaderType.T2B -> builder.reader_type = ReaderType.T2B
            CardreaderType.X2B -> builder.reader_type = ReaderType.X2B
            CardreaderType.T3A -> builder.reader_type = ReaderType.T3A
            // K1A is sent to the server as ReaderType.T3A, not as a type of its own.
            CardreaderType.K1A -> builder.reader_type = ReaderType.T3A
            CardreaderType.X2C -> builder.reader_type = ReaderType.X2C
            CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
                // Unknown or unsupported readers also throw IllegalArgumentException here, with
                // the reader type in the message.
                require(value = false) { "Unsupported or unknown reader $readerType" }
            }
        }
        // The raw ByteArray is wrapped as an okio ByteString for the request field.
        builder.tamper_data_message_bytes = tamperData.toByteString()
        connector.reportDamagedReader(builder.build()).awaitReceivedResponse()
    }.asFlow()
)
