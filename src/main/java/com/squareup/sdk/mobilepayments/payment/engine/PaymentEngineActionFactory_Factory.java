/*
 * Dagger factory that assembles a PaymentEngineActionFactory from seven injected dependencies.
 * create() captures seven providers. Each get() asks every provider for a value and passes the
 * seven results, in a fixed order, to newInstance(), which calls the PaymentEngineActionFactory
 * constructor. Nothing is cached here, so whether two get() calls share dependency objects depends
 * on what each provider returns.
 */
package com.squareup.sdk.mobilepayments.payment.engine;

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics;
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import unnamed.CardreaderNativeInterface;
import unnamed.CardreaderPayments;
import unnamed.GiftCardEligibility;
import unnamed.MetronLogger;
import unnamed.PinEncryptor;

public final class PaymentEngineActionFactory_Factory implements Factory<PaymentEngineActionFactory> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up when get()
   * runs, not when the factory is created.
   */
  private final Provider<MobilePaymentsSdkAnalytics> analyticsProvider;

  private final Provider<GiftCardEligibility> giftCardsProvider;

  private final Provider<PinEncryptor> encryptorProvider;

  private final Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider;

  private final Provider<CreatePaymentRequestFactory> requestFactoryProvider;

  private final Provider<CardreaderPayments> cardreaderPaymentsProvider;

  private final Provider<MetronLogger> metronLoggerProvider;

  /**
   * Private, so instances come only from create(). Arguments are stored as given with no null
   * checks, so a null provider only fails later inside get().
   */
  private PaymentEngineActionFactory_Factory(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<GiftCardEligibility> giftCardsProvider,
      Provider<PinEncryptor> encryptorProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.encryptorProvider = encryptorProvider;
    this.cardreaderNativeInterfaceProvider = cardreaderNativeInterfaceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.cardreaderPaymentsProvider = cardreaderPaymentsProvider;
    this.metronLoggerProvider = metronLoggerProvider;
  }

  /**
   * Calls each provider once per get(), in argument order. If any provider throws, no
   * PaymentEngineActionFactory is built and the providers after it are not asked.
   */
  @Override
  public PaymentEngineActionFactory get() {
    return newInstance(
        analyticsProvider.get(),
        giftCardsProvider.get(),
        encryptorProvider.get(),
        cardreaderNativeInterfaceProvider.get(),
        requestFactoryProvider.get(),
        cardreaderPaymentsProvider.get(),
        metronLoggerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike ApplicationStateObserver_Factory, because each
   * factory must carry its own providers.
   */
  public static PaymentEngineActionFactory_Factory create(
      Provider<MobilePaymentsSdkAnalytics> analyticsProvider,
      Provider<GiftCardEligibility> giftCardsProvider,
      Provider<PinEncryptor> encryptorProvider,
      Provider<CardreaderNativeInterface> cardreaderNativeInterfaceProvider,
      Provider<CreatePaymentRequestFactory> requestFactoryProvider,
      Provider<CardreaderPayments> cardreaderPaymentsProvider,
      Provider<MetronLogger> metronLoggerProvider) {
    return new PaymentEngineActionFactory_Factory(
        analyticsProvider,
        giftCardsProvider,
        encryptorProvider,
        cardreaderNativeInterfaceProvider,
        requestFactoryProvider,
        cardreaderPaymentsProvider,
        metronLoggerProvider);
  }

  /**
   * Builds directly without providers. The parameter order mirrors the PaymentEngineActionFactory
   * constructor, and all seven types differ, so swapping two arguments of unrelated types fails to
   * compile.
   */
  public static PaymentEngineActionFactory newInstance(
      MobilePaymentsSdkAnalytics analytics,
      GiftCardEligibility giftCards,
      PinEncryptor encryptor,
      CardreaderNativeInterface cardreaderNativeInterface,
      CreatePaymentRequestFactory requestFactory,
      CardreaderPayments cardreaderPayments,
      MetronLogger metronLogger) {
    return new PaymentEngineActionFactory(
        analytics,
        giftCards,
        encryptor,
        cardreaderNativeInterface,
        requestFactory,
        cardreaderPayments,
        metronLogger);
  }
}
