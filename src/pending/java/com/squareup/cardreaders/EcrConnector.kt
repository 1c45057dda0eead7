package com.squareup.cardreaders

import com.squareup.settings.SettingFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import unnamed.AccessibilityPii
import unnamed.Disconnectable
import unnamed.EcrConnectorProps
import unnamed.EcrEventFlow
import unnamed.NfcEcrWorkflowFactory
import unnamed.NfcReader
import unnamed.NoOpSink
import unnamed.PendingCardreader
import unnamed.ResetSink

internal class EcrConnector(
    private val ecrSettings: NfcEcrWorkflowFactory,
    private val effectHandler: StateLogger,
    nfcReader: NfcReader,
    accessibilityPii: AccessibilityPii
) : StatefulWorkflow<EcrConnectorProps, PendingCardreader, Nothing, Unit>(),
    Disconnectable {
    private val disconnectRelay = com.jakewharton.rxrelay2.a<Unit>()

    /**
     * Emits a pair once both sources have emitted, then again on each change of either.
     */
    private val nfcStreamAndEcrFlag: Flow<*> = nfcReader.state.asStateFlow()
        .combine(SettingFlow(accessibilityPii)) { nfcState, ecrFlag -> nfcState to ecrFlag }

    override fun disconnect() {
        disconnectRelay.accept(Unit)
    }

    /**
     * No snapshot is kept, so a restored workflow always restarts at ResetSink.
     */
    override fun initialState(
        props: EcrConnectorProps,
        snapshot: Snapshot?
    ): PendingCardreader = ResetSink

    override fun render(
        props: EcrConnectorProps,
        state: PendingCardreader,
        context: RenderContext
    ) {
        effectHandler.onRendered(state)

        // ResetSink waits for a connection; NoOpSink waits for a disconnect event or a
        // disconnect() call, and either returns to ResetSink.
        if (state == ResetSink) {
            context.runningWorker(
                EcrEventFlow(nfcStreamAndEcrFlag, 6).asWorker(),
                "waitingforconnection"
            ) {
                action("onConnected") { this.state = NoOpSink }
            }
        } else if (state == NoOpSink) {
            context.runningWorker(
                EcrEventFlow(nfcStreamAndEcrFlag, 7).asWorker(),
                "waitingfordisconnect"
            ) {
                action("onDisconnected") { this.state = ResetSink }
            }

            // disconnectRelay is only collected while in NoOpSink, so this path only acts after a
            // connection.
            context.runningWorker(disconnectRelay.asFlow().asWorker(), "disconnectionrequest") {
                action("onDisconnectionRequested") { this.state = ResetSink }
            }
        }
    }

    override fun snapshotState(state: PendingCardreader): Snapshot? {
        return null
    }
}
