// Stand-in for Stripe Android 21.x's embedded payment element sheet activity (not served: stripe-android stops at
// 20.47.3): its members injector sets these fields after construction.
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.activity.ComponentActivity;
import com.stripe.android.paymentelement.embedded.EmbeddedSelectionHolder;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.analytics.EventReporter;

public class EmbeddedSheetActivity extends ComponentActivity {
  SheetActivityStateHolder sheetActivityStateHolder;
  EmbeddedNavigator embeddedNavigator;
  EventReporter eventReporter;
  EmbeddedSelectionHolder selectionHolder;
  SheetActivityRegistrar sheetActivityRegistrar;
  CustomerStateHolder customerStateHolder;
}
