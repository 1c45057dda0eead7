/*
 * Converts a SubscriptionConfiguration, made of a flag at tag 1 and a 64-bit count at tag 2, to
 * and from protobuf bytes. The size, forward-encode and reverse-encode methods list the same two
 * tags, so the computed size matches what either writer produces. decode collects both tags before
 * building the message with the reader's unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of SubscriptionConfiguration: fields in tag order, unknown fields kept on decode. */
public final class SubscriptionConfigurationAdapter extends ProtoAdapter<SubscriptionConfiguration> {
  public SubscriptionConfigurationAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (SubscriptionConfiguration) identity, sourceFile);
  }

  @Override
  public int encodedSize(SubscriptionConfiguration value) {
    int size = value.unknownFields().size();
    // Each null field adds 0. When set, the bool costs 2 bytes (a key byte and one varint byte).
    // The int64 costs a key byte plus 1 to 10 varint bytes, and any negative count takes the full
    // 10.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.buyer_allow_indefinite_pausing);
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.buyer_max_cycles_to_skip);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, SubscriptionConfiguration value) throws IOException {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.buyer_allow_indefinite_pausing);
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.buyer_max_cycles_to_skip);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, SubscriptionConfiguration value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.buyer_max_cycles_to_skip);
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.buyer_allow_indefinite_pausing);
  }

  @Override
  public SubscriptionConfiguration decode(ProtoReader reader) throws IOException {
    Boolean buyer_allow_indefinite_pausing = null;
    Long buyer_max_cycles_to_skip = null;
    // beginMessage's token pairs with endMessageAndGetUnknownFields. A field seen twice keeps its
    // last value.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: buyer_allow_indefinite_pausing = ProtoAdapter.BOOL.decode(reader); break;
        case 2: buyer_max_cycles_to_skip = ProtoAdapter.INT64.decode(reader); break;
        // Other tags are buffered as unknown fields and returned by the end call below.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new SubscriptionConfiguration(buyer_allow_indefinite_pausing, buyer_max_cycles_to_skip, unknownFields);
  }

  @Override
  public SubscriptionConfiguration redact(SubscriptionConfiguration value) {
    // Both fields survive redaction; only the unknown fields are replaced by an empty ByteString.
    return new SubscriptionConfiguration(value.buyer_allow_indefinite_pausing, value.buyer_max_cycles_to_skip, ByteString.EMPTY);
  }
}
