/*
 * A no-argument function that passes its stored provider to one of five module factory methods
 * chosen by kind, so one class can serve as several lazy suppliers.
 */
package unnamed;

import com.stripe.android.common.di.ElementsSessionClientParamsModule;
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ModuleProviderSupplier implements Function0 {

  /**
   * Values 0 through 3 each pick a specific factory; 4 and every other value fall to
   * PaymentConfigurationModule.b.
   */
  public final byte kind;

  public final Provider provider;

  public ModuleProviderSupplier(Provider provider, byte kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    Provider provider = this.provider;
    switch (kind) {
      case 0:
        return ElementsSessionClientParamsModule.a(provider);
      case 1:
        return IntentConfirmationModule.c(provider);
      case 2:
        return IntentConfirmationModule.a(provider);
      case 3:
        return PaymentConfigurationModule.a(provider);
      default:
        return PaymentConfigurationModule.b(provider);
    }
  }
}
