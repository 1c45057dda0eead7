package unnamed;

/**
 * Holds one FactoryProviderPair that is fixed at construction.
 */
public final class ValueHolder {
    public final FactoryProviderPair value;

    public ValueHolder(FactoryProviderPair value) {

        this.value = value;
    }
}
