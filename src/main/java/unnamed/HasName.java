package unnamed;

/**
 * A value reported under a name (the analytics name enums). Written from its implementers.
 */
public interface HasName {
    String getName();
}
