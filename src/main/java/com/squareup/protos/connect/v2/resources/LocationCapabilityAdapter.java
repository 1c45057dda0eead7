/*
 * Wire enum adapter for Location.Capability. It maps numbers to constants through the enum's own
 * fromValue, and hands the class, syntax and unknown value to EnumAdapter unchanged.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class LocationCapabilityAdapter extends EnumAdapter<Location.Capability> {
  public LocationCapabilityAdapter(Class<Location.Capability> type, Syntax syntax,
      Location.Capability unknownValue) {
    super(type, syntax, unknownValue);
  }

  @Override public Location.Capability fromValue(int value) {
    return Location.Capability.fromValue(value);
  }
}
