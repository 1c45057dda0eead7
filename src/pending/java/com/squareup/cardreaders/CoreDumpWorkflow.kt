package com.squareup.cardreaders

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreader.RealCardReader
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.ReportCoredumpResponse
import com.squareup.workflow1.StatefulWorkflow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import okio.ByteString.Companion.toByteString
import unnamed.CoreDumpProps
import unnamed.CoreDumpResponseFlow
import unnamed.CoreDumpState
import unnamed.CoredumpService
import unnamed.Erasing
import unnamed.FlowWorker
import unnamed.Idle
import unnamed.ReaderFlows
import unnamed.RenderContext
import unnamed.Reporting
import unnamed.Retrieving
import unnamed.ServiceResult
import unnamed.StateSnapshot
import unnamed.Worker2
import unnamed.runningWorker
import unnamed.toReaderType
import kotlin.reflect.typeOf

/**
 * Cycles Idle, Retrieving, Reporting, Erasing, then back to Idle. No state is snapshotted, so a
 * restart begins at Idle.
 */
class CoreDumpWorkflow (
  private val cardReader: CardReader,
  private val eventSink: EventSink,
  private val coredumpService: CoredumpService,
) : StatefulWorkflow<CoreDumpProps, CoreDumpState, Nothing, Unit>() {

  override fun initialState(props: CoreDumpProps, snapshot: StateSnapshot?): CoreDumpState = Idle

  override fun render(props: CoreDumpProps, state: CoreDumpState, context: RenderContext) {
    // This is called on every render, including repeated renders of the same state.
    eventSink.onRendered(state)
    when (state) {
      is Idle -> context.runningWorker(
        FlowWorker(
          typeOf<CoreDumpFeatureOutput.OnCoreDumpInfo>(),
          flow<CoreDumpFeatureOutput.OnCoreDumpInfo> {
            // The cast throws if cardReader is not a RealCardReader. The check is sent from
            // onStart, so it goes out each time this flow is collected.
            ReaderFlows.outputsOf((cardReader as RealCardReader).outputs)
              .onStart { cardReader.send(CoreDumpFeatureMessage.CheckForCoreDump) }
              .collect(CoreDumpInfoFlowFilter(this))
          },
        ),
        typeOf<Worker2<CoreDumpFeatureOutput.OnCoreDumpInfo>>(),
        "",
      ) { output ->
        action { if (output.hasCoreDump) this.state = Retrieving }
      }

      is Retrieving -> {
        val message = CoreDumpFeatureMessage.RetrieveCoreDump
        // The retrieve request is sent when collection starts. The first matching response moves
        // the state to Reporting with its data and checksum.
        val responses = ReaderFlows.outputsOf((cardReader as RealCardReader).outputs)
          .onStart { cardReader.send(message) }
        context.runningWorker(
          FlowWorker(typeOf<CoreDumpFeatureOutput.OnCoreDumpReceived>(), CoreDumpResponseFlow(responses, 0)),
          typeOf<Worker2<CoreDumpFeatureOutput.OnCoreDumpReceived>>(),
          "",
        ) { output ->
          action { this.state = Reporting(output.data, output.checksum) }
        }
      }
      is Reporting -> {
        val request = ReportCoredumpRequest.Builder().apply {
          // The raw dump and checksum are wrapped as ByteStrings for the request.
          core_dump = state.data.toByteString()
          checksum = state.checksum.toByteString()
          serial_number = props.serialNumber
          reader_type = props.readerType.toReaderType()
          firmware_version = props.firmwareVersion
        }.build()
        context.runningWorker(
          FlowWorker(
            typeOf<ServiceResult<ReportCoredumpResponse>>(),
            kotlinx.coroutines.flow.e { coredumpService.reportCoredump(request) },
          ),
          typeOf<Worker2<ServiceResult<ReportCoredumpResponse>>>(),
          "",
        ) {
          // The service result is ignored, so the dump is erased whether or not reporting
          // succeeded.
          action { this.state = Erasing }
        }
      }
      is Erasing -> {
        val message = CoreDumpFeatureMessage.EraseCoreDump
        val responses = ReaderFlows.outputsOf((cardReader as RealCardReader).outputs)
          .onStart { cardReader.send(message) }
        context.runningWorker(
          FlowWorker(typeOf<CoreDumpFeatureOutput.OnCoreDumpInfo>(), CoreDumpResponseFlow(responses, 1)),
          typeOf<Worker2<CoreDumpFeatureOutput.OnCoreDumpInfo>>(),
          "",
        ) {
          // Any info output after the erase returns to Idle, which sends a fresh check for a core
          // dump.
          action { this.state = Idle }
        }
      }
    }
  }

  /**
   * Returning null means the state is never saved and always restarts at Idle.
   */
  override fun snapshotState(state: CoreDumpState): StateSnapshot? = null
}
