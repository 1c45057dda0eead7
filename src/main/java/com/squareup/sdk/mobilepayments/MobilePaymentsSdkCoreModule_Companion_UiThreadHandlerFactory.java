/*
 * Supplies the MessagePoster from MobilePaymentsSdkCoreModule.Companion.uiThreadHandler through a
 * factory with no inputs, whose single instance lives in InstanceHolder.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.shared.android.MessagePoster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory implements Factory<MessagePoster> {
  @Override
  public MessagePoster get() {
    return uiThreadHandler();
  }

  public static MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagePoster uiThreadHandler() {
    // A null MessagePoster from the module method throws NullPointerException here, so callers
    // always receive a non-null value.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.uiThreadHandler());
  }

  public static final class InstanceHolder {
    static final MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_UiThreadHandlerFactory();

    private InstanceHolder() {
    }
  }
}
