/*
 * Wire enum adapter for CatalogDiscountType: decoding turns an integer wire value into its
 * constant through CatalogDiscountType.fromValue, and the constructor only forwards to
 * EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogDiscountTypeAdapter extends EnumAdapter {
  @Override public final WireEnum fromValue(int value) {
    return CatalogDiscountType.fromValue(value);
  }

public CatalogDiscountTypeAdapter(Class enumType, Syntax syntax, WireEnum identityValue) {
super(enumType, syntax, identityValue);}
 }
