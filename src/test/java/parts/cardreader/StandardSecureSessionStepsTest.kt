/*
 * Drives single workflow actions of the standard secure session against chosen states and compares
 * the state each leaves behind. A helper wraps a block in an action, applies it to a state and
 * keeps only the new state, discarding the output. The tests cover a valid session while waiting,
 * while ready and after refusal; going offline and back; and the invalid, failed and refused
 * outcomes.
 */
package parts.cardreader

import com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreaders.ConnectedStateBuilder
import com.squareup.cardreaders.ExpirationDetails
import com.squareup.cardreaders.FailureActionBuilder
import com.squareup.cardreaders.InvalidSessionAction
import com.squareup.cardreaders.OfflineStateBuilder
import com.squareup.cardreaders.ResultStateAction
import com.squareup.cardreaders.ValidSessionAction
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.RenderBuilder
import unnamed.SessionFailed
import unnamed.SessionInvalid
import unnamed.SessionOffline
import unnamed.SessionReady
import unnamed.SessionResult
import unnamed.WaitingForSecureSession

/** The standard secure session's steps: the reader's word on the session moves its state. */
class StandardSecureSessionStepsTest {
  /**
   * The block receives the action's updater, typed here as RenderBuilder. applyTo runs with null
   * props and returns a pair whose first element is the new state, so any output the action sets
   * is dropped.
   */
  private fun step(state: Any?, block: (RenderBuilder) -> Unit): Any? = action<Any?, Any?, Any?>("step") { block(this) }.applyTo(null, state).first

  // No session duration constant stands in the tree, so no session end can be built: the sessions here have none.
  private val end: ExpirationDetails? = null

  @Test fun aValidSessionIsReadyOnlyWhileWaitingOnIt() {
    // Waiting turns into ready, and the session's end is carried over from the waiting state.
    assertEquals(SessionReady(end), step(WaitingForSecureSession(true, end), ValidSessionAction))
    // Already ready, or refused: the reader's word changes nothing.
    val refused = SessionResult(OnSecureSessionResult(SecureSessionFeatureResult.ServerDenyError, SecureSessionServerError.SellerSuspended, SecureSessionUxHint.SuggestContactSupport, "t", "d"))
    // assertSame shows the refused state is left as the very same object, not copied.
    assertSame(refused, step(refused, ValidSessionAction))
    assertEquals(SessionReady(end), step(SessionReady(end), ValidSessionAction))
  }

  @Test fun aReadySessionGoesOfflineAndBackWithItsEndWhileInvalidFailedAndRefusedReplaceAnyState() {
    // Going offline from ready keeps the same end: ready(end) becomes offline(end).
    val offline = step(SessionReady(end)) { ConnectedStateBuilder(it, SessionReady(end)) }
    assertEquals(SessionOffline(end), offline)
    // The offline state built just above is fed back in, so the round trip ends at ready with the
    // end unchanged.
    assertEquals(SessionReady(end), step(offline) { OfflineStateBuilder(it, offline as SessionOffline) })
    assertEquals(SessionInvalid, step(SessionReady(end), InvalidSessionAction))
    // The waiting state is built with its default arguments here; failure still replaces it.
    assertEquals(SessionFailed, step(WaitingForSecureSession(), FailureActionBuilder))
    val result = OnSecureSessionResult(SecureSessionFeatureResult.ServerDenyError, SecureSessionServerError.DeviceInDeveloperMode, SecureSessionUxHint.NoSuggestedAction, "Developer mode", "Turn it off")
    // The server's refusal result is wrapped unchanged in the new state.
    assertEquals(SessionResult(result), step(WaitingForSecureSession(true), ResultStateAction(result)))
  }
}
