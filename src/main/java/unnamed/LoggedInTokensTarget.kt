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
) : DeviceIdProvider2
