/*
 * Closes an IsoDep tag connection during teardown, logging and swallowing IO or security errors so
 * that teardown carries on.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import java.io.IOException
import logcat.LogPriority
import logcat.logcat

internal class TagCloseAction(
  private val runner: TagCommunicationTeardownRunner,
  private val tag: IsoDep
) {
  /**
   * Every branch yields Unit, and exceptions of any other type still propagate to the caller.
   */
  fun run() =
    try {
      tag.close()
    } catch (_: IOException) {
      runner.logcat(LogPriority.VERBOSE) { "IO error closing communication after teardown." }
    } catch (_: SecurityException) {
      runner.logcat(LogPriority.VERBOSE) { "Security error closing communication after teardown." }
    }
}
