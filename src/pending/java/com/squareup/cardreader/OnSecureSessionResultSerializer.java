/*
 * Handles kotlinx.serialization of SecureSessionFeatureOutput.OnSecureSessionResult as five
 * elements. The first three are result, serverError and uxHint, whose serializers come lazily from
 * the class's childSerializers table; the last two are the strings localizedTitle and
 * localizedDescription. One shared instance and a static descriptor serve all calls. Encoding
 * wraps the class's write$Self method in beginStructure and endStructure. Decoding gathers the
 * five values in fixed order or by index, records each arrival as one bit of a mask, and builds
 * the object from the mask and values.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;

public final class OnSecureSessionResultSerializer implements GeneratedSerializer {
  public static final OnSecureSessionResultSerializer instance = new OnSecureSessionResultSerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The count 5 must equal the number of addElement calls. Indices follow call order, so result
    // is 0 and localizedDescription is 4.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionResult", instance, 5);
    pluginGeneratedSerialDescriptor.addElement("result", false);
    pluginGeneratedSerialDescriptor.addElement("serverError", false);
    pluginGeneratedSerialDescriptor.addElement("uxHint", false);
    pluginGeneratedSerialDescriptor.addElement("localizedTitle", false);
    pluginGeneratedSerialDescriptor.addElement("localizedDescription", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] childSerializers = SecureSessionFeatureOutput.OnSecureSessionResult.childSerializers;
    // Three Lazy entries resolve to the serializers for elements 0 to 2. The two strings use
    // StringSerializer.INSTANCE, matching indices 3 and 4.
    return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue(), (KSerializer) childSerializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    SecureSessionFeatureOutput.OnSecureSessionResult value = (SecureSessionFeatureOutput.OnSecureSessionResult) obj;
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeEncoder encoderHelper = encoder.beginStructure(serialDesc);
    SecureSessionFeatureOutput.OnSecureSessionResult.write$Self$lcr_data_models_release(value, encoderHelper, serialDesc);
    encoderHelper.endStructure(serialDesc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeDecoder decoderHelper = decoder.beginStructure(serialDesc);
    // The table is fetched once, so the loop below reuses the same Lazy holders for elements 0 to
    // 2.
    Lazy[] childSerializers = SecureSessionFeatureOutput.OnSecureSessionResult.childSerializers;
    String localizedTitle = null;
    SecureSessionFeatureOutput.SecureSessionFeatureResult secureSessionFeatureResult = null;
    SecureSessionFeatureOutput.SecureSessionServerError secureSessionServerError = null;
    String localizedDescription = null;
    SecureSessionFeatureOutput.SecureSessionUxHint secureSessionUxHint = null;
    // one bit per decoded element
    int bitMask = 0;
    boolean shouldContinue = true;
    // With sequential decoding every element is read in index order, the three objects with no
    // previous value, and the mask is set to 31, which is 1 + 2 + 4 + 8 + 16.
    if (decoderHelper.decodeSequentially()) {
      secureSessionFeatureResult = (SecureSessionFeatureOutput.SecureSessionFeatureResult) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
      secureSessionServerError = (SecureSessionFeatureOutput.SecureSessionServerError) decoderHelper.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
      secureSessionUxHint = (SecureSessionFeatureOutput.SecureSessionUxHint) decoderHelper.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
      localizedTitle = decoderHelper.decodeStringElement(serialDesc, 3);
      localizedDescription = decoderHelper.decodeStringElement(serialDesc, 4);
      bitMask |= 31;
    } else {
      // Here the decoder chooses the order and may omit elements. Each case sets bit 1 << index,
      // so seeing only indices 0 and 3 leaves the mask at 1 | 8 = 9.
      while (shouldContinue) {
        int index = decoderHelper.decodeElementIndex(serialDesc);

        switch (index) {
          case 0:
            // The current value is passed as the previous one, letting a format merge a repeated
            // result element.
            secureSessionFeatureResult = (SecureSessionFeatureOutput.SecureSessionFeatureResult) decoderHelper.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers[0].getValue(), secureSessionFeatureResult);
            bitMask |= 1;
            break;
          case 1:
            secureSessionServerError = (SecureSessionFeatureOutput.SecureSessionServerError) decoderHelper.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), secureSessionServerError);
            bitMask |= 2;
            break;
          case 2:
            secureSessionUxHint = (SecureSessionFeatureOutput.SecureSessionUxHint) decoderHelper.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), secureSessionUxHint);
            bitMask |= 4;
            break;
          case 3:
            // Strings take no previous value, so a repeated index 3 replaces localizedTitle.
            localizedTitle = decoderHelper.decodeStringElement(serialDesc, 3);
            bitMask |= 8;
            break;
          case 4:
            localizedDescription = decoderHelper.decodeStringElement(serialDesc, 4);
            bitMask |= 16;
            break;
          // -1 is the end marker. The continue jumps to the while test, which is now false, so the
          // loop stops.
          case -1:
            shouldContinue = false;
            continue;
          default:
            // An unexpected index goes to ErrorReporter3.reportUnknownElement. If that call
            // returns, deserialize gives null and skips endStructure.
            ErrorReporter3.reportUnknownElement(index);
            return null;
        }
      }
    }

    decoderHelper.endStructure(serialDesc);
    // Elements never seen stay null, and the mask passed alongside records which ones were
    // decoded.
    return new SecureSessionFeatureOutput.OnSecureSessionResult(bitMask, secureSessionFeatureResult, secureSessionServerError, secureSessionUxHint, localizedTitle, localizedDescription, null);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
