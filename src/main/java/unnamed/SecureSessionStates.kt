package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreaders.ExpirationDetails
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import kotlinx.parcelize.Parcelize

// A reader's secure session states besides FatalError, OfflineSessionExpired and ReaderOffline
// (the tree's), on their base SessionBase (CardreaderUtils reads it as ScaleHandlerBase). Written
// from CardreaderUtils, which maps each to the reader's public status.

/**
 * The session with Square is being established; [isOfflineModeRequest] as the secure session
 * workflows give it (`false` from their first state, `true` while connecting).
 */
@Parcelize
data class ConnectingSessionState(val isOfflineModeRequest: Boolean) : SessionBase()

/** The transport security session is established (its workflow's ready rendering). */
data object ReadySessionState : SecureSessionReadiness

/**
 * The standard secure session is established ([expirationDetails] its end, where the reader gave
 * one); not a [SessionBase], so the readiness workflow reads it as ready.
 */
data class ReaderOfflineAlert(val expirationDetails: ExpirationDetails?) : SecureSessionReadiness

/** The transport security session ended; [reason] is null where its workflow gives none. */
data class EndedSessionState(val reason: String?) : SecureSessionReadiness

/**
 * Square refused the session: the hint, title and message to show, and [innerState], the server's
 * reason (the ECR secure session workflow builds it from a denied key). Parcelled by the tree's
 * SecureSessionParcelCreator, which reads the four in this order.
 */
data class WrappedSessionState(
  val uxHint: SecureSessionUxHint,
  val title: String,
  val message: String,
  val innerState: SecureSessionServerError
) : SessionBase() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(uxHint.name)
    dest.writeString(title)
    dest.writeString(message)
    dest.writeString(innerState.name)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<WrappedSessionState> =
      @Suppress("UNCHECKED_CAST") (SecureSessionParcelCreator() as Parcelable.Creator<WrappedSessionState>)
  }
}

/** The session could not be established for want of the network. */
@Parcelize
data object NetworkFailureState : SessionBase()
