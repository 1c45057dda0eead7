/*
 * Reads and writes FirmwareUpdateFeatureMessage.Update, a message carrying three required list
 * elements: headerData, encryptedData and blockIndexTableBytes. The element serializers live in a
 * lazy array on the model class, which childSerializers and deserialize share, so both use the
 * same three serializers. deserialize reads the lists either straight through or by index,
 * building a three-bit mask of what was seen, and passes the mask and lists to the model's
 * constructor. serialize leaves field writing to the model.
 */
package com.squareup.cardreader;

import java.util.List;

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

public final class FirmwareUpdateSerializer implements GeneratedSerializer {

  /**
   * Initialized before the static block, which passes this instance to the descriptor constructor.
   */
  public static final FirmwareUpdateSerializer instance = new FirmwareUpdateSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.squareup.cardreader.FirmwareUpdateFeatureMessage.Update", instance, 3);
    // Element order fixes the indices: 0 is headerData, 1 encryptedData, 2 blockIndexTableBytes,
    // and the lazy array and every index check below follow the same order. false makes each
    // element required.
    serialDescriptor.addElement("headerData", false);
    serialDescriptor.addElement("encryptedData", false);
    serialDescriptor.addElement("blockIndexTableBytes", false);
    descriptor = serialDescriptor;
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] childSerializers() {
    // getValue() resolves each lazy serializer on first use and returns the cached one afterwards.
    Lazy[] lazyArr = FirmwareUpdateFeatureMessage.Update.childSerializers;
    return new KSerializer[]{
        (KSerializer) lazyArr[0].getValue(),
        (KSerializer) lazyArr[1].getValue(),
        (KSerializer) lazyArr[2].getValue()
    };
  }

  @Override // kotlinx.serialization.DeserializationStrategy
  public final Object deserialize(Decoder decoder) {
    // getClass() doubles as a null check on the decoder.
    decoder.getClass();
    PluginGeneratedSerialDescriptor descriptor = FirmwareUpdateSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    Lazy[] lazyArr = FirmwareUpdateFeatureMessage.Update.childSerializers;
    List blockIndexTableBytes;
    List headerData;
    // bit mask of the elements that were read
    int seenMask;
    List encryptedData;
    // In sequential mode all three lists arrive in order, so every bit is set at once: 1 | 2 | 4 =
    // 7.
    if (beginStructure.decodeSequentially()) {
      // null is the previous value here, since no list has been read yet.
      headerData = (List) beginStructure.decodeSerializableElement(
          descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
      encryptedData = (List) beginStructure.decodeSerializableElement(
          descriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
      blockIndexTableBytes = (List) beginStructure.decodeSerializableElement(
          descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
      seenMask = 7;
    } else {
      boolean decoding = true;
      // Lists start null and the mask at 0; an element absent from the input stays null with its
      // bit clear.
      seenMask = 0;
      blockIndexTableBytes = null;
      headerData = null;
      encryptedData = null;
      while (decoding) {
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
        if (decodeElementIndex == -1) {
          decoding = false;
        } else if (decodeElementIndex == 0) {
          // The current value is passed back as the previous value, so if an element appears twice
          // the decoder is given the first result.
          headerData = (List) beginStructure.decodeSerializableElement(
              descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), headerData);
          // Bits are OR-ed in per element: headerData 1, encryptedData 2, blockIndexTableBytes 4.
          // For example, input holding only headerData and blockIndexTableBytes ends with mask 1 |
          // 4 = 5.
          seenMask |= 1;
        } else if (decodeElementIndex == 1) {
          encryptedData = (List) beginStructure.decodeSerializableElement(
              descriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), encryptedData);
          seenMask |= 2;
        } else if (decodeElementIndex != 2) {
          UnknownFieldReporter.report(decodeElementIndex);
          return null;
        } else {
          blockIndexTableBytes = (List) beginStructure.decodeSerializableElement(
              descriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), blockIndexTableBytes);
          seenMask |= 4;
        }
      }
    }
    beginStructure.endStructure(descriptor);
    // Arguments follow the descriptor: the mask, then the three lists by index, then a trailing
    // null.
    return new FirmwareUpdateFeatureMessage.Update(seenMask, headerData, encryptedData, blockIndexTableBytes, null);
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
    FirmwareUpdateFeatureMessage.Update update = (FirmwareUpdateFeatureMessage.Update) obj;
    encoder.getClass();
    update.getClass();
    PluginGeneratedSerialDescriptor descriptor = FirmwareUpdateSerializer.descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    // The model writes its three lists itself inside the structure opened on this serializer's
    // descriptor.
    FirmwareUpdateFeatureMessage.Update.write$Self$lcr_data_models_release(update, beginStructure, descriptor);
    beginStructure.endStructure(descriptor);
  }
}
