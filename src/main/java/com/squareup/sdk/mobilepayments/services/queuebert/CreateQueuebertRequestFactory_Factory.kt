/*
 * Dagger factory held as a single object: create returns that object itself, while get and
 * newInstance build a new CreateQueuebertRequestFactory on every call.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

internal object CreateQueuebertRequestFactory_Factory : Factory<CreateQueuebertRequestFactory> {
  override fun get(): CreateQueuebertRequestFactory = newInstance()

  @JvmStatic
  fun create(): CreateQueuebertRequestFactory_Factory = this

  @JvmStatic
  fun newInstance(): CreateQueuebertRequestFactory = CreateQueuebertRequestFactory()
}
