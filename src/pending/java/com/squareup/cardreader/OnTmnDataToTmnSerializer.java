/*
 * Serializer for TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn, with two
 * required elements: a transactionId string at index 0 and tmnData bytes at index 1, handled by
 * ByteArraySerializer. Decoding reads them in fixed order or by index, recording each in a two-bit
 * mask that goes to the constructor with the values. Encoding wraps the class's write$Self call in
 * beginStructure and endStructure. Index order in the descriptor, childSerializers and the switch
 * has to agree.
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

import unnamed.ByteArraySerializer;
import unnamed.ErrorReporter3;

/**
 * TmnPaymentTransactionOutput.OnTmnDataToTmn(transactionId, tmnData)
 */
public final class OnTmnDataToTmnSerializer implements GeneratedSerializer {
  @NotNull
  public static final OnTmnDataToTmnSerializer INSTANCE;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @NotNull
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @NotNull
  @Override
  public final KSerializer[] childSerializers() {
    // Index 0 is the string transactionId and index 1 the byte array, matching the descriptor's
    // element order.
    return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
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
    String transactionId;
    byte[] tmnData;
    int seenMask;
    if (compositeDecoder.decodeSequentially()) {
      transactionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
      tmnData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ByteArraySerializer.INSTANCE,
          null);
      // Both elements are read unconditionally, so the mask is 1 | 2 = 3.
      seenMask = 3;
    } else {
      boolean reading = true;
      seenMask = 0;
      transactionId = null;
      // Defaults for indexed mode: if tmnData never arrives it stays null and bit value 2 stays
      // clear, so input carrying only transactionId gives mask 1.
      tmnData = null;
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            transactionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
            break;
          case 1:
            tmnData = (byte[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 1,
                ByteArraySerializer.INSTANCE, tmnData);
            seenMask |= 2;
            break;
          default:
            // Indexes other than 0, 1 and the end marker -1 go to
            // ErrorReporter3.throwUnknownIndex.
            ErrorReporter3.throwUnknownIndex(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn(seenMask, transactionId, tmnData,
        null);
  }

  @Override
  public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn output =
        (TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn) value;
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn.write$Self$lcr_data_models_release(output,
        compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    INSTANCE = new OnTmnDataToTmnSerializer();
    // Element count 2 must match the two addElement calls below; both are marked non-optional.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn", INSTANCE, 2);
    serialDescriptor.addElement("transactionId", false);
    serialDescriptor.addElement("tmnData", false);
    descriptor = serialDescriptor;
  }
}
