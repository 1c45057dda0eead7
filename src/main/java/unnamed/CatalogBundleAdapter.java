/*
 * Wire ProtoAdapter that reads and writes CatalogBundle messages: field 1 holds one QuantityRatio
 * and field 2 a repeated CatalogBundleComponent, and fields with any other tag are kept as unknown
 * fields and written back after the known ones. Both encode methods produce the same byte order,
 * and encodedSize must equal their output length. decode and redact both go through
 * CatalogBundleBuilder, whose items list carries the components.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundle;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundleComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogBundleAdapter extends ProtoAdapter {

   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CatalogBundle bundle = (CatalogBundle) value;
      // ReverseProtoWriter puts each write before the previous ones, so writing unknown fields,
      // then field 2, then field 1 yields the same order as the forward encode.
      writer.writeBytes(bundle.unknownFields());
      CatalogBundleComponent.ADAPTER.asRepeated().encodeWithTag(writer, 2, bundle.components);
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, bundle.quantity_ratio);
   }


   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      CatalogBundleBuilder builder = new CatalogBundleBuilder();
      long token = reader.beginMessage();

      while (true) {
         int tag = reader.nextTag();
         if (tag == -1) {
            // Tag -1 marks the end; the token from beginMessage is required here to collect the
            // skipped fields.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new CatalogBundle(builder.quantity_ratio, builder.items, builder.buildUnknownFields());
         }

         if (tag == 1) {
            // If tag 1 occurs more than once, the last ratio decoded wins.
            builder.quantity_ratio = QuantityRatio.ADAPTER.decode(reader);
         } else if (tag != 2) {
            reader.readUnknownField(tag);
         } else {
            // Each tag-2 record appends one component, so three records give a list of three in
            // wire order.
            builder.items.add(CatalogBundleComponent.ADAPTER.decode(reader));
         }
      }
   }


   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogBundle bundle = (CatalogBundle) value;
      QuantityRatio.ADAPTER.encodeWithTag(writer, 1, bundle.quantity_ratio);
      CatalogBundleComponent.ADAPTER.asRepeated().encodeWithTag(writer, 2, bundle.components);
      writer.writeBytes(bundle.unknownFields());
   }


   @Override
   public final int encodedSize(Object value) {
      CatalogBundle bundle = (CatalogBundle) value;
      int ratioSize = QuantityRatio.ADAPTER.encodedSizeWithTag(1, bundle.quantity_ratio);
      int size = CatalogBundleComponent.ADAPTER.asRepeated().encodedSizeWithTag(2, bundle.components) + ratioSize;
      return bundle.unknownFields().size() + size;
   }


   @Override
   public final Object redact(Object value) {
      CatalogBundleBuilder builder = ((CatalogBundle) value).newBuilder();
      QuantityRatio ratio = builder.quantity_ratio;
      if (ratio != null) {
         builder.quantity_ratio = QuantityRatio.ADAPTER.redact(ratio);
      }

      Internal.redactElements(builder.items, CatalogBundleComponent.ADAPTER);
      // Redacted output carries no unknown fields, since their content is unknown.
      builder.clearUnknownFields();
      return new CatalogBundle(builder.quantity_ratio, builder.items, builder.buildUnknownFields());
   }


   public CatalogBundleAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
