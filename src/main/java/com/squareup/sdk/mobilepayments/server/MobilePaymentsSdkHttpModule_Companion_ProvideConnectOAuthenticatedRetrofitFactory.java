/*
 * Provides a second Retrofit binding, built by
 * MobilePaymentsSdkHttpModule.Companion.provideConnectOAuthenticatedRetrofit. create stores the
 * providers, and get() resolves them and forwards the values. The static
 * provideConnectOAuthenticatedRetrofit wraps the module call in a non-null check. Both variants
 * return the plain Retrofit type, and this class carries no qualifier, so the graph must tell the
 * two apart by how each binding is declared.
 */
package com.squareup.sdk.mobilepayments.server;

import com.google.gson.Gson;
import com.squareup.http.Server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Call;

import retrofit2.Retrofit;
import unnamed.RetryPolicy2;
import io.reactivex.Scheduler;

/**
 * Takes the same eight dependencies as the API-authenticated variant but calls
 * provideConnectOAuthenticatedRetrofit. The two Scheduler providers and the two CoroutineContext
 * providers are told apart only by position, so their order must be kept.
 */
public final class MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  /**
   * Field order matches the constructor, create and the module-method parameters. Server and call
   * factory come first, and Gson and the retry policy come last.
   */
  private final Provider<Server> serverProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> computationContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetryPolicy2> sessionExpiredHandlerProvider;

  /**
   * Private, so the only way to get an instance is create, which forwards the providers unchanged.
   */
  private MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory(
      Provider<Server> serverProvider, Provider<Call.Factory> callFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<RetryPolicy2> sessionExpiredHandlerProvider) {
    this.serverProvider = serverProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.mainContextProvider = mainContextProvider;
    this.computationContextProvider = computationContextProvider;
    this.gsonProvider = gsonProvider;
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
  }

  /**
   * All eight dependencies are resolved on every call, and no Retrofit instance is kept. Any
   * reuse has to come from scoping the binding.
   */
  @Override
  public Retrofit get() {
    // Providers are read in declaration order. Any work done to resolve one, such as building its
    // own dependencies, happens before the next is read.
    return provideConnectOAuthenticatedRetrofit(
        serverProvider.get(),
        callFactoryProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get(),
        mainContextProvider.get(),
        computationContextProvider.get(),
        gsonProvider.get(),
        sessionExpiredHandlerProvider.get());
  }

  /**
   * Storing providers rather than values keeps create cheap and defers every dependency until the
   * first get().
   */
  public static MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory create(
      Provider<Server> serverProvider, Provider<Call.Factory> callFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<RetryPolicy2> sessionExpiredHandlerProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideConnectOAuthenticatedRetrofitFactory(
        serverProvider,
        callFactoryProvider,
        ioSchedulerProvider,
        mainSchedulerProvider,
        mainContextProvider,
        computationContextProvider,
        gsonProvider,
        sessionExpiredHandlerProvider);
  }

  /**
   * Can be called directly with values already in hand. It returns the module method's own result,
   * checked for null.
   */
  public static Retrofit provideConnectOAuthenticatedRetrofit(Server server,
      Call.Factory callFactory, Scheduler ioScheduler, Scheduler mainScheduler,
      CoroutineContext mainContext, CoroutineContext computationContext, Gson gson,
      RetryPolicy2 sessionExpiredHandler) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a Retrofit reference obtained here is never null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideConnectOAuthenticatedRetrofit(server, callFactory, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler));
  }
}
