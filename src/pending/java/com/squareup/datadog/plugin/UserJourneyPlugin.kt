package com.squareup.datadog.plugin

import kotlinx.coroutines.channels.Channel
import unnamed.DatadogMapperConfig
import unnamed.DatadogSettings
import unnamed.ErrorReporter3
import unnamed.JourneyListener
import unnamed.LoggingPlugin
import unnamed.UserJourneyEvent

/**
 * Plugin that listens for user journey events and forwards them as DD Events.
 */
class UserJourneyPlugin(
  private val journeyState: DatadogMapperConfig,
  private val scope: DatadogSettings
): LoggingPlugin, JourneyListener {

  override val isEnabled: Boolean
    get() = true

  @Volatile
  private var collecting = false

  private val journeyChannel: Channel<UserJourneyEvent> = Channel(Channel.BUFFERED)

  override fun onJourneyEvent(event: UserJourneyEvent) {
    // Events arriving before setup() starts or after it ends are dropped. A closed channel is
    // reported, but a full buffer drops the event unreported.
    if (collecting && journeyChannel.trySend(event).isClosed) {
      ErrorReporter3.reportFailure(
        "Failed to send ",
        event,
        " to UserJourneyPlugin channel, channel closed"
      )
    }
  }

  override suspend fun setup() {

    collecting = true

    try {
      kotlinx.coroutines.flow.g.g(journeyChannel)
        .collect { event ->
          val eventType = "de-user_journey"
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
      // Reset in finally so events stop being queued however collection ends, including
      // cancellation or an exception.
      collecting = false
    }

  }
}
