package unnamed;

/**
 * Base of the content source interfaces; it declares no members.
 */
public interface ContentBase {
}
