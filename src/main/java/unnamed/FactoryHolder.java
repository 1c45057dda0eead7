package unnamed;

/**
 * Base of the factory holders; it declares no members.
 */
public interface FactoryHolder {
}
