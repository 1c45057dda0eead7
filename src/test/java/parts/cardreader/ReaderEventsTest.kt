/*
 * Applies ReaderEventWorkflow's actions one at a time to its state and checks what accumulates.
 * Each reader error becomes a notification with an empty text, unknown type and no action. Trace
 * ids for the connection session and checkout are kept, and one of type None is dropped. The
 * firmware version list is stored as received.
 */
package parts.cardreader

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.OnVersionInfo
import com.squareup.cardreader.ReaderError
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotification
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationAction.ReaderNotificationActionNone
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId.ReaderNotificationDisconnectBleUnpair
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationId.ReaderNotificationThermalFaultDisconnectUsb
import com.squareup.cardreader.SystemFeatureOutput.ReaderNotificationType.ReaderNotificationTypeUnknown
import com.squareup.cardreaders.ReaderErrorAction
import com.squareup.cardreaders.ReaderEventWorkflow
import com.squareup.cardreaders.TraceIdAction
import com.squareup.cardreaders.VersionInfoAction
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CardreaderTraceIdInfo
import unnamed.ReaderState

/** The reader events: what a connected reader reports (errors as notifications, trace ids, firmware versions) gathers in its event state. */
@RunWith(RobolectricTestRunner::class)
class ReaderEventsTest {
  /**
   * The workflow is built from an empty marker and null.
   */
  private val workflow = ReaderEventWorkflow(object : EmptyMarker {}, null)
  /**
   * Each action below builds on the state left by the action before it.
   */
  private var state = workflow.initialState(Unit, null) as ReaderState

  /**
   * Applies an action with null props and keeps only the new state, discarding any output.
   */
  private fun report(action: WorkflowAction<Any?, Any?, Any?>) {
    state = action.applyTo(null, state).first as ReaderState
  }

  @Test
  fun reportsGatherInTheEventState() {
    // These two errors map to the BLE-unpair and the USB thermal-fault notifications.
    report(ReaderErrorAction(workflow)(ReaderErrorReceived(ReaderError.TAMPER_STATUS_PPP_DISCONNECT_BLE_UNPAIR)))
    report(ReaderErrorAction(workflow)(ReaderErrorReceived(ReaderError.TAMPER_STATUS_SLVCFGAPP_USB_LOST_TIMEOUT)))
    report(TraceIdAction(workflow)(OnTraceIdChanged(TraceIdType.ConnectionSession, "session-1")))
    report(TraceIdAction(workflow)(OnTraceIdChanged(TraceIdType.Checkout, "checkout-1")))
    // A None trace id is dropped, so the trace info still shows the checkout id set just before.
    report(TraceIdAction(workflow)(OnTraceIdChanged(TraceIdType.None, "ignored")))
    val versions = listOf(FirmwareAssetInfo(null, "5.1.2"))
    report(VersionInfoAction(workflow)(OnVersionInfo(versions)))

    // The notifications are compared as a set, so only the two distinct notifications count and
    // their order does not matter.
    assertEquals(
      setOf(
        ReaderNotification("", ReaderNotificationDisconnectBleUnpair, ReaderNotificationTypeUnknown, ReaderNotificationActionNone),
        ReaderNotification("", ReaderNotificationThermalFaultDisconnectUsb, ReaderNotificationTypeUnknown, ReaderNotificationActionNone),
      ),
      state.notifications,
    )
    // The trace info's first field stays null; only the session and checkout ids were set.
    assertEquals(CardreaderTraceIdInfo(null, "session-1", "checkout-1"), state.traceId)
    assertEquals(versions, state.firmwareVersions)
  }
}
