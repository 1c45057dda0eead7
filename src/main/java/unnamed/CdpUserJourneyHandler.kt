/*
 * Turns user journey start and finish events into CDP envelopes and hands each one to the client's
 * logger. Journey updates produce nothing. For both handled events, the code builds a merchant
 * entity keyed by the current merchant token. It also builds a data map of journey fields, wraps
 * them in a CdpEvent, and then wraps that in an envelope carrying the client's API key and the
 * tracker's attributes.
 */
package unnamed

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory
import com.squareup.userjourney.CdpUserJourneyOutcome
import com.squareup.util.Strings

/**
 * Sends raw user journey started and ended events to the CDP pipeline.
 */
internal class CdpUserJourneyHandler(
  cdpEnvironmentConfig: CdpEnvironmentConfig,
  private val maybeMerchantKeySupplier: MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory
) : UserJourneyEventListener {

  /**
   * The client is built once, when the handler is constructed, so the environment check that picks
   * the production or staging config and region runs only then.
   */
  private val cdpClient: CdpClient = run {
    val credentials = if (cdpEnvironmentConfig.environment.isProduction()) {
      CdpConfig("YOUR_CDP_PRODUCTION_API_KEY", CdpRegion.PRODUCTION)
    } else {
      CdpConfig("YOUR_CDP_STAGING_API_KEY", CdpRegion.STAGING)
    }
    CdpClient(
      apiKey = credentials.ingestId,
      logger = cdpEnvironmentConfig.logger,
      tracker = cdpEnvironmentConfig.tracker
    )
  }

  override fun onEvent(event: UserJourneyEvent) {
    when (event) {
      is UserJourneyStartedEvent -> {
        val journey = event.journey
        // Without a merchant token, the sender id falls back to "logged-out", so events sent
        // before sign-in still carry an entity.
        val senderId = maybeMerchantKeySupplier.get() ?: "logged-out"
        val entity = CdpEntity("merchant", senderId, false, mapOf())

        // The name is turned into kebab case, and the start time is truncated to whole
        // milliseconds, so a start time of 1.5 s becomes 1500.
        val data = mapOf(
          "id" to journey.id.toString(),
          "userJourneyName" to Strings.toKebabCase(journey.name),
          "createdAt" to journey.startedAt.inWholeMilliseconds
        )
        val cdpEvent = CdpEvent(entity, RAW_USER_JOURNEY_EVENT_TYPE, data)

        val message = CdpEventEnvelope(
          apiKey = cdpClient.apiKey,
          data = cdpEvent,
          ujTraits = cdpClient.tracker.attributes
        )

        // The envelope goes out only through this logger call, and the handler checks no result.
        cdpClient.logger.log(message)
      }

      is JourneyUpdated -> {
      }

      is Finished -> {
        val activeUserJourney = event.journey.activeUserJourney
        // Only a termination carries a reason; every other known outcome pairs with a null reason,
        // and an unrecognised outcome type throws IllegalStateException, so each new outcome type
        // needs its own branch here.
        val (outcome, terminationReason) = when (val o = event.journey.outcome) {
          Failed -> CdpUserJourneyOutcome.FAILED to null
          ProcessCrashed -> CdpUserJourneyOutcome.PROCESS_CRASHED to null
          ProcessKilled -> CdpUserJourneyOutcome.PROCESS_KILLED to null
          Succeeded -> CdpUserJourneyOutcome.SUCCEEDED to null
          UserCanceled -> CdpUserJourneyOutcome.USER_CANCELED to null
          is TerminationWrapper -> CdpUserJourneyOutcome.TERMINATED to o.reason
          else -> throw IllegalStateException("Unknown user journey outcome: $o")
        }

        val senderId = maybeMerchantKeySupplier.get() ?: "logged-out"
        val entity = CdpEntity("merchant", senderId, false, mapOf())

        val data = mapOf(
          "id" to activeUserJourney.id.toString(),
          "userJourneyName" to Strings.toKebabCase(activeUserJourney.name),
          "createdAt" to activeUserJourney.startedAt.inWholeMilliseconds,
          "outcome" to outcome.name,
          "terminationReason" to terminationReason?.name,
          "durationRealTimeMs" to event.journey.durationRealtime.inWholeMilliseconds,
          "frustrationSignals" to activeUserJourney.frustrationSignals,
          "frictionSignals" to activeUserJourney.frictionSignals,
          "tags" to activeUserJourney.tags,
          "variant" to activeUserJourney.variant
        )
        // Unlike start events, result events also pass the journey's linkedId.
        val cdpEvent = CdpEvent(entity, RAW_USER_JOURNEY_RESULT_TYPE, data, activeUserJourney.linkedId)

        val message = CdpEventEnvelope(
          apiKey = cdpClient.apiKey,
          data = cdpEvent,
          ujTraits = cdpClient.tracker.attributes
        )

        cdpClient.logger.log(message)
      }
    }
  }
}

/**
 * These type strings are how the CDP side tells a journey start event apart from a journey result.
 */
private const val RAW_USER_JOURNEY_EVENT_TYPE = "RawUserJourneyEvent"
private const val RAW_USER_JOURNEY_RESULT_TYPE = "RawUserJourneyResult"
