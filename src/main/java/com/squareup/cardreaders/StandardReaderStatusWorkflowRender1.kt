/*
 * Builds an action that stores a new battery status in the reader-status state. Before building
 * it, it logs a Battery Info analytics event whose payload holds the battery readings plus the
 * reader type, connection, firmware and serial number from the render props, JSON-encoded with the
 * CardreaderAnalytics serializer.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.ReaderBatteryInfoEventAnalytics
import kotlinx.serialization.json.Json
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.BatteryLevelState
import unnamed.PeripheralAnalyticsEvent
import unnamed.ReaderStatusRenderProps
import unnamed.ReaderStatusState

internal class StandardReaderStatusWorkflowRender1(private val workflow: StandardReaderStatusWorkflow,
  private val renderProps: ReaderStatusRenderProps) {
  operator fun invoke(batteryStatus: BatteryLevelState): WorkflowAction<Any?, ReaderStatusState, String> {
    val statusStore = workflow.statusStore
    val readerType = renderProps.readerType.name
    val alertData = ReaderBatteryInfoEventAnalytics(batteryStatus.mode.name,
        batteryStatus.percentage,
        batteryStatus.level.name,
        batteryStatus.voltage,
        batteryStatus.current,
        batteryStatus.temperature,
        batteryStatus.critical, readerType,
        renderProps.connectionType, renderProps.firmwareVersion,
        renderProps.serialNumber)
    PeripheralEventValue.READER_CATALOG.value
    PeripheralEventValue.READER.value
    // Logging runs when invoke is called, not inside the returned action. The serial number,
    // reader type, firmware and connection type go both in the event fields and in the JSON
    // payload.
    statusStore.logger.logEvent(PeripheralAnalyticsEvent("Battery Info", renderProps.serialNumber, readerType,
        renderProps.firmwareVersion, renderProps.connectionType,
        Json.encodeToString(CardreaderAnalytics.Companion.serializer(), alertData), "", null, null, null))
    return action("ReaderStatusWorkflow.kt:236") {
      // Only batteryStatus changes, and copy keeps every other state field.
      state = state.copy(batteryStatus = batteryStatus)
    }
  }
}
