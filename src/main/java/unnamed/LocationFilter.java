/*
 * A single-method test of whether a given Location is accepted.
 */
package unnamed;

import android.location.Location;

public interface LocationFilter {

    boolean accepts(Location location);
}
