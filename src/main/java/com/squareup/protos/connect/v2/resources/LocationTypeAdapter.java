/*
 * Wire enum adapter for Location.Type. It maps numbers to constants through the enum's own
 * fromValue, and passes the remaining settings to EnumAdapter unchanged.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class LocationTypeAdapter extends EnumAdapter<Location.Type> {
  public LocationTypeAdapter(Class<Location.Type> type, Syntax syntax,
      Location.Type unknownValue) {
    super(type, syntax, unknownValue);
  }

  @Override public Location.Type fromValue(int value) {
    return Location.Type.fromValue(value);
  }
}
