/*
 * Decodes wire integers into CatalogDiscountApplicationMethod constants by handing each number to
 * the enum's own static fromValue lookup; the constructor only forwards type, syntax and identity
 * to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogDiscountApplicationMethodAdapter extends EnumAdapter {
   public CatalogDiscountApplicationMethodAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      return CatalogDiscountApplicationMethod.fromValue(value);
   }
}
