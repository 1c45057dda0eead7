package unnamed;

/**
 * Declares no members of its own; it only gives implementers the IteratorMarker type.
 */
public interface MarkerInterface2 extends IteratorMarker {}
