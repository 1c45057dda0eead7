/*
 * Enum adapter for ServerCompleted brands. The base EnumAdapter turns decoded integers into
 * constants through fromValue, which defers to ServerCompletedBrand.fromValue.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ServerCompletedBrandAdapter extends EnumAdapter {
   public ServerCompletedBrandAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      return CardData.ServerCompleted.ServerCompletedBrand.fromValue(value);
   }
}
