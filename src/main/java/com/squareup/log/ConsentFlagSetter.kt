/*
 * Stores each consent value into the shared AtomicBoolean, so other holders see the latest value.
 */
package com.squareup.log

import java.util.concurrent.atomic.AtomicBoolean

class ConsentFlagSetter(
  private val hasConsentToLogCrashes: AtomicBoolean
) : (Boolean) -> Unit {

  override fun invoke(consent: Boolean) {
    hasConsentToLogCrashes.set(consent)
  }
}
