/*
 * Converts wire integers into Error.Code constants via Error.Code.fromValue, while the Wire
 * EnumAdapter base handles encoding and the unknown-number case.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class ErrorCodeAdapter extends EnumAdapter<Error.Code> {
  public ErrorCodeAdapter(Class<Error.Code> enumType, Syntax syntax, Error.Code enumConstant) {
    super(enumType, syntax, enumConstant);
  }

  @Override public Error.Code fromValue(int value) {
    return Error.Code.fromValue(value);
  }
}
