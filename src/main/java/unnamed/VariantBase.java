package unnamed;

/**
 * Base of the variants; it declares no members.
 */
public abstract class VariantBase {
}
