/*
 * Wire adapter for CatalogVoidReason, with three fields: name as tag 1 string, ordinal as tag 2
 * int32 and appointments type as tag 3 enum. decode fills a builder tag by tag until the message
 * ends, then builds the value with any unknown fields it kept. The forward and reverse encode
 * paths write the same fields in opposite call order, and encodedSize sums those same fields plus
 * the unknown bytes. redact returns a copy with the name and unknown fields cleared.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogVoidReasonAdapter extends ProtoAdapter {
   public CatalogVoidReasonAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      CatalogVoidReasonBuilder builder = new CatalogVoidReasonBuilder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message and collect its unknown fields.
      long token = reader.beginMessage();

      while(true) {
         while(true) {
            int tag = reader.nextTag();
            // A tag of -1 means the message has no more fields, so the builder's current values
            // become the result.
            if (tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return new CatalogVoidReason(builder.name, builder.ordinal, builder.appointmentsType, builder.buildUnknownFields());
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     // Unrecognised tags are read and kept rather than dropped, so they come back
                     // out of endMessageAndGetUnknownFields and are re-encoded later.
                     reader.readUnknownField(tag);
                  } else {
                     try {
                        builder.appointmentsType = CatalogVoidReasonAppointmentsType.ADAPTER.decode(reader);
                     } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number this adapter has no constant for is kept as a varint
                        // unknown field instead of failing the decode; appointmentsType keeps
                        // whatever value it had before.
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                     }
                  }
               } else {
                  builder.ordinal = ProtoAdapter.INT32.decode(reader);
               }
            } else {
               builder.name = ProtoAdapter.STRING.decode(reader);
            }
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogVoidReason reason = (CatalogVoidReason)value;
      Object[] fields = new Object[]{reason.name, reason.ordinal};
      ProtoAdapter.STRING.encodeWithTag(writer, 1, (String)fields[0]);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, (Integer)fields[1]);
      CatalogVoidReasonAppointmentsType.ADAPTER.encodeWithTag(writer, 3, reason.appointments_type);
      writer.writeBytes(reason.unknownFields());
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CatalogVoidReason reason = (CatalogVoidReason)value;
      // ReverseProtoWriter fills its output from the end backwards, so unknown fields go first and
      // tags go 3, 2, 1; the bytes come out in the same order as the forward encode.
      writer.writeBytes(reason.unknownFields());
      CatalogVoidReasonAppointmentsType.ADAPTER.encodeWithTag(writer, 3, reason.appointments_type);
      Object[] fields = new Object[]{reason.name, reason.ordinal};
      ProtoAdapter.INT32.encodeWithTag(writer, 2, (Integer)fields[1]);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, (String)fields[0]);
   }

   @Override
   public final int encodedSize(Object value) {
      CatalogVoidReason reason = (CatalogVoidReason)value;
      Object[] fields = new Object[]{reason.name, reason.ordinal};
      int size = ProtoAdapter.STRING.encodedSizeWithTag(1, (String)fields[0]);
      size += ProtoAdapter.INT32.encodedSizeWithTag(2, (Integer)fields[1]);
      // The total must match the bytes the encode methods write, so it counts the same three
      // tagged fields plus the raw unknown-field bytes.
      return size + CatalogVoidReasonAppointmentsType.ADAPTER.encodedSizeWithTag(3, reason.appointments_type) + reason.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      CatalogVoidReasonBuilder builder = ((CatalogVoidReason)value).newBuilder();
      // Only the name is cleared; ordinal and appointments type are copied through to the redacted
      // value unchanged.
      builder.name = null;
      builder.clearUnknownFields();
      return new CatalogVoidReason(builder.name, builder.ordinal, builder.appointmentsType, builder.buildUnknownFields());
   }
}
