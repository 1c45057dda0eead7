/*
 * Encodes and decodes TmnInteraction.StartTmnPaymentInteraction as four elements: requestType,
 * transactionId, brandId and amountAuthorized. The serializers for the TmnRequestType and
 * TmnBrandId elements come from the model's own childSerializers array through getValue, so this
 * class and the model use the same entries. serialize delegates to write$Self. deserialize gathers
 * the values and a seen-element bitmask for the model's constructor, and the static block sets up
 * the shared instance and descriptor.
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

import unnamed.SerializationErrors;
import unnamed.m67;

public final class StartTmnPaymentInteractionSerializer implements GeneratedSerializer {

  public static final StartTmnPaymentInteractionSerializer instance;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final KSerializer[] childSerializers() {
    // Index order matters: slots 0 and 2 are taken from the model's childSerializers array at the
    // same positions, slot 1 is a string, and slot 3 is m67.a.
    return new KSerializer[] {
      (KSerializer) TmnInteraction.StartTmnPaymentInteraction.childSerializers[0].getValue(),
      StringSerializer.INSTANCE,
      (KSerializer) TmnInteraction.StartTmnPaymentInteraction.childSerializers[2].getValue(),
      m67.a
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    TmnRequestType tmnRequestType;
    String transactionId;
    TmnBrandId tmnBrandId;
    long amountAuthorized;
    int bitMask0;
    int elementIndex;
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    // Sequential mode reads all four elements by fixed index and sets mask 15, binary 1111; the
    // two object elements get null as their previous value.
    if (beginStructure.decodeSequentially()) {
      tmnRequestType = (TmnRequestType) beginStructure.decodeSerializableElement(
          descriptor2, 0, (DeserializationStrategy) TmnInteraction.StartTmnPaymentInteraction.childSerializers[0].getValue(), null);
      transactionId = beginStructure.decodeStringElement(descriptor2, 1);
      tmnBrandId = (TmnBrandId) beginStructure.decodeSerializableElement(
          descriptor2, 2, (DeserializationStrategy) TmnInteraction.StartTmnPaymentInteraction.childSerializers[2].getValue(), null);
      amountAuthorized = beginStructure.decodeLongElement(descriptor2, 3);
      bitMask0 = 15;
    } else {
      boolean flag = true;
      // These are the defaults for elements that never arrive: 0 for the amount and null for the
      // rest, each with its mask bit left clear.
      amountAuthorized = 0;
      tmnRequestType = null;
      transactionId = null;
      tmnBrandId = null;
      bitMask0 = 0;
      // Elements may come in any order until decodeElementIndex returns -1. Bits 1, 2, 4 and 8
      // belong to indices 0 to 3, so receiving only transactionId and amountAuthorized gives 2 | 8
      // = 10.
      while (flag) {
        elementIndex = beginStructure.decodeElementIndex(descriptor2);
        if (elementIndex != -1) {
          if (elementIndex == 0) {
            // The value decoded so far is passed back as the previous value, so a repeated element
            // is decoded against it.
            tmnRequestType = (TmnRequestType) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) TmnInteraction.StartTmnPaymentInteraction.childSerializers[0].getValue(), tmnRequestType);
            bitMask0 |= 1;
          } else if (elementIndex == 1) {
            transactionId = beginStructure.decodeStringElement(descriptor2, 1);
            bitMask0 |= 2;
          } else if (elementIndex == 2) {
            tmnBrandId = (TmnBrandId) beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) TmnInteraction.StartTmnPaymentInteraction.childSerializers[2].getValue(), tmnBrandId);
            bitMask0 |= 4;
          } else if (elementIndex == 3) {
            amountAuthorized = beginStructure.decodeLongElement(descriptor2, 3);
            bitMask0 |= 8;
          } else {
            // Indices above 3 go to SerializationErrors.unknownElement, after which null is
            // returned.
            SerializationErrors.unknownElement(elementIndex);
            return null;
          }
        } else {
          flag = false;
        }
      }
    }
    beginStructure.endStructure(descriptor2);
    // The constructor receives the mask before the four values, and the trailing null fills its
    // last parameter.
    return new TmnInteraction.StartTmnPaymentInteraction(bitMask0, tmnRequestType, transactionId, tmnBrandId, amountAuthorized, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PluginGeneratedSerialDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    TmnInteraction.StartTmnPaymentInteraction.write$Self$lcr_data_models_release((TmnInteraction.StartTmnPaymentInteraction) obj, beginStructure, descriptor2);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  static {
    StartTmnPaymentInteractionSerializer startTmnPaymentInteraction = new StartTmnPaymentInteractionSerializer();
    instance = startTmnPaymentInteraction;
    // The descriptor names differ from the local variable names: element 0 is requestType and
    // element 2 is brandId, matching tmnRequestType and tmnBrandId in deserialize. false marks
    // each element as not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnInteraction.StartTmnPaymentInteraction", startTmnPaymentInteraction, 4);
    pluginGeneratedSerialDescriptor.addElement("requestType", false);
    pluginGeneratedSerialDescriptor.addElement("transactionId", false);
    pluginGeneratedSerialDescriptor.addElement("brandId", false);
    pluginGeneratedSerialDescriptor.addElement("amountAuthorized", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
