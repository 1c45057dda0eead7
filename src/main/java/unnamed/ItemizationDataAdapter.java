/*
 * Converts ItemizationData to and from protobuf wire bytes: tag 1 holds a repeated list of Item
 * messages and tag 2 an optional Money total tax. Each field is delegated to its own adapter.
 * encodedSize has to sum exactly what the forward encode writes. Decode accepts fields in any
 * order and keeps tags it does not know as raw bytes, which both encoders write back. Redact
 * clears those bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.Item;
import com.squareup.protos.connect.v2.ItemizationData;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of ItemizationData: fields in tag order, unknown fields kept on decode. */
public final class ItemizationDataAdapter extends ProtoAdapter<ItemizationData> {
  /**
   * The identity is cast to ItemizationData, so passing an identity of any other type fails here
   * with a ClassCastException.
   */
  public ItemizationDataAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ItemizationData) identity, sourceFile);
  }

  @Override
  public int encodedSize(ItemizationData value) {
    // The size starts from the unknown-field byte count because both encoders write those bytes
    // back out.
    int size = value.unknownFields().size();
    // The repeated adapter sizes every item as its own tag-1 field, so an empty list adds 0.
    size += com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items);
    // A null total_tax_money adds 0, which matches encode writing nothing for it.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.total_tax_money);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ItemizationData value) throws IOException {
    // Each item goes out as a separate tag-1 field, in list order.
    com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money);
    // Unknown fields follow the known ones, so a decoded message that is encoded again keeps what
    // this adapter could not read.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ItemizationData value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.total_tax_money);
    com.squareup.protos.connect.v2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
  }

  @Override
  public ItemizationData decode(ProtoReader reader) throws IOException {
    // Every tag-1 occurrence appends one item, so items keep their wire order, and a message with
    // no tag 1 decodes to an empty list.
    List<Item> items = new java.util.ArrayList<>();
    // This stays null when tag 2 is absent; if tag 2 appears twice, the later value overwrites the
    // earlier one.
    Money total_tax_money = null;
    // The token marks where this message starts, and it must be handed back to
    // endMessageAndGetUnknownFields after the loop.
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, which ends the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: items.add(com.squareup.protos.connect.v2.Item.ADAPTER.decode(reader)); break;
        case 2: total_tax_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        // An unrecognized tag is read into the reader's unknown-field buffer instead of being
        // dropped.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ItemizationData(items, total_tax_money, unknownFields);
  }

  @Override
  public ItemizationData redact(ItemizationData value) {
    // The items are copied into a fresh mutable list so the input message's list is left untouched
    // while each element is redacted through Item's adapter.
    List<Item> items_ = Internal.newMutableList();
    items_.addAll(value.items);
    Internal.redactElements(items_, com.squareup.protos.connect.v2.Item.ADAPTER);
    // Money is redacted only when present, and unknown fields are replaced by the empty
    // ByteString.
    return new ItemizationData(items_, value.total_tax_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.total_tax_money) : null, ByteString.EMPTY);
  }
}
