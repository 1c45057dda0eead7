/*
 * Runs a card reader's USB backend as a workflow whose state starts at InitializingBackend on
 * every start, because snapshots are neither written nor read. While initializing, it requests
 * backend initialization and waits for the initialized output. Once initialized, it pipes HID
 * reports from the reader messenger into the USB transport and passes the transport's events to a
 * handler. When the fatal-error flag is on, any reported reader error moves the state to
 * BackendDisconnected.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.asFlow
import unnamed.BackendDisconnected
import unnamed.BackendInitialized
import unnamed.Clock2
import unnamed.CreateFeaturesSource
import unnamed.DisconnectOnLcrFatalErrorsFlag
import unnamed.InitializingBackend
import unnamed.UsbBackendState
import unnamed.UsbHidStateMachine as UsbTransport
import unnamed.isEnabled

internal class UsbBackendWorkflow(
  val fidoKey: EmptyMarker,
  private val usbTransport: UsbTransport,
  private val usbTracer: StateLogger,
  private val featureSet: Clock2,
) : StatefulWorkflow<Any?, UsbBackendState, Any?, Any?>(),
  CreateFeaturesSource {
  /**
   * Built once per instance, so every render passes the same worker for reader error reports;
   * construction requires fidoKey to be a CardreaderMessenger.
   */
  private val reportErrors =
    (fidoKey as CardreaderMessenger).responses
      .ofType(CardReaderFeatureOutput.OnReportError::class.java)
      .asFlow().asWorker()

  override fun isEnabled(): Boolean = true

  override fun initialState(props: Any?, snapshot: Snapshot?): UsbBackendState = InitializingBackend

  override fun snapshotState(state: UsbBackendState): Snapshot? = null

  /**
   * Always asks for the USB feature set.
   */
  override fun createFeatures(): Lifecycle.CreateFeatures = Lifecycle.CreateFeatures.CreateUsbFeatures

  override fun render(
    props: Any?,
    state: UsbBackendState,
    context: RenderContext<Any?, UsbBackendState, Any?>
  ) {
    usbTracer.onRendered(state)

    when (state) {
      InitializingBackend -> {
        // The initialization action is invoked from doOnSubscribe, so the request goes out only
        // when the worker subscribes to responses and its reply can be observed.
        val backendInitialized =
          (fidoKey as CardreaderMessenger).responses
            .doOnSubscribe { InitializeUsbBackendAction(this@UsbBackendWorkflow)() }
            .ofType(UsbBackendOutput.OnUsbBackendInitialized::class.java)
            .asFlow().asWorker()
        // The first initialized output moves the backend on and tells the reader's workflow it is
        // ready; other outputs are filtered out before reaching here.
        context.runningWorker(backendInitialized, "", UsbInitializedHandler(this))
      }

      BackendInitialized -> {
        // Outgoing HID reports are mapped to raw data and handed to the USB transport.
        val hidReports = (fidoKey as CardreaderMessenger).responses
          .ofType(UsbBackendOutput.WriteToHidReport::class.java)
        val outBoundData = hidReports.map(HidReportDataMapper::invoke).asFlow()
        val transportEvents = usbTransport.connect(outBoundData).asWorker()
        context.runningWorker(
          transportEvents,
          ""
        ) { event ->
          UsbEventHandler(this)(event)
        }
        // With the flag off, reader errors are ignored and the backend stays initialized.
        if (featureSet.isEnabled(DisconnectOnLcrFatalErrorsFlag.flag)) {
          context.runningWorker(
            reportErrors,
            ""
          ) {
            action("reader error") { this.state = BackendDisconnected }
          }
        }
      }

      // No workers are requested here, so the transport event and error workers from the previous
      // state stop.
      BackendDisconnected -> { }
    }
    return Unit
  }
}
