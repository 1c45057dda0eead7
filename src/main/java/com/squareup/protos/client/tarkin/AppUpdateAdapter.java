/*
 * Maps wire integers to AssetUpdateResponse.AppUpdate constants by delegating to the enum's own
 * lookup, for use in Wire enum decoding.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class AppUpdateAdapter extends EnumAdapter {
  public AppUpdateAdapter(Class<?> type, Syntax syntax, WireEnum constant) {
    super(type, syntax, constant);
  }

  @Override public AssetUpdateResponse.AppUpdate fromValue(int value) {
    return AssetUpdateResponse.AppUpdate.fromValue(value);
  }
}
