/*
 * Serializes SystemFeatureOutput.FirmwareVersionReceived as a structure with one required string
 * element, fwVersion. A static block creates the singleton instance and its descriptor together,
 * passing the serializer into the descriptor. Decoding tracks which elements arrived in a bit mask
 * that is handed to the model's constructor. Encoding delegates field writing to the model's
 * write$Self$lcr_data_models_release method between beginStructure and endStructure.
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

import unnamed.ErrorReporter3;

public final class FirmwareVersionReceivedSerializer implements GeneratedSerializer {
  public static final FirmwareVersionReceivedSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    FirmwareVersionReceivedSerializer serializer = new FirmwareVersionReceivedSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor serialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived", serializer, 1);
    // This is element index 0; the false flag marks it as not optional.
    serialDescriptor.addElement("fwVersion", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // There is one entry per descriptor element, in index order: fwVersion is a plain string.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // getClass() dereferences decoder, so a null decoder fails here with NullPointerException.
    decoder.getClass();
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean sequential = compositeDecoder.decodeSequentially();
    // Bit mask of the elements that were read.
    int seen = 1;
    String fwVersion;
    // In sequential mode the format promises every element in order, so fwVersion is read directly
    // and the mask stays at 1.
    if (sequential) {
      fwVersion = compositeDecoder.decodeStringElement(serialDescriptor, 0);
    } else {
      boolean reading = true;
      seen = 0;
      fwVersion = null;

      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
        if (index == -1) {
          reading = false;
        } else {
          // Any other index, including unknown-name codes, is reported and decoding yields null.
          if (index != 0) {
            ErrorReporter3.report(index);
            return null;
          }

          fwVersion = compositeDecoder.decodeStringElement(serialDescriptor, 0);
          seen = 1;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new SystemFeatureOutput.FirmwareVersionReceived(seen, fwVersion, null);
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
    SystemFeatureOutput.FirmwareVersionReceived.write$Self$lcr_data_models_release((SystemFeatureOutput.FirmwareVersionReceived)value, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
