package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result
import java.security.NoSuchAlgorithmException

/**
 * Entry point to authorize your app for payments, deauthorize, access the current authorization
 * as well as track the authorization state.
 */
interface AuthorizationManager {
  /**
   * Authorizes this device for payments on behalf of the location
   * indicated by [locationId].
   *
   * @param token the access token that is required along with the location id in order to do
   * payments
   * @param locationId the location in which this device is being in used in
   * @param callback the callback that indicates whether the authorization was successful or not
   *
   * @return a callback reference that should be cleaned up when your [callback] gets garbage
   * collected
   */
  @Throws(NoSuchAlgorithmException::class)
  fun authorize(
    token: String,
    locationId: String,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference

  /**
   * Deauthorizes this device for further payments on behalf of the location indicated by
   * [authorize] until a new [authorize] is done.
   */
  fun deauthorize()

  /**
   * Obtains the current location in which this device is authorized to use for payments on.
   *
   * @return the current location or `null`
   */
  fun getLocation(): AuthorizedLocation?

  /**
   * Obtains the current state in which this device is in regards to authorization for payments.
   */
  fun getAuthorizationState(): AuthorizationState

  /**
   * Sets a new callback to be notified each time the [AuthorizationState] changes.
   *
   * @param callback callback that receives the new [AuthorizationState]
   *
   * @return SDK assigned [CallbackReference], for your lifecycle to manage.
   */
  fun setAuthorizationStateChangedCallback(
    callback: Callback<AuthorizationState>
  ): CallbackReference
}
