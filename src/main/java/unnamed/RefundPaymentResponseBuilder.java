/*
 * Wire builder for RefundPaymentResponse: callers assign the items list and the refund directly,
 * and build() passes both plus collected unknown fields to the constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.PaymentRefund;
import com.squareup.protos.connect.v2.RefundPaymentResponse;
import com.squareup.wire.Message;

import java.util.List;

public final class RefundPaymentResponseBuilder extends Message.Builder<RefundPaymentResponse, RefundPaymentResponseBuilder> {

   public List items;
   public PaymentRefund refund;


   @Override
   public final RefundPaymentResponse build() {
      return new RefundPaymentResponse(this.items, this.refund, this.buildUnknownFields());
   }
}
