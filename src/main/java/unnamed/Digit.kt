package unnamed

/** A session's token text (OAuthCredentials.token). Written from its callers. */
data class Digit(val value: String)
