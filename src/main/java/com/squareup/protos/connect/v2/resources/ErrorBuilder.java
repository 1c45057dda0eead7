/*
 * Mutable builder for Error: callers set category, code, detail, field and entries, then build()
 * passes them with any collected unknown fields to the Error constructor.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class ErrorBuilder extends Message.Builder<Error, ErrorBuilder> {
  public Error.Category category;

  public Error.Code code;

  public String detail;

  public String field;

  public List entries;

  public ErrorBuilder() {
    // entries starts as an empty mutable list, so callers can add to it without a null check.
    entries = Internal.newMutableList();
  }

  @Override
  public Error build() {
    return new Error(category, code, detail, field, entries, super.buildUnknownFields());
  }
}
