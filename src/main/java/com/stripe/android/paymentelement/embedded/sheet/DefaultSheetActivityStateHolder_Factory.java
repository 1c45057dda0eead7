/*
 * Builds DefaultSheetActivityStateHolder objects for Dagger from nine providers, one per
 * constructor argument. The factory only stores the providers. Nothing is resolved until get()
 * runs, which asks each provider for a value and hands the values to newInstance in the order the
 * state holder's constructor expects. Outside code must go through create() because the
 * constructor is private. Callers that already hold the nine resolved values can call
 * newInstance() directly.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultSheetActivityStateHolder_Factory implements Factory<DefaultSheetActivityStateHolder> {
  /**
   * Each provider field is final and set once in the constructor. get() queries every provider
   * afresh on each call, so whether a value is shared between calls depends on the provider
   * supplied here.
   */
  private final Provider<PaymentMethodMetadata> paymentMethodMetadataProvider;

  private final Provider<EmbeddedSelectionHolder> selectionHolderProvider;

  private final Provider<EmbeddedPaymentElement.Configuration> configurationProvider;

  private final Provider<OnClickOverrideDelegate> onClickDelegateProvider;

  private final Provider<EventReporter> eventReporterProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<TapToAddHelper> tapToAddHelperProvider;

  private final Provider<CustomerStateHolder> customerStateHolderProvider;

  /**
   * Private, so instances are made only through create(). The arguments are stored as given, with
   * no null checks.
   */
  private DefaultSheetActivityStateHolder_Factory(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<OnClickOverrideDelegate> onClickDelegateProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider) {
    this.paymentMethodMetadataProvider = paymentMethodMetadataProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.configurationProvider = configurationProvider;
    this.onClickDelegateProvider = onClickDelegateProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.tapToAddHelperProvider = tapToAddHelperProvider;
    this.customerStateHolderProvider = customerStateHolderProvider;
  }

  @Override
  public DefaultSheetActivityStateHolder get() {
    // Values are pulled from the providers left to right and passed in the same positional order
    // as newInstance's parameters. Each call returns a new state holder, even when the providers
    // hand back the same dependency objects.
    return newInstance(paymentMethodMetadataProvider.get(), selectionHolderProvider.get(), configurationProvider.get(), onClickDelegateProvider.get(), eventReporterProvider.get(), coroutineScopeProvider.get(), confirmationHandlerProvider.get(), tapToAddHelperProvider.get(), customerStateHolderProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory. No provider is queried at
   * this point.
   */
  public static DefaultSheetActivityStateHolder_Factory create(
      Provider<PaymentMethodMetadata> paymentMethodMetadataProvider,
      Provider<EmbeddedSelectionHolder> selectionHolderProvider,
      Provider<EmbeddedPaymentElement.Configuration> configurationProvider,
      Provider<OnClickOverrideDelegate> onClickDelegateProvider,
      Provider<EventReporter> eventReporterProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<TapToAddHelper> tapToAddHelperProvider,
      Provider<CustomerStateHolder> customerStateHolderProvider) {
    return new DefaultSheetActivityStateHolder_Factory(paymentMethodMetadataProvider, selectionHolderProvider, configurationProvider, onClickDelegateProvider, eventReporterProvider, coroutineScopeProvider, confirmationHandlerProvider, tapToAddHelperProvider, customerStateHolderProvider);
  }

  /**
   * Constructs the state holder straight from resolved values, skipping the providers. get()
   * relies on it, and other code can use it to build the holder without wrapping each dependency.
   */
  public static DefaultSheetActivityStateHolder newInstance(
      PaymentMethodMetadata paymentMethodMetadata, EmbeddedSelectionHolder selectionHolder,
      EmbeddedPaymentElement.Configuration configuration,
      OnClickOverrideDelegate onClickDelegate, EventReporter eventReporter,
      CoroutineScope coroutineScope, ConfirmationHandler confirmationHandler,
      TapToAddHelper tapToAddHelper, CustomerStateHolder customerStateHolder) {
    return new DefaultSheetActivityStateHolder(paymentMethodMetadata, selectionHolder, configuration, onClickDelegate, eventReporter, coroutineScope, confirmationHandler, tapToAddHelper, customerStateHolder);
  }
}
