/*
 * Converts CashAppDetails, three string fields about the buyer, to and from the protobuf wire
 * format for Wire, as a Java subclass of ProtoAdapter. The size method, the forward and reverse
 * encoders and the decoder share tags 1 to 3: full name, country code and cashtag. Redact keeps
 * only the country code.
 */
package unnamed;

import com.squareup.protos.connect.v2.CashAppDetails;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CashAppDetails: fields in tag order, unknown fields kept on decode. */
public final class CashAppDetailsAdapter extends ProtoAdapter<CashAppDetails> {
  /**
   * identity is cast to CashAppDetails before it reaches the superclass, so any other non-null
   * object fails here with a ClassCastException.
   */
  public CashAppDetailsAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CashAppDetails) identity, sourceFile);
  }

  @Override
  public int encodedSize(CashAppDetails value) {
    int size = value.unknownFields().size();
    // A string field costs a key byte, a length varint and its UTF-8 bytes. For example, "abc" at
    // tag 1 is 1 + 1 + 3 = 5 bytes. A null field costs nothing.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_full_name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_country_code);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_cashtag);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CashAppDetails value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CashAppDetails value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name);
  }

  @Override
  public CashAppDetails decode(ProtoReader reader) throws IOException {
    String buyer_full_name = null;
    String buyer_country_code = null;
    String buyer_cashtag = null;
    // beginMessage returns a token that endMessageAndGetUnknownFields needs to close the same
    // message and collect what readUnknownField recorded. nextTag returns -1 at the end of that
    // message.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: buyer_full_name = ProtoAdapter.STRING.decode(reader); break;
        case 2: buyer_country_code = ProtoAdapter.STRING.decode(reader); break;
        case 3: buyer_cashtag = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognized tags are skipped over but their bytes are kept, so re-encoding writes them
        // back.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CashAppDetails(buyer_full_name, buyer_country_code, buyer_cashtag, unknownFields);
  }

  @Override
  public CashAppDetails redact(CashAppDetails value) {
    // Redaction sets buyer_full_name and buyer_cashtag to null, keeps buyer_country_code and drops
    // the unknown fields.
    return new CashAppDetails(null, value.buyer_country_code, null, ByteString.EMPTY);
  }
}
