/*
 * A Wire ProtoAdapter that turns Device messages into protobuf bytes and back, using fifteen
 * tagged fields: strings, three int32 values and a nested Sim message handled by Sim.ADAPTER. Both
 * encode overloads and encodedSize walk the same tags with the same adapters, so the reported size
 * matches the bytes written. decode fills a DeviceBuilder2 and builds the Device when the message
 * ends, keeping unrecognised tags as unknown fields that the encoders write back out. redact
 * builds a copy with the nested Sim redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Device;
import com.squareup.protos.eventstream.v1.Sim;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class DeviceAdapter2 extends ProtoAdapter {
   @Override
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      // The cast assumes value is a Device; any other type fails with ClassCastException.
      Device device = (Device)value;
      // the reverse writer takes the fields from the last to the first
      writer.writeBytes(device.unknownFields());
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 15, device.locale_country_code);
      adapter.encodeWithTag(writer, 14, device.orientation);
      adapter.encodeWithTag(writer, 13, device.network_carrier);
      adapter.encodeWithTag(writer, 12, device.subscriber_id);
      Sim.ADAPTER.encodeWithTag(writer, 11, device.sim);
      // Tags 8 to 10 are varint-encoded int32 fields, so the adapter is switched before them and
      // back to STRING after the Sim at tag 11.
      adapter = ProtoAdapter.INT32;
      adapter.encodeWithTag(writer, 10, device.screen_diagonal_bucket);
      adapter.encodeWithTag(writer, 9, device.screen_width);
      adapter.encodeWithTag(writer, 8, device.screen_height);
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      stringAdapter.encodeWithTag(writer, 7, device.android_id);
      stringAdapter.encodeWithTag(writer, 6, device.advertising_id);
      stringAdapter.encodeWithTag(writer, 5, device.installation_id);
      stringAdapter.encodeWithTag(writer, 4, device.language);
      stringAdapter.encodeWithTag(writer, 3, device.model);
      stringAdapter.encodeWithTag(writer, 2, device.brand);
      stringAdapter.encodeWithTag(writer, 1, device.manufacturer);
   }

   @Override
   public Object decode(ProtoReader reader) throws IOException {
      DeviceBuilder2 builder = new DeviceBuilder2();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message and collect whatever readUnknownField kept.
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // nextTag returns -1 at the end of the message, the loop's only normal exit; a field
         // never seen leaves its builder field as it was.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         // A tag that appears twice overwrites the earlier value, so the last occurrence wins.
         switch(tag) {
         case 1:
            builder.manufacturer = ProtoAdapter.STRING.decode(reader);
            break;
         case 2:
            builder.brand = ProtoAdapter.STRING.decode(reader);
            break;
         case 3:
            builder.model = ProtoAdapter.STRING.decode(reader);
            break;
         case 4:
            builder.language = ProtoAdapter.STRING.decode(reader);
            break;
         case 5:
            builder.installation_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 6:
            builder.advertising_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 7:
            builder.android_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 8:
            builder.screen_height = ProtoAdapter.INT32.decode(reader);
            break;
         case 9:
            builder.screen_width = ProtoAdapter.INT32.decode(reader);
            break;
         case 10:
            builder.screen_diagonal_bucket = ProtoAdapter.INT32.decode(reader);
            break;
         case 11:
            builder.sim = Sim.ADAPTER.decode(reader);
            break;
         case 12:
            builder.subscriber_id = ProtoAdapter.STRING.decode(reader);
            break;
         case 13:
            builder.network_carrier = ProtoAdapter.STRING.decode(reader);
            break;
         case 14:
            builder.orientation = ProtoAdapter.STRING.decode(reader);
            break;
         case 15:
            builder.locale_country_code = ProtoAdapter.STRING.decode(reader);
            break;
         default:
            // Tags outside 1 to 15 are kept by the reader as unknown fields instead of failing the
            // decode.
            reader.readUnknownField(tag);
         }
      }
   }

   @Override
   public void encode(ProtoWriter writer, Object value) throws IOException {
      Device device = (Device)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      adapter.encodeWithTag(writer, 1, device.manufacturer);
      adapter.encodeWithTag(writer, 2, device.brand);
      adapter.encodeWithTag(writer, 3, device.model);
      adapter.encodeWithTag(writer, 4, device.language);
      adapter.encodeWithTag(writer, 5, device.installation_id);
      adapter.encodeWithTag(writer, 6, device.advertising_id);
      adapter.encodeWithTag(writer, 7, device.android_id);
      adapter = ProtoAdapter.INT32;
      adapter.encodeWithTag(writer, 8, device.screen_height);
      adapter.encodeWithTag(writer, 9, device.screen_width);
      adapter.encodeWithTag(writer, 10, device.screen_diagonal_bucket);
      Sim.ADAPTER.encodeWithTag(writer, 11, device.sim);
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      stringAdapter.encodeWithTag(writer, 12, device.subscriber_id);
      stringAdapter.encodeWithTag(writer, 13, device.network_carrier);
      stringAdapter.encodeWithTag(writer, 14, device.orientation);
      stringAdapter.encodeWithTag(writer, 15, device.locale_country_code);
      writer.writeBytes(device.unknownFields());
   }

   @Override
   public int encodedSize(Object value) {
      Device device = (Device)value;
      ProtoAdapter adapter = ProtoAdapter.STRING;
      // Sizes must follow the same tags and adapters as encode so that the total equals the number
      // of bytes written.
      int size = adapter.encodedSizeWithTag(1, device.manufacturer);
      size += adapter.encodedSizeWithTag(2, device.brand);
      size += adapter.encodedSizeWithTag(3, device.model);
      size += adapter.encodedSizeWithTag(4, device.language);
      size += adapter.encodedSizeWithTag(5, device.installation_id);
      size += adapter.encodedSizeWithTag(6, device.advertising_id);
      size += adapter.encodedSizeWithTag(7, device.android_id);
      adapter = ProtoAdapter.INT32;
      size += adapter.encodedSizeWithTag(8, device.screen_height);
      size += adapter.encodedSizeWithTag(9, device.screen_width);
      size += adapter.encodedSizeWithTag(10, device.screen_diagonal_bucket);
      size += Sim.ADAPTER.encodedSizeWithTag(11, device.sim);
      adapter = ProtoAdapter.STRING;
      size += adapter.encodedSizeWithTag(12, device.subscriber_id);
      size += adapter.encodedSizeWithTag(13, device.network_carrier);
      size += adapter.encodedSizeWithTag(14, device.orientation);
      size += adapter.encodedSizeWithTag(15, device.locale_country_code);
      // The unknown fields' raw length is added as is, since both encoders copy them verbatim with
      // writeBytes.
      return size + device.unknownFields().size();
   }

   @Override
   public Object redact(Object value) {
      // Work happens on a builder made from the message, and a new Device is built from it at the
      // end.
      DeviceBuilder2 builder = ((Device)value).newBuilder();
      Sim sim = builder.sim;
      // Only the nested Sim goes through its own adapter's redact; the string and int fields are
      // kept as they are, and a null sim stays null.
      if (sim != null) {
         builder.sim = Sim.ADAPTER.redact(sim);
      }

      // Unknown fields are dropped, so the redacted copy carries only the fields listed in this
      // adapter.
      builder.clearUnknownFields();
      return builder.build();
   }

   /**
    * All protobuf metadata is passed straight to ProtoAdapter; this class adds none of its own.
    */
   public DeviceAdapter2(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
