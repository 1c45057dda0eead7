package unnamed;

import com.squareup.protos.sawmill.EventstreamV2Event;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class EventstreamV2EventAdapter extends ProtoAdapter {
   public EventstreamV2EventAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      long token = reader.beginMessage();
      EventstreamV2EventBuilder builder = new EventstreamV2EventBuilder();

      while(true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         switch(tag) {
         case 1:
            builder.name = ProtoAdapter.STRING.decode(reader);
            break;
         case 2:
            builder.category = ProtoAdapter.STRING.decode(reader);
            break;
         case 3:
            builder.action = ProtoAdapter.STRING.decode(reader);
            break;
         case 4:
            builder.timestamp = ProtoAdapter.INT64.decode(reader);
            break;
         case 5:
            builder.sessionId = ProtoAdapter.STRING.decode(reader);
            break;
         case 6:
            builder.userId = ProtoAdapter.STRING.decode(reader);
            break;
         case 7:
            builder.details = ProtoAdapter.STRING.decode(reader);
            break;
         default:
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      EventstreamV2Event event = (EventstreamV2Event)value;
      ProtoAdapter.STRING.encodeWithTag(writer, 1, event.uuid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, event.catalog_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, event.app_name);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, event.recorded_at_usec);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, event.json_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, event.secret_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, event.es2_debug_trace_id);
      writer.writeBytes(event.unknownFields());
   }

   @Override
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      EventstreamV2Event event = (EventstreamV2Event)value;
      writer.writeBytes(event.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 7, event.es2_debug_trace_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, event.secret_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, event.json_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, event.recorded_at_usec);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, event.app_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, event.catalog_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, event.uuid);
   }

   @Override
   public int encodedSize(Object value) {
      EventstreamV2Event event = (EventstreamV2Event)value;
      return event.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(7, event.es2_debug_trace_id) + ProtoAdapter.STRING.encodedSizeWithTag(6, event.secret_token) + ProtoAdapter.STRING.encodedSizeWithTag(5, event.json_data) + ProtoAdapter.INT64.encodedSizeWithTag(4, event.recorded_at_usec) + ProtoAdapter.STRING.encodedSizeWithTag(3, event.app_name) + ProtoAdapter.STRING.encodedSizeWithTag(2, event.catalog_name) + ProtoAdapter.STRING.encodedSizeWithTag(1, event.uuid);
   }

   @Override
   public Object redact(Object value) {
      EventstreamV2EventBuilder builder = ((EventstreamV2Event)value).newBuilder();
      builder.clearUnknownFields();
      return builder.build();
   }
}
