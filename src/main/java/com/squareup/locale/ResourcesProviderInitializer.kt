/*
 * Wraps the resources of the factory's override context in a new ResourcesProviderImpl on each
 * call.
 */
package com.squareup.locale

import unnamed.ResourcesProviderImpl

internal class ResourcesProviderInitializer(
  private val localeOverrideFactory: LocaleOverrideFactory
) : () -> ResourcesProviderImpl {
  override fun invoke(): ResourcesProviderImpl {
    val resources = localeOverrideFactory.overrideContext.resources
    return ResourcesProviderImpl(resources)
  }
}
