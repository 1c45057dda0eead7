/*
 * Converts TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete to and
 * from kotlinx serialization's structured form, with two required elements: tmnTransactionResult
 * at index 0 and paymentTimings, a list, at index 1. The element serializers are not built here.
 * They come lazily from the message class's childSerializers array, used both for childSerializers
 * and for decoding. deserialize reads the two elements in order or by index, records each seen
 * element as a bit, and passes the mask to the constructor. serialize lets the message class write
 * its own fields inside an open structure.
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

import unnamed.ErrorReporter3;

public final class OnTmnTransactionCompleteSerializer implements GeneratedSerializer {
   /**
    * Created before the descriptor so the static block can hand a non-null serializer to the
    * descriptor.
    */
   public static final OnTmnTransactionCompleteSerializer INSTANCE = new OnTmnTransactionCompleteSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The count 2 must equal the number of addElement calls, and the order of those calls fixes
      // the indices: tmnTransactionResult is 0 and paymentTimings is 1.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete", (GeneratedSerializer)INSTANCE, 2);
      serialDescriptor.addElement("tmnTransactionResult", false);
      serialDescriptor.addElement("paymentTimings", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Each Lazy resolves its serializer on the first getValue; slot 0 must stay the result
      // serializer and slot 1 the timings serializer, matching the descriptor indices.
      Lazy[] serializers = TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.childSerializers;
      return (KSerializer[])(new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue()});
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.childSerializers;
      TmnTransactionResult result;
      List paymentTimings;
      // bit mask of the elements that were read
      int seen;
      // In sequential mode both elements are read in index order, and seen is set to 3, that is,
      // bit 0 (value 1) plus bit 1 (value 2).
      if(compositeDecoder.decodeSequentially()) {
         result = (TmnTransactionResult)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
         paymentTimings = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)serializers[1].getValue(), null);
         seen = 3;
      } else {
         boolean reading = true;
         seen = 0;
         paymentTimings = null;
         result = null;
         while(reading) {
            // Elements may arrive in any order until -1 ends the loop. For example, if only
            // paymentTimings arrives, seen ends as 0 | 2 = 2 and result stays null; if both
            // arrive, seen is 1 | 2 = 3.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index != -1) {
               if(index != 0) {
                  if(index == 1) {
                     // The timings read so far are passed as the previous value, so a repeated
                     // index 1 goes to the decoder together with the earlier list; bit 1 is then
                     // set.
                     paymentTimings = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)serializers[1].getValue(), paymentTimings);
                     seen |= 2;
                     continue;
                  }
                  // Any index other than 0, 1 or -1 is passed to
                  // ErrorReporter3.reportUnknownIndex, and null is returned without endStructure.
                  ErrorReporter3.reportUnknownIndex(index);
                  return null;
               }
               // Index 0 is handled after the nested checks, because the branch above handles
               // every non-zero index first; it sets bit 0.
               result = (TmnTransactionResult)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), result);
               seen |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask travels with the decoded values, possibly nulls, into the constructor; the final
      // null fills its last parameter.
      return new TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete(seen, result, paymentTimings, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor)descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete complete = (TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete)value;
      SerialDescriptor serialDescriptor = (SerialDescriptor)descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The message class writes both elements itself, between the beginStructure and endStructure
      // calls, which must stay paired.
      TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete.write$Self$lcr_data_models_release(complete, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The interface default is used, since no type-parameter serializers are declared here.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
