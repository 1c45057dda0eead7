/*
 * Builds RealPinPadWorkflow instances for dependency injection. create wraps eleven providers
 * without calling any of them. Each get then asks every provider for one value and hands the
 * eleven values to newInstance, which passes them in order to RealPinPadWorkflow's constructor.
 * The factory keeps no state besides the providers, so whether two built workflows share a
 * dependency is decided by that dependency's provider, not here.
 */
package com.squareup.pinpad.dialog;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import unnamed.AccessiblePinWorkflow;
import unnamed.BooleanStateHolder;
import unnamed.Clock2;
import unnamed.CrossDataSource;
import unnamed.LocaleProvider;
import unnamed.MetronLogger;
import unnamed.ModeHolder;
import unnamed.PinPadKeyboardHandler;
import unnamed.SelectionHandle;

/**
 * The SDK component's factory of the PIN pad workflow: each get() builds a new RealPinPadWorkflow
 * from its providers, in the constructor's order.
 */
public final class RealPinPadWorkflow_Factory implements Factory<RealPinPadWorkflow> {
  /**
   * The providers are stored exactly as passed in, and none of them is called until get runs.
   * Building the factory therefore creates no dependency.
   */
  private final Provider<LocaleProvider> dependenciesProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<Clock2> featureFlagsProvider;
  private final Provider<SelectionHandle> ioDispatcherProvider;
  private final Provider<CoroutineContext> coroutineContextProvider;
  private final Provider<MetronLogger> workerScopeProvider;
  private final Provider<CrossDataSource> systemOverlaysProvider;
  private final Provider<BooleanStateHolder> eventSinkProvider;
  private final Provider<AccessiblePinWorkflow> accessibleScreenFactoryProvider;
  private final Provider<PinPadKeyboardHandler> keyboardHandlerProvider;
  private final Provider<ModeHolder> phaseProviderProvider;

  /**
   * The constructor is private so that instances come from create. Its parameter order is the same
   * one that create and newInstance use.
   */
  private RealPinPadWorkflow_Factory(Provider<LocaleProvider> dependenciesProvider,
      Provider<Application> applicationProvider, Provider<Clock2> featureFlagsProvider,
      Provider<SelectionHandle> ioDispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<MetronLogger> workerScopeProvider,
      Provider<CrossDataSource> systemOverlaysProvider,
      Provider<BooleanStateHolder> eventSinkProvider,
      Provider<AccessiblePinWorkflow> accessibleScreenFactoryProvider,
      Provider<PinPadKeyboardHandler> keyboardHandlerProvider,
      Provider<ModeHolder> phaseProviderProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.workerScopeProvider = workerScopeProvider;
    this.systemOverlaysProvider = systemOverlaysProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.accessibleScreenFactoryProvider = accessibleScreenFactoryProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
    this.phaseProviderProvider = phaseProviderProvider;
  }

  @Override
  public RealPinPadWorkflow get() {
    // Each provider is read once per call, in constructor order. Whether a value is fresh for
    // every workflow or shared between them depends on how that provider was bound.
    return newInstance(dependenciesProvider.get(), applicationProvider.get(),
        featureFlagsProvider.get(), ioDispatcherProvider.get(), coroutineContextProvider.get(),
        workerScopeProvider.get(), systemOverlaysProvider.get(), eventSinkProvider.get(),
        accessibleScreenFactoryProvider.get(), keyboardHandlerProvider.get(),
        phaseProviderProvider.get());
  }

  /**
   * This is the static entry point for the generated component. It only stores the providers, so a
   * missing or failing dependency shows up on the first get, not here.
   */
  public static RealPinPadWorkflow_Factory create(Provider<LocaleProvider> dependenciesProvider,
      Provider<Application> applicationProvider, Provider<Clock2> featureFlagsProvider,
      Provider<SelectionHandle> ioDispatcherProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<MetronLogger> workerScopeProvider,
      Provider<CrossDataSource> systemOverlaysProvider,
      Provider<BooleanStateHolder> eventSinkProvider,
      Provider<AccessiblePinWorkflow> accessibleScreenFactoryProvider,
      Provider<PinPadKeyboardHandler> keyboardHandlerProvider,
      Provider<ModeHolder> phaseProviderProvider) {
    return new RealPinPadWorkflow_Factory(dependenciesProvider, applicationProvider,
        featureFlagsProvider, ioDispatcherProvider, coroutineContextProvider, workerScopeProvider,
        systemOverlaysProvider, eventSinkProvider, accessibleScreenFactoryProvider,
        keyboardHandlerProvider, phaseProviderProvider);
  }

  /**
   * This lets a caller that already holds the eleven values build the workflow without providers.
   * The arguments go through positionally, so this parameter list must stay in step with
   * RealPinPadWorkflow's constructor order.
   */
  public static RealPinPadWorkflow newInstance(LocaleProvider dependencies,
      Application application, Clock2 featureFlags, SelectionHandle ioDispatcher,
      CoroutineContext coroutineContext, MetronLogger workerScope, CrossDataSource systemOverlays,
      BooleanStateHolder eventSink, AccessiblePinWorkflow accessibleScreenFactory,
      PinPadKeyboardHandler keyboardHandler, ModeHolder phaseProvider) {
    return new RealPinPadWorkflow(dependencies, application, featureFlags, ioDispatcher,
        coroutineContext, workerScope, systemOverlays, eventSink, accessibleScreenFactory,
        keyboardHandler, phaseProvider);
  }
}
