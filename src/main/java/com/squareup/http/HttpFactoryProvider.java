/*
 * Dagger factory that assembles the base ConfiguredHttpFactory from injected interceptors, network
 * interceptors, call decorators, a shared connection pool holder, a request logger and an optional
 * event listener factory. It starts from ConfiguredHttpFactory.DEFAULT and rebuilds the client
 * with HttpClientConfigurer. It then copies the interceptor list, lets CallDecoratorsConfigurer
 * add to the copy, and pairs that list with the new client.
 */
package com.squareup.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.Interceptor;

import unnamed.CallDecorator;
import unnamed.ScopedBindingHolder;

import com.squareup.http.connections.SharedConnectionPoolProvider;

public final class HttpFactoryProvider implements Factory<ConfiguredHttpFactory> {
  public final Provider<Set<Interceptor>> interceptorsProvider;
  public final Factory<Set<Object>> networkInterceptorsFactory;
  public final Provider<Set<CallDecorator>> releaseInterceptorsProvider;
  public final Provider<SharedConnectionPoolProvider> connectionPoolHolderProvider;
  public final Provider<ScopedBindingHolder> requestLoggerProvider;
  public final Provider<Optional<EventListener.Factory>> proxyProvider;

  public HttpFactoryProvider(
      Provider<Set<Interceptor>> interceptorsProvider,
      Factory<Set<Object>> networkInterceptorsFactory,
      Provider<Set<CallDecorator>> releaseInterceptorsProvider,
      Provider<SharedConnectionPoolProvider> connectionPoolHolderProvider,
      Provider<ScopedBindingHolder> requestLoggerProvider,
      Provider<Optional<EventListener.Factory>> proxyProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsFactory = networkInterceptorsFactory;
    this.releaseInterceptorsProvider = releaseInterceptorsProvider;
    this.connectionPoolHolderProvider = connectionPoolHolderProvider;
    this.requestLoggerProvider = requestLoggerProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ConfiguredHttpFactory get() {
    // Every provider is read again on each get call; whether values are shared depends on how they
    // are bound.
    Set interceptors = interceptorsProvider.get();
    Set networkInterceptors = networkInterceptorsFactory.get();
    Set releaseInterceptors = releaseInterceptorsProvider.get();
    SharedConnectionPoolProvider connectionPoolHolder = connectionPoolHolderProvider.get();
    ScopedBindingHolder requestLogger = requestLoggerProvider.get();
    Optional proxy = proxyProvider.get();
    // The Lazy builds the pool on first read and returns the same pool afterwards, so clients
    // built from one holder share its connections.
    ConnectionPool connectionPool = connectionPoolHolder.connectionPool.getValue();

    ConfiguredHttpFactory baseFactory = ConfiguredHttpFactory.DEFAULT.withClientConfig(
        new HttpClientConfigurer(
            interceptors,
            networkInterceptors,
            requestLogger,
            connectionPool,
            proxy));

    Function1 interceptors2 = new CallDecoratorsConfigurer(releaseInterceptors);
    // DEFAULT's list comes from Kotlin's emptyList, which cannot be modified, so the configurer
    // gets a mutable copy.
    ArrayList newInterceptors = new ArrayList(baseFactory.interceptors);
    interceptors2.invoke(newInterceptors);

    // A new factory is needed because baseFactory still holds the unmodified list; only the client
    // is taken from it.
    return new ConfiguredHttpFactory(baseFactory.client, newInterceptors);
  }
}
