/*
 * Serializer for HceCardReaderFeatureInput.CancelHce, a structure with one optional string
 * element, sourceId. Encoding delegates the field writes to CancelHce's own write$Self method
 * between beginStructure and endStructure. Decoding reads the element either in fixed order or by
 * index, then builds the object through a constructor that takes a bit mask of which fields were
 * actually read. The shared descriptor, built in the static initializer, fixes the element name
 * and index that both directions rely on.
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

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter3;

public final class CancelHceSerializer implements GeneratedSerializer {
  @NotNull
  public static final CancelHceSerializer INSTANCE;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @NotNull
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @NotNull
  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @NotNull
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(@NotNull Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // In sequential mode the format reads every element in order, so bit 0 of the mask is set up
    // front.
    int seenMask = 1;
    String sourceId;
    if (compositeDecoder.decodeSequentially()) {
      sourceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
    } else {
      boolean reading = true;
      // Indexed mode starts from an empty mask; if sourceId never arrives, the mask stays 0 and
      // sourceId stays null, and both go to the constructor as they are.
      seenMask = 0;
      sourceId = null;
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            sourceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask = 1;
            break;
          default:
            // Any index other than 0 or the end marker -1 is passed to
            // ErrorReporter3.throwUnknownIndex.
            ErrorReporter3.throwUnknownIndex(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new HceCardReaderFeatureInput.CancelHce(seenMask, sourceId, null);
  }

  @Override
  public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    HceCardReaderFeatureInput.CancelHce cancelHce = (HceCardReaderFeatureInput.CancelHce) value;
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    HceCardReaderFeatureInput.CancelHce.write$Self$lcr_data_models_release(cancelHce, compositeEncoder,
        serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    INSTANCE = new CancelHceSerializer();
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.HceCardReaderFeatureInput.CancelHce", INSTANCE, 1);
    // true marks sourceId as optional, so formats may omit it on input.
    serialDescriptor.addElement("sourceId", true);
    descriptor = serialDescriptor;
  }
}
