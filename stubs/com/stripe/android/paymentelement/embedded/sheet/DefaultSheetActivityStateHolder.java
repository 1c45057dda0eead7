// Stand-in for Stripe Android 21.x's embedded sheet state holder (not served: stripe-android stops at 20.47.3), in
// Java because it takes the served library's internal PaymentMethodMetadata and EventReporter.
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.common.taptoadd.TapToAddHelper;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentelement.embedded.form.OnClickOverrideDelegate;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the nine constructor arguments, as given and unchecked, in public final fields, and adds
 * no behaviour of its own.
 */
public final class DefaultSheetActivityStateHolder implements SheetActivityStateHolder {
  public final PaymentMethodMetadata paymentMethodMetadata;
  public final EmbeddedSelectionHolder selectionHolder;
  public final EmbeddedPaymentElement.Configuration configuration;
  public final OnClickOverrideDelegate onClickDelegate;
  public final EventReporter eventReporter;
  public final CoroutineScope coroutineScope;
  public final ConfirmationHandler confirmationHandler;
  public final TapToAddHelper tapToAddHelper;
  public final CustomerStateHolder customerStateHolder;

  public DefaultSheetActivityStateHolder(PaymentMethodMetadata paymentMethodMetadata,
      EmbeddedSelectionHolder selectionHolder, EmbeddedPaymentElement.Configuration configuration,
      OnClickOverrideDelegate onClickDelegate, EventReporter eventReporter, CoroutineScope coroutineScope,
      ConfirmationHandler confirmationHandler, TapToAddHelper tapToAddHelper, CustomerStateHolder customerStateHolder) {
    this.paymentMethodMetadata = paymentMethodMetadata;
    this.selectionHolder = selectionHolder;
    this.configuration = configuration;
    this.onClickDelegate = onClickDelegate;
    this.eventReporter = eventReporter;
    this.coroutineScope = coroutineScope;
    this.confirmationHandler = confirmationHandler;
    this.tapToAddHelper = tapToAddHelper;
    this.customerStateHolder = customerStateHolder;
  }
}
