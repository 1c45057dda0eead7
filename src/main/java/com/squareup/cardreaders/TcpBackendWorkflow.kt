/*
 * Tracks whether a TCP-backed reader has reported ready. It also supplies the create-features
 * command for the reader identifier it was built with. The awaiting and restart states each listen
 * for OnReaderReady and move to Idle when it arrives. Idle listens for nothing more. No state is
 * snapshotted.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.Lifecycle
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import unnamed.AwaitingReaderReady
import unnamed.CreateFeaturesSource
import unnamed.Idle
import unnamed.SpeRestart
import unnamed.TcpBackendState
import kotlinx.coroutines.rx2.asFlow

internal class TcpBackendWorkflow(
  input: EmptyMarker,
  private val sessionRouter: StateLogger,
  private val readerIdentifier: CardreaderIdentifier,
) : StatefulWorkflow<Any?, TcpBackendState, Any?, Any?>(),
  CreateFeaturesSource {
  /**
   * Built once at construction, so input must be a CardreaderMessenger, or constructing the
   * workflow throws.
   */
  private val readyStream = (input as CardreaderMessenger).responses
    .ofType(CardReaderFeatureOutput.OnReaderReady::class.java)
    .asFlow()
    .asWorker()

  /**
   * Only VirtualReader identifiers are accepted. For example, a virtual T2 maps to Default and a
   * virtual R12C to VirtualWithSecureSession. Any other type or identifier throws
   * IllegalStateException.
   */
  override fun createFeatures(): Lifecycle.CreateFeatures {
    return when (readerIdentifier) {
      is VirtualReader -> {
        when (readerIdentifier.readerType) {
          CardreaderType.T2, CardreaderType.T2B, CardreaderType.T3A, CardreaderType.K1A ->
            Lifecycle.CreateFeatures.CreateInternalFeatures.Default
          CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D ->
            Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession
          else -> throw IllegalStateException(
            "Unsupported reader type for TcpBackendWorkflow: ${readerIdentifier.readerType}",
          )
        }
      }
      else -> throw IllegalStateException(
        "Unsupported cardreader identifier for TcpBackendWorkflow: $readerIdentifier",
      )
    }
  }

  override fun isEnabled(): Boolean = false

  override fun initialState(
    props: Any?,
    snapshot: Snapshot?,
  ): TcpBackendState = AwaitingReaderReady

  override fun render(
    props: Any?,
    state: TcpBackendState,
    context: RenderContext<Any?, TcpBackendState, Any?>,
  ) {
    sessionRouter.onRendered(state)
    when (state) {
      AwaitingReaderReady -> {
        // The two states use different worker keys. Moving from AwaitingReaderReady to SpeRestart
        // therefore cancels one subscription and starts a fresh one rather than keeping the old
        // one.
        context.runningWorker(readyStream, "reader_ready_worker") {
          action("TcpBackendWorkflow.kt:73") { this.state = Idle }
        }
      }

      is SpeRestart -> {
        context.runningWorker(readyStream, "spe_restart_worker") {
          action("TcpBackendWorkflow.kt:81") { this.state = Idle }
        }
      }

      // Idle runs no worker, so readiness events after this point are ignored.
      Idle -> Unit
    }
  }

  override fun snapshotState(state: TcpBackendState): Snapshot? = null
}
