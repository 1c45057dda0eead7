package unnamed

/**
 * The session a logged-in flags load is made for: an OAuth token or a Multipass session token.
 * Written from its callers (LoggedInTokensTarget, the flags loader's authorization header,
 * Multipass and OAuth).
 */
sealed interface OAuthCredentials {
  val token: SessionToken
}
