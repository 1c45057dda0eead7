/*
 * Maps quick amounts setting numbers 0 to 3 between proto2 messages and enum constants. Each
 * constant keeps its number for getValue, fromValue reverses the mapping, and ADAPTER handles
 * serialization, built with the zero-valued constant.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.QuickAmountsSettingsOptionAdapter;

public enum CatalogQuickAmountsSettingsOption implements WireEnum {
  QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE(0),

  DISABLED(1),

  MANUAL(2),

  AUTO(3);

  /**
   * The adapter class used here is QuickAmountsSettingsOptionAdapter. It receives this enum's
   * class and QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE as its first and third arguments.
   */
  public static final ProtoAdapter<CatalogQuickAmountsSettingsOption> ADAPTER = new QuickAmountsSettingsOptionAdapter(CatalogQuickAmountsSettingsOption.class, Syntax.PROTO_2, QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE);

  private final int value;

  private CatalogQuickAmountsSettingsOption(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * 1 gives DISABLED, 2 gives MANUAL and 3 gives AUTO. Numbers outside 0 to 3 return null, so
   * DISABLED and an unrecognised number stay distinguishable.
   */
  public static CatalogQuickAmountsSettingsOption fromValue(int value) {
    switch (value) {
      case 0: return QUICK_AMOUNTS_SETTINGS_OPTION_DO_NOT_USE;
      case 1: return DISABLED;
      case 2: return MANUAL;
      case 3: return AUTO;
      default: return null;
    }
  }
}
