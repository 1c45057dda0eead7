package com.squareup.sdk.mobilepayments.authorization

import java.util.Objects

/**
 * Immutable value object that contains if this device is authorized for payments and if
 * authorization for payments is currently in progress.
 */
public class AuthorizationState private constructor(
  /**
   * Determines if this device is currently authorized for payments or not. If this state is `true`
   * then you can request an [AuthorizedLocation] via [AuthorizationManager.getLocation].
   */
  public val isAuthorized: Boolean,
  /**
   * Determines if an asynchronous authorization is currently in progress.
   */
  public val isAuthorizationInProgress: Boolean
) {
  /**
   * Compares both flags. The constructor is private, so only the three factory states can exist,
   * and equal values mean the same logical state.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AuthorizationState

    return isAuthorized == other.isAuthorized &&
      isAuthorizationInProgress == other.isAuthorizationInProgress
  }

  /**
   * Must hash the same two flags that equals compares, so equal states hash alike.
   */
  override fun hashCode(): Int {
    return Objects.hash(isAuthorized, isAuthorizationInProgress)
  }
  /**
   * No factory sets both flags to true, so authorized and in-progress never hold at once.
   */
  companion object {
    /**
     * Public factory method for states in which your app is not authorized for payments.
     *
     * @return an immutable state indicating that your app is currently not authorized for payments
     */
    @JvmStatic
    public fun newUnauthorizedState(): AuthorizationState = AuthorizationState(
      isAuthorized = false,
      isAuthorizationInProgress = false
    )

    /**
     * Public factory method for state changes while authorization is in progress.
     *
     * @return an immutable state indicating that your app's authorization is currently
     * in progress
     */
    @JvmStatic
    public fun newInProgressState(): AuthorizationState = AuthorizationState(
      isAuthorized = false,
      isAuthorizationInProgress = true
    )

    /**
     * Public factory method for state changes while your app is authorized.
     * @return an immutable state indicating that your app is currently authorized for payments.
     */
    @JvmStatic
    public fun newAuthorizedState(): AuthorizationState = AuthorizationState(
      isAuthorized = true,
      isAuthorizationInProgress = false
    )
  }
}
