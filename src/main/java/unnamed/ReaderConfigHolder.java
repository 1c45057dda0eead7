/*
 * Holds one DependencyProviders instance, given at construction, in the final field config.
 */
package unnamed;

public final class ReaderConfigHolder {
    public final DependencyProviders config;

    public ReaderConfigHolder(DependencyProviders configProvider) {
        this.config = configProvider;
    }
}
