package com.squareup.sdk.mobilepayments.shared.android

import unnamed.ScopeContext

/**
 * Gives access to the app-wide and logged-in scopes without an Activity context.
 *
 * @see MobilePaymentsSdkBaseActivity
 */
interface AppDelegate {
  /**
   * The app-wide scope.
   */
  val appScope: ScopeContext

  /**
   * The logged-in scope.
   */
  val loggedInScope: ScopeContext
}
