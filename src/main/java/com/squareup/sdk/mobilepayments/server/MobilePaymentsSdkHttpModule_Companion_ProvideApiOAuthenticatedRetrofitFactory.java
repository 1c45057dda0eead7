/*
 * Provides the Retrofit binding that
 * MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit builds. This class only
 * stores eight providers, resolves them on each get() and forwards the values in a fixed order.
 * The result passes through Preconditions.checkNotNullFromProvides, so a null from the module
 * method becomes a NullPointerException instead of reaching injection sites.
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
 * Supplies the Retrofit binding by delegating to MobilePaymentsSdkHttpModule.Companion. There
 * are two Scheduler providers and two CoroutineContext providers, told apart only by position, so
 * io versus main scheduler and main versus computation context must stay in place when editing.
 */
public final class MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  /**
   * The eight provider fields map one to one onto the module method's parameters.
   */
  private final Provider<Server> serverProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CoroutineContext> mainContextProvider;

  private final Provider<CoroutineContext> computationContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RetryPolicy2> sessionExpiredHandlerProvider;

  private MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(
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

  @Override
  public Retrofit get() {
    // Every call resolves all eight providers and builds a new Retrofit through the module. Unless
    // the binding is scoped, each injection point gets its own Retrofit, wired to whatever
    // Call.Factory its provider returned at that moment.
    return provideApiOAuthenticatedRetrofit(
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
   * create only stores the providers, and nothing is resolved until get(). A missing or failing
   * dependency therefore shows up on the first get() rather than here.
   */
  public static MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory create(
      Provider<Server> serverProvider, Provider<Call.Factory> callFactoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> computationContextProvider, Provider<Gson> gsonProvider,
      Provider<RetryPolicy2> sessionExpiredHandlerProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideApiOAuthenticatedRetrofitFactory(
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
   * Static path for when the values are already at hand; it applies the same non-null check as
   * get().
   */
  public static Retrofit provideApiOAuthenticatedRetrofit(Server server,
      Call.Factory callFactory, Scheduler ioScheduler, Scheduler mainScheduler,
      CoroutineContext mainContext, CoroutineContext computationContext, Gson gson,
      RetryPolicy2 sessionExpiredHandler) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null. Otherwise it
    // throws NullPointerException, citing the @Provides contract.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideApiOAuthenticatedRetrofit(server, callFactory, ioScheduler, mainScheduler, mainContext, computationContext, gson, sessionExpiredHandler));
  }
}
