/*
 * Dagger factory that derives a ConfiguredHttpFactory from the injected one by rebuilding its
 * client with an AuthenticatedHttpClientConfigurer made from a new SuaInterceptor and the current
 * set of call interceptors.
 */
package com.squareup.http;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Set;

import unnamed.SuaInterceptor;

public final class AuthenticatedHttpFactoryProvider implements Factory<ConfiguredHttpFactory> {
  public final Provider<ConfiguredHttpFactory> configuredHttpFactoryProvider;
  public final SetFactory callInterceptorsProvider;

  public AuthenticatedHttpFactoryProvider(
      Provider<ConfiguredHttpFactory> configuredHttpFactoryProvider,
      SetFactory callInterceptorsProvider) {
    this.configuredHttpFactoryProvider = configuredHttpFactoryProvider;
    this.callInterceptorsProvider = callInterceptorsProvider;
  }

  @Override
  public ConfiguredHttpFactory get() {
    ConfiguredHttpFactory httpFactory = configuredHttpFactoryProvider.get();
    // Created anew on each get call, so returned factories never share one instance.
    SuaInterceptor interceptorsHolder = new SuaInterceptor();
    Set value = callInterceptorsProvider.get();
    // The injected factory is left unchanged; the result keeps its interceptor list and gets a new
    // client.
    return httpFactory.withClientConfig(
        new AuthenticatedHttpClientConfigurer(interceptorsHolder, value));
  }
}
