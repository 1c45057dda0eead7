/*
 * Wire adapter for a message that declares no fields of its own: decoding keeps every field it
 * meets as unknown bytes, and encoding writes those bytes back, so content round-trips unchanged.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonFlagTargetingOff;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class ReasonFlagTargetingOffAdapter extends ProtoAdapter {
   public ReasonFlagTargetingOffAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final int encodedSize(Object value) {
      Message message = (ReasonFlagTargetingOff) value;
      // The size is the length of the retained unknown-field bytes, matching what both encode
      // methods write.
      return message.unknownFields().size();
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();

      // nextTag returns -1 at the end of the message; every tag before that is kept through
      // readUnknownField.
      while(true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            break;
         }

         reader.readUnknownField(tag);
      }
      // Must receive the token from beginMessage so the same nested message is closed.
      ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
      return new ReasonFlagTargetingOff(unknownFields);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      Message message = (ReasonFlagTargetingOff) value;
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      Message message = (ReasonFlagTargetingOff) value;
      writer.writeBytes(message.unknownFields());
   }

   @Override
   public final Object redact(Object value) {
      ReasonFlagTargetingOff message = (ReasonFlagTargetingOff) value;
      // Redaction drops all retained bytes, leaving an empty message.
      return message.copy(ByteString.EMPTY);
   }
}
