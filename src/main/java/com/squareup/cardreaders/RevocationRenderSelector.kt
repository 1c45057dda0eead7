/*
 * Turns a local secure-session revocation output into a workflow action. It compares the reader
 * type in the render props with the revocation type and returns no action when they do not match.
 * Otherwise it wraps a RevocationStateUpdate, which clears the keys and changes the state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RevocationProps
import unnamed.RevocationState

/**
 * If Secure Session is revoked from the reader, we need to clear the keys.
 * Only revocations matching the reader type are handled.
 */
internal class RevocationRenderSelector(
  private val renderProps: RevocationProps,
  private val workflow: SecureSessionRevocationWorkflow
) : (SecureSessionFeatureOutput.OnLocalSecureSessionRevoked) -> WorkflowAction<RevocationProps, RevocationState, Nothing> {
  override fun invoke(output: SecureSessionFeatureOutput.OnLocalSecureSessionRevoked): WorkflowAction<RevocationProps, RevocationState, Nothing> {
    val revocationType = output.secureSessionRevocationType
    // R12, R12C and R12D accept only SECURE_SESSION revocations, and ECR accepts only
    // EMBEDDED_CARD_READER. Any other reader type never matches.
    val shouldRenderForSession = when (renderProps.cardreaderType) {
      CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D ->
        revocationType == SecureSessionFeatureOutput.SecureSessionRevocationType.SECURE_SESSION
      CardreaderType.ECR ->
        revocationType == SecureSessionFeatureOutput.SecureSessionRevocationType.EMBEDDED_CARD_READER
      else -> false
    }
    // For example, an ECR that receives a SECURE_SESSION revocation gets noAction, so its stored
    // keys stay in place.
    if (!shouldRenderForSession) return WorkflowAction.noAction()

    return workflow.action(
        "SecureSessionRevocationWorkflow.kt:75",
        RevocationStateUpdate(workflow, output)
    )
  }
}
