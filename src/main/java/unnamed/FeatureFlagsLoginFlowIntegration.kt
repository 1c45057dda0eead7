package unnamed

/**
 * Loads and stores a login's flags while the login goes on (RealFeatureFlagsLoginFlowIntegration).
 * Written from its callers (the payments SDK's authenticator).
 */
interface FeatureFlagsLoginFlowIntegration {
  suspend fun loadLatestFlags(session: OAuthCredentials): FlagsLoadOutcome
}

/** How a login's flags load ended. */
sealed class FlagsLoadOutcome

/** The flags were loaded and stored, or the server failed: the login goes on. */
object FlagsLoadFinished : FlagsLoadOutcome()

/** The server refused the session's flags request: the login is refused. */
object SessionRejected : FlagsLoadOutcome()
