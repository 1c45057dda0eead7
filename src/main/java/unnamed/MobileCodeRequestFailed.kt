package unnamed

/**
 * Metron's copy of a failed mobile authorization code request; the failure is kept in the field.
 * Written from its caller.
 */
data class MobileCodeRequestFailed(val failure: String) :
  SdkException("Reader SDK: Mobile Auth Code: Request Failed")
