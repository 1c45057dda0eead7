/*
 * Encodes and decodes TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify, a
 * structure of three required elements: balanceBefore and amount as ints, and miryoData, which
 * deserialize casts to a byte array. The static block creates INSTANCE and the shared descriptor.
 * Its element order, 0 to 2, must match childSerializers and the indices used in deserialize.
 * Decoding collects the fields and a bit mask of the ones it read, then passes both to the class's
 * serialization constructor. Encoding delegates the field writes to
 * write$Self$lcr_data_models_release between beginStructure and endStructure.
 */
package com.squareup.cardreader;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.ErrorReporter3;
import unnamed.tt0;

public final class OnTmnWriteNotifySerializer implements GeneratedSerializer {
   public static final OnTmnWriteNotifySerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // One IntSerializer instance serves both int elements, and the third entry is the serializer
      // that deserialize uses for miryoData at index 2.
      return new KSerializer[]{intSerializer, intSerializer, tt0.c};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      int balanceBefore;
      byte[] miryoData;
      int amount;
      // bit mask of the elements read, passed to the serialization constructor
      int seenMask;
      // Sequential decoding reads all three elements in descriptor order, so every bit is set: 1 +
      // 2 + 4 = 7.
      if (compositeDecoder.decodeSequentially()) {
         balanceBefore = compositeDecoder.decodeIntElement(descriptor, 0);
         amount = compositeDecoder.decodeIntElement(descriptor, 1);
         miryoData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 2, tt0.c, null);
         seenMask = 7;
      } else {
         boolean reading = true;
         // These defaults remain for any element that never arrives; the mask, not these values,
         // records which elements were present.
         balanceBefore = 0;
         amount = 0;
         seenMask = 0;
         miryoData = null;
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 signals DECODE_DONE. Any other index selects a field, and each read ORs in that
            // field's bit; for example, balanceBefore and then miryoData gives 1 | 4 = 5.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        // The earlier miryoData is passed as previousValue if index 2 appears
                        // again.
                        miryoData = (byte[]) compositeDecoder.decodeSerializableElement(descriptor, 2, tt0.c, miryoData);
                        seenMask |= 4;
                        continue;
                     }
                     // Indices beyond 2 are not in the descriptor, so they are reported and
                     // decoding returns null.
                     ErrorReporter3.reportUnknownIndex(index);
                     return null;
                  }
                  amount = compositeDecoder.decodeIntElement(descriptor, 1);
                  seenMask |= 2;
                  continue;
               }
               balanceBefore = compositeDecoder.decodeIntElement(descriptor, 0);
               seenMask |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify(seenMask, balanceBefore, amount, miryoData, null);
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
      TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify notify = (TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Field writing lives on the model class itself, so this method only opens and closes the
      // structure around it.
      TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify.write$Self$lcr_data_models_release(notify, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      OnTmnWriteNotifySerializer serializer = new OnTmnWriteNotifySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify", serializer, 3);
      serialDescriptor.addElement("balanceBefore", false);
      serialDescriptor.addElement("amount", false);
      // All three elements are marked non-optional by the false argument.
      serialDescriptor.addElement("miryoData", false);
      descriptor = serialDescriptor;
   }
}
