package unnamed

/**
 * deviceId and sessionToken are required. The merchant, unit and person tokens may be null.
 */
public data class LoggedInTokensTarget(
    public override val deviceId: String,
    val sessionToken: OAuthCredentials,
    val merchantToken: String?,
    val unitToken: String?,
    val personToken: String?,
) : FlagLookupTarget {
  /** The composite token of these values, as the feature_flags table stores it ("d:..+m:..+u:..+p:.."). */
  fun compositeTokenString(): String =
    CompositeToken(deviceId, merchantToken, unitToken, personToken).toTokenString()
}
