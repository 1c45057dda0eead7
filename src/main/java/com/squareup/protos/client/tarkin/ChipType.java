/*
 * Lists chip types with wire numbers 0, 1 and 2; getValue returns a constant's number, fromValue
 * maps 0 to 2 back and gives null otherwise, and ADAPTER is built with UNKNOWN_CHIP.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ChipTypeAdapter;

public enum ChipType implements WireEnum {
   UNKNOWN_CHIP(0),
   K21(1),
   K400(2);

   public static final ProtoAdapter<ChipType> ADAPTER = new ChipTypeAdapter(ChipType.class, Syntax.PROTO_2, ChipType.UNKNOWN_CHIP);
   private final int value;

   private ChipType(int value) {
      this.value = value;
   }

   public static ChipType fromValue(int value) {
      switch(value) {
      case 0:
         return UNKNOWN_CHIP;
      case 1:
         return K21;
      case 2:
         return K400;
      default:
         return null;
      }
   }

   @Override
   public int getValue() {
      return this.value;
   }
}
