/*
 * Supplies the UrlRedirectSetting from the module companion. That method needs no inputs, so one
 * shared, stateless factory instance serves every request.
 */
package com.squareup.sdk.mobilepayments.server;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.UrlRedirectSetting;

public final class MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory implements Factory<UrlRedirectSetting> {
  @Override
  public UrlRedirectSetting get() {
    return urlRedirectSetting();
  }

  public static MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory create() {
    // Returns the same singleton on every call because the factory holds no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static UrlRedirectSetting urlRedirectSetting() {
    // A null from the module method is rejected with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.urlRedirectSetting());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory INSTANCE = new MobilePaymentsSdkHttpModule_Companion_UrlRedirectSettingFactory();

    private InstanceHolder() {}
  }
}
