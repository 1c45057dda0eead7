/*
 * Suspends until the printer-response deferred completes, returning its value or rethrowing its
 * failure exception.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitPrintToEmbeddedPrinterResponse(
    deferred: CompletableDeferred<PrintToEmbeddedPrinterResponse>
): PrintToEmbeddedPrinterResponse = deferred.await()
