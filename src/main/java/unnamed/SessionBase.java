package unnamed;

/**
 * Declares nothing of its own: the base of the secure session states, each Parcelable.
 */
public abstract class SessionBase implements android.os.Parcelable, SecureSessionReadiness {
}
