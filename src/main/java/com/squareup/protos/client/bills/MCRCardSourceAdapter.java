/*
 * Maps wire integers to Source constants by delegating to Source.fromValue. When that returns
 * null, EnumAdapter's decode throws the EnumConstantNotFoundException that MCRCardAdapter.decode
 * catches.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class MCRCardSourceAdapter extends EnumAdapter<CardData.MCRCard.Source> {
  public MCRCardSourceAdapter(Class<CardData.MCRCard.Source> type, Syntax syntax,
      CardData.MCRCard.Source identity) {
    super(type, syntax, identity);
  }

  @Override
  public CardData.MCRCard.Source fromValue(int value) {
    return CardData.MCRCard.Source.fromValue(value);
  }
}
