/*
 * Handles kotlinx encoding and decoding of SystemFeatureOutput.ReaderNotification, whose four
 * elements are name (a string), id, notificationType and action. The last three have no fixed
 * serializer here. They are taken from the model's serializers array of Lazy values at the same
 * index, so both childSerializers and deserialize depend on that array lining up with the
 * descriptor order. Decoding builds the fields and a seen-element mask for the serialization
 * constructor, and encoding defers to the model's write$Self$lcr_data_models_release.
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

public final class ReaderNotificationSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is set in its declaration, which runs before the static block below, so the
    * descriptor receives a non-null serializer reference.
    */
   public static final ReaderNotificationSerializer INSTANCE = new ReaderNotificationSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = SystemFeatureOutput.ReaderNotification.serializers;
      // Slot 0 of the Lazy array is not read because name always uses StringSerializer; getValue
      // forces the lazy serializers in slots 1 to 3.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // The array is fetched once per call and indexed by element position, so serializers[n]
      // decodes element n.
      Lazy[] serializers = SystemFeatureOutput.ReaderNotification.serializers;
      SystemFeatureOutput.ReaderNotificationAction action;
      String name;
      // bit mask of the elements read, passed to the serialization constructor
      int seenMask;
      SystemFeatureOutput.ReaderNotificationType type;
      SystemFeatureOutput.ReaderNotificationId id;
      if (compositeDecoder.decodeSequentially()) {
         name = compositeDecoder.decodeStringElement(descriptor, 0);
         id = (SystemFeatureOutput.ReaderNotificationId) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
         type = (SystemFeatureOutput.ReaderNotificationType) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
         action = (SystemFeatureOutput.ReaderNotificationAction) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), null);
         // All four elements are read in order, so bits 1, 2, 4 and 8 are set, totalling 15.
         seenMask = 15;
      } else {
         boolean reading = true;
         // Out-of-order decoding starts with nothing seen and null fields. Each branch below sets
         // its element's bit, so reading only name and action, for example, yields 1 | 8 = 9.
         seenMask = 0;
         action = null;
         name = null;
         type = null;
         id = null;
         while (reading) {
            // -1 means DECODE_DONE and stops the loop.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           // Serializable elements pass the current value as previousValue, which
                           // matters only when an index appears more than once.
                           action = (SystemFeatureOutput.ReaderNotificationAction) compositeDecoder.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) serializers[3].getValue(), action);
                           seenMask |= 8;
                           continue;
                        }
                        // An index outside 0 to 3 is reported and the method returns null.
                        ErrorReporter3.reportUnknownIndex(index);
                        return null;
                     }
                     type = (SystemFeatureOutput.ReaderNotificationType) compositeDecoder.decodeSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), type);
                     seenMask |= 4;
                     continue;
                  }
                  id = (SystemFeatureOutput.ReaderNotificationId) compositeDecoder.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), id);
                  seenMask |= 2;
                  continue;
               }
               // name is decoded as a plain string, so a repeated index 0 simply overwrites the
               // earlier value.
               name = compositeDecoder.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(descriptor);
      return new SystemFeatureOutput.ReaderNotification(seenMask, name, id, type, action, null);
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
      SystemFeatureOutput.ReaderNotification notification = (SystemFeatureOutput.ReaderNotification) value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // The model class writes its own fields, so this method only brackets that call with
      // beginStructure and endStructure.
      SystemFeatureOutput.ReaderNotification.write$Self$lcr_data_models_release(notification, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cardreader.SystemFeatureOutput.ReaderNotification", INSTANCE, 4);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("id", false);
      // The third element's serial name is notificationType while the decoded local is called
      // type; encoded input uses the serial name.
      serialDescriptor.addElement("notificationType", false);
      serialDescriptor.addElement("action", false);
      descriptor = serialDescriptor;
   }
}
