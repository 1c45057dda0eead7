package unnamed;

/**
 * Base of the model declarations; it declares no members.
 */
public interface ModelDeclaration {
}
