/*
 * Maps wire integers to Error.Category constants for the Wire runtime by delegating to
 * Error.Category.fromValue; the constructor only forwards its arguments to EnumAdapter.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class ErrorCategoryAdapter extends EnumAdapter<Error.Category> {
  public ErrorCategoryAdapter(Class<Error.Category> enumType, Syntax syntax,
      Error.Category enumConstant) {
    super(enumType, syntax, enumConstant);
  }

  @Override public Error.Category fromValue(int value) {
    return Error.Category.fromValue(value);
  }
}
