package com.stripe.stripeterminal.appsondevices

import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * [AidlConnectionListener] that listens for disconnects of the AIDL connection
 * to the reader app and reports unexpected ones.
 */
internal class HandoffAidlConnectionListener(
    private val terminalStatusManager: TerminalStatusManager,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : AidlConnectionListener {

    /**
     * Reports an unexpected disconnect to the [TerminalStatusManager] as a reader
     * disconnect with an unknown reason.
     */
    override fun onDisconnect(unexpected: Boolean) {
        logger.d("onDisconnect", "unexpected" to unexpected)
        // Only unexpected disconnects reach the status manager. An expected one (false) is logged
        // above and otherwise ignored.
        if (unexpected) {
            // The listener gets no cause, so the reported reason is always UNKNOWN.
            terminalStatusManager.reportReaderDisconnected(DisconnectReason.UNKNOWN)
        }
    }
}
