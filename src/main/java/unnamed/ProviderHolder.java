/*
 * Holds a single Dagger Provider in an immutable public field.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderHolder {
  public final Provider provider;

  public ProviderHolder(Provider provider) {
    this.provider = provider;
  }
}
