package unnamed;

/**
 * Base of the extension marker interfaces; it declares no members.
 */
public interface ExtensionBase {
}
