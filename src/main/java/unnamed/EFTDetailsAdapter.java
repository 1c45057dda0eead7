/*
 * Encodes and decodes EFTDetails in protobuf wire format, with four string fields under tags 1 to
 * 4 and fields of unknown tags carried through as raw bytes. encodedSize must equal what either
 * encode writes, so all three list the same tags. decode rebuilds the message in constructor
 * order, and redact strips the branch, the institution and the unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.EFTDetails;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of EFTDetails: fields in tag order, unknown fields kept on decode. */
public final class EFTDetailsAdapter extends ProtoAdapter<EFTDetails> {
  public EFTDetailsAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (EFTDetails) identity, sourceFile);
  }

  @Override
  public int encodedSize(EFTDetails value) {
    // The size starts from the unknown bytes kept from decode. A null field adds nothing, because
    // Wire sizes and writes null as absent.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.branch);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.institution);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_number_suffix);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_type);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, EFTDetails value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.institution);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_number_suffix);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_type);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, EFTDetails value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_number_suffix);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.institution);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.branch);
  }

  @Override
  public EFTDetails decode(ProtoReader reader) throws IOException {
    String branch = null;
    String institution = null;
    String account_number_suffix = null;
    String account_type = null;
    long token = reader.beginMessage();
    // nextTag gives -1 at the end of this message. If a tag is seen twice, the field keeps its
    // last value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: branch = ProtoAdapter.STRING.decode(reader); break;
        case 2: institution = ProtoAdapter.STRING.decode(reader); break;
        case 3: account_number_suffix = ProtoAdapter.STRING.decode(reader); break;
        case 4: account_type = ProtoAdapter.STRING.decode(reader); break;
        // Unknown tags are read and buffered, then returned by endMessageAndGetUnknownFields so
        // that a re-encode writes them back.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new EFTDetails(branch, institution, account_number_suffix, account_type, unknownFields);
  }

  @Override
  public EFTDetails redact(EFTDetails value) {
    // Redaction nulls branch and institution but keeps the account number suffix and account type.
    // It also drops the unknown bytes, since their content isn't known.
    return new EFTDetails(null, null, value.account_number_suffix, value.account_type, ByteString.EMPTY);
  }
}
