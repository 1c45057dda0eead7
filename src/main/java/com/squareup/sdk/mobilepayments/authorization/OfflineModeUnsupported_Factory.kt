/*
 * Stateless Dagger factory held as a singleton object. create returns that same object, and each
 * get builds a fresh OfflineModeUnsupported through newInstance.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory

public object OfflineModeUnsupported_Factory : Factory<OfflineModeUnsupported> {
  override fun `get`(): OfflineModeUnsupported = newInstance()

  @JvmStatic
  public fun create(): OfflineModeUnsupported_Factory = this

  @JvmStatic
  public fun newInstance(): OfflineModeUnsupported = OfflineModeUnsupported()
}
