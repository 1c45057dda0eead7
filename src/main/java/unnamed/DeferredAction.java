/*
 * A no-argument function that runs one of several deferred actions picked by kind, using two
 * untyped slots and a flag captured at construction. Kinds 0 and 1 pass the flag and both slots to
 * payment UI helpers. Kind 2 updates an entry in a tracker's activityStates map. Every other kind
 * drives a primary-button click through form-argument callbacks. The slot types must match the
 * kind, or invoke fails with a ClassCastException.
 */
package unnamed;

import android.view.View;

import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.CurrencyOption;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
  /**
   * Selects the branch in invoke; 0, 1 and 2 have their own cases and every other value takes the
   * default branch.
   */
  public final byte kind;

  public final Object first;

  public final Object second;

  public final boolean flag;

  /**
   * General form: the caller must pair kind with slot types that match its branch, e.g. kind 0
   * needs a View in first and a Function0 in second.
   */
  public DeferredAction(boolean flag, Object a, Object b, byte kind) {
    this.kind = kind;
    this.flag = flag;
    this.first = a;
    this.second = b;
  }

  /**
   * Fixes kind at 2, so invoke updates the tracker's state for key.
   */
  public DeferredAction(ActivityLifecycleTracker tracker, String key, boolean flag) {
    this.kind = 2;
    this.first = tracker;
    this.second = key;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Object first = this.first;
    Object second = this.second;
    boolean flag = this.flag;
    switch (kind) {
      case 0:
        return ButtonKt.g(flag, (View) first, (Function0) second);
      case 1:
        return CurrencySelectorToggleKt.a(flag, (Function1) first, (CurrencyOption) second);
      case 2:
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) first;
        String target = (String) second;
        Map states = tracker.activityStates;
        // Only keys already present are replaced, so an unknown key leaves the map untouched
        // rather than adding an entry; the new state always carries false together with the
        // captured flag.
        if (states.containsKey(target)) {
          states.put(target, new ActivityLaunchState(false, flag));
        }

        return Unit.INSTANCE;
      default: {
        // Stripe's primary-button click of UsBankAccountFormArgumentsKtx.updatePrimaryButton (its
        // lambda class is package-private in paymentsheet 20.47.3), through the arguments' public
        // callbacks: processing starts when the flag says so, the click runs, then the button is
        // disabled.
        USBankAccountFormArguments arguments = (USBankAccountFormArguments) first;
        if (flag) {
          arguments.getOnUpdatePrimaryButtonState().invoke(PrimaryButton.State.StartProcessing.INSTANCE);
        }
        ((Function0) second).invoke();
        // A null state passes through as null; a non-null state is copied with its label, click
        // handler and lock visibility kept.
        arguments.getOnUpdatePrimaryButtonUIState().invoke((Function1<PrimaryButton.UIState, PrimaryButton.UIState>) state ->
            state != null ? state.copy(state.getLabel(), state.getOnClick(), false, state.getLockVisible()) : null);
        return Unit.INSTANCE;
      }
    }
  }
}
