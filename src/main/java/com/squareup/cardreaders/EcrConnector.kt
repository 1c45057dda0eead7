/*
 * Runs a workflow that watches an NFC reader's state combined with an accessibility setting and
 * moves between two pending states, ResetSink and NoOpSink. Each render starts the workers for the
 * current state, and mapper objects built with this connector turn what those workers emit into
 * actions. A disconnect() call reaches the NoOpSink render through a relay, so it only takes
 * effect while that state's worker is subscribed.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.settings.PreferencesStateFlow as SettingFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow
import unnamed.AccessibilityPiiSetting
import unnamed.CardreaderConnectorProps as EcrConnectorProps
import unnamed.CollectorDispatchFlow
import unnamed.ConnectionState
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
) : StatefulWorkflow<EcrConnectorProps, PendingCardreader, ConnectionState, Unit>(),
    Disconnectable<EcrConnectorProps, ConnectionState, Unit> {
    /**
     * A PublishRelay keeps no value, so a disconnect() call made in ResetSink, when no worker is
     * subscribed, is dropped.
     */
    private val disconnectRelay = PublishRelay.create<Unit>()

    /**
     * Each emission pairs the latest NFC reader state with the setting through
     * NfcStateFlagCombiner; both connection stages collect this same flow.
     */
    private val nfcStreamAndEcrFlag: Flow<*> = nfcReader.stateFlow.asStateFlow()
        .combine(SettingFlow(accessibilityPii), NfcStateFlagCombiner)

    override fun disconnect() {
        disconnectRelay.accept(Unit)
    }

    override fun initialState(
        props: EcrConnectorProps,
        snapshot: Snapshot?
    ): PendingCardreader = ResetSink

    override fun render(
        props: EcrConnectorProps,
        state: PendingCardreader,
        context: RenderContext<EcrConnectorProps, PendingCardreader, ConnectionState>
    ) {
        // Called on every render pass, before any worker is declared, so the logger sees every
        // state.
        effectHandler.onRendered(state)

        // ResetSink waits for a connection, which outputs the connected effect with the ECR reader's factory;
        // NoOpSink waits for a disconnect event or a disconnect() call, and either outputs IdleState and returns to
        // ResetSink.
        if (state == ResetSink) {
            // The string key keeps a single worker alive across renders while the state stays
            // ResetSink; leaving that state cancels it.
            context.runningWorker(
                CollectorDispatchFlow(nfcStreamAndEcrFlag, 6).asWorker(),
                "waitingforconnection",
                NfcStateRenderMapper(this) as (Any?) -> WorkflowAction<EcrConnectorProps, PendingCardreader, ConnectionState>
            )
        } else if (state == NoOpSink) {
            context.runningWorker(
                CollectorDispatchFlow(nfcStreamAndEcrFlag, 7).asWorker(),
                "waitingfordisconnect",
                IdleStateRenderMapper(this) as (Any?) -> WorkflowAction<EcrConnectorProps, PendingCardreader, ConnectionState>
            )

            // Runs alongside the NFC worker in NoOpSink; the different keys let the runtime keep
            // both workers at once.
            context.runningWorker(
                disconnectRelay.asFlow().asWorker(),
                "disconnectionrequest",
                UnitRenderMapper(this) as (Unit) -> WorkflowAction<EcrConnectorProps, PendingCardreader, ConnectionState>
            )
        }
    }

    /**
     * No state is saved, so a restored workflow starts again at ResetSink through initialState.
     */
    override fun snapshotState(state: PendingCardreader): Snapshot? {
        return null
    }
}
