/*
 * Holds name, brands, code and status in public fields; build() passes them with the builder's
 * unknown fields to a new MultiBrandDetails.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

import java.util.List;

public final class MultiBrandDetailsBuilder extends Message.Builder<MultiBrandDetails, MultiBrandDetailsBuilder> {
  public String name;

  public List brands;

  public String code;

  public LocalizedStatus status;

  @Override
  public final MultiBrandDetails build() {
    return new MultiBrandDetails(name, brands, code, status, buildUnknownFields());
  }
}
