/*
 * Holds one ProviderBundle, set at construction and exposed as delegate.
 */
package unnamed;

public final class ActionHolder {
    public final ProviderBundle delegate;

    public ActionHolder(ProviderBundle providerBundle) {
        this.delegate = providerBundle;
    }
}
