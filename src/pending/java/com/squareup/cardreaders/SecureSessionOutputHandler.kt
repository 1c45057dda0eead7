package com.squareup.cardreaders

import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import java.nio.charset.StandardCharsets
import unnamed.PreferencesStore
import unnamed.RenderActions
import unnamed.SessionOffline
import unnamed.SessionState
import unnamed.WorkflowAction

internal class SecureSessionOutputHandler(
  private val outer: SecureSessionWorkflow,
  private val renderState: SessionState,
) : (SecureSessionFeatureOutput) -> WorkflowAction<*, *> {

  /**
   * renderState is the state captured when this handler was built, not the state at the moment the
   * output arrives.
   */
  override operator fun invoke(output: SecureSessionFeatureOutput): WorkflowAction<*, *> {
    return when (output) {
      is SecureSessionFeatureOutput.OnSecureSessionSendToServer -> {
        // No server round trip is started while the session is offline.
        if (renderState !is SessionOffline) {
          RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:358", ServerSendAction(outer, output))
        } else {
          WorkflowAction.noAction
        }
      }

      is SecureSessionFeatureOutput.OnSecureSessionValid -> {
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:375", ValidSessionAction)
      }

      is SecureSessionFeatureOutput.OnSecureSessionResult -> {
        // Success causes no state change here. OutputToActionMapper and ValidSessionAction drive
        // that path.
        if (output.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success) {
          RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:386", ResultStateAction(output))
        } else {
          WorkflowAction.noAction
        }
      }

      is SecureSessionFeatureOutput.OnSecureSessionInvalid -> {
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:394", InvalidSessionAction)
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime -> {
        RenderActions.action(outer, "StandardSecureSessionWorkflow.kt:398", ExpirationAction(outer, output))
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache -> {
        val store = outer.attestationProvider.get() as PreferencesStore
        val readerId = output.readerId
        val sessionData = output.sessionData
        val editor = store.preferences.edit()
        editor.putString(readerId, String(sessionData, StandardCharsets.ISO_8859_1))
        editor.commit()
        WorkflowAction.noAction
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache -> {
        val store = outer.attestationProvider.get() as PreferencesStore
        val editor = store.preferences.edit()
        editor.remove(output.readerId)
        editor.commit()
        WorkflowAction.noAction
      }

      is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> {
        val store = outer.attestationProvider.get() as PreferencesStore
        // Decoded with the same charset used for the write, which rebuilds the original bytes.
        val cachedSession = store.preferences.getString(output.readerId, null)
          ?.toByteArray(StandardCharsets.ISO_8859_1)
        // A missing entry still sends an empty array, so the reader always gets an
        // ApplyCachedSession reply.
        val readCachedSession = cachedSession ?: ByteArray(0)
        (outer.featureHost as RealCardreaderMessenger).send(
          SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession(
            output.readerId,
            readCachedSession,
          ),
        )
        WorkflowAction.noAction
      }

      is SecureSessionFeatureOutput.OnPinRequested,
      is SecureSessionFeatureOutput.SecureSessionResult,
      is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked -> {
        WorkflowAction.noAction
      }
    }
  }
}
