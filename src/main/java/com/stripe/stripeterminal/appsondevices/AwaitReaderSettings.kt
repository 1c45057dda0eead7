/*
 * Suspends until the deferred completes, then returns its ReaderSettings or rethrows its failure.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

private suspend fun awaitReaderSettings(
    deferred: CompletableDeferred<ReaderSettings>
): ReaderSettings = deferred.await()
