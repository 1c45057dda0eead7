package unnamed

import com.squareup.http.CustomSquareHttpHeaderKey
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory
import com.squareup.userjourney.CdpUserJourneyOutcome
import com.squareup.userjourney.JourneyRepository
import com.squareup.util.Strings

/**
 * Keeps the active user journey names header in sync with the non-parallel user journeys
 * that are currently running.
 */
internal class UserJourneyHeadersHandler(
  private val userJourneyService: JourneyRepository,
  private val headers: RealCustomSquareHttpHeaders
) : UserJourneyEventListener {

  /**
   * Only started and ended events recompute the header; updated events leave it unchanged.
   */
  override fun onEvent(event: UserJourneyEvent) {
    when (event) {
      is UserJourneyStartedEvent, is Finished -> {
        // Parallel journeys are skipped, and names are kebab-cased and deduplicated, so two
        // running journeys with one name appear once. Past 50 names the rest become a single
        // marker, e.g. with three names and limit 2 it reads "a,b,MAX_UJ_REACHED".
        userJourneyService
          .activeUserJourneys()
          .filterNot { it.isParallel }
          .map { Strings.toKebabCase(it.name) }
          .toSet()
          .joinToString(separator = HEADER_VALUES_DELIMITER, limit = MAX_UJ_COUNT, truncated = MAX_UJ_REACHED)
          .also { value ->
            // Blank values remove the header instead of sending it empty.
            synchronized(headers.lock) {
              // A copy is edited and then assigned whole, so the published map is never changed in
              // place. Holding headers.lock keeps two events from overwriting each other's edits.
              val updated = headers.headerMap.toMutableMap()
              if (value.isNotBlank()) {
                updated[HEADER_KEY] = value
              } else {
                updated.remove(HEADER_KEY)
              }
              headers.headerMap = updated
            }
          }
      }

      is JourneyUpdated -> Unit
    }
  }

  companion object {
    private const val HEADER_VALUES_DELIMITER = ","
    private const val MAX_UJ_COUNT = 50
    private const val MAX_UJ_REACHED = "MAX_UJ_REACHED"
    private val HEADER_KEY = CustomSquareHttpHeaderKey.ACTIVE_JOURNEY_NAMES
  }
}

/**
 * Sends raw user journey started and ended events to the CDP pipeline.
 */
internal class CdpUserJourneyHandler(
  cdpEnvironmentConfig: CdpEnvironmentConfig,
  private val maybeMerchantKeySupplier: MobilePaymentsSdkCoreModule_Companion_ProvideMaybeMerchantTokenFactory
) : UserJourneyEventListener {

  /**
   * Built once per handler. The production environment gets production credentials, and every
   * other environment gets staging.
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
        // A missing merchant token is sent as "logged-out", so journeys started before login still
        // carry a sender id.
        val senderId = maybeMerchantKeySupplier.get() ?: "logged-out"
        val entity = CdpEntity("merchant", senderId, false, mapOf())

        val data = mapOf(
          "id" to journey.id.toString(),
          "userJourneyName" to Strings.toKebabCase(journey.name),
          "createdAt" to journey.startedAt.inWholeMilliseconds
        )
        val cdpEvent = CdpEvent(entity, RAW_USER_JOURNEY_EVENT_TYPE, data)

        val message = CdpMessageWrapper(
          apiKey = cdpClient.apiKey,
          data = cdpEvent,
          ujTraits = cdpClient.tracker.userJourneyTraits
        )

        cdpClient.logger.log(message)
      }

      is JourneyUpdated -> {
      }

      is Finished -> {
        // Identity, signals, tags and variant come from activeUserJourney, while the outcome and
        // duration come from event.journey.
        val activeUserJourney = event.journey.activeUserJourney
        // Only TerminationWrapper carries a termination reason. Every other outcome sends null for
        // it.
        val (outcome, terminationReason) = when (val o = event.journey.outcome) {
          Failed -> CdpUserJourneyOutcome.FAILED to null
          ProcessCrashed -> CdpUserJourneyOutcome.PROCESS_CRASHED to null
          ProcessKilled -> CdpUserJourneyOutcome.PROCESS_KILLED to null
          Succeeded -> CdpUserJourneyOutcome.SUCCEEDED to null
          UserCanceled -> CdpUserJourneyOutcome.USER_CANCELED to null
          is TerminationWrapper -> CdpUserJourneyOutcome.TERMINATED to o.reason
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
        // Unlike started events, results also carry the journey's linkedId.
        val cdpEvent = CdpEvent(entity, RAW_USER_JOURNEY_RESULT_TYPE, data, activeUserJourney.linkedId)

        val message = CdpMessageWrapper(
          apiKey = cdpClient.apiKey,
          data = cdpEvent,
          ujTraits = cdpClient.tracker.userJourneyTraits
        )

        cdpClient.logger.log(message)
      }
    }
  }
}

private const val RAW_USER_JOURNEY_EVENT_TYPE = "RawUserJourneyEvent"
private const val RAW_USER_JOURNEY_RESULT_TYPE = "RawUserJourneyResult"
