package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.stripe.android.core.reactnative.UnregisterSignal;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public final class GooglePayLauncherHandler extends ReactModuleBase {
  public final boolean useTestEnvironment;
  public final boolean billingAddressRequired;

  public GooglePayLauncherHandler(ReactApplicationContext context, boolean useTestEnvironment, boolean billingAddressRequired) {
    super(context);
    this.useTestEnvironment = useTestEnvironment;
    this.billingAddressRequired = billingAddressRequired;
  }

  @Override
  public final void execute() {
    FragmentActivity activity = getFragmentActivity(promise);
    if (activity == null) {
      return;
    }
    GooglePayPaymentMethodLauncher.Config config = new GooglePayPaymentMethodLauncher.Config(
        this.useTestEnvironment ? GooglePayEnvironment.Test : GooglePayEnvironment.Production,
        "",
        "",
        false,
        null,
        this.billingAddressRequired,
        false,
        null,
        216,
        null);
    UnregisterSignal unregisterSignal = this.unregisterSignal;
    new GooglePayPaymentMethodLauncher(activity, unregisterSignal, config, new GooglePayResultCallback(this), new ThrowHelper());
  }
}
