/*
 * Encodes and decodes SystemFeatureOutput.FeatureFlagRequestReceived, a message with one required
 * byte-array element, requestData. Decoding reads that element either in order or through the
 * index loop, records its presence in bit 0 of a mask, and hands mask and value to the class
 * constructor. Encoding wraps the class's write$Self method in beginStructure and endStructure on
 * the shared descriptor.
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

import unnamed.ByteArraySerializer;
import unnamed.SerializationErrors;

public final class FeatureFlagRequestReceivedSerializer2 implements GeneratedSerializer {

  public static final FeatureFlagRequestReceivedSerializer2 instance = new FeatureFlagRequestReceivedSerializer2();

  @Override
  public KSerializer[] childSerializers() {
    // Index 0, requestData, is handled by ByteArraySerializer.instance, the same serializer the
    // decode calls below pass.
    return new KSerializer[]{ByteArraySerializer.instance};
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
    byte[] requestData;
    int mask;
    if (beginStructure.decodeSequentially()) {
      // elements arrive in declaration order
      requestData = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, null);
      mask = 1;
    } else {
      requestData = null;
      mask = 0;
      boolean reading = true;
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(desc);
        // DECODE_DONE ends the loop; if index 0 never arrived, requestData stays null and mask
        // stays 0 when they reach the constructor.
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex != 0) {
          SerializationErrors.unknownElementIndex(decodeElementIndex);
          return null;
        } else {
          // The current requestData is passed as the previous value, so if index 0 appears twice
          // the decoder receives what was read the first time.
          requestData = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, requestData);
          mask = 1;
        }
      }
    }
    beginStructure.endStructure(desc);
    return new SystemFeatureOutput.FeatureFlagRequestReceived(mask, requestData, null);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    SystemFeatureOutput.FeatureFlagRequestReceived featureFlagRequestReceived = (SystemFeatureOutput.FeatureFlagRequestReceived) obj;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(desc);
    SystemFeatureOutput.FeatureFlagRequestReceived.write$Self$lcr_data_models_release(featureFlagRequestReceived, beginStructure, desc);
    beginStructure.endStructure(desc);
  }

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.FeatureFlagRequestReceived", instance, 1);
    // false marks requestData as required; the descriptor is built after instance because static
    // initialization runs top to bottom.
    serialDescriptor.addElement("requestData", false);
    descriptor = serialDescriptor;
  }

}
