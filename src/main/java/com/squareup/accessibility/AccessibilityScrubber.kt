/*
 * Exposes the class's canonical name as CLASS_NAME. A fixed string is used instead when
 * canonicalName is null.
 */
package com.squareup.accessibility

abstract class AccessibilityScrubber : AbstractAccessibilityScrubber() {

  companion object {
    @JvmField
    val CLASS_NAME: String =
      AccessibilityScrubber::class.java.canonicalName ?: "com.squareup.accessibility.AccessibilityScrubber"
  }
}
