/*
 * Defines the contract for tracking the authorization user journey. A caller starts the journey,
 * reports friction or frustration signals drawn from fixed enums, and ends it with cancel, fail or
 * succeed. The companion supplies the journey name, and each enum constant carries the kebab-case
 * string that gets reported.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import unnamed.JourneyName

public interface MpsdkAuthorizationUserJourney {
  public fun start()

  public fun cancel()

  public fun addFriction(friction: AuthorizationFrictionSignal)

  public fun addFrustration(frustration: AuthorizationFrustrationSignal)

  public fun fail()

  public fun succeed()

  /**
   * The implementation passes this name to JourneyConfig, so changing it changes the journey that
   * is reported.
   */
  public companion object : JourneyName {
    public override val name: String = "mpsdk-authorization"
  }

  /**
   * Only signalName reaches the tracer, never the constant's name, so reports see values such as
   * "no-network".
   */
  public enum class AuthorizationFrictionSignal(
    public val signalName: String,
  ) {
    EmptyAccessToken("empty-access-token"),
    EmptyLocationId("empty-location-id"),
    InvalidAccessToken("invalid-access-token"),
    InvalidLocationId("invalid-location-id"),
    AuthorizationCodeAlreadyRedeemed("authorization-code-already-redeemed"),
    ExpiredAuthorizationCode("expired-authorization-code"),
    InvalidAuthorizationCode("invalid-authorization-code"),
    LocationNotActivatedForCardProcessing("location-not-activated-for-card-processing"),
    UnsupportedCountry("unsupported-country"),
    NoNetwork("no-network"),
    DeviceTimeDoesNotMatchServerTime("device-time-does-not-match-server-time"),
    AlreadyAuthorized("already-authorized"),
    AlreadyInProgress("already-in-progress"),
    DeauthorizationInProgress("deauthorization-in-progress"),
    ObsoleteSdk("obsolete-sdk"),
  }

  public enum class AuthorizationFrustrationSignal(
    public val signalName: String,
  ) {
    Unexpected("unexpected"),
  }
}
