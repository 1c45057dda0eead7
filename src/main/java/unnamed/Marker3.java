package unnamed;

/**
 * declares no members of its own; it exposes MarkerBase's contract under this type
 */
public interface Marker3 extends MarkerBase {}
