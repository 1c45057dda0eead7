package unnamed;

/**
 * A loaded value with a flag telling whether it is present (ValueWithFlag).
 */
public interface FontLoadResult {
    boolean hasValue();

    Object getValue();
}
