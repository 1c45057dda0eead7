/*
 * kotlinx.serialization serializer for UpdateCompleteAnalytics, built around one shared descriptor
 * of nine elements in fixed index order. childSerializers, deserialize and serialize must agree on
 * these indices. Elements 0, 1 and 7 are plain booleans, and 2 through 6 and 8 are nullable.
 * Elements 6 and 8 take their serializers lazily from UpdateCompleteAnalytics.childSerializers.
 * Elements 6, 7 and 8 are optional, so serialize may leave them out, and deserialize records the
 * elements it read in a bit mask passed to the constructor.
 */
package unnamed;

import com.squareup.CountryCode;
import com.squareup.cdx.analytics.UpdateCompleteAnalytics;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateCompleteAnalyticsSerializer implements GeneratedSerializer {
   /**
    * Single shared instance. The static block below passes it to the descriptor, so it must stay
    * declared above that block to be set first.
    */
   public static final UpdateCompleteAnalyticsSerializer INSTANCE = new UpdateCompleteAnalyticsSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The 9 is the element count and must match the addElement calls below and the indices used
      // in every method.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics", INSTANCE, 9);
      serialDescriptor.addElement("didUpdate", false);
      serialDescriptor.addElement("awaitingReaderReboot", false);
      serialDescriptor.addElement("isBlocking", false);
      serialDescriptor.addElement("retryCount", false);
      serialDescriptor.addElement("currentFirmwareVersion", false);
      serialDescriptor.addElement("assetsAreAvailable", false);
      // The true flag marks tmsCountryCode, assetsDownloadedFromTarkin and featureFlags as
      // optional elements; the first six are not optional.
      serialDescriptor.addElement("tmsCountryCode", true);
      serialDescriptor.addElement("assetsDownloadedFromTarkin", true);
      serialDescriptor.addElement("featureFlags", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = UpdateCompleteAnalytics.childSerializers;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // The order must match the element indices; getNullable wraps a serializer so it also
      // accepts null, leaving only elements 0, 1 and 7 non-null.
      return new KSerializer[]{booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(booleanSerializer),
            BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue()), booleanSerializer,
            BuiltinSerializersKt.getNullable((KSerializer) childSerializers[8].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = UpdateCompleteAnalyticsSerializer.descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      // Only entries 6 and 8 are used, and getValue resolves each lazy serializer.
      Lazy[] childSerializers = UpdateCompleteAnalytics.childSerializers;
      // A format that decodes sequentially supplies every element in index order, so all nine are
      // read directly without asking for indices.
      boolean decodeSequentially = beginStructure.decodeSequentially();
      Boolean assetsAreAvailable = null;
      Map featureFlags;
      boolean didUpdate;
      boolean assetsDownloadedFromTarkin;
      Integer retryCount;
      String currentFirmwareVersion;
      Boolean isBlocking;
      CountryCode tmsCountryCode;
      int seenMask;
      boolean awaitingReaderReboot;
      if (decodeSequentially) {
         didUpdate = beginStructure.decodeBooleanElement(descriptor, 0);
         awaitingReaderReboot = beginStructure.decodeBooleanElement(descriptor, 1);
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         isBlocking = beginStructure.decodeNullableSerializableElement(descriptor, 2, booleanSerializer, null);
         retryCount = beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
         currentFirmwareVersion = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         assetsAreAvailable = beginStructure.decodeNullableSerializableElement(descriptor, 5, booleanSerializer, null);
         tmsCountryCode = (CountryCode) beginStructure.decodeNullableSerializableElement(descriptor, 6,
               (DeserializationStrategy) childSerializers[6].getValue(), null);
         assetsDownloadedFromTarkin = beginStructure.decodeBooleanElement(descriptor, 7);
         featureFlags = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 8,
               (DeserializationStrategy) childSerializers[8].getValue(), null);
         // 511 sets all nine low bits, one per element, since every element was read.
         seenMask = 511;
      } else {
         boolean reading = true;
         seenMask = 0;
         didUpdate = false;
         assetsDownloadedFromTarkin = false;
         awaitingReaderReboot = false;
         featureFlags = null;
         tmsCountryCode = null;
         currentFirmwareVersion = null;
         retryCount = null;
         isBlocking = null;
         while (reading) {
            // decodeElementIndex returns the next element present in the input, in any order, or
            // -1 when the structure is finished.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  continue;
               case 0:
                  didUpdate = beginStructure.decodeBooleanElement(descriptor, 0);
                  // Each case sets bit 1 << index; for example, an input holding only didUpdate
                  // and tmsCountryCode ends with 1 | 0x40 = 0x41.
                  seenMask |= 1;
                  continue;
               case 1:
                  awaitingReaderReboot = beginStructure.decodeBooleanElement(descriptor, 1);
                  seenMask |= 2;
                  continue;
               case 2:
                  // The value read so far goes in as previousValue, so an element that appears
                  // twice is decoded with the earlier value available.
                  isBlocking = beginStructure.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isBlocking);
                  seenMask |= 4;
                  continue;
               case 3:
                  retryCount = beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, retryCount);
                  seenMask |= 8;
                  continue;
               case 4:
                  currentFirmwareVersion = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE,
                        currentFirmwareVersion);
                  seenMask |= 0x10;
                  continue;
               case 5:
                  assetsAreAvailable = beginStructure.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE,
                        assetsAreAvailable);
                  seenMask |= 0x20;
                  continue;
               case 6:
                  tmsCountryCode = (CountryCode) beginStructure.decodeNullableSerializableElement(descriptor, 6,
                        (DeserializationStrategy) childSerializers[6].getValue(), tmsCountryCode);
                  seenMask |= 0x40;
                  continue;
               case 7:
                  assetsDownloadedFromTarkin = beginStructure.decodeBooleanElement(descriptor, 7);
                  seenMask |= 0x80;
                  continue;
               case 8:
                  featureFlags = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 8,
                        (DeserializationStrategy) childSerializers[8].getValue(), featureFlags);
                  seenMask |= 0x100;
                  continue;
               default:
                  // An index outside 0 to 8 is passed to SerializerErrors.unknownIndex, and null
                  // is returned instead of an object.
                  SerializerErrors.unknownIndex(index);
                  return null;
            }
         }
      }
      // endStructure follows the last read in both branches, before the object is built.
      beginStructure.endStructure(descriptor);
      // The mask comes first, ahead of the nine values in index order.
      return new UpdateCompleteAnalytics(seenMask, didUpdate, awaitingReaderReboot, isBlocking, retryCount, currentFirmwareVersion,
            assetsAreAvailable, tmsCountryCode, assetsDownloadedFromTarkin, featureFlags);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      UpdateCompleteAnalytics value = (UpdateCompleteAnalytics) o;
      PluginGeneratedSerialDescriptor descriptor = UpdateCompleteAnalyticsSerializer.descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = UpdateCompleteAnalytics.childSerializers;
      boolean didUpdate = value.didUpdate;
      Map featureFlags = value.featureFlags;
      boolean assetsDownloadedFromTarkin = value.assetsDownloadedFromTarkin;
      CountryCode tmsCountryCode = value.tmsCountryCode;
      // Elements 0 through 5 are always written, even when a nullable one such as isBlocking is
      // null.
      beginStructure.encodeBooleanElement(descriptor, 0, didUpdate);
      beginStructure.encodeBooleanElement(descriptor, 1, value.awaitingReaderReboot);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      beginStructure.encodeNullableSerializableElement(descriptor, 2, booleanSerializer, value.isBlocking);
      beginStructure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.retryCount);
      beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.currentFirmwareVersion);
      beginStructure.encodeNullableSerializableElement(descriptor, 5, booleanSerializer, value.assetsAreAvailable);
      // Optional elements are written only when the format asks for defaults or the value is set,
      // meaning a non-null country code, a true flag or a non-null feature map; otherwise they are
      // left out.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || tmsCountryCode != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), tmsCountryCode);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || assetsDownloadedFromTarkin) {
         beginStructure.encodeBooleanElement(descriptor, 7, assetsDownloadedFromTarkin);
      }

      if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || featureFlags != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy) childSerializers[8].getValue(), featureFlags);
      }

      beginStructure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Uses the GeneratedSerializer default implementation.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
