/*
 * Lists reader types, each bound to a wire number from 0 to 17 that getValue returns; fromValue
 * maps a number back to its constant, and ADAPTER is built with UNKNOWN as its third argument.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ReaderTypeAdapter;

public enum ReaderType implements WireEnum {
   UNKNOWN(0),
   R6(1),
   R12(2),
   X2(3),
   A10(4),
   T2(5),
   R12C(6),
   T2B(7),
   X2B(8),
   S1(9),
   S3_MLB(10),
   S3_SPE(11),
   R12D(12),
   T3A(13),
   S3B_MLB(14),
   S3B_SPE(15),
   X2C(16),
   K1A(17);

   public static final ProtoAdapter<ReaderType> ADAPTER = new ReaderTypeAdapter(ReaderType.class, Syntax.PROTO_2, ReaderType.UNKNOWN);
   private final int value;

   private ReaderType(int value) {
      this.value = value;
   }

   /**
    * The switch must mirror the constructor values case by case; e.g. 13 yields T3A, while 18 or
    * -1 yields null, so a new constant also needs a matching case here.
    */
   public static ReaderType fromValue(int value) {
      switch(value) {
      case 0:
         return UNKNOWN;
      case 1:
         return R6;
      case 2:
         return R12;
      case 3:
         return X2;
      case 4:
         return A10;
      case 5:
         return T2;
      case 6:
         return R12C;
      case 7:
         return T2B;
      case 8:
         return X2B;
      case 9:
         return S1;
      case 10:
         return S3_MLB;
      case 11:
         return S3_SPE;
      case 12:
         return R12D;
      case 13:
         return T3A;
      case 14:
         return S3B_MLB;
      case 15:
         return S3B_SPE;
      case 16:
         return X2C;
      case 17:
         return K1A;
      default:
         return null;
      }
   }

   @Override
   public int getValue() {
      return this.value;
   }
}
