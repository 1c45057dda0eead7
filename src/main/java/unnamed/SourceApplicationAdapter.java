/*
 * Wire protobuf adapter for SourceApplication, with product at tag 1, application_id at tag 2 and
 * name at tag 3. Decoding fills a builder tag by tag and keeps unrecognized tags as unknown
 * fields. The two encoders write the same content, and encodedSize adds up the tagged sizes plus
 * the raw unknown bytes. redact removes only the unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Product;
import com.squareup.protos.wire.connect.v2.common.SourceApplication;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class SourceApplicationAdapter extends ProtoAdapter {

   public SourceApplicationAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
   }

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      SourceApplication value2 = (SourceApplication)value;
      // The reverse writer prepends, so fields are written last to first. Unknown fields go first
      // here, and product ends up at the front of the finished bytes, in the same order the
      // forward encoder produces.
      writer.writeBytes(value2.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value2.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value2.application_id);
      Product.ADAPTER.encodeWithTag(writer, 1, value2.product);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      SourceApplicationBuilder builder = new SourceApplicationBuilder();
      // This token must be handed back to endMessageAndGetUnknownFields once nextTag returns -1 at
      // the end of the message.
      long token = reader.beginMessage();

      while(true) {
         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
               return new SourceApplication(builder.product, builder.application_id, builder.name, builder.buildUnknownFields());
            }

            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 3) {
                     // The tag is skipped, but its content is kept and comes back through
                     // endMessageAndGetUnknownFields when the message ends.
                     reader.readUnknownField(tag);
                  } else {
                     builder.name = ProtoAdapter.STRING.decode(reader);
                  }
               } else {
                  builder.application_id = ProtoAdapter.STRING.decode(reader);
               }
            } else {
               try {
                  builder.product = Product.ADAPTER.decode(reader);
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
            }
         }
      }
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      SourceApplication application = (SourceApplication)value;
      Product.ADAPTER.encodeWithTag(writer, 1, application.product);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, application.application_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, application.name);
      writer.writeBytes(application.unknownFields());
   }

   @Override
   public final int encodedSize(Object value) {
      SourceApplication application = (SourceApplication)value;
      // This sum must equal the bytes the encoders write, including the unknown-field bytes, or
      // length-prefixed output will be wrong.
      return Product.ADAPTER.encodedSizeWithTag(1, application.product) + ProtoAdapter.STRING.encodedSizeWithTag(2, application.application_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, application.name) + application.unknownFields().size();
   }

   @Override
   public final Object redact(Object value) {
      SourceApplicationBuilder builder = ((SourceApplication)value).newBuilder();
      // product, application_id and name are kept unchanged; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return new SourceApplication(builder.product, builder.application_id, builder.name, builder.buildUnknownFields());
   }
}
