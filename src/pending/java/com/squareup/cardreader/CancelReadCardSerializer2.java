/*
 * Encodes and decodes SimpleCardReadFeatureMessage.CancelReadCard, which has one optional string
 * element, sourceId. Decoding reads either sequentially or by index, records in a bit mask whether
 * sourceId was seen, and passes the mask with the value to the CancelReadCard constructor.
 * Encoding opens a structure and lets the class's own write$Self method emit its fields.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializationErrors;

public final class CancelReadCardSerializer2 implements GeneratedSerializer {

  public static final CancelReadCardSerializer2 instance = new CancelReadCardSerializer2();

  @Override
  public KSerializer[] childSerializers() {
    // One entry per descriptor element in index order: index 0 is sourceId, handled as a String.
    return new KSerializer[]{StringSerializer.INSTANCE};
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
    String sourceId;
    int mask;
    // Bit 0 of mask (value 1) records that sourceId was read.
    if (beginStructure.decodeSequentially()) {
      // elements arrive in declaration order
      sourceId = beginStructure.decodeStringElement(desc, 0);
      mask = 1;
    } else {
      sourceId = null;
      mask = 0;
      boolean reading = true;
      while (reading) {
        int decodeElementIndex = beginStructure.decodeElementIndex(desc);
        // -1 is CompositeDecoder.DECODE_DONE; because sourceId is optional, ending without it
        // leaves sourceId null and mask 0.
        if (decodeElementIndex == -1) {
          reading = false;
        } else if (decodeElementIndex != 0) {
          // Only index 0 exists here; any other index goes to
          // SerializationErrors.unknownElementIndex, and null is returned if that call comes back.
          SerializationErrors.unknownElementIndex(decodeElementIndex);
          return null;
        } else {
          sourceId = beginStructure.decodeStringElement(desc, 0);
          mask = 1;
        }
      }
    }
    beginStructure.endStructure(desc);
    return new SimpleCardReadFeatureMessage.CancelReadCard(mask, sourceId, null);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    SimpleCardReadFeatureMessage.CancelReadCard cancelReadCard = (SimpleCardReadFeatureMessage.CancelReadCard) obj;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(desc);
    SimpleCardReadFeatureMessage.CancelReadCard.write$Self$lcr_data_models_release(cancelReadCard, beginStructure, desc);
    beginStructure.endStructure(desc);
  }

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // Runs after instance is assigned, since static initializers run in textual order; the true
    // flag marks sourceId as optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SimpleCardReadFeatureMessage.CancelReadCard", instance, 1);
    serialDescriptor.addElement("sourceId", true);
    descriptor = serialDescriptor;
  }

}
