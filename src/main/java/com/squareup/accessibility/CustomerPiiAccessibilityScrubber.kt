/*
 * Publishes CLASS_NAME from this class's canonical name. It falls back to the fixed literal when
 * canonicalName returns null.
 */
package com.squareup.accessibility

abstract class CustomerPiiAccessibilityScrubber : AbstractAccessibilityScrubber() {

  companion object {
    @JvmField
    val CLASS_NAME: String =
      CustomerPiiAccessibilityScrubber::class.java.canonicalName ?: "com.squareup.accessibility.CustomerPiiAccessibilityScrubber"
  }
}
