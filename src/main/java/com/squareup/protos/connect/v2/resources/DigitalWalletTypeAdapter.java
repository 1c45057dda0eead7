/*
 * Decodes wire integers into Card.DigitalWalletType constants by delegating to
 * Card.DigitalWalletType.fromValue, with the enum class, syntax and fallback passed to the Wire
 * base.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class DigitalWalletTypeAdapter extends EnumAdapter {
  public DigitalWalletTypeAdapter(Class enumType, Syntax syntax, WireEnum fallbackValue) {
    super(enumType, syntax, fallbackValue);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return Card.DigitalWalletType.fromValue(value);
  }
}
