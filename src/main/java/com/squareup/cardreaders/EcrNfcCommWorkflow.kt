/*
 * Runs the NFC side of an ECR payment as a state machine. It starts at Idle, and each state runs
 * its own set of workers that the render method re-declares. Idle, WaitingForTag, Connecting,
 * Connected and Transceiving listen to the reader's ECR feature outputs. WaitingForTag also runs a
 * timer and a tag detector. Connecting, Transceiving and WaitingForCardRemoval run the tag's
 * connect, transceive and removal-poll calls. Any state that holds a tag also runs that tag's
 * communication worker, and the mapper classes turn each worker output into the next state.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.cardreader.CardreaderMessenger as CardreaderHost
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import unnamed.Connected
import unnamed.Connecting
import unnamed.Idle
import unnamed.IsoDepProviderHolder
import unnamed.NfcCommState
import unnamed.CommandQueue as NfcTagEvents
import unnamed.TagCommunicator as TagCommunication
import unnamed.TagCommunicationWorker
import unnamed.TagState
import unnamed.Transceiving
import unnamed.WaitingForCardRemoval
import unnamed.WaitingForTag

/**
 * Drives the NFC communication of an ECR payment.
 */
internal class EcrNfcCommWorkflow(
  internal val cardreaderHost: CardreaderHost,
  private val analytics: StateLogger,
  commandQueue: NfcTagEvents,
  internal val nfcScheduler: IsoDepProviderHolder
) : StatefulWorkflow<Unit, NfcCommState, Nothing, Unit>() {

  /**
   * One worker instance reused by several states, so each of them reacts to the same stream of ECR
   * feature outputs from the reader.
   */
  private val featureOutputs = cardreaderHost
      .responses
      .ofType(EcrFeatureOutput::class.java)
      .asFlow()
      .asWorker()

  /**
   * Tags from the command queue pass through IsoDepTagMapper, and any tag it maps to null is
   * dropped, so the WaitingForTag handler only sees non-null values.
   */
  private val nfcTagDetectorWorker = commandQueue
      .tags
      .asFlow()
      .mapNotNull(IsoDepTagMapper(this))
      .asWorker()

  // How long to wait for a tag, in milliseconds.
  private val timerDuration = 40 * 1000L

  override fun initialState(props: Unit, snapshot: Snapshot?): NfcCommState = Idle

  override fun render(
    renderProps: Unit,
    renderState: NfcCommState,
    context: RenderContext<Unit, NfcCommState, Nothing>
  ) {
    analytics.onRendered(renderState)

    // Runs the tag's worker for as long as the state holds a tag.
    if (renderState is TagState) {
      // The output of this worker is ignored; it runs beside whatever per-state workers the when
      // below adds.
      context.runningWorker(TagCommunicationWorker(renderState.tag)) { WorkflowAction.noAction() }
    }

    when (renderState) {
      Idle -> {
        context.runningWorker(featureOutputs) { EcrFeatureOutputMapper(this)(it) }
      }
      WaitingForTag -> {
        // A 40 000 ms timer keyed "ecr-timer"; leaving WaitingForTag before it fires stops it,
        // because the next render no longer declares it.
        context.runningWorker(Worker.timer(timerDuration), "ecr-timer") { UnitHandleTimeOutMapper(this)(it) }
        // A detected tag is wrapped in a new TagCommunication and the state moves straight to
        // Connecting.
        context.runningWorker(nfcTagDetectorWorker) { isoDep ->
          action("onTagDetected") { state = Connecting(TagCommunication(isoDep)) }
        }
        context.runningWorker(featureOutputs) { CancelDeactivateMapper(this)(it) }
      }
      is Connecting -> {
        context.runningWorker(featureOutputs) { CancelDeactivateFallbackMapper(this)(it) }
        context.runningWorker(renderState.tag.connect().asWorker()) { connected ->
          ApduRetryMapper(this, renderState)(connected)
        }
      }
      is Connected -> {
        // The !! throws if the mapper returns null, so every feature output that arrives while
        // Connected must map to an action.
        context.runningWorker(featureOutputs) { ApduOutputMapper(this, renderState)(it)!! }
      }
      is Transceiving -> {
        context.runningWorker(featureOutputs) { CancelDeactivateFallbackMapper(this)(it) }
        context.runningWorker(renderState.tag.transceive(renderState.apdu).asWorker()) {
          ApduResponseMapper(this, renderState)(it)
        }
      }
      is WaitingForCardRemoval -> {
        context.runningWorker(renderState.tag.pollForCardRemoval().asWorker()) {
          UnitFinishRemovingMapper(this)(it)
        }
      }
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again at Idle.
   */
  override fun snapshotState(state: NfcCommState): Snapshot? = null
}
