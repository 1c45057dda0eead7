/*
 * Encodes and decodes LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets, a one-element
 * structure holding the speManifest byte array. The static block builds the shared instance and
 * its descriptor. serialize delegates to the model's write$Self method. deserialize reads the
 * element through tt0.c, casts it to byte[], and passes it with a presence bitmask to the model's
 * constructor.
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
import unnamed.tt0;

public final class RequestFirmwareUpdateAssetsSerializer implements GeneratedSerializer {

  public static final RequestFirmwareUpdateAssetsSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] { tt0.c };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    byte[] speManifest = null;
    boolean flag;
    int elementIndex;
    int bitMask0;
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    // Sequential decoding reads element 0 directly with no previous value, and the mask is 1.
    if (beginStructure.decodeSequentially()) {
      speManifest = (byte[]) beginStructure.decodeSerializableElement(
          descriptor2,
          0,
          tt0.c,
          null);
      bitMask0 = 1;
    } else {
      flag = true;
      bitMask0 = 0;

      // Each time index 0 appears, the array decoded so far is passed as the previous value. If
      // the structure ends without that element, speManifest stays null and the mask stays 0.
      while (flag) {
        elementIndex = beginStructure.decodeElementIndex(descriptor2);
        if (elementIndex != -1) {
          if (elementIndex == 0) {
            speManifest = (byte[]) beginStructure.decodeSerializableElement(
                descriptor2,
                0,
                tt0.c,
                speManifest);
            bitMask0 |= 1;
          } else {
            // Only index 0 exists, so any other index goes to SerializationErrors.unknownElement
            // and null is returned.
            SerializationErrors.unknownElement(elementIndex);
            return null;
          }
        } else {
          flag = false;
        }
      }
    }

    beginStructure.endStructure(descriptor2);
    // bitMask0 carries which elements were read, and the trailing null fills the constructor's
    // last parameter.
    return new LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets(bitMask0, speManifest, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets.write$Self$lcr_data_models_release(
        (LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets) obj,
        beginStructure, descriptor2);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  static {
    RequestFirmwareUpdateAssetsSerializer requestFirmwareUpdateAssets = new RequestFirmwareUpdateAssetsSerializer();
    instance = requestFirmwareUpdateAssets;
    // The structure has one element, not optional, at index 0, matching the only index deserialize
    // accepts.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets", requestFirmwareUpdateAssets, 1);
    pluginGeneratedSerialDescriptor.addElement("speManifest", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
