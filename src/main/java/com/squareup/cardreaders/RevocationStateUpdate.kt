/*
 * Clears every stored secure-session preference. It then sets the workflow state to
 * RevocationEmitted, carrying the revocation's UX hint, localized title, localized description and
 * server error.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.workflow1.WorkflowAction
import unnamed.RevocationState.RevocationEmitted
import unnamed.RevocationProps
import unnamed.RevocationState
import unnamed.WrappedSessionState

internal class RevocationStateUpdate(
  private val workflow: SecureSessionRevocationWorkflow,
  private val output: SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
) : (WorkflowAction<RevocationProps, RevocationState, Nothing>.Updater) -> Unit {
  override fun invoke(builder: WorkflowAction<RevocationProps, RevocationState, Nothing>.Updater) {
    val editor = workflow.secureSessionKeystore.preferences.edit()
    // This clear removes all entries in the keystore's preferences, not only those tied to this
    // revocation. The edits are committed by the apply below.
    editor.clear()
    editor.apply()
    builder.state = RevocationEmitted(
        WrappedSessionState(
            output.uxHint,
            output.localizedTitle,
            output.localizedDescription,
            output.secureSessionServerError
        )
    )
  }
}
