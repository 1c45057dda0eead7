/*
 * A raw Map, marked for Kotlin mapped-type interop, that can also return a snapshot object.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface MapWithSnapshot extends Map, KMappedMarker {

   Object snapshot();
}
