/*
 * Reads and writes the eight string fields of Subject in protobuf wire form for Wire's
 * ProtoAdapter contract. encodedSize, the forward encoder and the reverse encoder each walk the
 * same tags 2 to 9, so their byte counts agree. decode walks the reader's tags with begin, next
 * and end calls and builds the message through its nine-argument constructor. redact returns a
 * copy without unknown fields.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Subject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Subject: fields in tag order, unknown fields kept on decode. */
public final class SubjectAdapter2 extends ProtoAdapter<Subject> {
  /**
   * identity is cast to Subject here, so passing any other non-null object fails with
   * ClassCastException at construction.
   */
  public SubjectAdapter2(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Subject) identity, sourceFile);
  }

  @Override
  public int encodedSize(Subject value) {
    int size = value.unknownFields().size();
    // Tags start at 2 and nothing is declared at 1. A null field counts 0 bytes; for example,
    // user_token "ab" adds 1 key byte + 1 length byte + 2 = 4.
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.anonymized_user_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_country_code);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.merchant_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.unit_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.person_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.employment_token);
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_token);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Subject value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.person_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.employment_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_token);
    // Unknown fields are appended after tag 9, so a decoded message written back keeps any tag it
    // did not recognise, such as a tag 1.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Subject value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.employment_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.person_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unit_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_country_code);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.anonymized_user_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_token);
  }

  @Override
  public Subject decode(ProtoReader reader) throws IOException {
    String user_token = null;
    String anonymized_user_token = null;
    String account_country_code = null;
    String merchant_token = null;
    String unit_token = null;
    String person_token = null;
    String employment_token = null;
    String payment_token = null;
    // The token from beginMessage must be handed to endMessageAndGetUnknownFields below. Between
    // those calls, nextTag yields -1 once the message's bytes are used up.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 2: user_token = ProtoAdapter.STRING.decode(reader); break;
        case 3: anonymized_user_token = ProtoAdapter.STRING.decode(reader); break;
        case 4: account_country_code = ProtoAdapter.STRING.decode(reader); break;
        case 5: merchant_token = ProtoAdapter.STRING.decode(reader); break;
        case 6: unit_token = ProtoAdapter.STRING.decode(reader); break;
        case 7: person_token = ProtoAdapter.STRING.decode(reader); break;
        case 8: employment_token = ProtoAdapter.STRING.decode(reader); break;
        case 9: payment_token = ProtoAdapter.STRING.decode(reader); break;
        // Any other tag, including 1 or anything above 9, is kept as an unknown field instead of
        // failing the decode.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Arguments follow the constructor's order, not the local names. All of them are Strings, so a
    // swap would compile and silently move values.
    return new Subject(user_token, anonymized_user_token, account_country_code, merchant_token, unit_token, person_token, employment_token, payment_token, unknownFields);
  }

  @Override
  public Subject redact(Subject value) {
    // Every declared field is carried over unchanged; only the unknown fields are cleared.
    return new Subject(value.user_token, value.anonymized_user_token, value.account_country_code, value.merchant_token, value.unit_token, value.person_token, value.employment_token, value.payment_token, ByteString.EMPTY);
  }
}
