package unnamed;

/**
 * Access to a clipboard; ClipboardHolder is the one implementation.
 */
public interface ClipboardAccess {
}
