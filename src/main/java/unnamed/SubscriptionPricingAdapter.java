/*
 * Converts a SubscriptionPricing, made of an enum type, two Money amounts and a list of discount
 * ids, to and from protobuf bytes. encodedSize and the forward encoder visit tags 2, 3, 4, 1, and
 * the reverse encoder visits 1, 4, 3, 2, so both writers produce the same byte sequence. decode
 * accepts tags in any order, gathers repeated tag 3 into a list, and keeps an unrecognised type
 * number among the unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;

/** Wire adapter of SubscriptionPricing: fields in tag order, unknown fields kept on decode. */
public final class SubscriptionPricingAdapter extends ProtoAdapter<SubscriptionPricing> {
  public SubscriptionPricingAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SubscriptionPricing) identity, sourceFile);
  }

  @Override
  public int encodedSize(SubscriptionPricing value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(2, value.price);
    // The repeated adapter adds one key, length and bytes entry per id, and 0 for an empty list.
    // For example, ids "a" and "bc" at tag 3 cost (1+1+1) + (1+1+2) = 7.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.discount_ids);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.price_money);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType.ADAPTER.encodedSizeWithTag(1, value.type);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, SubscriptionPricing value) throws IOException {
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.discount_ids);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
    com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType.ADAPTER.encodeWithTag(writer, 1, value.type);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, SubscriptionPricing value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType.ADAPTER.encodeWithTag(writer, 1, value.type);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.discount_ids);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 2, value.price);
  }

  @Override
  public SubscriptionPricing decode(ProtoReader reader) throws IOException {
    Money price = null;
    // Starts as an empty list rather than null, so a message without tag 3 decodes to no discount
    // ids.
    List<String> discount_ids = new ArrayList<>();
    Money price_money = null;
    SubscriptionPricingType type = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 2: price = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        // Each occurrence of tag 3 appends one id, so ids keep their wire order and duplicates are
        // kept.
        case 3: discount_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 4: price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 1:
          try {
            // An undefined type number is recorded as a varint unknown field under tag 1 and type
            // stays null, so re-encoding still writes that number after the known fields.
            type = com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Arguments go in constructor order (type, price, discount_ids, price_money), not tag order.
    // price and price_money are both Money, so a swap would still compile.
    return new SubscriptionPricing(type, price, discount_ids, price_money, unknownFields);
  }

  @Override
  public SubscriptionPricing redact(SubscriptionPricing value) {
    // Each Money field passes through Money's adapter redact when non-null. type and the same
    // discount_ids list are kept, and the unknown fields are cleared.
    return new SubscriptionPricing(value.type, value.price != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.price) : null, value.discount_ids, value.price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.price_money) : null, ByteString.EMPTY);
  }
}
