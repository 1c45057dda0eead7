// Stand-in for Stripe Android 21.x's Tap to Add helper (not served: stripe-android stops at 20.47.3), in Java
// because it takes the served library's internal EventReporter: the factory its Dagger factory builds.
package com.stripe.android.common.taptoadd;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import java.util.Set;

/**
 * Holds the six constructor arguments in public fields and does nothing with them; its Factory
 * builds one helper when constructed, so every create() call returns that same instance.
 */
public final class DefaultTapToAddHelper implements TapToAddHelper {
  public final Context context;
  public final Set<String> productUsage;
  public final String paymentElementCallbackIdentifier;
  public final EventReporter eventReporter;
  public final SavedStateHandle savedStateHandle;
  public final EventReporter.Mode eventMode;

  DefaultTapToAddHelper(Context context, Set<String> productUsage, String paymentElementCallbackIdentifier,
      EventReporter eventReporter, SavedStateHandle savedStateHandle, EventReporter.Mode eventMode) {
    this.context = context;
    this.productUsage = productUsage;
    this.paymentElementCallbackIdentifier = paymentElementCallbackIdentifier;
    this.eventReporter = eventReporter;
    this.savedStateHandle = savedStateHandle;
    this.eventMode = eventMode;
  }

  public static final class Factory {
    private final DefaultTapToAddHelper helper;

    public Factory(Context context, Set<String> productUsage, String paymentElementCallbackIdentifier,
        EventReporter eventReporter, SavedStateHandle savedStateHandle, EventReporter.Mode eventMode) {
      helper = new DefaultTapToAddHelper(context, productUsage, paymentElementCallbackIdentifier, eventReporter,
          savedStateHandle, eventMode);
    }

    public TapToAddHelper create() {
      return helper;
    }
  }
}
