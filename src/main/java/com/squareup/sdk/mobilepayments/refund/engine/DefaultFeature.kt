package com.squareup.sdk.mobilepayments.refund.engine

import javax.inject.Inject

/** Default implementation of the Feature interface. */
class DefaultFeature @Inject constructor() : Feature {

  /**
   * Always returns the fixed name "impl", whatever the caller.
   */
  override fun provideModuleName(): String {
    return "impl"
  }
}
