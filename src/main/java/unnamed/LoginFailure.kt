package unnamed

/**
 * Metron's copy of a failed authorization; the failure is kept in the field. Written from its caller.
 */
data class LoginFailure(val failure: String) : SdkException("Reader SDK Authorization Failure")
