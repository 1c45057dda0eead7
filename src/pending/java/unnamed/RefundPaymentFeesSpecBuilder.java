package unnamed;

import com.squareup.protos.connect.v2.RefundPaymentFeesSpec;
import com.squareup.wire.Message;

import java.util.List;

public final class RefundPaymentFeesSpecBuilder extends Message.Builder {
   public List fees;

   /**
    * Passes fees and the collected unknown fields to the RefundPaymentFeesSpec constructor.
    */
   @Override
   public final Message build() {
      return new RefundPaymentFeesSpec(this.fees, this.buildUnknownFields());
   }
}
