/*
 * Holds string constants for the payment journey: its name, the variants given to start, and the
 * friction and frustration names passed as plain strings to MpsdkPaymentUserJourney.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import unnamed.JourneyName

public object MpsdkPayment : JourneyName {
  override val name: String = "mpsdk-payment"

  /**
   * RealMpsdkPaymentUserJourney.start sets one of these on the tracer right after the journey
   * begins.
   */
  public object Variant {
    public val ONLINE: String = "online"

    public val OFFLINE: String = "offline"
  }

  public object Friction {
    public val NETWORK_ERROR: String = "network-error"

    public val DEVELOPER_ERROR: String = "developer-error"

    public val AUTHENTICATION_ERROR: String = "authentication-error"

    public val READER_FRICTION: String = "reader-friction"

    public val ISSUER_DECLINE: String = "issuer-decline"
  }

  public object Frustration {
    public val SDK_ERROR: String = "sdk-error"

    public val READER_DISCONNECT: String = "reader-disconnect"

    public val SERVER_ERROR: String = "server-error"

    public val GATEWAY_ERROR: String = "gateway-error"
  }

  /**
   * Tag declares no members.
   */
  public object Tag
}
