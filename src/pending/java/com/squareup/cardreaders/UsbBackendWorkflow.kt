package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.workflow1.StatefulWorkflow
import kotlin.reflect.typeOf
import unnamed.BackendDisconnected
import unnamed.BackendInitialized
import unnamed.Clock2
import unnamed.CreateFeaturesSource
import unnamed.DisconnectOnLcrFatalErrorsFlag
import unnamed.FlowWorker
import unnamed.HidTransportEvent
import unnamed.InitializingBackend
import unnamed.RenderContext
import unnamed.StateSnapshot
import unnamed.TransformAdapter
import unnamed.TransformingFlow
import unnamed.TypedFlowWorker
import unnamed.UsbBackendState
import unnamed.UsbTransport
import unnamed.initializeUsbBackendHandler
import unnamed.subscribeWorkflow
import unnamed.toOutputFlow
import unnamed.withStartAction

internal class UsbBackendWorkflow(
  private val fidoKey: EmptyMarker,
  private val usbTransport: UsbTransport,
  private val usbTracer: StateLogger,
  private val featureSet: Clock2,
) : StatefulWorkflow<Unit, UsbBackendState, Nothing?, Unit>(),
  CreateFeaturesSource {
  /**
   * Built once; only OnReportError values pass, and it is subscribed only when the flag check
   * below succeeds.
   */
  private val reportErrors = TypedFlowWorker(
    typeOf<CardReaderFeatureOutput.OnReportError>(),
    (fidoKey as CardreaderMessenger).outputs
      .ofType(CardReaderFeatureOutput.OnReportError::class.java)
      .toOutputFlow()
  )

  /**
   * This source is always enabled.
   */
  override fun isEnabled(): Boolean = true

  override fun initialState(props: Unit, snapshot: StateSnapshot?): UsbBackendState = InitializingBackend

  /**
   * Nothing is saved, so a restored workflow always starts again from InitializingBackend.
   */
  override fun snapshotState(state: UsbBackendState): StateSnapshot? = null

  override fun createFeatures(): Lifecycle.CreateFeatures = Lifecycle.CreateFeatures.CreateUsbFeatures

  override fun render(
    props: Unit,
    state: UsbBackendState,
    context: RenderContext
  ) {
    usbTracer.onRendered(state)

    when (state) {
      InitializingBackend -> {
        // The backend is initialized as this flow's start action, and the flow then waits for the
        // initialized output on the same output stream.
        val backendInitialized = TypedFlowWorker(
          typeOf<UsbBackendOutput.OnUsbBackendInitialized>(),
          (fidoKey as CardreaderMessenger).outputs
            .withStartAction { (fidoKey as CardreaderMessenger).initializeUsbBackend() }
            .ofType(UsbBackendOutput.OnUsbBackendInitialized::class.java)
            .toOutputFlow()
        )
        context.subscribeWorkflow(
          backendInitialized,
          typeOf<FlowWorker<UsbBackendOutput.OnUsbBackendInitialized>>(),
          ""
        ) {
          // The first initialized output moves the backend on; other outputs are filtered out
          // before reaching here.
          action { this.state = BackendInitialized }
        }
      }

      BackendInitialized -> {
        // Outgoing HID reports are mapped to raw data and handed to the USB transport.
        val hidReports = (fidoKey as CardreaderMessenger).outputs
          .ofType(UsbBackendOutput.WriteToHidReport::class.java)
        // Each outgoing report is reduced to its data before being passed to the transport.
        val outBoundData = TransformingFlow(
          hidReports,
          TransformAdapter({ report: UsbBackendOutput.WriteToHidReport -> report.data }, 2),
          3
        ).toOutputFlow()
        // The transport sends the outgoing data, and its events set the backend state through
        // toUsbBackendAction.
        val transportEvents = TypedFlowWorker(
          typeOf<HidTransportEvent>(),
          (usbTransport as UsbHidStateMachineConnector).connect(outBoundData)
        )
        context.subscribeWorkflow(
          transportEvents,
          typeOf<FlowWorker<HidTransportEvent>>(),
          ""
        ) { event ->
          event.toUsbBackendAction()
        }
        // Only when this check succeeds does any reported error disconnect the backend.
        if (initializeUsbBackendHandler(featureSet, DisconnectOnLcrFatalErrorsFlag)) {
          context.subscribeWorkflow(
            reportErrors,
            typeOf<FlowWorker<CardReaderFeatureOutput.OnReportError>>(),
            ""
          ) {
            action { this.state = BackendDisconnected }
          }
        }
      }

      // This workflow never leaves the disconnected state and subscribes to nothing here.
      BackendDisconnected -> { }
    }
    return Unit
  }
}
