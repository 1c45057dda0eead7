/*
 * Creates RealSettingsViewRegistry for Dagger, which needs no dependencies.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory

internal object RealSettingsViewRegistry_Factory : Factory<RealSettingsViewRegistry> {
  public override fun `get`(): RealSettingsViewRegistry = newInstance()

  /**
   * Returns the singleton factory object itself; each get() still makes a new registry.
   */
  @JvmStatic
  public fun create(): RealSettingsViewRegistry_Factory = this

  @JvmStatic
  public fun newInstance(): RealSettingsViewRegistry = RealSettingsViewRegistry()
}
