/*
 * Maps integers from the wire to SellerVisibility constants for the EnumAdapter base class, which
 * handles the rest of the encoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class SellerVisibilityEnumAdapter extends EnumAdapter {
  public SellerVisibilityEnumAdapter(Class cls, Syntax syntax, WireEnum sellerVisibility) {
    super(cls, syntax, sellerVisibility);
  }

  /**
   * Passes the integer straight to SellerVisibility.fromValue, so which numbers are accepted is
   * decided entirely by that method.
   */
  @Override
  public final WireEnum fromValue(int i) {
    return CatalogCustomAttributeDefinition.SellerVisibility.fromValue(i);
  }
}
