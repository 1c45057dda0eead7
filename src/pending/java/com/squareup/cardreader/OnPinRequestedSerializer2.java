/*
 * Encodes and decodes SecureSessionFeatureOutput.OnPinRequested, which has four required elements:
 * three booleans and a CardDescription. Decoding fills locals either in declaration order or by
 * index, OR-ing one bit per element into a mask, then passes the mask and all four values to the
 * constructor. Encoding opens a structure on the shared descriptor and lets the class's write$Self
 * method write the fields.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.CardDescriptionSerializer;
import unnamed.SerializationErrors;

public final class OnPinRequestedSerializer2 implements GeneratedSerializer {

  public static final OnPinRequestedSerializer2 instance = new OnPinRequestedSerializer2();

  @Override
  public KSerializer[] childSerializers() {
    // The order follows element indices 0 to 3: canSkip, cardDescription, finalPinAttempt,
    // isRetry, with CardDescriptionSerializer used for index 1.
    return new KSerializer[]{BooleanSerializer.INSTANCE, CardDescriptionSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(desc);
    boolean canSkip;
    boolean finalPinAttempt;
    boolean isRetry;
    CardDescription cardDescription;
    int mask;
    if (beginStructure.decodeSequentially()) {
      // elements arrive in declaration order
      canSkip = beginStructure.decodeBooleanElement(desc, 0);
      cardDescription = beginStructure.decodeSerializableElement(desc, 1, CardDescriptionSerializer.INSTANCE, null);
      finalPinAttempt = beginStructure.decodeBooleanElement(desc, 2);
      isRetry = beginStructure.decodeBooleanElement(desc, 3);
      // 15 is 1|2|4|8, meaning all four elements are present.
      mask = 15;
    } else {
      // Starting values for elements that never arrive are false for the booleans and null for
      // cardDescription, with no mask bits set.
      canSkip = false;
      finalPinAttempt = false;
      isRetry = false;
      cardDescription = null;
      mask = 0;
      boolean reading = true;
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(desc);
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex == 0) {
          canSkip = beginStructure.decodeBooleanElement(desc, 0);
          // Each element owns one bit: index 0 sets 1, index 1 sets 2, index 2 sets 4 and index 3
          // sets 8. For example, receiving only canSkip and isRetry gives mask 1|8 = 9.
          mask |= 1;
        } else if (decodeElementIndex == 1) {
          // The earlier cardDescription is passed as the previous value, so a repeated index 1 can
          // build on what was already decoded.
          cardDescription = beginStructure.decodeSerializableElement(desc, 1, CardDescriptionSerializer.INSTANCE, cardDescription);
          mask |= 2;
        } else if (decodeElementIndex == 2) {
          finalPinAttempt = beginStructure.decodeBooleanElement(desc, 2);
          mask |= 4;
        } else if (decodeElementIndex != 3) {
          SerializationErrors.unknownElementIndex(decodeElementIndex);
          return null;
        } else {
          isRetry = beginStructure.decodeBooleanElement(desc, 3);
          mask |= 8;
        }
      }
    }
    beginStructure.endStructure(desc);
    return new SecureSessionFeatureOutput.OnPinRequested(mask, canSkip, cardDescription, finalPinAttempt, isRetry, null);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    SecureSessionFeatureOutput.OnPinRequested onPinRequested = (SecureSessionFeatureOutput.OnPinRequested) obj;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(desc);
    SecureSessionFeatureOutput.OnPinRequested.write$Self$lcr_data_models_release(onPinRequested, beginStructure, desc);
    beginStructure.endStructure(desc);
  }

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested", instance, 4);
    // These element names and their order fix the indices used in deserialize; false marks each
    // element as required.
    serialDescriptor.addElement("canSkip", false);
    serialDescriptor.addElement("cardDescription", false);
    serialDescriptor.addElement("finalPinAttempt", false);
    serialDescriptor.addElement("isRetry", false);
    descriptor = serialDescriptor;
  }

}
