/*
 * Wire EnumAdapter for TaxExemptionActionType: fromValue maps a wire integer to its constant
 * through the enum's own lookup, and everything else comes from EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TaxExemptionActionTypeAdapter extends EnumAdapter {

   @Override
   public final WireEnum fromValue(int value) {
      return TaxExemptionActionType.fromValue(value);
   }


   public TaxExemptionActionTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }
}
