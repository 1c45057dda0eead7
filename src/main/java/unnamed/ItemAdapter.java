/*
 * Encodes and decodes Item: two strings, name and quantity, and two Money amounts. Both encode
 * overloads write the same bytes, and encodedSize must match them because an enclosing writer uses
 * it for the length prefix. decode fills four locals in whatever order tags arrive and builds the
 * Item once the message ends. redact keeps the strings and redacts each Money.
 */
package unnamed;

import com.squareup.protos.connect.v2.Item;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Item: fields in tag order, unknown fields kept on decode. */
public final class ItemAdapter extends ProtoAdapter<Item> {
  public ItemAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Item) identity, sourceFile);
  }

  @Override
  public int encodedSize(Item value) {
    int size = value.unknownFields().size();
    // A string costs a key, a length varint and its UTF-8 bytes, so name "Tea" at tag 1 is 1 + 1 +
    // 3 = 5. A Money field adds a key, a length and its own encodedSize.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.quantity);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.total_cost_money);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.total_tax_money);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Item value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.total_cost_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.total_tax_money);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Item value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.total_tax_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.total_cost_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.quantity);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public Item decode(ProtoReader reader) throws IOException {
    String name = null;
    String quantity = null;
    Money total_cost_money = null;
    Money total_tax_money = null;
    // beginMessage's token must go back to endMessageAndGetUnknownFields after nextTag returns -1.
    // That closes this message even when it is nested inside another.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: quantity = ProtoAdapter.STRING.decode(reader); break;
        // A second tag 3 replaces the first Money rather than merging with it, and a second tag of
        // any field here does the same.
        case 3: total_cost_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 4: total_tax_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Item(name, quantity, total_cost_money, total_tax_money, unknownFields);
  }

  @Override
  public Item redact(Item value) {
    // A null Money stays null instead of going to Money.ADAPTER.redact. The four fields keep their
    // positions in the constructor, and unknown fields are dropped.
    return new Item(value.name, value.quantity, value.total_cost_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.total_cost_money) : null, value.total_tax_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.total_tax_money) : null, ByteString.EMPTY);
  }
}
