/*
 * Presents a DeclarationProvider as an OwnerWrapper, returning the provider itself as the owner.
 */
package unnamed;

public final class ProviderWrapper extends OwnerWrapper {
  public final DeclarationProvider provider;

  public ProviderWrapper(DeclarationProvider provider) {
    this.provider = provider;
  }

  @Override
  public final DeclarationOwner getOwner() {
    return this.provider;
  }
}
