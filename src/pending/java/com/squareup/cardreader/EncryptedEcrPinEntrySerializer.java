/*
 * Reads and writes EcrFeatureOutput.EncryptedEcrPinEntry with kotlinx.serialization as a structure
 * of three byte arrays: encryptedPinblock, pseudoPanblock and hmacPinblock at indices 0 to 2. A
 * single shared instance and a static descriptor serve all calls. Writing opens the structure and
 * lets the class's write$Self method emit the fields. Reading collects the arrays in fixed order
 * or by index, tracks arrivals in a bit mask, and builds the object from the mask and values.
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

import unnamed.ByteArraySerializer2;
import unnamed.ErrorReporter3;

public final class EncryptedEcrPinEntrySerializer implements GeneratedSerializer {
  public static final EncryptedEcrPinEntrySerializer instance = new EncryptedEcrPinEntrySerializer();

  private static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
        new PluginGeneratedSerialDescriptor("com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPinEntry", instance, 3);
    pluginGeneratedSerialDescriptor.addElement("encryptedPinblock", false);
    pluginGeneratedSerialDescriptor.addElement("pseudoPanblock", false);
    pluginGeneratedSerialDescriptor.addElement("hmacPinblock", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // There is one ByteArraySerializer2.DEFAULT per element, in descriptor order.
    return new KSerializer[]{ByteArraySerializer2.DEFAULT, ByteArraySerializer2.DEFAULT, ByteArraySerializer2.DEFAULT};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    EcrFeatureOutput.EncryptedEcrPinEntry value = (EcrFeatureOutput.EncryptedEcrPinEntry) obj;
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeEncoder encoderHelper = encoder.beginStructure(serialDesc);
    EcrFeatureOutput.EncryptedEcrPinEntry.write$Self$lcr_data_models_release(value, encoderHelper, serialDesc);
    encoderHelper.endStructure(serialDesc);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginGeneratedSerialDescriptor serialDesc = descriptor;
    CompositeDecoder decoderHelper = decoder.beginStructure(serialDesc);
    // one bit per decoded element
    int bitMask = 0;
    byte[] encryptedPinblock = null;
    byte[] pseudoPanblock = null;
    byte[] hmacPinblock = null;
    boolean shouldContinue = true;
    // In sequential mode the three arrays are read in index order with no previous value, and the
    // mask becomes 1 | 2 | 4 = 7.
    if (decoderHelper.decodeSequentially()) {
      encryptedPinblock = decoderHelper.decodeSerializableElement(serialDesc, 0, ByteArraySerializer2.DEFAULT, null);
      pseudoPanblock = decoderHelper.decodeSerializableElement(serialDesc, 1, ByteArraySerializer2.DEFAULT, null);
      hmacPinblock = decoderHelper.decodeSerializableElement(serialDesc, 2, ByteArraySerializer2.DEFAULT, null);
      bitMask |= 7;
    } else {
      // Otherwise elements may come in any order or be absent. For example, if only indices 0 and
      // 2 arrive, the mask ends as 1 | 4 = 5 and pseudoPanblock stays null.
      while (shouldContinue) {
        int index = decoderHelper.decodeElementIndex(serialDesc);

        switch (index) {
          case 0:
            encryptedPinblock = decoderHelper.decodeSerializableElement(serialDesc, 0, ByteArraySerializer2.DEFAULT, encryptedPinblock);
            bitMask |= 1;
            break;
          case 1:
            pseudoPanblock = decoderHelper.decodeSerializableElement(serialDesc, 1, ByteArraySerializer2.DEFAULT, pseudoPanblock);
            bitMask |= 2;
            break;
          case 2:
            hmacPinblock = decoderHelper.decodeSerializableElement(serialDesc, 2, ByteArraySerializer2.DEFAULT, hmacPinblock);
            bitMask |= 4;
            break;
          case -1:
            shouldContinue = false;
            continue;
          default:
            // An index outside 0 to 2 is passed to ErrorReporter3.reportUnknownElement. If that
            // call returns, deserialize returns null without calling endStructure.
            ErrorReporter3.reportUnknownElement(index);
            return null;
        }
      }
    }

    decoderHelper.endStructure(serialDesc);
    // The mask goes to the constructor along with the three arrays, and any of the arrays may
    // still be null from their initial assignments.
    return new EcrFeatureOutput.EncryptedEcrPinEntry(bitMask, encryptedPinblock, pseudoPanblock, hmacPinblock, null);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
}
