/*
 * Emits one key-fetch result into a flow after deciding whether the worker's keys need
 * provisioning. It first waits the worker's lastRefreshMillis and stops once retryCount reaches 4.
 * Otherwise it refreshes any missing or expired key through the provider, under the provider's
 * shared write lock when synchronized provisioning is enabled. It then emits an immediate fetch, a
 * scheduled delay, a backend denial with its texts, or FAILED.
 */
package com.squareup.posencryption

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runInterruptible
import logcat.LogPriority
import logcat.logcat
import unnamed.KeyFetchDenied
import unnamed.KeyFetchResult
import unnamed.KeyFetchScheduled
import unnamed.KeyFetchStatus
import unnamed.KeyProvisioningContention
import unnamed.PinKeyScopeRule
import unnamed.SynchronizedKeyProvisioning

internal suspend fun FlowCollector<KeyFetchResult>.emitKeyFetchStates(worker: HieroglyphKeyFetchWorker) {
  val useGenericError = KeyFetchStatus.FAILED
  delay(worker.lastRefreshMillis)
  if (worker.retryCount >= 4) {
    emit(KeyFetchStatus.RETRIES_EXHAUSTED)
    return
  }
  try {
    val isPinRequired =
      worker.encryptor.flowFor(PinKeyScopeRule.INSTANCE).value as Boolean
    if (!worker.hasRequiredKeys(isPinRequired) || worker.forceRefresh) {
      // runInterruptible runs the blocking lock wait and refresh request on a thread that
      // coroutine cancellation can interrupt.
      runInterruptible(EmptyCoroutineContext) {
        val provider = worker.keyProvider as RealHieroglyphKeyProvider
        lateinit var keyTypes: List<HieroglyphKeyProvider.KEY_TYPE>
        // A required PIN key means all four key types are checked; otherwise only the two PAN
        // types are.
        if (isPinRequired) {
          keyTypes = RealHieroglyphKeyProvider.allKeyTypes
        } else {
          keyTypes = RealHieroglyphKeyProvider.panKeyTypes
        }
        val keyLock: ReentrantReadWriteLock = RealHieroglyphKeyProvider.keyLock
        val isSynchronizedKeyProvisioningEnabled =
          provider.featureFlags.flowFor(SynchronizedKeyProvisioning.INSTANCE).value as Boolean
        if (!isSynchronizedKeyProvisioningEnabled) {
          for (keyType in keyTypes) {
            // One invalid type is enough to refresh the whole list in a single request, hence the
            // break.
            if (!provider.isKeyValid(keyType)) {
              provider.requestKeyRefresh(keyTypes)
              break
            }
          }
          return@runInterruptible
        }
        // Trying first lets contention be logged before blocking; either way the write lock is
        // held from here until the finally releases it.
        val tryLock = keyLock.writeLock().tryLock()
        if (!tryLock) {
          // Another thread is provisioning; report the contention, then wait for it.
          val threadName = Thread.currentThread().name
          logcat(LogPriority.VERBOSE) { "$threadName waiting for the key write lock" }
          provider.errorReporter.log(
            KeyProvisioningContention(
              threadName, "write", "provisionIpekKey"
            )
          )
          keyLock.writeLock().lockInterruptibly()
        }
        try {
          for (keyType in keyTypes) {
            if (!provider.isKeyValid(keyType)) {
              provider.requestKeyRefresh(keyTypes)
              break
            }
          }
        } finally {
          keyLock.writeLock().unlock()
        }
      }
    }
    val currentTime = System.currentTimeMillis()
    // Fetch again two hours ahead of the oldest key's timestamp.
    val keyDelay = max(
        worker.getOldestKeyTimestamp(isPinRequired) - 7_200_000L - currentTime,
        0L
    )
    // Example: an oldest timestamp three hours ahead gives 10,800,000 - 7,200,000 = 3,600,000 ms;
    // anything within two hours clamps to 0 and emits FETCH_NOW.
    if (keyDelay <= 0) {
      emit(KeyFetchStatus.FETCH_NOW)
      return
    }
    logcat(LogPriority.VERBOSE) { "Next key fetch in $keyDelay ms" }
    emit(KeyFetchScheduled(nextKeyFetchDelay = keyDelay))
  } catch (e: Exception) {
    // A denial is emitted with its hint only when title and description are both non-empty; any
    // other failure emits FAILED.
    if (e is RealHieroglyphKeyProvider.BackendDenyException) {
      if (!e.localizedTitle.isNullOrEmpty() && !e.localizedDescription.isNullOrEmpty()) {
        emit(KeyFetchDenied(e.uxHint, e.localizedTitle, e.localizedDescription))
      } else {
        emit(useGenericError)
      }
    } else {
      logcat(LogPriority.VERBOSE) { "Key fetch failed: $e" }
      emit(useGenericError)
    }
  }
}
