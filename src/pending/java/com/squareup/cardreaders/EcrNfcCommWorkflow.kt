package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.cardreader.CardreaderHost
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.util.rx2.mapNotNull
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import unnamed.Connected
import unnamed.Connecting
import unnamed.Idle
import unnamed.IsoDepProviderHolder
import unnamed.NfcCommState
import unnamed.NfcTagEvents
import unnamed.TagCommunication
import unnamed.TagCommunicationWorker
import unnamed.TagState
import unnamed.Transceiving
import unnamed.WaitingForCardRemoval
import unnamed.WaitingForTag
import unnamed.asFlow

/**
 * Drives the NFC communication of an ECR payment.
 */
internal class EcrNfcCommWorkflow(
  private val cardreaderHost: CardreaderHost,
  private val analytics: EcrAnalytics,
  commandQueue: NfcTagEvents,
  private val nfcScheduler: IsoDepProviderHolder
) : StatefulWorkflow<Unit, NfcCommState, Nothing, Unit>() {

  private val featureOutputs = cardreaderHost
      .responses
      .outputsOf(EcrFeatureOutput::class.java)
      .asFlow()
      .asWorker()

  /**
   * Tags that do not support IsoDep give null from IsoDep.get and are dropped here.
   */
  private val nfcTagDetectorWorker = commandQueue
      .tags
      .mapNotNull { tag -> IsoDep.get(tag) }
      .asFlow()
      .asWorker()

  // How long to wait for a tag, in milliseconds.
  private val timerDuration = 40 * 1000L

  override fun initialState(props: Unit, snapshot: Snapshot?): NfcCommState = Idle

  override fun render(
    renderProps: Unit,
    renderState: NfcCommState,
    context: RenderContext
  ) {
    // Called on every render, so a state can be reported more than once.
    analytics.onRendered(renderState)

    // Runs the tag's worker for as long as the state holds a tag.
    if (renderState is TagState) {
      context.runningWorker(TagCommunicationWorker(renderState.tag)) { WorkflowAction.noAction() }
    }

    when (renderState) {
      Idle -> {
        context.runningWorker(featureOutputs) {
          action { state = WaitingForTag }
        }
      }
      WaitingForTag -> {
        // If no tag arrives within timerDuration (40,000 ms), waiting gives up and returns to
        // Idle.
        context.runningWorker(Worker.timer(timerDuration), "ecr-timer") {
          action { state = Idle }
        }
        context.runningWorker(nfcTagDetectorWorker) { isoDep ->
          action { state = Connecting(TagCommunication(isoDep)) }
        }
        // Feature outputs arriving while waiting for a tag are consumed without changing state.
        context.runningWorker(featureOutputs) { WorkflowAction.noAction() }
      }
      is Connecting -> {
        // Any feature output while connecting abandons the connection and returns to Idle.
        context.runningWorker(featureOutputs) {
          action { state = Idle }
        }
        // A false connect result also falls back to Idle.
        context.runningWorker(renderState.tag.connect().asWorker()) { connected ->
          action { state = if (connected) Connected(renderState.tag) else Idle }
        }
      }
      is Connected -> {
        context.runningWorker(featureOutputs) {
          action { state = WaitingForCardRemoval(renderState.tag) }
        }
      }
      is Transceiving -> {
        context.runningWorker(featureOutputs) {
          action { state = Idle }
        }
        // The transceive result is discarded; completion always returns to Connected.
        context.runningWorker(renderState.tag.transceive(renderState.apdu).asWorker()) {
          action { state = Connected(renderState.tag) }
        }
      }
      is WaitingForCardRemoval -> {
        // Feature outputs are not watched here, so only card removal ends this state.
        context.runningWorker(renderState.tag.pollForCardRemoval().asWorker()) {
          action { state = Idle }
        }
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow always starts at Idle.
   */
  override fun snapshotState(state: NfcCommState): Snapshot? = null
}
