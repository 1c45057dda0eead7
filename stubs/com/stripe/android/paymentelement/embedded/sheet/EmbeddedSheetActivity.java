// Stand-in for Stripe Android 21.x's embedded payment element sheet activity (not served: stripe-android stops at
// 20.47.3): its members injector sets these fields after construction; the tree's functions call its back
// callback's lambda and its screen's composable lambda under their build-time names (they do or draw nothing).
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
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

  public static Object o(EmbeddedSheetActivity activity, OnBackPressedCallback callback) {
    return kotlin.Unit.INSTANCE;
  }

  public static Object q(EmbeddedNavigator.Screen screen, EmbeddedNavigator navigator, EmbeddedSheetActivity activity, androidx.compose.runtime.Composer composer, int changed) {
    return kotlin.Unit.INSTANCE;
  }

  public static Object n(EmbeddedSheetActivity activity, EmbeddedNavigator navigator, EmbeddedNavigator.Screen screen, int flags, androidx.compose.runtime.Composer composer, int changed) {
    return kotlin.Unit.INSTANCE;
  }
}
