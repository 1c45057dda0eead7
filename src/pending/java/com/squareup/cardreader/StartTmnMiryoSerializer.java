/*
 * Serializes TmnInteraction.StartTmnMiryo as two required elements: miryoData at index 0 and
 * miryoTransactionId, a string, at index 1. A static block builds the singleton and its
 * descriptor. deserialize reads the elements either sequentially or by asking the decoder for
 * indices, tracking arrivals in a bit mask for the model's constructor. serialize lets the model's
 * write$Self$lcr_data_models_release emit the fields inside beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;
import unnamed.tt0;

public final class StartTmnMiryoSerializer implements GeneratedSerializer {
  public static final StartTmnMiryoSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    StartTmnMiryoSerializer serializer = new StartTmnMiryoSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnInteraction.StartTmnMiryo", serializer, 2);
    serialDescriptor.addElement("miryoData", false);
    serialDescriptor.addElement("miryoTransactionId", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index order matters: entry 0 pairs with miryoData and entry 1 with the string
    // miryoTransactionId.
    return new KSerializer[]{(KSerializer)tt0.c, StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // Dereferences decoder, so a null argument fails with NullPointerException.
    decoder.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    byte[] miryoData;
    String miryoTransactionId;
    // Bit mask of the elements that were read.
    int seen;
    // When the format guarantees sequential order, both elements are read by index and the mask is
    // 1 | 2 = 3.
    if (compositeDecoder.decodeSequentially()) {
      miryoData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)tt0.c, null);
      miryoTransactionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
      seen = 3;
    } else {
      boolean reading = true;
      seen = 0;
      miryoData = null;
      miryoTransactionId = null;

      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        // -1 is DECODE_DONE. The later branches test for index 1 and handle index 0 last, which
        // amounts to a switch over 0, 1 and anything else.
        if (index == -1) {
          reading = false;
        } else if (index != 0) {
          if (index != 1) {
            // An index other than -1, 0 or 1 is reported, and decoding returns null.
            ErrorReporter3.report(index);
            return null;
          }

          miryoTransactionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
          seen |= 2;
        } else {
          // The existing miryoData is passed as the previous value, for the format to merge with
          // or replace.
          miryoData = (byte[])compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)tt0.c, miryoData);
          seen |= 1;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new TmnInteraction.StartTmnMiryo(seen, miryoData, miryoTransactionId, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    encoder.getClass();
    value.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    TmnInteraction.StartTmnMiryo.write$Self$lcr_data_models_release((TmnInteraction.StartTmnMiryo)value, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
