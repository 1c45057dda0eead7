/*
 * Maps ReaderType wire numbers to enum constants through ReaderType.fromValue. When that returns
 * null, EnumAdapter's decode throws EnumConstantNotFoundException, which CardDataAdapter catches
 * for tag 1.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class ReaderTypeAdapter extends EnumAdapter<ReaderType> {

  public ReaderTypeAdapter(Class<ReaderType> enumType, Syntax enumSyntax,
      ReaderType enumIdentity) {
    super(enumType, enumSyntax, enumIdentity);
  }

  @Override public ReaderType fromValue(int value) {
    return ReaderType.fromValue(value);
  }
}
