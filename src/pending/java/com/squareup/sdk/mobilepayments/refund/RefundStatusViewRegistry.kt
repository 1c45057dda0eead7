package com.squareup.sdk.mobilepayments.refund

import unnamed.CacheEntry
import unnamed.KeyedEntryStore
import unnamed.RenderingFactoryKey

/**
 * The RefundStatus screens factories binding registry. It provides the factories based on the
 * [RenderingFactoryKey].
 */
interface RefundStatusViewRegistry : KeyedEntryStore {
  /**
   * A null result means no entry is bound for that key.
   */
  override fun getEntryFor(key: RenderingFactoryKey): CacheEntry?

  override val keys: Set<RenderingFactoryKey>
}
