/*
 * Delegate implementation that only keeps a reference to the given ProviderSource.
 */
package unnamed;

public final class ProviderBridge implements Delegate {
    public final ProviderSource source;

    public ProviderBridge(ProviderSource source) {
        this.source = source;
    }
}
