/*
 * Serializes PaymentFeatureMessage.SelectAccountType with kotlinx.serialization as a structure
 * holding one element, accountType. That element is a PaymentAccountType whose serializer is taken
 * lazily from the class's own childSerializers table. One shared instance and a static descriptor
 * serve all calls. Writing wraps the class's write$Self method in beginStructure and endStructure.
 * Reading takes the element in sequential or indexed mode, records it as bit 0 of a mask, and
 * passes the mask and value to the constructor.
 */
package com.squareup.cardreader;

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

import unnamed.ErrorReporter3;

public final class SelectAccountTypeSerializer implements GeneratedSerializer {
  public static final SelectAccountTypeSerializer instance = new SelectAccountTypeSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The element count 1 matches the single addElement call, so accountType has index 0 and is
    // not optional.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType", instance, 1);
    pluginGeneratedSerialDescriptor.addElement("accountType", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Resolving the Lazy here yields the same serializer that deserialize uses for index 0.
    return new KSerializer[]{(KSerializer) PaymentFeatureMessage.SelectAccountType.childSerializers[0].getValue()};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PaymentFeatureMessage.SelectAccountType value = (PaymentFeatureMessage.SelectAccountType) obj;
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeEncoder encoderHelper = encoder.beginStructure(serialDesc);
    PaymentFeatureMessage.SelectAccountType.write$Self$lcr_data_models_release(value, encoderHelper, serialDesc);
    encoderHelper.endStructure(serialDesc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeDecoder decoderHelper = decoder.beginStructure(serialDesc);
    Lazy[] childSerializers = PaymentFeatureMessage.SelectAccountType.childSerializers;
    // one bit per decoded element
    int bitMask = 0;
    boolean shouldContinue = true;
    PaymentAccountType accountType = null;
    // Sequential mode reads the one element directly with no previous value and sets the mask to
    // 1.
    if (decoderHelper.decodeSequentially()) {
      accountType = (PaymentAccountType) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
      bitMask |= 1;
    } else {
      // In indexed mode the decoder may return -1 at once, which ends decoding with mask 0 and
      // accountType null.
      while (shouldContinue) {
        int index = decoderHelper.decodeElementIndex(serialDesc);

        switch (index) {
          case 0:
            accountType = (PaymentAccountType) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), accountType);
            bitMask |= 1;
            break;
          case -1:
            shouldContinue = false;
            continue;
          default:
            // Any index other than 0 or -1 goes to ErrorReporter3.reportUnknownElement. If that
            // call returns, null is returned without endStructure.
            ErrorReporter3.reportUnknownElement(index);
            return null;
        }
      }
    }

    decoderHelper.endStructure(serialDesc);
    return new PaymentFeatureMessage.SelectAccountType(bitMask, accountType, null);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
