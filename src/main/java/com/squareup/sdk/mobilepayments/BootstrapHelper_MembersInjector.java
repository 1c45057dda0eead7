/*
 * Fills six fields of an already constructed BootstrapHelper from providers, instead of passing
 * them through its constructor. create captures the providers once. Each injectMembers call then
 * asks every provider for a value and writes it straight into the matching field, in a fixed
 * order. Each static inject method does one assignment and can be called on its own, which is why
 * it takes the target and the value rather than using the stored providers.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.playintegritywrapper.PlayIntegrityRunner;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker;

import dagger.internal.Provider;

import java.util.Set;

import unnamed.ScopeListener;
import dagger.MembersInjector;
import unnamed.MortarCoroutineGlue;
import unnamed.BluetoothDependencies;

public final class BootstrapHelper_MembersInjector implements MembersInjector<BootstrapHelper> {
  /**
   * Yields a whole set of ScopeListener instances, which is assigned as a single field value
   * rather than element by element.
   */
  private final Provider<Set<ScopeListener>> appScopedDependenciesProvider;

  private final Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider;

  private final Provider<PlayIntegrityRunner> playIntegrityRunnerProvider;

  private final Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider;

  private final Provider<BluetoothDependencies> btPermissionHolderProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Private, so instances come only from create. The arguments are stored without checks, so a
   * null provider fails only later, when injectMembers calls get on it.
   */
  private BootstrapHelper_MembersInjector(
      Provider<Set<ScopeListener>> appScopedDependenciesProvider,
      Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider,
      Provider<BluetoothDependencies> btPermissionHolderProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.appScopedDependenciesProvider = appScopedDependenciesProvider;
    this.mortarCoroutineGlueProvider = mortarCoroutineGlueProvider;
    this.playIntegrityRunnerProvider = playIntegrityRunnerProvider;
    this.mobilePaymentsSdkAuthenticationHolderProvider = mobilePaymentsSdkAuthenticationHolderProvider;
    this.btPermissionHolderProvider = btPermissionHolderProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<BootstrapHelper> create(
      Provider<Set<ScopeListener>> appScopedDependenciesProvider,
      Provider<MortarCoroutineGlue> mortarCoroutineGlueProvider,
      Provider<PlayIntegrityRunner> playIntegrityRunnerProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> mobilePaymentsSdkAuthenticationHolderProvider,
      Provider<BluetoothDependencies> btPermissionHolderProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new BootstrapHelper_MembersInjector(appScopedDependenciesProvider, mortarCoroutineGlueProvider, playIntegrityRunnerProvider, mobilePaymentsSdkAuthenticationHolderProvider, btPermissionHolderProvider, permissionCheckerProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the helper receives shared or fresh
   * objects depends on how each binding is scoped. If any provider throws, the sequence stops and
   * the fields after it stay as they were.
   */
  @Override
  public void injectMembers(BootstrapHelper instance) {
    injectAppScopedDependencies(instance, appScopedDependenciesProvider.get());
    injectMortarCoroutineGlue(instance, mortarCoroutineGlueProvider.get());
    injectPlayIntegrityRunner(instance, playIntegrityRunnerProvider.get());
    injectMobilePaymentsSdkAuthenticationHolder(instance, mobilePaymentsSdkAuthenticationHolderProvider.get());
    injectBtPermissionHolder(instance, btPermissionHolderProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so BootstrapHelper must keep this field and the other five
   * non-private and writable for these methods to compile.
   */
  public static void injectAppScopedDependencies(BootstrapHelper instance,
      Set<ScopeListener> appScopedDependencies) {
    instance.appScopedDependencies = appScopedDependencies;
  }

  public static void injectMortarCoroutineGlue(BootstrapHelper instance,
      MortarCoroutineGlue mortarCoroutineGlue) {
    instance.mortarCoroutineGlue = mortarCoroutineGlue;
  }

  public static void injectPlayIntegrityRunner(BootstrapHelper instance,
      PlayIntegrityRunner playIntegrityRunner) {
    instance.playIntegrityRunner = playIntegrityRunner;
  }

  public static void injectMobilePaymentsSdkAuthenticationHolder(BootstrapHelper instance,
      MobilePaymentsSdkAuthenticationHolder mobilePaymentsSdkAuthenticationHolder) {
    instance.mobilePaymentsSdkAuthenticationHolder = mobilePaymentsSdkAuthenticationHolder;
  }

  /**
   * Writes the BluetoothDependencies value into the field named btPermissionHolder.
   */
  public static void injectBtPermissionHolder(BootstrapHelper instance,
      BluetoothDependencies btPermissionHolder) {
    instance.btPermissionHolder = btPermissionHolder;
  }

  /**
   * Last in the injectMembers order, so permissionChecker is set only after the five assignments
   * before it have succeeded.
   */
  public static void injectPermissionChecker(BootstrapHelper instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
