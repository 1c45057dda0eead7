package unnamed;

/**
 * Adds nothing to Parcelable2; subclasses supply every member.
 */
public abstract class ParcelableBase implements Parcelable2 {
}
