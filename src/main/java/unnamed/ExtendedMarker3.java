package unnamed;

/**
 * Marker interface that adds no members to BaseMarker. The tree holds it under the name of the built
 * ExtendedMarker (which extends MarkerBase); no file tells which callers mean this one.
 */
public interface ExtendedMarker3 extends BaseMarker {}
