package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.settings.PreferencesStateFlow as SettingFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import unnamed.AccessibilityPiiSetting
import unnamed.CardreaderConnectorProps as EcrConnectorProps
import unnamed.CollectorDispatchFlow
import unnamed.Disconnectable
import unnamed.WorkflowFactory as NfcEcrWorkflowFactory
import unnamed.NfcReader
import unnamed.NoOpSink
import unnamed.PendingCardreader
import unnamed.ResetSink

internal class EcrConnector(
    val ecrSettings: NfcEcrWorkflowFactory,
    private val effectHandler: StateLogger,
    nfcReader: NfcReader,
    accessibilityPii: AccessibilityPiiSetting<Boolean>
) : StatefulWorkflow<EcrConnectorProps, PendingCardreader, Nothing, Unit>(),
    Disconnectable<EcrConnectorProps, Nothing, Unit> {
    private val disconnectRelay = PublishRelay.create<Unit>()

    /**
     * Emits a pair once both sources have emitted, then again on each change of either.
     */
    private val nfcStreamAndEcrFlag: Flow<*> = nfcReader.stateFlow.asStateFlow()
        .combine(SettingFlow(accessibilityPii), NfcStateFlagCombiner)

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
        context: RenderContext<EcrConnectorProps, PendingCardreader, Nothing>
    ) {
        effectHandler.onRendered(state)

        // ResetSink waits for a connection; NoOpSink waits for a disconnect event or a
        // disconnect() call, and either returns to ResetSink.
        if (state == ResetSink) {
            context.runningWorker(
                CollectorDispatchFlow(nfcStreamAndEcrFlag, 6).asWorker(),
                "waitingforconnection"
            ) {
                action("onConnected") { this.state = NoOpSink }
            }
        } else if (state == NoOpSink) {
            context.runningWorker(
                CollectorDispatchFlow(nfcStreamAndEcrFlag, 7).asWorker(),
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
