/*
 * Forwards user journey events as info logs. onEvent queues events on a buffered channel only
 * while setup is collecting, and setup turns each queued event into user journey data with the
 * current account uuid, then logs it through the settings.
 */
package com.squareup.datadog.plugin

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.DatadogMapperConfig
import unnamed.DatadogSettings
import unnamed.ErrorReporter3
import unnamed.LoggingPlugin
import unnamed.UserJourneyEventListener
import unnamed.ValueProvider4

/**
 * Plugin that listens for user journey events and forwards them as DD Events.
 */
class UserJourneyPlugin(
  val journeyState: DatadogMapperConfig,
  val scope: DatadogSettings
): LoggingPlugin, UserJourneyEventListener {

  override val isEnabled: Boolean
    get() = true

  /**
   * Written by setup and read by onEvent; volatile makes the change visible across threads.
   */
  @Volatile
  private var collecting = false

  private val journeyChannel: Channel<ValueProvider4> = Channel(Channel.BUFFERED)

  override fun onEvent(event: ValueProvider4) {
    // Events sent before setup starts or after it ends are dropped silently, and so are events
    // that arrive when the buffer is full, because trySend does not suspend. Only a closed channel
    // is reported.
    if (collecting && journeyChannel.trySend(event).isClosed) {
      ErrorReporter3.log(
        "Failed to send ",
        event,
        " to UserJourneyPlugin channel, channel closed"
      )
    }
  }

  override suspend fun setup() {

    collecting = true

    try {
      journeyChannel.receiveAsFlow()
        .collect { event ->
          val eventType = "de-user_journey"
          // The account uuid is read when each event is processed, not when it was queued.
          val data = event.toDdUserJourneyEventData(
            userAccountUuid = journeyState.accountUuid
          )

          scope.log {
            commonLog(
              status = LogStatus.INFO,
              level = LogLevel.INFO,
              dataEngineeringLoggingData = DataEngineeringLoggingData(
                mapOf(
                  Tags.PLUGIN to UserJourney.tag,
                  "data" to data
                )
              ),
              message = eventType,
            )
          }
        }
    } finally {
      // Runs even when collection is cancelled or fails, so onEvent stops queuing events that
      // nothing would read.
      collecting = false
    }

  }
}
