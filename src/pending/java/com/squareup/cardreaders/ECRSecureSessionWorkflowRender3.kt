package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import unnamed.ActivatedState
import unnamed.ECRKeyDenied
import unnamed.EcrKeyState
import unnamed.Idle
import unnamed.KeyInitialized
import unnamed.ServerDeniedStatus
import unnamed.ServerErrorState
import unnamed.ServerErrorStatus
import unnamed.exd
import unnamed.tl8

/**
 * Publishes the ECR initialization state for the key state and moves the secure session along.
 */
class ECRSecureSessionWorkflowRender3(private val workflow: ECRSecureSessionWorkflow) {
  operator fun invoke(keyState: EcrKeyState): exd {
    // This when is used as a value and has no else, so every EcrKeyState case must be handled
    // here.
    return when (keyState) {
      is KeyInitialized -> {
        // Each branch updates the published initialization state before it calls tl8.a for the
        // session state.
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrInitialized
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:148") {
          it.b = ActivatedState
        }
      }
      is ServerDeniedStatus -> {
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrServerDenied
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:153") {
          it.b = ECRKeyDenied(
                    hint = when (keyState.uxHint) {
                      UserExperienceHint.SHOW_ACTIVATION -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation
                      UserExperienceHint.SHOW_CONTACT_SUPPORT -> SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport
                      else -> SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction
                    },
                    title = keyState.localizedTitle,
                    message = keyState.localizedDescription,
                    errorType = when (keyState.uxHint) {
                      // This is mapped apart from the hint. SHOW_CONTACT_SUPPORT falls to the
                      // generic error here, and TAMPERED and FLAGGED_DEV get specific errors but
                      // no suggested action.
                      UserExperienceHint.SHOW_ACTIVATION -> SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
                      UserExperienceHint.TAMPERED -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported
                      UserExperienceHint.FLAGGED_DEV -> SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode
                      else -> SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
                    }
                )
        }
      }
      // ServerErrorStatus and Idle are matched by equality, not by type check.
      ServerErrorStatus -> {
        workflow.initializationState.state.value =
          EcrInitializationStateStream.EcrInitializationState.EcrServerError
        tl8.a(workflow, "ECRSecureSessionWorkflow.kt:166") {
          it.b = ServerErrorState
        }
      }
      // Idle publishes no initialization state and does not call tl8.a.
      Idle -> {
        exd.b
      }
    }
  }
}
