/*
 * Declares the contract for sending a print request to the embedded printer and getting its
 * response back, failing with TerminalException.
 */
package com.stripe.stripeterminal.internal.common.printer

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.stripeterminal.external.models.TerminalException

internal interface PrinterAdapter {
    @Throws(TerminalException::class)
    fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse
}
