/*
 * Marker interface that only extends Android's Parcelable; implementers still supply all of
 * Parcelable's methods.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableData extends Parcelable {}
