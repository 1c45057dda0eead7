/*
 * Pairs a connected reader with the configuration used to connect it, and Poko generates equality,
 * hashing and toString from both properties.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import dev.drewhamilton.poko.Poko

/**
 * Holds the currently connected reader together with its connection configuration.
 */
@Poko
internal class ActiveReaderSession(
  val reader: Reader,
  val connectionConfiguration: ConnectionConfiguration
) {
  /**
   * Builds a new session that replaces only the arguments given, as a data class copy would, and
   * leaves this instance unchanged.
   */
  fun copy(
    reader: Reader = this.reader,
    connectionConfiguration: ConnectionConfiguration = this.connectionConfiguration
  ): ActiveReaderSession = ActiveReaderSession(reader, connectionConfiguration)
}
