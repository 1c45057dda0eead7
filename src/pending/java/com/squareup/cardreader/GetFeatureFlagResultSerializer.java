/*
 * Encodes and decodes SystemFeatureOutput.GetFeatureFlagResult as a two-element structure: flagId
 * as a string and enabled as a boolean. The static block builds the shared instance and its
 * descriptor, which every method uses. serialize hands element writing to the model's write$Self
 * method. deserialize reads the elements itself and passes the model's constructor a bitmask of
 * the elements it saw.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializationErrors;

public final class GetFeatureFlagResultSerializer implements GeneratedSerializer {

  public static final GetFeatureFlagResultSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  /**
   * The order must match the descriptor's element indices: 0 is the string flagId and 1 is the
   * boolean enabled.
   */
  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      BooleanSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    String flagId = null;
    boolean enabled = false;
    int bitMask0;
    int elementIndex;
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    // When the decoder promises elements in declaration order, both are read by fixed index and
    // the mask is 3, binary 11, marking both as present.
    if (beginStructure.decodeSequentially()) {
      flagId = beginStructure.decodeStringElement(descriptor2, 0);
      enabled = beginStructure.decodeBooleanElement(descriptor2, 1);
      bitMask0 = 3;
    } else {
      boolean flag = true;
      bitMask0 = 0;
      // Otherwise indices arrive in any order until decodeElementIndex returns -1, and each hit
      // sets its own bit. For example, input carrying only flagId yields mask 1, and enabled keeps
      // its default of false.
      while (flag) {
        elementIndex = beginStructure.decodeElementIndex(descriptor2);
        if (elementIndex != -1) {
          if (elementIndex == 0) {
            flagId = beginStructure.decodeStringElement(descriptor2, 0);
            bitMask0 |= 1;
          } else if (elementIndex == 1) {
            enabled = beginStructure.decodeBooleanElement(descriptor2, 1);
            bitMask0 |= 2;
          } else {
            // Any index other than 0 or 1 is reported through SerializationErrors.unknownElement,
            // and null is returned after that call.
            SerializationErrors.unknownElement(elementIndex);
            return null;
          }
        } else {
          flag = false;
        }
      }
    }
    beginStructure.endStructure(descriptor2);
    return new SystemFeatureOutput.GetFeatureFlagResult(bitMask0, flagId, enabled, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    SystemFeatureOutput.GetFeatureFlagResult.write$Self$lcr_data_models_release((SystemFeatureOutput.GetFeatureFlagResult) obj, beginStructure, descriptor2);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  static {
    GetFeatureFlagResultSerializer getFeatureFlagResult = new GetFeatureFlagResultSerializer();
    instance = getFeatureFlagResult;
    // The element count of 2 and the order of the addElement calls fix the indices used in
    // deserialize; false marks each element as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.GetFeatureFlagResult", getFeatureFlagResult, 2);
    pluginGeneratedSerialDescriptor.addElement("flagId", false);
    pluginGeneratedSerialDescriptor.addElement("enabled", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
