package unnamed;

/**
 * Lookup with no entries: every index finds null and reports no value.
 */
public final class EmptyValueLookup implements ProfileLookup {
    @Override
    public final ProfileEntry findEntry(int i) {
        return null;
    }

    @Override
    public final boolean hasValue(int i) {
        return false;
    }
}
