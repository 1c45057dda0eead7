package unnamed;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsProvider implements Function0 {
   public final byte kind;
   public final PaymentOptionsActivity activity;

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      PaymentOptionsActivity activity = this.activity;
      switch(kind) {
      case 0:
         return PaymentOptionsActivity.o(activity);
      case 1:
         return PaymentOptionsActivity.k(activity);
      default:
         return PaymentOptionsActivity.i(activity);
      }
   }

   public PaymentOptionsProvider(PaymentOptionsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }
}
