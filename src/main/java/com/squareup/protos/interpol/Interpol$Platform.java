/*
 * Defines the protobuf-java enum of attestation platforms numbered 0 to 2 and links each constant
 * to its descriptor in ConnectDescriptors. forNumber holds the only number-to-constant mapping,
 * and both the deprecated valueOf(int) and the valueMap lookup delegate to it. Conversions to and
 * from descriptors depend on the constants being declared in the same order as the values in the
 * descriptor.
 */
package com.squareup.protos.interpol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;


import unnamed.ConnectDescriptors;
import unnamed.Preconditions2;

public enum Interpol$Platform implements ProtocolMessageEnum {
  UNKNOWN(0),
  IOS_APPATTEST(1),
  ANDROID_PLAYINTEGRITY(2);

  public static final Internal.EnumLiteMap<Interpol$Platform> valueMap;
  public static final Interpol$Platform[] valuesArray;
  public static final int ANDROID_PLAYINTEGRITY_VALUE = 2;
  public static final int IOS_APPATTEST_VALUE = 1;
  public static final int UNKNOWN_VALUE = 0;
  private final int value;

  static {
    valueMap = new Internal.EnumLiteMap<Interpol$Platform>() {
      @Override
      public Interpol$Platform findValueByNumber(int number) {
        return forNumber(number);
      }
    };
    valuesArray = values();
  }

  @Deprecated
  public static Interpol$Platform valueOf(int value) {
    return forNumber(value);
  }

  Interpol$Platform(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 2 return null instead of throwing, so forNumber(3) gives null and callers
   * must check the result.
   */
  public static Interpol$Platform forNumber(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          return null;
        }
        return ANDROID_PLAYINTEGRITY;
      }
      return IOS_APPATTEST;
    }
    return UNKNOWN;
  }

  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  // The third enum type declared in the descriptor's file.
  public static final Descriptors.EnumDescriptor getDescriptor() {
    return ConnectDescriptors.descriptor.getEnumTypes().get(2);
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  public static Internal.EnumLiteMap<Interpol$Platform> internalGetValueMap() {
    return valueMap;
  }

  public static Interpol$Platform valueOf(Descriptors.EnumValueDescriptor descriptor) {
    // If Preconditions2.fail returns instead of throwing, the method falls through and returns
    // null.
    if (descriptor.getType() != getDescriptor()) {
      Preconditions2.fail("EnumValueDescriptor is not for this type.");
      return null;
    }

    // The descriptor's index is used directly as an array position, so index 1 selects
    // IOS_APPATTEST; reordering the constants would break this.
    return Interpol$Platform.valuesArray[descriptor.getIndex()];
  }

  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    return getDescriptor().getValues().get(this.ordinal());
  }
}
