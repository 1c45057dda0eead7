package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import kotlin.jvm.functions.Function2;

public final class PaymentSheetInvoker implements Function2 {
   public final byte kind;
   public final PaymentSheetActivity activity;

   public PaymentSheetInvoker(PaymentSheetActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      PaymentSheetActivity activity = this.activity;
      y62 composer = (y62)p1;
      int changed = (Integer)p2;

      Object result;
      switch(kind) {
         case 0:
            result = PaymentSheetActivity.o(activity, composer, changed);
            break;
         case 1:
            result = PaymentSheetActivity.j(activity, composer, changed);
            break;
         default:
            result = PaymentSheetActivity.k(activity, composer, changed);
      }

      return result;
   }
}
