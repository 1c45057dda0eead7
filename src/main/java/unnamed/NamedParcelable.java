/*
 * Parcelable base that only stores a name fixed at construction.
 */
package unnamed;

import android.os.Parcelable;

public abstract class NamedParcelable implements Parcelable {
    public final String name;

    public NamedParcelable(String str) {
        this.name = str;
    }
}
