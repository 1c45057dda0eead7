/*
 * Encodes and decodes PaymentFeatureMessage.ProcessTranslatedSwipeData, which carries one required
 * byte array, swipeData. The decoder takes either the sequential path or the index loop, notes in
 * bit 0 of a mask whether swipeData was read, and builds the message from the mask and bytes. The
 * encoder calls the message's write$Self method between beginStructure and endStructure.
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

public final class ProcessTranslatedSwipeDataSerializer2 implements GeneratedSerializer {

  /**
   * Shared stateless instance, created before the static block so the descriptor can refer to it.
   */
  public static final ProcessTranslatedSwipeDataSerializer2 instance = new ProcessTranslatedSwipeDataSerializer2();

  @Override
  public KSerializer[] childSerializers() {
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
    byte[] swipeData;
    int mask;
    if (beginStructure.decodeSequentially()) {
      // elements arrive in declaration order
      swipeData = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, null);
      mask = 1;
    } else {
      swipeData = null;
      mask = 0;
      boolean reading = true;
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(desc);
        // DECODE_DONE stops reading; if swipeData never arrived, it stays null with mask 0.
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex != 0) {
          SerializationErrors.unknownElementIndex(decodeElementIndex);
          return null;
        } else {
          // Passing the current swipeData lets a repeated index 0 see the bytes decoded before.
          swipeData = beginStructure.decodeSerializableElement(desc, 0, ByteArraySerializer.instance, swipeData);
          mask = 1;
        }
      }
    }
    beginStructure.endStructure(desc);
    return new PaymentFeatureMessage.ProcessTranslatedSwipeData(mask, swipeData, null);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    PaymentFeatureMessage.ProcessTranslatedSwipeData data = (PaymentFeatureMessage.ProcessTranslatedSwipeData) obj;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(desc);
    // The message writes its own fields into the open structure; endStructure must follow to close
    // it.
    PaymentFeatureMessage.ProcessTranslatedSwipeData.write$Self$lcr_data_models_release(data, beginStructure, desc);
    beginStructure.endStructure(desc);
  }

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.ProcessTranslatedSwipeData", instance, 1);
    // The single element sits at index 0 and is flagged as required by false.
    serialDescriptor.addElement("swipeData", false);
    descriptor = serialDescriptor;
  }

}
