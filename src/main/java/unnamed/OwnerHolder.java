/*
 * Holds one ProviderSource, fixed at construction, as its owner.
 */
package unnamed;

public final class OwnerHolder {
    public final ProviderSource owner;

    public OwnerHolder(ProviderSource owner) {
        this.owner = owner;
    }
}
