package unnamed;

/**
 * The type that NamedWrapper implements and Labeled2 extends; it declares no members itself.
 */
public interface Named {
}
