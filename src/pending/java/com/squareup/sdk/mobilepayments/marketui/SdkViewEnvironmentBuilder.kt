package com.squareup.sdk.mobilepayments.marketui

import unnamed.KeyedEntryStore
import unnamed.ViewEnvironment

/**
 * Builds the [ViewEnvironment] for a given view registry.
 */
interface SdkViewEnvironmentBuilder {
  /**
   * Entries from viewRegistry are part of the returned environment.
   */
  fun buildViewEnvironment(viewRegistry: KeyedEntryStore): ViewEnvironment
}
