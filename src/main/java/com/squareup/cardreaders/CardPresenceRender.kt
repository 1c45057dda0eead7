/*
 * Builds the workflow action that ends initialization. Given the card presence, it reads the
 * battery state kept in the current state and moves to ReaderIdle, which wraps a new
 * StandardReaderStatusWorkflow. That workflow is built from the initialization workflow's reader,
 * identifier, connection id and status sources.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.AnalyticsContext
import unnamed.BatteryStatusHolder
import unnamed.FeatureFlagStore
import unnamed.ReaderIdle
import unnamed.ReaderStatusInitialization
import unnamed.ReaderStatusRenderProps

internal class CardPresenceRender(
  private val workflow: ReaderStatusInitializationWorkflow,
  private val renderProps: ReaderStatusRenderProps
) : (Boolean) -> WorkflowAction<Any?, ReaderStatusInitialization, Any?> {
  override fun invoke(cardPresence: Boolean): WorkflowAction<Any?, ReaderStatusInitialization, Any?> =
    workflow.action("ReaderStatusWorkflow.kt:15") {
      // This cast throws ClassCastException unless a battery action has already stored a
      // BatteryStatusHolder, so battery status must arrive before card presence is handled; the
      // statusSource members below are also cast to concrete types.
      val held = state as BatteryStatusHolder
      // Moves to ReaderIdle with StandardReaderStatusWorkflow, seeded with the held battery level, the card
      // presence and the stored reader name (the status factory's state logger factory, analytics and store).
      state = ReaderIdle(
          StandardReaderStatusWorkflow(
              workflow.status(renderProps, held.batteryState, cardPresence),
              workflow.reader,
              StateLogger(
                  (workflow.statusSource.primary as FeatureFlagStore).client,
                  "ReaderStatusWorkflow",
                  workflow.identifier,
                  workflow.connectionId.id
              ),
              workflow.statusSource.secondary as AnalyticsContext,
              workflow.statusSource.tertiary as RealCardreaderStore,
              workflow.identifier
          )
      )
    }
}
