/*
 * Logs a Workflow State Transition analytics event when a rendered state's safe string differs
 * from the one last recorded in the StateLogger. It then records the new string, so repeated
 * renders of an unchanged state log nothing.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.ReaderWorkflowStateTransitionAnalytics
import kotlinx.serialization.json.Json
import unnamed.PeripheralAnalyticsEvent
import unnamed.SafeToStringable

internal class StateLoggerOnRendered1(private val stateLogger: StateLogger) {
  /**
   * Logs a state transition event whenever the rendered state's description changes.
   */
  operator fun invoke(rendered: SafeToStringable) {
    val lastRenderString = stateLogger.tag ?: "<none>"

    val nextRenderString = rendered.safeToString()

    if (nextRenderString != lastRenderString) {
      val statusStore = stateLogger.statusStore
      // The reader description and connection type are null when there is no connection.
      val readerDescription = stateLogger.connection?.toString()
      val readerId = stateLogger.readerId
      val connectionType = stateLogger.connection?.typeName
      val transition = ReaderWorkflowStateTransitionAnalytics(stateLogger.workflowName, readerDescription, readerId,
          lastRenderString, nextRenderString, connectionType)
      PeripheralEventValue.READER_CATALOG.value
      PeripheralEventValue.READER.value
      val eventValue = Json.encodeToString(CardreaderAnalytics.Companion.serializer(), transition)
      statusStore.logger.logEvent(PeripheralAnalyticsEvent("Workflow State Transition", "", "", "", connectionType,
          eventValue, "", null, null, null))
      // The tag is updated only after logging, so the next call compares against this render.
      stateLogger.tag = nextRenderString
    }
  }
}
