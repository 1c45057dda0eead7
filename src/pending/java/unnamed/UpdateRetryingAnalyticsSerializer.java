/*
 * kotlinx.serialization serializer for an update-retrying analytics record with eight indexed
 * elements: five required (isBlocking, percentage, retryCount, failureReason,
 * currentFirmwareVersion) and three optional (tmsCountryCode, assetsDownloadedFromTarkin,
 * featureFlags). The static descriptor fixes names and indices, childSerializers supplies one
 * serializer per index in the same order, and deserialize and serialize both read and write by
 * those indices. Serializers for the country code and the feature-flag map come lazily from the
 * record's static j array.
 */
package unnamed;

import com.squareup.CountryCode;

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

public final class UpdateRetryingAnalyticsSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is declared before the static block, so it already exists when the descriptor below
    * is given it as its owner.
    */
   public static final UpdateRetryingAnalyticsSerializer INSTANCE = new UpdateRetryingAnalyticsSerializer();
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The element count 8 must match the number of addElement calls, since indices 0 to 7 are
      // used throughout.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateRetryingAnalytics", INSTANCE, 8);
      // false marks an element as required, so it has no default value.
      serialDescriptor.addElement("isBlocking", false);
      serialDescriptor.addElement("percentage", false);
      serialDescriptor.addElement("retryCount", false);
      serialDescriptor.addElement("failureReason", false);
      serialDescriptor.addElement("currentFirmwareVersion", false);
      // true marks an element as optional, so it may be missing on decode and may be skipped on
      // encode.
      serialDescriptor.addElement("tmsCountryCode", true);
      serialDescriptor.addElement("assetsDownloadedFromTarkin", true);
      serialDescriptor.addElement("featureFlags", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only entries 5 and 7 of this array are read; getValue resolves each lazy serializer on
      // first use.
      Lazy[] childSerializers = com.squareup.cdx.analytics.p.j;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // currentFirmwareVersion at index 4 is a nullable string, unlike failureReason at index 3.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableCountryCode = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[5].getValue());
      KSerializer nullableFeatureFlags = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[7].getValue());
      // Array position equals element index: Boolean, Int, Int, String, nullable String, nullable
      // country code, Boolean, nullable map.
      return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, nullableString, nullableCountryCode, BooleanSerializer.INSTANCE, nullableFeatureFlags};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = com.squareup.cdx.analytics.p.j;
      // A sequential format supplies every element in index order, so elements are read directly
      // without asking for the next index.
      boolean sequential = compositeDecoder.decodeSequentially();
      int seenMask = 0;
      String currentFirmwareVersion = null;
      Map featureFlags;
      boolean isBlocking;
      boolean assetsDownloadedFromTarkin;
      String failureReason;
      int retryCount;
      CountryCode tmsCountryCode;
      int percentage;
      if (sequential) {
         isBlocking = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
         percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         retryCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         failureReason = compositeDecoder.decodeStringElement(serialDescriptor, 3);
         // null is passed as the previous value because nothing has been decoded yet.
         currentFirmwareVersion = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
         tmsCountryCode = (CountryCode)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), null);
         assetsDownloadedFromTarkin = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
         featureFlags = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), null);
         // 255 sets all eight low bits, recording that every element was read.
         seenMask = 255;
      } else {
         // Locals start at their defaults, and these are the values passed on for any element the
         // input omits.
         boolean reading = true;
         isBlocking = false;
         assetsDownloadedFromTarkin = false;
         retryCount = 0;
         percentage = 0;
         featureFlags = null;
         tmsCountryCode = null;
         failureReason = null;

         while (reading) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // is exhausted.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  isBlocking = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                  // Bit i records index i (1, 2, 4, up to 128). Input holding only indices 0 to 4
                  // gives a mask of 31, so the constructor can tell which optional elements were
                  // absent.
                  seenMask |= 1;
                  break;
               case 1:
                  percentage = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  seenMask |= 2;
                  break;
               case 2:
                  retryCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                  seenMask |= 4;
                  break;
               case 3:
                  failureReason = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                  seenMask |= 8;
                  break;
               case 4:
                  // The current value is passed as the previous one, so a repeated element is
                  // decoded with the earlier result available.
                  currentFirmwareVersion = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, currentFirmwareVersion);
                  seenMask |= 16;
                  break;
               case 5:
                  tmsCountryCode = (CountryCode)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), tmsCountryCode);
                  seenMask |= 32;
                  break;
               case 6:
                  assetsDownloadedFromTarkin = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                  seenMask |= 64;
                  break;
               case 7:
                  featureFlags = (Map)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), featureFlags);
                  seenMask |= 128;
                  break;
               default:
                  // An index outside 0 to 7 is passed to ErrorReporter3.reportUnknownField, and
                  // null is returned.
                  ErrorReporter3.reportUnknownField(index);
                  return null;
            }
         }
      }

      // Both decoding paths close the structure before the record is built.
      compositeDecoder.endStructure(serialDescriptor);
      // The mask is the first argument, followed by the eight values in index order.
      return new com.squareup.cdx.analytics.p(seenMask, isBlocking, percentage, retryCount, failureReason, currentFirmwareVersion, tmsCountryCode, assetsDownloadedFromTarkin, featureFlags);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Record fields b through i hold elements 0 through 7 in order.
      com.squareup.cdx.analytics.p analytics = (com.squareup.cdx.analytics.p)value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = com.squareup.cdx.analytics.p.j;
      boolean isBlocking = analytics.b;
      Map featureFlags = analytics.i;
      boolean assetsDownloadedFromTarkin = analytics.h;
      CountryCode tmsCountryCode = analytics.g;
      // The five required elements are written every time, with null allowed only for
      // currentFirmwareVersion.
      compositeEncoder.encodeBooleanElement(serialDescriptor, 0, isBlocking);
      compositeEncoder.encodeIntElement(serialDescriptor, 1, analytics.c);
      compositeEncoder.encodeIntElement(serialDescriptor, 2, analytics.d);
      compositeEncoder.encodeStringElement(serialDescriptor, 3, analytics.e);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, analytics.f);
      // Optional elements are written only when they differ from their defaults or the format asks for defaults
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || tmsCountryCode != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy)childSerializers[5].getValue(), tmsCountryCode);
      }
      // false is the boolean's default, so it is written only when the format asks for defaults; a
      // true value is always written.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || assetsDownloadedFromTarkin) {
         compositeEncoder.encodeBooleanElement(serialDescriptor, 6, assetsDownloadedFromTarkin);
      }
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || featureFlags != null) {
         // As with the country code, a null map counts as the default and is left out unless
         // defaults are requested.
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy)childSerializers[7].getValue(), featureFlags);
      }
      // Ends the structure after all elements have been written.
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The record has no type parameters, so the interface's default implementation is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
