/*
 * Sizes, writes, reads and redacts CheckoutLinkDonationGoal on the protobuf wire: begin_time and
 * end_time as strings under tags 1 and 2, and target as a nested Money message under tag 3, which
 * Money's own adapter sizes, writes, reads and redacts. The tag lists of all four methods must
 * agree, or the size and the bytes written differ.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CheckoutLinkDonationGoal: fields in tag order, unknown fields kept on decode. */
public final class CheckoutLinkDonationGoalAdapter extends ProtoAdapter<CheckoutLinkDonationGoal> {
  public CheckoutLinkDonationGoalAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CheckoutLinkDonationGoal) identity, sourceFile);
  }

  @Override
  public int encodedSize(CheckoutLinkDonationGoal value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.begin_time);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_time);
    // For the nested message the size covers its key, its length prefix and Money's own encoded
    // bytes; a null target adds nothing.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.target);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CheckoutLinkDonationGoal value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.begin_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_time);
    // Money's adapter writes the key and the length-prefixed body, matching what encodedSize
    // counted.
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.target);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CheckoutLinkDonationGoal value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.target);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.begin_time);
  }

  @Override
  public CheckoutLinkDonationGoal decode(ProtoReader reader) throws IOException {
    String begin_time = null;
    String end_time = null;
    Money target = null;
    long token = reader.beginMessage();
    // Reads until nextTag returns -1; a second tag 3 replaces the first Money instead of merging
    // with it.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: begin_time = ProtoAdapter.STRING.decode(reader); break;
        case 2: end_time = ProtoAdapter.STRING.decode(reader); break;
        case 3: target = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    // Unknown tags skipped in the loop come back here as raw bytes for the message to carry.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CheckoutLinkDonationGoal(begin_time, end_time, target, unknownFields);
  }

  @Override
  public CheckoutLinkDonationGoal redact(CheckoutLinkDonationGoal value) {
    // Redaction keeps both times, hands a present target to Money's redact and leaves a null one
    // null, and drops unknown fields.
    return new CheckoutLinkDonationGoal(value.begin_time, value.end_time, value.target != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.target) : null, ByteString.EMPTY);
  }
}
