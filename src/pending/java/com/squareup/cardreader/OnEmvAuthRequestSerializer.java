/*
 * Serializer for the EmvPaymentFeatureOutput.OnEmvAuthRequest payment output, which carries three
 * required elements. requestData is a list whose serializer comes from the class's own lazy
 * serializer array, cardPresenceRequired is a boolean, and cardDescription goes through
 * CardDescriptionSerializer. childSerializers, deserialize and the descriptor must list these in
 * the same index order, 0 to 2. Decoding records each element read in a bit mask passed to the
 * constructor; encoding hands the field writes to the class's write$Self method.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import unnamed.CardDescriptionSerializer;
import unnamed.ErrorReporter3;

public final class OnEmvAuthRequestSerializer implements GeneratedSerializer {
  @NotNull
  public static final OnEmvAuthRequestSerializer INSTANCE;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @NotNull
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @NotNull
  @Override
  public final KSerializer[] childSerializers() {
    // Only slot 0 of serializerLazy is used here, because the other two elements have fixed
    // serializers; the array order below must follow the descriptor indexes.
    Lazy[] lazySerializers = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.serializerLazy;
    KSerializer[] serializers = new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) CardDescriptionSerializer.INSTANCE};
    return serializers;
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
    // Same lazy slot as in childSerializers, resolved when element 0 is decoded.
    Lazy[] lazySerializers = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.serializerLazy;
    List requestData;
    boolean cardPresenceRequired;
    CardDescription cardDescription;
    int seenMask;
    if (compositeDecoder.decodeSequentially()) {
      requestData = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
          (DeserializationStrategy) lazySerializers[0].getValue(), null);
      cardPresenceRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
      cardDescription = (CardDescription) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
          CardDescriptionSerializer.INSTANCE, null);
      // Sequential mode reads all three elements in order, so every mask bit is set: 1 | 2 | 4 =
      // 7.
      seenMask = 7;
    } else {
      boolean reading = true;
      // Indexed mode starts from empty defaults (false, null and a zero mask), so any element the
      // input leaves out reaches the constructor with its default and its bit cleared.
      cardPresenceRequired = false;
      seenMask = 0;
      requestData = null;
      cardDescription = null;
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The value read so far is passed back as previousValue, so on a repeated index the
            // element serializer gets the earlier list.
            requestData = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0,
                (DeserializationStrategy) lazySerializers[0].getValue(), requestData);
            seenMask |= 1;
            break;
          case 1:
            cardPresenceRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            seenMask |= 2;
            break;
          case 2:
            cardDescription = (CardDescription) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                CardDescriptionSerializer.INSTANCE, cardDescription);
            // Example: input holding only elements 0 and 2 ends with mask 1 | 4 = 5, leaving bit
            // value 2, for cardPresenceRequired, clear.
            seenMask |= 4;
            break;
          default:
            // Unknown indexes go to ErrorReporter3.throwUnknownIndex; the end marker -1 is handled
            // above.
            ErrorReporter3.throwUnknownIndex(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest(seenMask, requestData,
        cardPresenceRequired, cardDescription, null);
  }

  @Override
  public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest request =
        (PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest) value;
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest.write$Self$lcr_data_models_release(request,
        compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    INSTANCE = new OnEmvAuthRequestSerializer();
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest", INSTANCE, 3);
    // All three elements are added as non-optional, in the index order that the deserialize switch
    // and childSerializers assume.
    serialDescriptor.addElement("requestData", false);
    serialDescriptor.addElement("cardPresenceRequired", false);
    serialDescriptor.addElement("cardDescription", false);
    descriptor = serialDescriptor;
  }
}
