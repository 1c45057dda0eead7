/*
 * Holds the device's supported ABI list and pairs it with the static android.os.Build fields,
 * which equals, hashCode and toString read at call time rather than storing. SYSTEM is the
 * instance built from the running device.
 */
package com.squareup.cdp

import android.os.Build

internal class BuildInfo(
  val supportedAbis: List<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuildInfo) return false

    // The build fields are the same static values on both sides, so only the ABIs can differ.
    return Build.ID == Build.ID &&
      Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
      Build.BRAND == Build.BRAND &&
      Build.MANUFACTURER == Build.MANUFACTURER &&
      Build.MODEL == Build.MODEL &&
      Build.DEVICE == Build.DEVICE &&
      Build.PRODUCT == Build.PRODUCT &&
      supportedAbis == other.supportedAbis
  }

  /**
   * The static fields are the same for every instance in a process, so instances with equal ABI
   * lists hash equally, which matches equals.
   */
  override fun hashCode(): Int {
    var result = Build.ID.hashCode()
    result = 31 * result + Build.VERSION.RELEASE.hashCode()
    result = 31 * result + Build.BRAND.hashCode()
    result = 31 * result + Build.MANUFACTURER.hashCode()
    result = 31 * result + Build.MODEL.hashCode()
    result = 31 * result + Build.DEVICE.hashCode()
    result = 31 * result + Build.PRODUCT.hashCode()
    result = 31 * result + supportedAbis.hashCode()
    return result
  }

  override fun toString() =
    "BuildInfo(" +
      "id=${Build.ID}, " +
      "releaseVersion=${Build.VERSION.RELEASE}, " +
      "brand=${Build.BRAND}, " +
      "manufacturer=${Build.MANUFACTURER}, " +
      "model=${Build.MODEL}, " +
      "device=${Build.DEVICE}, " +
      "product=${Build.PRODUCT}, " +
      "supportedAbis=$supportedAbis" +
      ")"

  companion object {
    /**
     * PUBLICATION lets the initializer run on several threads at once, but only the first value
     * set is returned to all callers.
     */
    val SYSTEM: BuildInfo by lazy(LazyThreadSafetyMode.PUBLICATION) {
      BuildInfo(supportedAbis = Build.SUPPORTED_ABIS.asList())
    }
  }
}
