/*
 * Serializes and deserializes
 * PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired through
 * kotlinx.serialization as three elements: two lists, accountTypes and languagePrefs, and the
 * string applicationId. The list serializers come lazily from the target class's childSerializers
 * table, while the string uses StringSerializer.INSTANCE. Writing runs the class's write$Self
 * method inside a begin/end structure pair. Reading fills the three values in fixed order or by
 * index, tracks them in a bit mask, and hands both to the class constructor.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;

public final class OnAccountSelectionRequiredSerializer implements GeneratedSerializer {
  public static final OnAccountSelectionRequiredSerializer instance = new OnAccountSelectionRequiredSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired", instance, 3);
    pluginGeneratedSerialDescriptor.addElement("accountTypes", false);
    pluginGeneratedSerialDescriptor.addElement("languagePrefs", false);
    pluginGeneratedSerialDescriptor.addElement("applicationId", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] childSerializers = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.childSerializers;
    // Resolves the two Lazy entries for list elements 0 and 1, while element 2 is a plain string.
    // The array's order must match the descriptor's indices.
    return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue(), StringSerializer.INSTANCE};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired value = (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired) obj;
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeEncoder encoderHelper = encoder.beginStructure(serialDesc);
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.write$Self$lcr_data_models_release(value, encoderHelper, serialDesc);
    encoderHelper.endStructure(serialDesc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeDecoder decoderHelper = decoder.beginStructure(serialDesc);
    // The same lazy table is read here, so the lists are decoded with the same serializers that
    // childSerializers() reports.
    Lazy[] childSerializers = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired.childSerializers;
    String applicationId = null;
    // one bit per decoded element
    int bitMask = 0;
    boolean shouldContinue = true;
    List accountTypes = null;
    List languagePrefs = null;
    // Sequential mode reads all three elements in order, the lists with no previous value, and
    // sets the mask to 7, meaning bits 0 to 2.
    if (decoderHelper.decodeSequentially()) {
      accountTypes = (List) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
      languagePrefs = (List) decoderHelper.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
      applicationId = decoderHelper.decodeStringElement(serialDesc, 2);
      bitMask |= 7;
    } else {
      while (shouldContinue) {
        int index = decoderHelper.decodeElementIndex(serialDesc);

        switch (index) {
          case 0:
            // Passing accountTypes as the previous value lets a format merge a repeated element
            // into the list already read.
            accountTypes = (List) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), accountTypes);
            bitMask |= 1;
            break;
          case 1:
            languagePrefs = (List) decoderHelper.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), languagePrefs);
            bitMask |= 2;
            break;
          case 2:
            // Strings are decoded without a previous value, so a repeated index 2 simply
            // overwrites applicationId.
            applicationId = decoderHelper.decodeStringElement(serialDesc, 2);
            bitMask |= 4;
            break;
          // -1 ends the loop: continue returns to the while test, which is now false.
          case -1:
            shouldContinue = false;
            continue;
          default:
            // Any other index goes to ErrorReporter3.reportUnknownElement. If that call returns,
            // null is returned and endStructure is skipped.
            ErrorReporter3.reportUnknownElement(index);
            return null;
        }
      }
    }

    decoderHelper.endStructure(serialDesc);
    // If, say, only index 2 was seen, the mask is 4 and both lists are null.
    return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired(bitMask, accountTypes, languagePrefs, applicationId, null);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
