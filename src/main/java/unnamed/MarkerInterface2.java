package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own; it only gives implementers the KMappedMarker type.
 */
public interface MarkerInterface2 extends KMappedMarker {}
