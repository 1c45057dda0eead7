/*
 * Looks up the connection type of the active reader session by passing its connection
 * configuration to the activation info provider. The type is null when there is no session or when
 * that lookup throws.
 */
package com.stripe.stripeterminal.internal.common

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal class ActiveConnectionTypeProvider(
  private val terminalStatusManager: TerminalStatusManager,
  private val readerActivationInfoProvider: ReaderActivationInfoProvider
) {
  fun getActiveConnectionType(): ConnectionType? {
    return getConnectionConfiguration()?.let {
      runCatching { readerActivationInfoProvider.getInfo(it).connectionType }.getOrNull()
    }
  }

  fun getConnectionConfiguration(): ConnectionConfiguration? {
    return terminalStatusManager.activeReaderSession?.connectionConfiguration
  }

  fun shouldExpandSetupAttempt(): Boolean {
    // A null type also differs from tap_to_verify, so this returns true.
    return getActiveConnectionType() != ConnectionType.tap_to_verify
  }
}
