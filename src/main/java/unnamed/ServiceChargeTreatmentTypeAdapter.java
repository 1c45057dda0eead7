/*
 * Wire enum adapter for CatalogServiceChargeTreatmentType: decoding an integer delegates to the
 * enum's own fromValue, and the constructor hands the enum type, syntax and fallback constant to
 * EnumAdapter unchanged.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ServiceChargeTreatmentTypeAdapter extends EnumAdapter {

   @Override
   public final WireEnum fromValue(int value) {
      return CatalogServiceChargeTreatmentType.fromValue(value);
   }

   public ServiceChargeTreatmentTypeAdapter(Class type, Syntax syntax, WireEnum enumConstantNotPresentValue) {
      super(type, syntax, enumConstantNotPresentValue);
   }
}
