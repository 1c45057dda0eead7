/*
 * Wire adapter that converts a per-location age restriction override to and from protobuf bytes.
 * It handles field 1, the location id string, and field 2, the minimum age as int64. Unknown tags
 * are kept and written back after the known fields, so a round trip does not lose them. decode
 * fills a builder tag by tag and builds the message when the reader reports the end.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogAgeRestrictionLocationOverridesAdapter extends ProtoAdapter {
   public CatalogAgeRestrictionLocationOverridesAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      CatalogAgeRestrictionLocationOverridesBuilder builder = new CatalogAgeRestrictionLocationOverridesBuilder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to close
      // this message.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of the message. At that point the unknown fields
         // collected by readUnknownField are attached, and the message is built.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new CatalogAgeRestrictionLocationOverrides(builder.locationId, builder.minimumAge, builder.buildUnknownFields());
         }

         // If a tag repeats, the later value overwrites the earlier one in the builder. Any tag
         // other than 1 or 2 is read into the unknown-field buffer.
         if (tag != 1) {
            if (tag != 2) {
               reader.readUnknownField(tag);
            } else {
               builder.minimumAge = INT64.decode(reader);
            }
         } else {
            builder.locationId = STRING.decode(reader);
         }
      }
   }

   @Override
   public final int encodedSize(Object value) {
      CatalogAgeRestrictionLocationOverrides overrides = (CatalogAgeRestrictionLocationOverrides)value;
      // The size is the tagged size of both fields plus the raw unknown bytes. Wire's
      // encodedSizeWithTag counts a null field as 0, which matches encode, since encode writes
      // nothing for it.
      return STRING.encodedSizeWithTag(1, overrides.location_id) + INT64.encodedSizeWithTag(2, overrides.minimum_buyer_age) + overrides.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      CatalogAgeRestrictionLocationOverridesBuilder builder = ((CatalogAgeRestrictionLocationOverrides)value).newBuilder();
      builder.clearUnknownFields();
      // Only the unknown fields are dropped here. The location id and minimum age pass through,
      // because neither field is treated as redacted.
      return new CatalogAgeRestrictionLocationOverrides(builder.locationId, builder.minimumAge, builder.buildUnknownFields());
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogAgeRestrictionLocationOverrides overrides = (CatalogAgeRestrictionLocationOverrides)value;
      STRING.encodeWithTag(writer, 1, overrides.location_id);
      INT64.encodeWithTag(writer, 2, overrides.minimum_buyer_age);
      writer.writeBytes(overrides.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CatalogAgeRestrictionLocationOverrides overrides = (CatalogAgeRestrictionLocationOverrides)value;
      // ReverseProtoWriter builds its output back to front, so writing the fields in reverse order
      // gives the same byte order as the forward encode: field 1, then field 2, then the unknown
      // bytes.
      writer.writeBytes(overrides.unknownFields());
      INT64.encodeWithTag(writer, 2, overrides.minimum_buyer_age);
      STRING.encodeWithTag(writer, 1, overrides.location_id);
   }
}
