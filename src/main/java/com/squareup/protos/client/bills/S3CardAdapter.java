/*
 * Converts S3Card messages to and from the protobuf wire format. The message has encrypted reader
 * bytes under tag 1 and encrypted swipe bytes under tag 2. decode assigns each tag to an
 * S3CardBuilder field and builds once the message ends. encodedSize and both encode methods walk
 * tags 1 and 2, then the unknown bytes. redact clears both byte fields and the unknown fields.
 */
package com.squareup.protos.client.bills;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class S3CardAdapter extends ProtoAdapter {
   public S3CardAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      CardData.S3Card card = (CardData.S3Card) value;
      // Each present bytes field adds its tag, length prefix and payload; a null field adds zero.
      // So a card with only swipe data is sized from tag 2 plus unknown bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, card.encrypted_reader_data) + ProtoAdapter.BYTES.encodedSizeWithTag(2, card.encrypted_swipe_data) + card.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      S3CardBuilder builder = ((CardData.S3Card) value).newBuilder();
      builder.encryptedReaderData = null;
      builder.encryptedSwipeData = null;
      // With both byte fields nulled and unknown fields cleared, the redacted S3Card is empty.
      builder.clearUnknownFields();
      return builder.build();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      S3CardBuilder builder = new S3CardBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // -1 ends the loop. Unknown bytes collected since beginMessage go on the builder before
         // build.
         if(tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.encryptedReaderData = ProtoAdapter.BYTES.decode(reader);
            break;
         case 2:
            builder.encryptedSwipeData = ProtoAdapter.BYTES.decode(reader);
            break;
         default:
            // Tags beyond 1 and 2 are kept, so a message using other tags survives decoding and
            // encoding again.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CardData.S3Card card = (CardData.S3Card) value;
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, card.encrypted_swipe_data);
      writer.writeBytes(card.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CardData.S3Card card = (CardData.S3Card) value;
      // The reverse writer builds output from the back, so the write order unknown, 2, 1 produces
      // 1, 2, unknown.
      writer.writeBytes(card.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, card.encrypted_swipe_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, card.encrypted_reader_data);
   }
}
