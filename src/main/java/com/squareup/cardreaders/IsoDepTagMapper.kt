/*
 * Obtains the IsoDep technology for a discovered NFC tag. A tag without IsoDep support gives null
 * from IsoDep.get, and a RuntimeException thrown while getting it is logged at verbose level and
 * also yields null.
 */
package com.squareup.cardreaders

import android.nfc.Tag
import android.nfc.tech.IsoDep
import logcat.LogPriority
import logcat.logcat

internal class IsoDepTagMapper(
  private val workflow: EcrNfcCommWorkflow
): (Tag) -> IsoDep? {
  override fun invoke(tag: Tag) = try {
    IsoDep.get(tag)
  } catch (e: RuntimeException) {
    workflow.logcat(LogPriority.VERBOSE) { "IsoDep not supported by tag." }
    null
  }
}
