/*
 * Marker interface that joins Set and Collection with the Kotlin mapped-type marker and adds no
 * members.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface MutableSetMarker extends Set, Collection, KMappedMarker {
}
