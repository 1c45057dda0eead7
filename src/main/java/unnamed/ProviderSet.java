package unnamed;

import dagger.internal.Provider;

public final class ProviderSet {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Fields keep the constructor's argument order. Nothing is resolved until a provider is asked.
     */
    public ProviderSet(
            Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
