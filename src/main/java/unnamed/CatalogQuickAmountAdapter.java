/*
 * Converts CatalogQuickAmount messages to and from protobuf bytes with Wire. The fields are type
 * (tag 1, an enum), amount (tag 2, a nested Money message), score (tag 3, int64) and ordinal (tag
 * 4, int64). The forward encode writes tags 1 to 4 and then the unknown bytes. The reverse-writer
 * encode emits the same items last-first. Decoding fills a builder and returns builder.build(). An
 * enum number this code does not recognise is kept as an unknown field instead of failing the
 * decode. Redaction redacts the nested Money and clears unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogQuickAmountAdapter extends ProtoAdapter {
   public CatalogQuickAmountAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }

   /**
    * The order here is the mirror of the forward encode because ReverseProtoWriter prepends.
    * Changing one method's field order without the other would make their byte layouts differ.
    */
   public void encode(ReverseProtoWriter writer, Object value) throws IOException {
      CatalogQuickAmount quickAmount = (CatalogQuickAmount)value;
      writer.writeBytes(quickAmount.unknownFields());
      ProtoAdapter adapter = ProtoAdapter.INT64;
      adapter.encodeWithTag(writer, 4, quickAmount.ordinal);
      adapter.encodeWithTag(writer, 3, quickAmount.score);
      Money.ADAPTER.encodeWithTag(writer, 2, quickAmount.amount);
      CatalogQuickAmountType.ADAPTER.encodeWithTag(writer, 1, quickAmount.type);
   }

   public Object decode(ProtoReader reader) throws IOException {
      CatalogQuickAmountBuilder builder = new CatalogQuickAmountBuilder();
      long token = reader.beginMessage();

      while(true) {
         int tag = reader.nextTag();
         // End of message: unknown fields gathered by readUnknownField are attached before
         // building.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
         }

         if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  if (tag != 4) {
                     reader.readUnknownField(tag);
                  } else {
                     builder.ordinal = ProtoAdapter.INT64.decode(reader);
                  }
               } else {
                  builder.score = ProtoAdapter.INT64.decode(reader);
               }
            } else {
               builder.amount = Money.ADAPTER.decode(reader);
            }
         } else {
            // The enum adapter throws EnumConstantNotFoundException for a number with no constant.
            // The raw number is stored as an unknown varint under tag 1, so it is written back
            // unchanged on re-encode, while builder.type stays unset.
            try {
               builder.type = CatalogQuickAmountType.ADAPTER.decode(reader);
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
               builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
            }
         }
      }
   }

   public void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogQuickAmount quickAmount = (CatalogQuickAmount)value;
      CatalogQuickAmountType.ADAPTER.encodeWithTag(writer, 1, quickAmount.type);
      Money.ADAPTER.encodeWithTag(writer, 2, quickAmount.amount);
      ProtoAdapter adapter = ProtoAdapter.INT64;
      adapter.encodeWithTag(writer, 3, quickAmount.score);
      adapter.encodeWithTag(writer, 4, quickAmount.ordinal);
      writer.writeBytes(quickAmount.unknownFields());
   }

   public int encodedSize(Object value) {
      CatalogQuickAmount quickAmount = (CatalogQuickAmount)value;
      int typeSize = CatalogQuickAmountType.ADAPTER.encodedSizeWithTag(1, quickAmount.type);
      int amountSize = Money.ADAPTER.encodedSizeWithTag(2, quickAmount.amount);
      ProtoAdapter adapter = ProtoAdapter.INT64;
      int scoreSize = adapter.encodedSizeWithTag(3, quickAmount.score);
      // Total size is the sum of every field's tagged size plus the unknown bytes. This must agree
      // with what the encode methods write, since Wire uses it for length prefixes.
      return quickAmount.unknownFields().size() + typeSize + amountSize + scoreSize + adapter.encodedSizeWithTag(4, quickAmount.ordinal);
   }

   public Object redact(Object value) {
      CatalogQuickAmountBuilder builder = ((CatalogQuickAmount)value).newBuilder();
      Money amount = builder.amount;
      // Only a present amount is redacted, through Money's own adapter, so any redaction rules of
      // Money apply inside this message.
      if (amount != null) {
         builder.amount = Money.ADAPTER.redact(amount);
      }

      builder.clearUnknownFields();
      return builder.build();
   }
}
