/*
 * Wire builder that holds a nullable numerator and denominator and builds a QuantityRatio from
 * them plus any unknown fields collected by the builder base.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;

public final class QuantityRatioBuilder extends Message.Builder<QuantityRatio, QuantityRatioBuilder> {

   public Integer numerator;
   public Integer denominator;


   @Override
   public final QuantityRatio build() {
      return new QuantityRatio(this.numerator, this.denominator, this.buildUnknownFields());
   }
}
