package unnamed;

/**
 * Adds no members to FocusStateScope; it exists only as a distinct type.
 */
public interface ComposeSaveableState extends FocusStateScope {
}
