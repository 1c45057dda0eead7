/*
 * Reads and writes PaymentFeatureMessage.CancelPayment, a message with one optional string
 * element, sourceId. The static descriptor is built once, after the shared instance exists.
 * deserialize walks the decoder's elements, records in a bit mask whether sourceId arrived, and
 * hands the mask and value to the model's constructor. serialize opens a structure and lets the
 * model write its own fields.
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

import unnamed.UnknownFieldReporter;

public final class CancelPaymentSerializer implements GeneratedSerializer {

  /**
   * Declared before the static block, so the descriptor constructor below receives an already
   * created instance; with the order reversed it would receive null.
   */
  public static final CancelPaymentSerializer instance = new CancelPaymentSerializer();
  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
        "com.squareup.cardreader.PaymentFeatureMessage.CancelPayment", instance, 1);
    // true marks sourceId optional, so input without it is accepted and decodes to a null value
    // with mask 0.
    serialDescriptor.addElement("sourceId", true);
    descriptor = serialDescriptor;
  }

  @Override // kotlinx.serialization.internal.GeneratedSerializer
  public final KSerializer[] childSerializers() {
    // One child serializer per descriptor element, in element order: index 0 is the string
    // sourceId.
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  @Override // kotlinx.serialization.DeserializationStrategy
  public final Object deserialize(Decoder decoder) {
    // getClass() serves as a null check: a null decoder throws NullPointerException here, before
    // any reading starts.
    decoder.getClass();
    PluginGeneratedSerialDescriptor descriptor = CancelPaymentSerializer.descriptor;
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
    // When the format promises every element in declared order, the index loop is skipped and
    // element 0 is read directly, so the mask stays 1.
    boolean decodeSequentially = beginStructure.decodeSequentially();
    // bit mask of the elements that were read
    int seenMask = 1;
    String str;
    if (decodeSequentially) {
      str = beginStructure.decodeStringElement(descriptor, 0);
    } else {
      boolean decoding = true;
      seenMask = 0;
      str = null;
      while (decoding) {
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
        // -1 is the decoder's end-of-structure signal.
        if (decodeElementIndex == -1) {
          decoding = false;
        } else if (decodeElementIndex == 0) {
          str = beginStructure.decodeStringElement(descriptor, 0);
          seenMask = 1;
        } else {
          // Any index other than 0 or -1 is reported, and decoding stops by returning null.
          UnknownFieldReporter.report(decodeElementIndex);
          return null;
        }
      }
    }
    beginStructure.endStructure(descriptor);
    // A mask with bit 0 set means sourceId was decoded; the trailing null fills the constructor's
    // final parameter.
    return new PaymentFeatureMessage.CancelPayment(seenMask, str, null);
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
    PaymentFeatureMessage.CancelPayment cancelPayment = (PaymentFeatureMessage.CancelPayment) obj;
    encoder.getClass();
    cancelPayment.getClass();
    PluginGeneratedSerialDescriptor descriptor = CancelPaymentSerializer.descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
    // The model class writes its own fields between beginStructure and endStructure; this
    // serializer only brackets that call.
    PaymentFeatureMessage.CancelPayment.write$Self$lcr_data_models_release(cancelPayment, beginStructure, descriptor);
    beginStructure.endStructure(descriptor);
  }
}
