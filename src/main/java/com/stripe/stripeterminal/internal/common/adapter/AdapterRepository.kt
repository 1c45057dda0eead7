/*
 * Declares how an adapter is looked up or set from a discovery configuration, how the current
 * adapter is read, and how the external USB channel adapter is selected.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter

internal interface AdapterRepository {

  /**
   * Both discovery-configuration methods may throw TerminalException and may return null.
   */
  @Throws(TerminalException::class)
  fun getAdapterByDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration): Adapter?

  @Throws(TerminalException::class)
  fun setAdapterByDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration): Adapter?

  fun getCurrentAdapter(): Adapter?

  fun setExternalUsbChannelAdapter()
}
