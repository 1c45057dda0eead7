/*
 * Enum adapter for A10Card entry methods. The base EnumAdapter decodes an integer through
 * fromValue, which here defers to EntryMethod.fromValue.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EntryMethodAdapter extends EnumAdapter {
   public EntryMethodAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      return CardData.A10Card.EntryMethod.fromValue(value);
   }
}
