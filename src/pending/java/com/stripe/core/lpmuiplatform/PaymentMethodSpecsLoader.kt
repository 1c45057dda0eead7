/*
 * Reads PaymentMethodSpecs from a content provider by plugging a protobuf decoder into the shared
 * content-provider loader. That loader is given the URI, coroutine scope, IO context, resolver and
 * logger, with pollWhenProviderIsReady passed as false.
 */
package com.stripe.core.lpmuiplatform

import android.content.ContentResolver
import android.net.Uri

import com.stripe.core.contentprovider.AbstractProtoContentProviderLoader
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs

import java.io.IOException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

internal class PaymentMethodSpecsLoader(
    uri: Uri,
    appScope: CoroutineScope,
    io: CoroutineContext,
    contentResolver: ContentResolver,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : AbstractProtoContentProviderLoader<PaymentMethodSpecs>(
    uri = uri,
    appScope = appScope,
    io = io,
    contentResolver = contentResolver,
    logger = logger,
    pollWhenProviderIsReady = false
) {
    @Throws(IOException::class)
    override fun convertBytes(byteArray: ByteArray): PaymentMethodSpecs {
        return PaymentMethodSpecs.ADAPTER.decode(byteArray)
    }
}
