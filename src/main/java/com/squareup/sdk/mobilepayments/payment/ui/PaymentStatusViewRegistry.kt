/*
 * Declares a workflow ViewRegistry type for payment status views, restating lookup of an entry by
 * key and the set of registered keys.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.workflow1.ui.ViewRegistry.Entry as CacheEntry
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore
import com.squareup.workflow1.ui.ViewRegistry.Key as RenderingFactoryKey

public interface PaymentStatusViewRegistry : KeyedEntryStore {
  public override fun <R : Any, F : Any> getEntryFor(key: RenderingFactoryKey<R, F>): CacheEntry<R>?

  public override
      val keys: Set<RenderingFactoryKey<*, *>>
}
