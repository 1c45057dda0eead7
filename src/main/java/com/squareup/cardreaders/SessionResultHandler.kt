/*
 * Watches transport security results for a successful reply to the initialize request that
 * InitializeFeatureAction sends, and then moves the session into SessionInitializedState.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.StsFeatureResult
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.EstablishingSession as SessionInitializedState
import unnamed.SecureSessionState

internal class SessionResultHandler(
  private val workflow: TransportSecuritySecureSessionWorkflow
) : (TransportSecurityFeatureOutput) -> WorkflowAction<Unit, SecureSessionState, Nothing?> {
  override fun invoke(output: TransportSecurityFeatureOutput): WorkflowAction<Unit, SecureSessionState, Nothing?> =
    when {
      // All three checks must hold: a TransportSecurityResult, with SUCCESS, for an
      // InitializeTransportSecurityFeature message. A failed result, or a result for any other
      // message, falls through to noAction and leaves the state unchanged.
      output is TransportSecurityFeatureOutput.TransportSecurityResult &&
        output.result == StsFeatureResult.SUCCESS &&
        output.message is TransportSecurityFeatureMessage.InitializeTransportSecurityFeature -> {
        workflow.action("TransportSecuritySecureSessionWorkflow.kt:76") {
          state = SessionInitializedState
        }
      }
      else -> WorkflowAction.noAction()
    }
}
