/*
 * Adds a label to a parcelable FirmwareUpdateState; it is null unless a subclass overrides
 * getLabel.
 */
package unnamed;

import android.os.Parcelable;

public abstract class LabeledParcelable extends FirmwareUpdateState implements Parcelable {
    public String getLabel() {
        return null;
    }
}
