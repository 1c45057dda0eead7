/*
 * Drives a card reader through a core dump cycle: check for a dump, retrieve it, report it to the
 * coredump service, erase it on the reader, then check again. Each state runs one worker, and that
 * worker's output moves the workflow to the next state, so leaving a state drops its worker.
 * Reader requests go out through cardReader.send whenever a worker's response flow starts, and the
 * workflow never emits output.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.ReportCoredumpResponse
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import okio.ByteString.Companion.toByteString
import unnamed.CoreDumpProps
import unnamed.CoreDumpResponseFlow
import unnamed.CoreDumpState
import unnamed.CoreDumpState.Erasing
import unnamed.CoreDumpState.Idle
import unnamed.CoreDumpState.Reporting
import unnamed.CoreDumpState.Retrieving
import unnamed.CoredumpService
import unnamed.ReportCoredumpRequestBuilder
import unnamed.toReaderType

class CoreDumpWorkflow (
  private val cardReader: CardreaderMessenger,
  private val eventSink: StateLogger,
  private val coredumpService: CoredumpService,
) : StatefulWorkflow<CoreDumpProps, CoreDumpState, Nothing, Unit>() {

  /**
   * Always starts at Idle and ignores the snapshot, which matches snapshotState returning null, so
   * a restored workflow begins by checking again.
   */
  override fun initialState(props: CoreDumpProps, snapshot: Snapshot?): CoreDumpState = Idle

  override fun render(props: CoreDumpProps, state: CoreDumpState, context: RenderContext<CoreDumpProps, CoreDumpState, Nothing>) {
    // Logs every rendered state, including re-renders that leave the state unchanged.
    eventSink.onRendered(state)
    when (state) {
      is Idle -> context.runningWorker(
          flow<CoreDumpFeatureOutput.OnCoreDumpInfo> {
            // CheckForCoreDump is sent as the response stream starts, and only OnCoreDumpInfo
            // values reach the action; a reply without a dump leaves the state Idle with this
            // worker still running.
            cardReader.responses.asFlow()
              .onStart { cardReader.send(CoreDumpFeatureMessage.CheckForCoreDump) }
              .collect(CoreDumpInfoFlowFilter(this))
          }.asWorker(),
        "",
      ) { output ->
        action("") { if (output.isCoredump) this.state = Retrieving }
      }

      is Retrieving -> {
        val message = CoreDumpFeatureMessage.RetrieveCoreDump
        val responses = cardReader.responses.asFlow()
          .onStart { cardReader.send(message) }
        context.runningWorker(
          CoreDumpResponseFlow<CoreDumpFeatureOutput.OnCoreDumpReceived>(responses, 0).asWorker(),
          "",
        ) { output ->
          action("") { this.state = Reporting(output.dataBytes.toByteArray(), output.keyBytes.toByteArray()) }
        }
      }
      is Reporting -> {
        val request = ReportCoredumpRequestBuilder().apply {
          coredump_data = state.data.toByteString()
          // coredump_key is filled from state.checksum, which holds the key bytes taken from
          // OnCoreDumpReceived in Retrieving.
          coredump_key = state.checksum.toByteString()
          reader_serial_number = props.serialNumber
          reader_type = props.readerType.toReaderType()
        }.build()
        // The service response is emitted but not read, so any reply moves on to Erasing.
        context.runningWorker(
          flow { emit(coredumpService.reportCoredump(request)) }.asWorker(),
          "",
        ) {
          action("") { this.state = Erasing }
        }
      }
      is Erasing -> {
        val message = CoreDumpFeatureMessage.EraseCoreDump
        val responses = cardReader.responses.asFlow()
          .onStart { cardReader.send(message) }
        // Once the erase response arrives, the cycle returns to Idle, whose new worker sends
        // CheckForCoreDump again.
        context.runningWorker(
          CoreDumpResponseFlow<CoreDumpFeatureOutput.OnCoreDumpInfo>(responses, 1).asWorker(),
          "",
        ) {
          action("") { this.state = Idle }
        }
      }
    }
  }

  override fun snapshotState(state: CoreDumpState): Snapshot? = null
}
