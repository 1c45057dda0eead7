/*
 * Dagger factory returning the injected ConfiguredHttpFactory with its client rebuilt by
 * FelicaShortTimeoutConfigurer; each get builds a new client and leaves the injected factory
 * unchanged.
 */
package com.squareup.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Call;

public final class FelicaShortTimeoutCallFactoryProvider implements Factory<Call.Factory> {
  public final Provider<ConfiguredHttpFactory> provider;

  public FelicaShortTimeoutCallFactoryProvider(Provider<ConfiguredHttpFactory> provider) {
    this.provider = provider;
  }

  @Override
  public Call.Factory get() {
    return provider.get()
        .withClientConfig(FelicaShortTimeoutConfigurer.INSTANCE);
  }
}
