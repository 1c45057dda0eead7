package com.squareup.protos.client.tarkin;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Maps wire integers to Asset.Reboot constants by delegating to the enum's lookup; a null result
 * makes EnumAdapter's decode throw EnumConstantNotFoundException.
 */
public final class AssetRebootAdapter extends EnumAdapter {
  public AssetRebootAdapter(Class<?> type, Syntax syntax, WireEnum constant) {
    super(type, syntax, constant);
  }

  @Override public Asset.Reboot fromValue(int value) {
    return Asset.Reboot.fromValue(value);
  }
}
