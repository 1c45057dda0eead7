/*
 * Creates MobilePaymentsSdkPosBuildModule.MpsdkPosBuild objects by calling its constructor with
 * the Application taken from the provider.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory implements Factory<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> {
  private final Provider<Application> contextProvider;

  private MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobilePaymentsSdkPosBuildModule.MpsdkPosBuild get() {
    // A new MpsdkPosBuild is built on every get; this class caches nothing.
    return newInstance(contextProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory create(
      Provider<Application> contextProvider) {
    return new MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory(contextProvider);
  }

  public static MobilePaymentsSdkPosBuildModule.MpsdkPosBuild newInstance(Application context) {
    // Direct construction cannot yield null, so no null check is applied here.
    return new MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(context);
  }
}
