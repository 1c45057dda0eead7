package unnamed;

/**
 * Declares nothing of its own. Everything comes from ScaleHandlerBase.
 */
public abstract class SessionBase implements android.os.Parcelable {
}
