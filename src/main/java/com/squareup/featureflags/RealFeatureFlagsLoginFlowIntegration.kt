/*
 * Loads the latest flags for a new session during login and persists them. The device id and
 * session go to the network loader. On success, flags are stored either plainly or under a single
 * logged-in token target extracted from the response. Each outcome is timed from the start of the
 * call and logged. A client failure maps to SessionRejected, and a server failure still lets login
 * finish.
 */
package com.squareup.featureflags

import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import kotlin.time.TimeSource
import unnamed.FlagEventLogger as BufferedFeatureFlagEventLogger
import unnamed.OtherErrorResult as ClientFailure
import unnamed.CompositeToken
import unnamed.CompositeVariationTarget
import unnamed.DeviceIdProvider
import unnamed.FeatureFlagsLoginFlowIntegration
import unnamed.FlagsLoadFinished
import unnamed.FlagsLoadOutcome
import unnamed.InstallationIdValue
import unnamed.LoggedInTokensTarget
import unnamed.OAuthCredentials
import unnamed.ServerErrorResult as ServerFailure
import unnamed.SessionRejected
import unnamed.Success

/**
 * Integration to eagerly load and persist flags during the login process
 */
public class RealFeatureFlagsLoginFlowIntegration(
  private val networkClient: RealLatestFeatureFlagsLoader,
  private val flagDatabase: SqlFeatureFlagsPersistence,
  private val eventLogger: BufferedFeatureFlagEventLogger,
  private val deviceIdProvider: DeviceIdProvider,
) : FeatureFlagsLoginFlowIntegration {

  override suspend fun loadLatestFlags(session: OAuthCredentials): FlagsLoadOutcome {
    val mark = TimeSource.Monotonic.markNow()
    // The cast assumes the provider returns an InstallationIdValue; any other result throws
    // ClassCastException.
    val deviceId = (deviceIdProvider.getDeviceId(false) as InstallationIdValue).id
    return when (val result = networkClient.loadFlagsForSession(deviceId, session)) {
      is Success -> {
        val flags = result.flags
        // Any single flag targeting CompositeToken switches persistence to the logged-in token
        // path.
        val hasLoggedInTokens =
          flags.any { flag -> flag.target == FeatureFlagVariationTarget.CompositeToken }
        if (hasLoggedInTokens) {
          // The set removes duplicates, so several flags carrying the same token give one entry.
          // The set is empty when no flag's target value is a CompositeVariationTarget, and then
          // firstOrNull yields null.
          val loggedInToken: CompositeToken? = flags.map { it.targetValue }
              .filterIsInstance<CompositeVariationTarget>()
              .map { it.token }
              .toSet()
              .also { tokens ->
                if (tokens.size > 1) {
                  // Two distinct tokens in one response throw IllegalStateException, and nothing
                  // is persisted or logged.
                  error(
                      """
                        |Multiple LoggedInTokens found in the feature flags response from get-flags endpoint.
                        | Multipass session can't have deviations in the extracted tokens for the same
                        | response.
                      """.trimMargin()
                  )
                }
              }
              .firstOrNull()

          if (loggedInToken != null) {

            // The composite token's merchant, unit and person ids are the target's tokens.
            flagDatabase.persistRemovingDuplicatedLoggedInFlags(
                flags,
                LoggedInTokensTarget(
                    deviceId = loggedInToken.deviceId,
                    sessionToken = session,
                    merchantToken = loggedInToken.merchantId,
                    unitToken = loggedInToken.unitId,
                    personToken = loggedInToken.personId,
                )
            )
            eventLogger.logLoginLoad(mark.elapsedNow().inWholeMilliseconds, LoginLoadResult.LoadedAndPersisted)
            FlagsLoadFinished
          } else {
            // Reached when flags target CompositeToken but none carries a
            // CompositeVariationTarget. The call throws without persisting or logging.
            error(
                "No LoggedInToken found in the feature flags response from get-flags endpoint.\n" +
                    "LoggedInTokens must be extracted for any flag with target 'LoggedInTokens'."
            )
          }
        } else {
          // Without logged-in tokens, the flags are persisted as they are.
          flagDatabase.persist(flags)
          eventLogger.logLoginLoad(mark.elapsedNow().inWholeMilliseconds, LoginLoadResult.LoadedAndPersisted)
          FlagsLoadFinished
        }
      }

      ClientFailure -> {
        eventLogger.logLoginLoad(mark.elapsedNow().inWholeMilliseconds, LoginLoadResult.ClientError)
        // Client errors reject the session, unlike server errors below.
        SessionRejected
      }
      ServerFailure -> {
        eventLogger.logLoginLoad(mark.elapsedNow().inWholeMilliseconds, LoginLoadResult.ServerError)
        // A server failure is logged as ServerError but still reports FlagsLoadFinished, the same
        // outcome as a successful load.
        FlagsLoadFinished
      }
    }
  }
}
