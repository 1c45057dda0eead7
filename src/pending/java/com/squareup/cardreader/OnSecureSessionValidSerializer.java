/*
 * Encodes and decodes SecureSessionFeatureOutput.OnSecureSessionValid as a three-element structure
 * of sessionId, readerTransactionCount and readerUtcEpochTime, each read as a long. The static
 * block creates the shared instance first and then the descriptor that names the elements.
 * serialize hands element writing to the model's write$Self method. deserialize collects the three
 * values plus a bitmask of seen elements for the model's constructor.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializationErrors;
import unnamed.m67;

public final class OnSecureSessionValidSerializer implements GeneratedSerializer {

  public static final OnSecureSessionValidSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // All three slots use m67.a, listed in descriptor index order.
    return new KSerializer[] {
      m67.a,
      m67.a,
      m67.a
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    long sessionId;
    long readerTransactionCount;
    long readerUtcEpochTime;
    int bitMask0;
    int elementIndex;
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    // In sequential mode every element is read by its fixed index, so the mask is 7, binary 111.
    if (beginStructure.decodeSequentially()) {
      sessionId = beginStructure.decodeLongElement(descriptor2, 0);
      readerTransactionCount = beginStructure.decodeLongElement(descriptor2, 1);
      readerUtcEpochTime = beginStructure.decodeLongElement(descriptor2, 2);
      bitMask0 = 7;
    } else {
      boolean flag = true;
      // Zero defaults stand for elements that never arrive, and their bits stay clear in the mask.
      // For example, if only sessionId and readerUtcEpochTime arrive, the mask is 1 | 4 = 5.
      sessionId = 0;
      readerTransactionCount = 0;
      readerUtcEpochTime = 0;
      bitMask0 = 0;
      while (flag) {
        // -1 ends the loop. A repeated index overwrites the earlier value and sets the same bit
        // again, so duplicates leave the mask unchanged.
        elementIndex = beginStructure.decodeElementIndex(descriptor2);
        if (elementIndex != -1) {
          if (elementIndex == 0) {
            sessionId = beginStructure.decodeLongElement(descriptor2, 0);
            bitMask0 |= 1;
          } else if (elementIndex == 1) {
            readerTransactionCount = beginStructure.decodeLongElement(descriptor2, 1);
            bitMask0 |= 2;
          } else if (elementIndex == 2) {
            readerUtcEpochTime = beginStructure.decodeLongElement(descriptor2, 2);
            bitMask0 |= 4;
          } else {
            // Any index outside 0..2 is passed to SerializationErrors.unknownElement, after which
            // null is returned.
            SerializationErrors.unknownElement(elementIndex);
            return null;
          }
        } else {
          flag = false;
        }
      }
    }
    beginStructure.endStructure(descriptor2);
    return new SecureSessionFeatureOutput.OnSecureSessionValid(bitMask0, sessionId, readerTransactionCount, readerUtcEpochTime, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    SecureSessionFeatureOutput.OnSecureSessionValid.write$Self$lcr_data_models_release((SecureSessionFeatureOutput.OnSecureSessionValid) obj, beginStructure, descriptor2);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  static {
    OnSecureSessionValidSerializer onSecureSessionValid = new OnSecureSessionValidSerializer();
    instance = onSecureSessionValid;
    // Three elements are added in the order deserialize indexes them, so reordering these calls
    // would change which name maps to which index for every caller.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionValid", onSecureSessionValid, 3);
    pluginGeneratedSerialDescriptor.addElement("sessionId", false);
    pluginGeneratedSerialDescriptor.addElement("readerTransactionCount", false);
    pluginGeneratedSerialDescriptor.addElement("readerUtcEpochTime", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
