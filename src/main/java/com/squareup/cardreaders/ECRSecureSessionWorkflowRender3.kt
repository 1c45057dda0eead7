/*
 * Turns a key state into a secure session workflow action. For each non-idle outcome it first
 * writes the matching value to the workflow's shared initialization state stream, then returns an
 * action that sets the session state. The stream is written at once during the call, while the
 * session state changes only when the action is applied. An idle key state changes neither.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import unnamed.ActivatedState
import unnamed.ECRKeyDenied
import unnamed.EcrSecureSessionState
import unnamed.KeyOutput as EcrKeyState
import unnamed.NoKeyOutput as Idle
import unnamed.KeyReadyEvent as KeyInitialized
import unnamed.ServerDeniedStatus
import unnamed.ServerErrorState
import unnamed.KeyErrorEvent as ServerErrorStatus
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Publishes the ECR initialization state for the key state and moves the secure session along.
 */
internal class ECRSecureSessionWorkflowRender3(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(keyState: EcrKeyState): WorkflowAction<Unit, EcrSecureSessionState, Nothing> {
    // Because this when is the return value, it must cover every key state, so a new kind of key
    // state will not compile until it gets a branch here.
    return when (keyState) {
      is KeyInitialized -> {
        // Set before the action is returned, so stream observers see EcrInitialized as soon as
        // this method runs.
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrInitialized
        workflow.action("ECRSecureSessionWorkflow.kt:148") {
          state = ActivatedState
        }
      }
      is ServerDeniedStatus -> {
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrServerDenied
        workflow.action("ECRSecureSessionWorkflow.kt:153") {
          // The UX hint and the server error both come from the same uxHint but are mapped
          // separately. SHOW_ACTIVATION gives SuggestActivation and SellerNotActivated, while
          // TAMPERED gives NoSuggestedAction but DeviceHardwareNotSupported.
          state = ECRKeyDenied(
                    uxHint = when (keyState.uxHint) {
                      UserExperienceHint.SHOW_ACTIVATION -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
                      UserExperienceHint.SHOW_CONTACT_SUPPORT -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport
                      else -> SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
                    },
                    localizedTitle = keyState.localizedTitle,
                    localizedDescription = keyState.localizedDescription,
                    secureSessionServerError = when (keyState.uxHint) {
                      UserExperienceHint.SHOW_ACTIVATION -> SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
                      UserExperienceHint.TAMPERED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported
                      UserExperienceHint.FLAGGED_DEV -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode
                      else -> SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
                    }
                )
        }
      }
      // Matched by equality rather than with is, unlike the two branches above.
      ServerErrorStatus -> {
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrServerError
        workflow.action("ECRSecureSessionWorkflow.kt:166") {
          state = ServerErrorState
        }
      }
      // Idle leaves the initialization stream untouched and the session state as it is.
      Idle -> {
        WorkflowAction.noAction()
      }
    }
  }
}
