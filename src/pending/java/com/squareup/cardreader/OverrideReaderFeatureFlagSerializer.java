/*
 * Reads and writes SystemFeatureMessage.OverrideReaderFeatureFlag, whose single required element,
 * featureFlags, is a map. Its element serializer comes from a lazy array on the model class, read
 * by both childSerializers and deserialize. deserialize decodes the map directly for sequential
 * formats or through the index loop otherwise, noting in a one-bit mask whether the map was seen.
 * It then constructs the message from the mask and map. serialize has the model write itself
 * inside a structure.
 */
package com.squareup.cardreader;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.UnknownFieldReporter;

public final class OverrideReaderFeatureFlagSerializer implements GeneratedSerializer {

  /**
   * Must exist before the static block, which hands it to the descriptor constructor.
   */
  public static final OverrideReaderFeatureFlagSerializer instance = new OverrideReaderFeatureFlagSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.squareup.cardreader.SystemFeatureMessage.OverrideReaderFeatureFlag", instance, 1);
    // Single required element at index 0; false means the input has to supply it.
    serialDescriptor.addElement("featureFlags", false);
    descriptor = serialDescriptor;
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] childSerializers() {
    // Resolves the lazy map serializer: the first call initializes it, and later calls reuse it.
    return new KSerializer[]{
        (KSerializer) SystemFeatureMessage.OverrideReaderFeatureFlag.childSerializersLazy[0].getValue()
    };
  }

  @Override // kotlinx.serialization.DeserializationStrategy
  public final Object deserialize(Decoder decoder) {
    // getClass() is used as a null check on the decoder.
    decoder.getClass();
    PluginGeneratedSerialDescriptor descriptor = OverrideReaderFeatureFlagSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    // Fetched once before decoding, so both branches use the same lazy slot.
    Lazy[] lazyArr = SystemFeatureMessage.OverrideReaderFeatureFlag.childSerializersLazy;
    boolean decodeSequentially = beginStructure.decodeSequentially();
    // bit mask of the elements that were read
    int seenMask = 1;
    Map map;
    // Sequential input holds the map in order, so it is read straight away and the mask stays 1.
    if (decodeSequentially) {
      map = (Map) beginStructure.decodeSerializableElement(
          descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
    } else {
      boolean decoding = true;
      seenMask = 0;
      // If the structure closes without featureFlags, the map stays null and the mask 0.
      map = null;
      while (decoding) {
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
        if (decodeElementIndex == -1) {
          decoding = false;
        } else if (decodeElementIndex == 0) {
          // The map read so far is passed as the previous value, which matters only if
          // featureFlags appears more than once.
          map = (Map) beginStructure.decodeSerializableElement(
              descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), map);
          seenMask = 1;
        } else {
          // Indices other than 0 and the end marker -1 are reported, and decoding ends with null.
          UnknownFieldReporter.report(decodeElementIndex);
          return null;
        }
      }
    }
    beginStructure.endStructure(descriptor);
    // A mask of 1 means the map was decoded; the last argument is passed as null.
    return new SystemFeatureMessage.OverrideReaderFeatureFlag(seenMask, map, null);
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SystemFeatureMessage.OverrideReaderFeatureFlag overrideReaderFeatureFlag = (SystemFeatureMessage.OverrideReaderFeatureFlag) obj;
    encoder.getClass();
    overrideReaderFeatureFlag.getClass();
    PluginGeneratedSerialDescriptor descriptor = OverrideReaderFeatureFlagSerializer.descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    // The model writes featureFlags itself between the begin and end of the structure.
    SystemFeatureMessage.OverrideReaderFeatureFlag.write$Self$lcr_data_models_release(overrideReaderFeatureFlag, beginStructure, descriptor);
    beginStructure.endStructure(descriptor);
  }
}
