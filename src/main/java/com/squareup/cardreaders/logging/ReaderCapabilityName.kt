package com.squareup.cardreaders.logging

import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability

/** Maps a reader capability to its enum constant name. */
private object ReaderCapabilityName : (ReaderCapability) -> CharSequence {
  /**
   * The logged text is the constant name, so renaming a capability constant changes what is
   * logged.
   */
  override fun invoke(capability: ReaderCapability) = capability.name
}
