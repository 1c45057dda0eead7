package com.squareup.sdk.mobilepayments.payment.ui

import unnamed.CacheEntry
import unnamed.KeyedEntryStore
import unnamed.RenderingFactoryKey

public interface PaymentStatusViewRegistry : KeyedEntryStore {
  /**
   * A null result means no entry is held for the key.
   */
  public override fun getEntryFor(key: RenderingFactoryKey<*, *>): CacheEntry<*>?

  public override
      fun getKeys(): Set<RenderingFactoryKey<*, *>>
}
