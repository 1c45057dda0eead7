/*
 * Routes every secure-session output from the reader to a workflow action. Cache reads, writes and
 * clears, along with several session notices, yield no action. Results for store-and-forward
 * messages are dispatched by result position to the matching state action, a valid session
 * recomputes the online mode, and an expiration-time output records the expiry. Each action is
 * built here, and its state change happens when the workflow applies it to the RenderBuilder.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.OnLocalSecureSessionRevoked
import com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionSendToServer
import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache
import com.squareup.cardreader.SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache
import unnamed.StoreAndForwardAction as WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class SecureSessionOutputRenderer(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow,
  private val selfRecoverSecureSessionDecryptionFailure: Boolean
) : (SecureSessionFeatureOutput) -> WorkflowAction {

  override fun invoke(output: SecureSessionFeatureOutput): WorkflowAction {
    return when (output) {
      is OnWriteCache -> {
        WorkflowAction.noAction()
      }
      is OnClearCache -> {
        WorkflowAction.noAction()
      }
      is OnReadCache -> {
        WorkflowAction.noAction()
      }
      is SecureSessionResult -> {
        val message = output.message
        val result = output.result
        // Results for any other message family are dropped without a state change.
        if (message is StoreAndForwardSecureSessionFeatureMessage) {
          // Results are told apart by their position in SecureSessionFeatureResult.
          when (result.ordinal) {
            10 -> {
              // Position 10 resets the session state.
              workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:325") { ResetSessionStateAction(this as RenderBuilder) }
            }
            0 -> {
              // Position 0 passes the original message to ReaderStateAction, which only reacts to
              // an UNPLANNED_OFFLINE mode request.
              workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:327") { ReaderStateAction(message)(this as RenderBuilder) }
            }
            1 -> {
              // Position 1 moves to Idle unless the message was an ApplyCachedSession with empty
              // session data.
              workflow.action("handleResultIsInvalidParameter") { ApplyCachedSessionAction(message)(this as RenderBuilder) }
            }
            32 -> {
              // Position 32 can also delete the reader's cached session when the self-recovery
              // flag given to this renderer is true.
              workflow.action("handleApiCall") { ClearCachedSessionAction(selfRecoverSecureSessionDecryptionFailure, message, workflow)(this as RenderBuilder) }
            }
            else -> {
              // Every other position ends at Idle.
              workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:392") { SessionResultAction(result)(this as RenderBuilder) }
            }
          }
        } else {
          WorkflowAction.noAction()
        }
      }
      is OnSecureSessionValid -> {
        // A valid session can turn a supported session into OfflineMode when there is no internet.
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:405") { OnlineSessionAction(workflow)(this as RenderBuilder) }
      }
      is OnSecureSessionInvalid -> {
        WorkflowAction.noAction()
      }
      is OnPinRequested -> {
        WorkflowAction.noAction()
      }
      is OnLocalSecureSessionRevoked -> {
        WorkflowAction.noAction()
      }
      is OnSecureSessionResult -> {
        WorkflowAction.noAction()
      }
      is OnSecureSessionSendToServer -> {
        WorkflowAction.noAction()
      }
      is OnExpirationTime -> {
        // The output is passed whole; ExpirationTimeAction casts it to OnExpirationTime.
        workflow.action("RealStoreAndForwardSecureSessionWorkflow.kt:425") { ExpirationTimeAction(workflow, output)(this as RenderBuilder) }
      }
    }
  }
}
