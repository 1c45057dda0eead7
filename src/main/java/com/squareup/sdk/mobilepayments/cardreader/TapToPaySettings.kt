package com.squareup.sdk.mobilepayments.cardreader

/**
 * Tap to Pay on this device, as [ReaderManager.getTapToPaySettings] gives it.
 */
interface TapToPaySettings {
  /** Whether this device can take contactless payments itself. */
  fun isDeviceCapable(): Boolean
}
