/*
 * Turns each secure session output from the reader into a workflow action or an immediate side
 * effect. Outputs that change the session state become actions that hand off to the matching
 * builder. The store-and-forward cache outputs read, write or delete the reader's saved session in
 * preferences right away and return no action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import java.nio.charset.StandardCharsets
import unnamed.RenderBuilder
import unnamed.SessionOffline
import unnamed.ReaderSessionState as SessionState
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class SecureSessionOutputHandler(
  private val outer: StandardSecureSessionWorkflow,
  private val renderState: SessionState,
) : (SecureSessionFeatureOutput) -> WorkflowAction<Unit, SessionState, Nothing> {

  /**
   * renderState is fixed when this handler is built, so the offline check below uses the state at
   * that moment and not the state when the action is applied.
   */
  override operator fun invoke(output: SecureSessionFeatureOutput): WorkflowAction<Unit, SessionState, Nothing> {
    return when (output) {
      is SecureSessionFeatureOutput.OnSecureSessionSendToServer -> {
        // No server round trip is started while the session is offline.
        if (renderState !is SessionOffline) {
          outer.action("StandardSecureSessionWorkflow.kt:358") { ServerSendAction(outer, output)(this as RenderBuilder) }
        } else {
          WorkflowAction.noAction()
        }
      }

      is SecureSessionFeatureOutput.OnSecureSessionValid -> {
        outer.action("StandardSecureSessionWorkflow.kt:375") { ValidSessionAction(this as RenderBuilder) }
      }

      is SecureSessionFeatureOutput.OnSecureSessionResult -> {
        // Only a result that is not Success is stored as SessionResult; a Success result produces
        // no action in this branch.
        if (output.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success) {
          outer.action("StandardSecureSessionWorkflow.kt:386") { ResultStateAction(output)(this as RenderBuilder) }
        } else {
          WorkflowAction.noAction()
        }
      }

      is SecureSessionFeatureOutput.OnSecureSessionInvalid -> {
        outer.action("StandardSecureSessionWorkflow.kt:394") { InvalidSessionAction(this as RenderBuilder) }
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime -> {
        outer.action("StandardSecureSessionWorkflow.kt:398") { ExpirationAction(outer, output)(this as RenderBuilder) }
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache -> {
        val store = outer.secureSessionStore
        val readerId = output.readerId
        val sessionData = output.sessionData
        val editor = store.preferences.edit()
        // ISO_8859_1 maps each byte to exactly one char and back, so any session bytes survive
        // being stored as a string preference; the read branch has to decode with the same
        // charset.
        editor.putString(readerId, String(sessionData, StandardCharsets.ISO_8859_1))
        // commit writes synchronously, before this handler returns its action.
        editor.commit()
        WorkflowAction.noAction()
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache -> {
        val store = outer.secureSessionStore
        val editor = store.preferences.edit()
        editor.remove(output.readerId)
        editor.commit()
        WorkflowAction.noAction()
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> {
        val store = outer.secureSessionStore
        // A reader with no stored entry gives null, which becomes an empty byte array, so this
        // branch sends an ApplyCachedSession reply to the reader in every case.
        val cachedSession = store.preferences.getString(output.readerId, null)
          ?.toByteArray(StandardCharsets.ISO_8859_1)
        val readCachedSession = cachedSession ?: ByteArray(0)
        outer.featureHost.send(
          SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession(
            output.readerId,
            readCachedSession,
          ),
        )
        WorkflowAction.noAction()
      }

      is SecureSessionFeatureOutput.OnPinRequested,
      is SecureSessionFeatureOutput.SecureSessionResult,
      is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked -> {
        // SecureSessionResult is mapped by OutputToActionMapper; these three output types produce
        // no action in this handler.
        WorkflowAction.noAction()
      }
    }
  }
}
