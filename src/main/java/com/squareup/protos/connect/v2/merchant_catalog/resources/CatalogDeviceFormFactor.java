/*
 * Gives each device form factor a fixed protobuf number, which getValue reads and fromValue
 * reverses. ADAPTER is built for proto2 with DEVICE_FORM_FACTOR_DO_NOT_USE, number 0, as the
 * constant passed to it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogDeviceFormFactorAdapter;

/**
 * Defines the possible types of device form factors.
 */
public enum CatalogDeviceFormFactor implements WireEnum {
  DEVICE_FORM_FACTOR_DO_NOT_USE(0),
  DEVICE_FORM_FACTOR_TABLET(1),
  DEVICE_FORM_FACTOR_MOBILE(2),
  DEVICE_FORM_FACTOR_UNIVERSAL(3);

  public static final ProtoAdapter<CatalogDeviceFormFactor> ADAPTER = new CatalogDeviceFormFactorAdapter(CatalogDeviceFormFactor.class, Syntax.PROTO_2, DEVICE_FORM_FACTOR_DO_NOT_USE);

  private final int value;

  private CatalogDeviceFormFactor(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static CatalogDeviceFormFactor fromValue(int value) {
    switch (value) {
      case 0: return DEVICE_FORM_FACTOR_DO_NOT_USE;
      case 1: return DEVICE_FORM_FACTOR_TABLET;
      case 2: return DEVICE_FORM_FACTOR_MOBILE;
      case 3: return DEVICE_FORM_FACTOR_UNIVERSAL;
      // Only 0 through 3 map to a constant; any other number, for example 4, returns null rather
      // than throwing, so callers must check the result.
      default: return null;
    }
  }
}
