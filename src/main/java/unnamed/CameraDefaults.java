/*
 * Provides shared camera defaults: a 320 by 240 size and an area comparator constructed with
 * false.
 */
package unnamed;

import android.util.Size;

public abstract class CameraDefaults {

    public static final Size DEFAULT_SIZE = new Size(320, 240);

    public static final SizeAreaComparator DEFAULT_CONFIG = new SizeAreaComparator(false);
}
