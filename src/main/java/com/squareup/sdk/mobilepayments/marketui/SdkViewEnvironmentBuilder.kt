package com.squareup.sdk.mobilepayments.marketui

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore

/**
 * Builds the [ViewEnvironment] for a given view registry.
 */
interface SdkViewEnvironmentBuilder {
  /**
   * Entries from viewRegistry are part of the returned environment.
   */
  fun buildViewEnvironment(viewRegistry: KeyedEntryStore): ViewEnvironment
}
