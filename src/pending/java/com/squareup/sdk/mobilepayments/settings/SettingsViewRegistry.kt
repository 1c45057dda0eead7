package com.squareup.sdk.mobilepayments.settings

import unnamed.CacheEntry
import unnamed.KeyedEntryStore
import unnamed.RenderingFactoryKey

/**
 * Settings-specific KeyedEntryStore. getEntryFor is nullable, so callers must handle a missing
 * entry.
 */
internal interface SettingsViewRegistry : KeyedEntryStore {
  override fun getEntryFor(key: RenderingFactoryKey): CacheEntry?

  override val keys: Set<RenderingFactoryKey>
}
