/*
 * Wire builder for ProcessingFee: callers set name, description and amount directly, then build()
 * passes them with collected unknown fields to a new ProcessingFee.
 */
package unnamed;

import com.squareup.protos.connect.v2.ProcessingFee;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class ProcessingFeeBuilder extends Message.Builder<ProcessingFee, ProcessingFeeBuilder> {

   public String name;
   public String description;
   public Money amount;


   @Override
   public final ProcessingFee build() {
      return new ProcessingFee(this.name, this.description, this.amount, this.buildUnknownFields());
   }
}
