/*
 * Holds a single ProviderSource reference that is fixed at construction.
 */
package unnamed;

public final class ProviderHolder4 {
    public final ProviderSource source;

    public ProviderHolder4(ProviderSource source) {
        this.source = source;
    }
}
