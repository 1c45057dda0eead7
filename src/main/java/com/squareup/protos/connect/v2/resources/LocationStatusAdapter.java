/*
 * Wire enum adapter for Location.Status. It maps numbers to constants through the enum's own
 * fromValue, and passes the remaining settings to EnumAdapter unchanged.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class LocationStatusAdapter extends EnumAdapter<Location.Status> {
  public LocationStatusAdapter(Class<Location.Status> type, Syntax syntax,
      Location.Status unknownValue) {
    super(type, syntax, unknownValue);
  }

  @Override public Location.Status fromValue(int value) {
    return Location.Status.fromValue(value);
  }
}
