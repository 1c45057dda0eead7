/*
 * Holds a legacy auth token with an optional OAuth token as a deprecated value type.
 */
package com.squareup.sdk.mobilepayments.authorization

@Deprecated("ReaderSDK once relied on a split between 2 authtokens " +
    "and so identified two legacy tokens related to that split")
public data class LegacyAccountInfo(val authToken: String, val oAuthToken: String?)
