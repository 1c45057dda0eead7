package unnamed;

/** The empty list's marker that UniversalAdapter holds; no file reads it. */
public final class EmptyListMarker {
}
