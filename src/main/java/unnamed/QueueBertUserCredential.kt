package unnamed

/**
 * The store-and-forward user credential of the account status: the signed logged-in user and its version, both
 * absent when the account has none. Written from its callers (the account status conversion and AccountStatusInfo).
 */
data class QueueBertUserCredential(
  val signedLoggedInUser: String?,
  val version: Int?
)
