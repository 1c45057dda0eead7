package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Scheduler as Scheduler3
import io.reactivex.schedulers.Schedulers

/**
 * Counts GetLocation retries per reader id after a reader becomes unavailable, and logs a failure
 * event once the limit is reached.
 */
internal class PairingHelper internal constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val locationService: LocationService,
  private val delayScheduler: Scheduler3
) {

  /**
   * Injected constructor that uses the default [Scheduler3] for the retry delay.
   */
  @Inject internal constructor(
    analytics: MobilePaymentsSdkAnalytics,
    locationService: LocationService
  ) : this(analytics, locationService, Schedulers.computation())

  /**
   * Map contains information how many times readerManager has tried to make
   * GetLocation call during connection failure:
   *
   *  - If the map contains no value or 0: there are no attempts.
   *  - If 1 <= value < [MAX_ATTEMPT_FOR_READER]: this is attempt number in current sequence.
   *  - If value >= [MAX_ATTEMPT_FOR_READER]: means that all attempts were made and result was
   *      already sent to analytics without Exception.
   */
  internal var attempts: MutableMap<String, Int> = mutableMapOf()
  /**
   * A single flag for all readers: while one delayed refresh is pending, no reader can start
   * another.
   */
  internal var refreshInProgress = false

  /**
   * We should reset getLocation retry counter for card reader if there were
   * successful connections attempts or add initial value to the map.
   *
   * @param reader card reader information from SDK.
   */
  @Synchronized
  public fun onStatusChanged(reader: ReaderInfo) {
    // Readers with an empty id are ignored entirely and never get a counter.
    if (reader.id.isNotEmpty()) {
      // Seeds the counter so that the non-null assertions below find a value for this reader.
      attempts.putIfAbsent(reader.id, 0)
      when(val status = reader.status) {
        is ReaderInfo.Status.Ready -> {
          attempts[reader.id] = 0 /** Connected, reset counter */
        }

        is ReaderInfo.Status.ReaderUnavailable -> {
          if (refreshInProgress) {
            /**
             * Do not make simultaneous GetLocation calls and wait for previous result.
             */
            return
          }

          val idCurrentAttempts = attempts[reader.id]!!
          when {
            // Once 10 attempts have completed, every further unavailable status logs a failure
            // event and starts no refresh.
            idCurrentAttempts >= MAX_ATTEMPT_FOR_READER -> {
              /**
               * We have made all retry attempts and result is sent to analytics.
               */
              analytics.logEvent(
                log = MobilePaymentsSdkReaderManagerLogEvent.FailedToConnectEvent(
                  readerInfo = reader.toString()
                )
              )
            }

            else -> {
              /**
               * Retry fetching locations after a delay.
               */
              analytics.logEvent(
                log = MobilePaymentsSdkReaderManagerLogEvent.RetryConnectionEvent(
                  readerInfo = reader.toString()
                )
              )

              // Only a secure connection network failure starts a refresh; other reasons log a
              // retry event but never advance the counter.
              val reason = status.reason
              if (reason == ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE) {
                refreshInProgress = true
                // The callback ignores both the location and the error, so every finished call
                // adds one attempt and clears the flag after the delay.
                locationService.locations()
                  .successOrFailure()
                  .delay(RETRY_CALL_DELAY_SEC, TimeUnit.SECONDS, delayScheduler)
                  .subscribe { location, throwable ->
                    synchronized(this@PairingHelper) {
                      attempts[reader.id] = attempts[reader.id]!! + 1
                      refreshInProgress = false
                    }
                  }
              }
            }
          }
        }

        ReaderInfo.Status.Faulty,
        ReaderInfo.Status.ConnectingToDevice,
        ReaderInfo.Status.ConnectingToSquare -> return
      }
    }
  }

  companion object {
    /**
     * With 10 attempts at 15 seconds each, a reader needs at least 150 seconds of retries to reach
     * the failure log.
     */
    const val RETRY_CALL_DELAY_SEC = 15L
    /**
     * Max of attempts for reader, after which result is sent to Analytics.
     */
    const val MAX_ATTEMPT_FOR_READER = 10
  }
}
