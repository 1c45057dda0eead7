/*
 * Decides whether preflight keys must request StrongBox: true only on API 28 (P) or later when the
 * manufacturer string contains "lenovo".
 */
package com.stripe.cots.common.compatibility

import com.stripe.core.device.BuildValues

import javax.inject.Inject

internal class DefaultStrongBoxEnforcement @Inject constructor(
  private val buildValues: BuildValues,
) : StrongBoxEnforcement {

  override fun requiresStrongBox(): Boolean {
    return buildValues.sdkInt.isAtLeast(android.os.Build.VERSION_CODES.P)
      && buildValues.manufacturer.value.contains("lenovo")
  }
}
