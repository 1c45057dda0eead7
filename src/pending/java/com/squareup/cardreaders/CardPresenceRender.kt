package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import unnamed.BatteryStatusHolder
import unnamed.ReaderIdle
import unnamed.ReaderStatusRenderProps
import unnamed.ReaderStatusState
import unnamed.RenderActions
import unnamed.RenderBuilder
import unnamed.RenderTag
import unnamed.SignalStrengthAbsent
import unnamed.SignalStrengthValue
import unnamed.WorkflowAction
import unnamed.WorkflowEventHandler

private class CardPresenceRender(
  private val workflow: ReaderStatusInitializationWorkflow,
  private val renderProps: ReaderStatusRenderProps
) : (Boolean) -> WorkflowAction {
  /**
   * The handler reads the battery level from a BatteryStatusHolder state, so battery status must
   * already be stored when card presence arrives.
   */
  override fun invoke(cardPresence: Boolean): WorkflowAction =
    RenderActions.createStatefulAction(
      workflow,
      RenderTag(15),
      WorkflowEventHandler(
        { renderBuilder: RenderBuilder, state: BatteryStatusHolder ->
          renderBuilder.state = ReaderIdle
          // Moves to ReaderIdle and starts StandardReaderStatusWorkflow, seeded with the held
          // battery level, the card presence and the stored reader name.
          renderBuilder.add(
              StandardReaderStatusWorkflow(
                  ReaderStatusState(
                      batteryStatus = state.batteryState,
                      cardPresence = cardPresence,
                      cachedName = workflow.store.readStoredName(
                          serialNumber = workflow.identifier
                      ),
                      wirelessSignalStrength = if (renderProps.wireless.hasSignalStrength()) {
                          // Connections that report signal strength start as Unavailable, meaning
                          // a value without a reading; others get SignalStrengthAbsent.
                          SignalStrengthValue(WirelessConnectionState.SignalStrength.Unavailable)
                      } else {
                          SignalStrengthAbsent
                      }
                  ),
                  workflow.reader,
                  StateLogger(
                      analyticsClient = workflow.scheduler.primary.client,
                      workflowTag = "ReaderStatusWorkflow",
                      serialNumber = workflow.identifier,
                      readerId = workflow.connectionId.numericId
                  ),
                  workflow.scheduler.secondary,
                  workflow.scheduler.tertiary,
                  workflow.identifier
              )
          )
        },
        StatefulWorkflow.Companion,
        0
      )
    )
}
