/*
 * Converts CatalogObjectFieldTranslation messages to and from protobuf bytes with Wire. The
 * message has two string fields: tag 1 holds translated_value and tag 2 holds override_value. Both
 * encode methods write the two fields followed by any preserved unknown bytes. The reverse-writer
 * version emits them last-first, so both produce the same layout. Decoding collects fields in a
 * builder until the message ends and keeps unrecognised tags as unknown fields. Redaction keeps
 * both strings and drops only the unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogObjectFieldTranslationAdapter extends ProtoAdapter {
   public CatalogObjectFieldTranslationAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   /**
    * ReverseProtoWriter fills its output from the end backwards, so the fields are written in
    * reverse: unknown bytes first, then tag 2, then tag 1. The final bytes match the forward
    * encode.
    */
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CatalogObjectFieldTranslation translation = (CatalogObjectFieldTranslation)value;
      writer.writeBytes(translation.unknownFields());
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 2, translation.override_value);
      adapter.encodeWithTag(writer, 1, translation.translated_value);
   }

   public Object decode(ProtoReader reader) throws IOException {
      CatalogObjectFieldTranslationBuilder builder = new CatalogObjectFieldTranslationBuilder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message. That call also returns the bytes of every tag skipped through
      // readUnknownField.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // A tag of -1 signals the end of this message, and only then is the object built.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new CatalogObjectFieldTranslation(builder.translated_value, builder.override_value, builder.buildUnknownFields());
         }

         if (tag != 1) {
            if (tag != 2) {
               // Tags other than 1 and 2 are kept rather than dropped, so a newer sender's fields
               // survive a decode and re-encode round trip.
               reader.readUnknownField(tag);
            } else {
               // If a tag appears more than once, each read overwrites the builder field, so the
               // last occurrence wins.
               builder.override_value = ProtoAdapter.STRING.decode(reader);
            }
         } else {
            builder.translated_value = ProtoAdapter.STRING.decode(reader);
         }
      }
   }

   public void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogObjectFieldTranslation translation = (CatalogObjectFieldTranslation)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 1, translation.translated_value);
      adapter.encodeWithTag(writer, 2, translation.override_value);
      writer.writeBytes(translation.unknownFields());
   }

   public int encodedSize(Object value) {
      CatalogObjectFieldTranslation translation = (CatalogObjectFieldTranslation)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      int translatedSize = adapter.encodedSizeWithTag(1, translation.translated_value);
      int overrideSize = adapter.encodedSizeWithTag(2, translation.override_value);
      // Wire's encodedSizeWithTag returns 0 for a null value, so an absent string adds nothing.
      // For example, translated_value "hola" costs 1 tag byte + 1 length byte + 4 = 6.
      return translation.unknownFields().size() + translatedSize + overrideSize;
   }

   public Object redact(Object value) {
      CatalogObjectFieldTranslationBuilder builder = ((CatalogObjectFieldTranslation)value).newBuilder();
      builder.clearUnknownFields();
      return new CatalogObjectFieldTranslation(builder.translated_value, builder.override_value, builder.buildUnknownFields());
   }
}
