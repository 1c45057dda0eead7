/*
 * Settings-specific workflow ViewRegistry: getEntryFor returns the entry for a key or null, and
 * keys lists every key it can resolve.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.ViewRegistry.Entry as CacheEntry
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore
import com.squareup.workflow1.ui.ViewRegistry.Key as RenderingFactoryKey

internal interface SettingsViewRegistry : KeyedEntryStore {
  override fun <R : Any, F : Any> getEntryFor(key: RenderingFactoryKey<R, F>): CacheEntry<R>?

  override val keys: Set<RenderingFactoryKey<*, *>>
}
