/*
 * Converts a SubscriptionPhase to and from protobuf bytes. Its fields are a uid, an enum cadence,
 * a period count, an ordinal and three message fields: recurring price, one-time fee and pricing,
 * each handled by its own adapter. encodedSize and the forward encoder visit tags in the order 3,
 * 6, 7, 8, 4, 5, 2, and the reverse encoder visits them backwards, so both writers emit the same
 * bytes. decode accepts tags in any order, keeps an unrecognised cadence as an unknown field, and
 * builds through a constructor whose argument order differs from both.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of SubscriptionPhase: fields in tag order, unknown fields kept on decode. */
public final class SubscriptionPhaseAdapter extends ProtoAdapter<SubscriptionPhase> {
  public SubscriptionPhaseAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SubscriptionPhase) identity, sourceFile);
  }

  @Override
  public int encodedSize(SubscriptionPhase value) {
    int size = value.unknownFields().size();
    // A null field adds 0. For example, periods 3 at tag 4 adds 2 bytes: one key byte and one
    // varint byte. A set nested message adds its key, a length varint and its own encoded size.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence.ADAPTER.encodedSizeWithTag(3, value.cadence);
    size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.ordinal);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee.ADAPTER.encodedSizeWithTag(7, value.one_time_fee);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing.ADAPTER.encodedSizeWithTag(8, value.pricing);
    size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.periods);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(5, value.recurring_price_money);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, SubscriptionPhase value) throws IOException {
    com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence.ADAPTER.encodeWithTag(writer, 3, value.cadence);
    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ordinal);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee.ADAPTER.encodeWithTag(writer, 7, value.one_time_fee);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing.ADAPTER.encodeWithTag(writer, 8, value.pricing);
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.periods);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.recurring_price_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
    // Unknown fields, including an unrecognised cadence kept by decode, go out after tag 2.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, SubscriptionPhase value) throws IOException {
    writer.writeBytes(value.unknownFields());
    // Tags are written as 2, 5, 4, 8, 7, 6, 3, the reverse of the forward encoder, so after
    // prepending, the bytes read 3, 6, 7, 8, 4, 5, 2, as the forward encoder writes them.
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.recurring_price_money);
    ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.periods);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing.ADAPTER.encodeWithTag(writer, 8, value.pricing);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee.ADAPTER.encodeWithTag(writer, 7, value.one_time_fee);
    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.ordinal);
    com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence.ADAPTER.encodeWithTag(writer, 3, value.cadence);
  }

  @Override
  public SubscriptionPhase decode(ProtoReader reader) throws IOException {
    SubscriptionCadence cadence = null;
    Long ordinal = null;
    OneTimeFee one_time_fee = null;
    SubscriptionPricing pricing = null;
    Long periods = null;
    Money recurring_price_money = null;
    String uid = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 3:
          try {
            // An undefined cadence number makes the enum adapter throw. The number is then stored
            // as a varint unknown field under tag 3, so cadence stays null yet re-encoding still
            // writes that number.
            cadence = com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 6: ordinal = ProtoAdapter.INT64.decode(reader); break;
        case 7: one_time_fee = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee.ADAPTER.decode(reader); break;
        case 8: pricing = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing.ADAPTER.decode(reader); break;
        // periods is read as UINT64 into a Long, so a value above Long.MAX_VALUE arrives as a
        // negative number.
        case 4: periods = ProtoAdapter.UINT64.decode(reader); break;
        case 5: recurring_price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 2: uid = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Constructor order is uid, cadence, periods, recurring_price_money, ordinal, one_time_fee,
    // pricing. periods and ordinal are both Long, so swapping them would compile unnoticed.
    return new SubscriptionPhase(uid, cadence, periods, recurring_price_money, ordinal, one_time_fee, pricing, unknownFields);
  }

  @Override
  public SubscriptionPhase redact(SubscriptionPhase value) {
    // Each nested message is passed through its own adapter's redact only when non-null. uid,
    // cadence, periods and ordinal are kept as they are, and the unknown fields are cleared.
    return new SubscriptionPhase(value.uid, value.cadence, value.periods, value.recurring_price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.recurring_price_money) : null, value.ordinal, value.one_time_fee != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee.ADAPTER.redact(value.one_time_fee) : null, value.pricing != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing.ADAPTER.redact(value.pricing) : null, ByteString.EMPTY);
  }
}
