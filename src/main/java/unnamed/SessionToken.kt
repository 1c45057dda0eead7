package unnamed

/**
 * A session's token text (OAuthCredentials.token). Written from its callers, which name it `Digit`, the
 * name of the PIN pad's digit too: the token is this class.
 */
data class SessionToken(val value: String)
