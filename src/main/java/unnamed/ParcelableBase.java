package unnamed;


import android.os.Parcelable;
/**
 * Adds nothing to Parcelable2; subclasses supply every member.
 */
public abstract class ParcelableBase implements Parcelable {
}
