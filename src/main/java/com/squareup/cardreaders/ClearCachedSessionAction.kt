/*
 * Finishes a result for an ApplyCachedSession message: when self-recovery is switched on, the
 * reader's entry is dropped from the preferences store, and the state always ends at Idle.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import unnamed.Idle
import unnamed.PreferencesStore
import unnamed.RenderBuilder

internal class ClearCachedSessionAction(
  private val selfRecoverSecureSessionDecryptionFailure: Boolean,
  private val currentMessage: SecureSessionFeatureMessage,
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    // With the flag off, or for any message other than ApplyCachedSession, the removal is skipped
    // and only the state changes.
    if (selfRecoverSecureSessionDecryptionFailure) {
      (currentMessage as? ApplyCachedSession)?.let { applyCachedSession ->
        // Remove the cached session stored for this reader.
        val editor = (workflow.getActiveSessionInfos.get() as PreferencesStore).preferences.edit()
        // The entry is keyed by the message's readerId, and it is only written out once commit
        // runs.
        editor.remove(applyCachedSession.readerId)
        editor.commit()
      }
    }
    builder.state = Idle
  }
}
