/*
 * Supplies a MultiRefundService from
 * MobilePaymentsSdkCoreModule.Companion.provideMultiRefundService, a provider with no arguments
 * whose result may be null. The factory holds no state, so create() always returns the one
 * instance kept in InstanceHolder.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory implements Factory<MultiRefundService> {
  @Override
  @Nullable
  public MultiRefundService get() {
    return provideMultiRefundService();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static MultiRefundService provideMultiRefundService() {
    // No null check, so a null service reaches callers unchanged.
    return MobilePaymentsSdkCoreModule.Companion.provideMultiRefundService();
  }

  /**
   * Class initialization creates INSTANCE once, on first use.
   */
  public static final class InstanceHolder {
    static final MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideMultiRefundServiceFactory();

    private InstanceHolder() {
    }
  }
}
