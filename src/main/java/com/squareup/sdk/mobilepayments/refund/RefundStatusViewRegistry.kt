package com.squareup.sdk.mobilepayments.refund

import com.squareup.workflow1.ui.ViewRegistry.Entry as CacheEntry
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore
import com.squareup.workflow1.ui.ViewRegistry.Key as RenderingFactoryKey

/**
 * The RefundStatus screens factories binding registry. It provides the factories based on the
 * [RenderingFactoryKey].
 */
interface RefundStatusViewRegistry : KeyedEntryStore {
  /**
   * A null result means no entry is bound for that key.
   */
  override fun <R : Any, F : Any> getEntryFor(key: RenderingFactoryKey<R, F>): CacheEntry<R>?

  override val keys: Set<RenderingFactoryKey<*, *>>
}
