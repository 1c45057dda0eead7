/*
 * Converts ServerCompleted messages to and from the protobuf wire format. The message has a
 * preauth idempotency key string under tag 1 and a brand enum under tag 2. decode fills a
 * ServerCompletedBuilder, keeping unrecognised brand numbers as unknown fields. encodedSize and
 * both encode methods cover the two fields and the unknown bytes. redact removes only the unknown
 * fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class ServerCompletedAdapter extends ProtoAdapter {
   public ServerCompletedAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.ServerCompleted completed = (CardData.ServerCompleted) value;
      // Null key or brand adds zero, so an empty message sizes to the length of its unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, completed.preauth_idempotency_key) + CardData.ServerCompleted.ServerCompletedBrand.ADAPTER.encodedSizeWithTag(2, completed.brand) + completed.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      ServerCompletedBuilder builder = ((CardData.ServerCompleted) value).newBuilder();
      // Unlike the card adapters, no field is nulled here: the idempotency key and brand pass
      // through unchanged and only unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      ServerCompletedBuilder builder = new ServerCompletedBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of the message, which triggers attaching unknown fields
         // and building.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.preauthIdempotencyKey = ProtoAdapter.STRING.decode(reader);
            break;
         case 2:
            try {
               builder.brand = CardData.ServerCompleted.ServerCompletedBrand.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               // An unknown brand number is stored as a varint under tag 2; brand stays null, but
               // the value is still written by encode through the unknown bytes.
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
            break;
         default:
            // Other tags are preserved in the unknown-field buffer.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.ServerCompleted completed = (CardData.ServerCompleted) value;
      ProtoAdapter.STRING.encodeWithTag(writer, 1, completed.preauth_idempotency_key);
      CardData.ServerCompleted.ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, completed.brand);
      writer.writeBytes(completed.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.ServerCompleted completed = (CardData.ServerCompleted) value;
      // Writing unknown bytes, then 2, then 1 to the reverse writer yields the forward order 1, 2,
      // unknown.
      writer.writeBytes(completed.unknownFields());
      CardData.ServerCompleted.ServerCompletedBrand.ADAPTER.encodeWithTag(writer, 2, completed.brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, completed.preauth_idempotency_key);
   }
}
