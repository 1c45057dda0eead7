/*
 * Serializer for PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction, a six-element
 * structure. amountAuthorized and timeMillis are longs, transactionType uses a serializer taken
 * from the class's lazy array, and paymentVolumePercent, enableRestartForInsert and preAuth are
 * nullable. The descriptor, childSerializers and the decode switch all use the same index order, 0
 * to 5. Decoding either reads every element in order or loops on element indexes, setting one mask
 * bit per element, and hands the values and mask to the constructor. Encoding defers to the
 * class's write$Self inside one structure.
 */
package com.squareup.cardreader;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

import unnamed.ErrorReporter3;
import unnamed.LongSerializer;

public final class StartStoreAndForwardEmvPaymentInteractionSerializer implements GeneratedSerializer {
  @NotNull
  public static final StartStoreAndForwardEmvPaymentInteractionSerializer INSTANCE;
  private static final PluginGeneratedSerialDescriptor descriptor;

  @NotNull
  @Override
  public final KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }

  @NotNull
  @Override
  public final KSerializer[] childSerializers() {
    // Only slot 1 of serializerLazy is used, for transactionType at index 1; the other slots are
    // not read here.
    Lazy[] lazySerializers = PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.serializerLazy;
    KSerializer[] serializers = new KSerializer[6];
    // One LongSerializer instance serves both long elements, at indexes 0 and 2.
    KSerializer longSerializer = (KSerializer) LongSerializer.INSTANCE;
    serializers[0] = longSerializer;
    serializers[1] = (KSerializer) lazySerializers[1].getValue();
    serializers[2] = longSerializer;
    // Indexes 3 to 5 wrap their serializers with getNullable so that a null value can be written
    // and read; one BooleanSerializer backs both nullable booleans.
    serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
    serializers[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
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
    Lazy[] lazySerializers = PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.serializerLazy;
    PaymentFeatureMessage.PaymentTransactionType transactionType;
    Integer paymentVolumePercent;
    Boolean preAuth;
    int seenMask;
    Boolean enableRestartForInsert;
    long timeMillis;
    long amountAuthorized;
    // Sequential mode reads all six elements in index order.
    if (compositeDecoder.decodeSequentially()) {
      amountAuthorized = compositeDecoder.decodeLongElement(serialDescriptor, 0);
      transactionType = (PaymentFeatureMessage.PaymentTransactionType) compositeDecoder.decodeSerializableElement(
          serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
      timeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 2);
      paymentVolumePercent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
          IntSerializer.INSTANCE, null);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      enableRestartForInsert = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4,
          booleanSerializer, null);
      preAuth = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, null);
      // Every element was read, so all six bits are set: 1 + 2 + 4 + 8 + 16 + 32 = 63.
      seenMask = 63;
    } else {
      boolean reading = true;
      seenMask = 0;
      transactionType = null;
      enableRestartForInsert = null;
      // Indexed mode defaults are 0 for the longs and null for the objects, so an element missing
      // from the input reaches the constructor as that default with its bit clear.
      timeMillis = 0L;
      amountAuthorized = 0L;
      paymentVolumePercent = null;
      preAuth = null;
      while (reading) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            amountAuthorized = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            // Each index sets bit 1 << index: amountAuthorized 1, transactionType 2, timeMillis 4,
            // paymentVolumePercent 8, enableRestartForInsert 16, preAuth 32. Input with only
            // amountAuthorized and timeMillis ends with mask 1 | 4 = 5.
            seenMask |= 1;
            break;
          case 1:
            transactionType = (PaymentFeatureMessage.PaymentTransactionType) compositeDecoder.decodeSerializableElement(
                serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), transactionType);
            seenMask |= 2;
            break;
          case 2:
            timeMillis = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            seenMask |= 4;
            break;
          case 3:
            // With a nullable decode, an explicit null in the input sets paymentVolumePercent to
            // null but still sets bit 8, which tells a present null apart from an absent element.
            paymentVolumePercent = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3,
                IntSerializer.INSTANCE, paymentVolumePercent);
            seenMask |= 8;
            break;
          case 4:
            enableRestartForInsert = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4,
                BooleanSerializer.INSTANCE, enableRestartForInsert);
            seenMask |= 16;
            break;
          case 5:
            preAuth = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5,
                BooleanSerializer.INSTANCE, preAuth);
            seenMask |= 32;
            break;
          default:
            // Any index outside 0 to 5 other than the end marker -1 is passed to
            // ErrorReporter3.throwUnknownIndex.
            ErrorReporter3.throwUnknownIndex(index);
            return null;
        }
      }
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(seenMask, amountAuthorized,
        transactionType, timeMillis, paymentVolumePercent, enableRestartForInsert, preAuth, null);
  }

  @Override
  public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
    PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction interaction =
        (PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction) value;
    PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // The fields themselves are written by write$Self; this method only opens and closes the
    // structure around that call.
    PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction.write$Self$lcr_data_models_release(interaction,
        compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }

  static {
    INSTANCE = new StartStoreAndForwardEmvPaymentInteractionSerializer();
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction", INSTANCE, 6);
    serialDescriptor.addElement("amountAuthorized", false);
    serialDescriptor.addElement("transactionType", false);
    serialDescriptor.addElement("timeMillis", false);
    // The three nullable elements are still added as non-optional; their nullability comes from
    // their getNullable serializers, not from this flag.
    serialDescriptor.addElement("paymentVolumePercent", false);
    serialDescriptor.addElement("enableRestartForInsert", false);
    serialDescriptor.addElement("preAuth", false);
    descriptor = serialDescriptor;
  }
}
