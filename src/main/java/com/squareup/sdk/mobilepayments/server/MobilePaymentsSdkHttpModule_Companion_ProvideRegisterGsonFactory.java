/*
 * Supplies the Gson instance by calling the module companion's provideRegisterGson, which takes no
 * inputs, and rejecting a null result.
 */
package com.squareup.sdk.mobilepayments.server;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideRegisterGson();
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory create() {
    // The factory holds no state, so create hands back the one shared instance instead of building
    // a new one.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideRegisterGson() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideRegisterGson());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens the first time this field is
     * read.
     */
    static final MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory INSTANCE = new MobilePaymentsSdkHttpModule_Companion_ProvideRegisterGsonFactory();

    private InstanceHolder() {}
  }
}
