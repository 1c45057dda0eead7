/*
 * Converts PaymentFeatureMessage.StartVasPaymentInteraction to and from kotlinx encoders and
 * decoders. It covers five elements in this order: merchantLoyaltyId (cast to a byte array),
 * passUrl, amountAuthorized, currentTimeMillis and a nullable paymentVolumePercent. The static
 * block builds the descriptor, and childSerializers must keep the same order because element
 * serializers are matched by index. Both decoding paths end with endStructure and a call to the
 * serialization constructor with a seen-element mask. Encoding delegates the field writes to the
 * model's write$Self$lcr_data_models_release.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ErrorReporter3;
import unnamed.m67;
import unnamed.tt0;

public final class StartVasPaymentInteractionSerializer implements GeneratedSerializer {
   public static final StartVasPaymentInteractionSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only paymentVolumePercent is nullable. Indices 2 and 3 share the same serializer entry,
      // and deserialize reads both with decodeLongElement.
      KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      KSerializer longSerializer = m67.a;
      return new KSerializer[]{tt0.c, StringSerializer.INSTANCE, longSerializer, longSerializer, nullableInt};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // bit mask of the elements read, passed to the serialization constructor
      int seenMask = 0;
      // These defaults remain for any element the input leaves out; the mask, not the value, shows
      // which elements were read.
      Integer paymentVolumePercent = null;
      byte[] merchantLoyaltyId = null;
      long currentTimeMillis = 0L;
      long amountAuthorized = 0L;
      boolean reading = true;
      // When the format does not guarantee order, elements are read by index until DECODE_DONE
      // (-1).
      if (!compositeDecoder.decodeSequentially()) {
         // passUrl is scoped to this branch; the sequential branch below uses its own locals.
         String passUrl = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
               switch (index) {
                  // Each case ORs in bit 1 << index, so reading merchantLoyaltyId,
                  // amountAuthorized and paymentVolumePercent gives 1 | 4 | 16 = 21.
                  case 0:
                     merchantLoyaltyId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, tt0.c, merchantLoyaltyId);
                     seenMask |= 1;
                     break;
                  case 1:
                     passUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                     break;
                  case 2:
                     amountAuthorized = compositeDecoder.decodeLongElement(descriptor, 2);
                     seenMask |= 4;
                     break;
                  case 3:
                     currentTimeMillis = compositeDecoder.decodeLongElement(descriptor, 3);
                     seenMask |= 8;
                     break;
                  case 4:
                     // A decoded null is a valid value here and is distinct from the element being
                     // absent, which only the mask records.
                     paymentVolumePercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, paymentVolumePercent);
                     seenMask |= 16;
                     break;
                  default:
                     // Indices above 4 are reported and the method returns null.
                     ErrorReporter3.reportUnknownIndex(index);
                     return null;
               }
            } else {
               reading = false;
            }
         }

         compositeDecoder.endStructure(descriptor);
         return new PaymentFeatureMessage.StartVasPaymentInteraction(seenMask, merchantLoyaltyId, passUrl, amountAuthorized, currentTimeMillis, paymentVolumePercent, null);
      } else {
         // Sequential input supplies every element in descriptor order, so the mask passed below
         // is the full 1 + 2 + 4 + 8 + 16 = 31.
         byte[] loyaltyId = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 0, tt0.c, null);
         String url = compositeDecoder.decodeStringElement(descriptor, 1);
         amountAuthorized = compositeDecoder.decodeLongElement(descriptor, 2);
         currentTimeMillis = compositeDecoder.decodeLongElement(descriptor, 3);
         Integer volumePercent = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
         compositeDecoder.endStructure(descriptor);
         return new PaymentFeatureMessage.StartVasPaymentInteraction(31, loyaltyId, url, amountAuthorized, currentTimeMillis, volumePercent, null);
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentFeatureMessage.StartVasPaymentInteraction interaction = (PaymentFeatureMessage.StartVasPaymentInteraction) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The model class writes its own fields, so this method only opens and closes the structure.
      PaymentFeatureMessage.StartVasPaymentInteraction.write$Self$lcr_data_models_release(interaction, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      StartVasPaymentInteractionSerializer serializer = new StartVasPaymentInteractionSerializer();
      INSTANCE = serializer;
      // The descriptor holds five elements, and each is marked non-optional by the false argument.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction", serializer, 5);
      serialDescriptor.addElement("merchantLoyaltyId", false);
      serialDescriptor.addElement("passUrl", false);
      serialDescriptor.addElement("amountAuthorized", false);
      serialDescriptor.addElement("currentTimeMillis", false);
      serialDescriptor.addElement("paymentVolumePercent", false);
      descriptor = serialDescriptor;
   }
}
