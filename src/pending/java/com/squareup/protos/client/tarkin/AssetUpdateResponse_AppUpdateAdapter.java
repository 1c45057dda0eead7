package com.squareup.protos.client.tarkin;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class AssetUpdateResponse_AppUpdateAdapter extends EnumAdapter {
  public AssetUpdateResponse_AppUpdateAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return AssetUpdateResponse.fromValue(value);
  }
}
