package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ProtoAdapter_SellerVisibility extends EnumAdapter {
  public ProtoAdapter_SellerVisibility(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogCustomAttributeDefinition.fromValue(value);
  }
}
