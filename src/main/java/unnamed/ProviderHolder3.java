/*
 * Wraps one dagger Provider given at construction, exposed as a final field.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderHolder3 {
    public final Provider provider;

    public ProviderHolder3(Provider provider) {
        this.provider = provider;
    }
}
