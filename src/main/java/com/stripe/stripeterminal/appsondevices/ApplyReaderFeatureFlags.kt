package com.stripe.stripeterminal.appsondevices

import com.stripe.proto.model.config.ReaderFeatureFlags
import kotlinx.coroutines.CompletableDeferred

/**
 * Uses a [CompletableDeferred] to asynchronously get the [ReaderFeatureFlags] and put them in
 * the [HandoffReaderController]'s feature flags repository.
 */
internal suspend fun HandoffReaderController.applyReaderFeatureFlags(
    readerFeatureFlags: CompletableDeferred<ReaderFeatureFlags?>
) {
    // Suspends until a listener completes the deferred; an exceptional completion is rethrown
    // here.
    val readerFlags = readerFeatureFlags.await()

    if (readerFlags != null) {
        featureFlagsRepository.putFeatureFlags(readerFlags)
    } else {
        // The repository keeps its current flags when none arrive.
        readerLogger.w("updateReaderFeatureFlags - received null feature flags from reader")
    }
}
