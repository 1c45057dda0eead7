/*
 * Converts ReportCoredumpRequest messages to and from protobuf bytes for the Wire runtime, which
 * asks encodedSize for the length before it calls encode. The message has seven fields: two byte
 * strings under tags 1 and 2, enums under tags 3 and 6, and strings under tags 4, 5 and 7.
 * encodedSize, both encode methods and decode must all use the same tag-to-field pairs, so a field
 * added to one must be added to all four.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ChipType;
import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.protos.client.tarkin.ReportCoredumpRequest;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ReportCoredumpRequest: fields in tag order, unknown fields kept on decode. */
public final class ReportCoredumpRequestAdapter extends ProtoAdapter<ReportCoredumpRequest> {
  public ReportCoredumpRequestAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The identity is the message's default instance, and the cast throws ClassCastException if an
    // object of another type is passed; the other arguments go to ProtoAdapter unchanged.
    super(fieldEncoding, type, typeUrl, syntax, (ReportCoredumpRequest) identity, sourceFile);
  }

  @Override
  public int encodedSize(ReportCoredumpRequest value) {
    // The count starts with the kept unknown bytes because both encode methods write them
    // verbatim. The total must equal exactly what encode emits. A null field adds 0, matching
    // encodeWithTag, which writes nothing for null.
    int size = value.unknownFields().size();
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.coredump_key);
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.coredump_data);
    size += com.squareup.protos.client.tarkin.ReaderType.ADAPTER.encodedSizeWithTag(3, value.reader_type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.reader_serial_number);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.merchant_token);
    size += com.squareup.protos.client.tarkin.ChipType.ADAPTER.encodedSizeWithTag(6, value.chip_type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_agent);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ReportCoredumpRequest value) throws IOException {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.coredump_key);
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.coredump_data);
    com.squareup.protos.client.tarkin.ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reader_serial_number);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
    com.squareup.protos.client.tarkin.ChipType.ADAPTER.encodeWithTag(writer, 6, value.chip_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent);
    // The unknown bytes go after the known tags, so fields read from a newer schema are written
    // out again instead of being lost.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ReportCoredumpRequest value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent);
    com.squareup.protos.client.tarkin.ChipType.ADAPTER.encodeWithTag(writer, 6, value.chip_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.merchant_token);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reader_serial_number);
    com.squareup.protos.client.tarkin.ReaderType.ADAPTER.encodeWithTag(writer, 3, value.reader_type);
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.coredump_data);
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.coredump_key);
  }

  @Override
  public ReportCoredumpRequest decode(ProtoReader reader) throws IOException {
    ByteString coredump_key = null;
    ByteString coredump_data = null;
    ReaderType reader_type = null;
    String reader_serial_number = null;
    String merchant_token = null;
    ChipType chip_type = null;
    String user_agent = null;
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. nextTag
    // gives -1 at the end of this message, so fields are taken in whatever order they arrive, and
    // a repeated tag overwrites the earlier value.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: coredump_key = ProtoAdapter.BYTES.decode(reader); break;
        case 2: coredump_data = ProtoAdapter.BYTES.decode(reader); break;
        case 3:
          try {
            reader_type = com.squareup.protos.client.tarkin.ReaderType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number this build does not define, for example reader_type 99, leaves the
            // field null and is kept as a varint unknown field under tag 3, so encoding the
            // message again still carries the 99.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 4: reader_serial_number = ProtoAdapter.STRING.decode(reader); break;
        case 5: merchant_token = ProtoAdapter.STRING.decode(reader); break;
        case 6:
          try {
            chip_type = com.squareup.protos.client.tarkin.ChipType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // Same handling as tag 3, here for chip_type under tag 6.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 7: user_agent = ProtoAdapter.STRING.decode(reader); break;
        // The reader buffers any other tag, and that tag comes back in the unknown fields when the
        // message ends.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // A field absent from the input stays null in the built message.
    return new ReportCoredumpRequest(coredump_key, coredump_data, reader_type, reader_serial_number, merchant_token, chip_type, user_agent, unknownFields);
  }

  @Override
  public ReportCoredumpRequest redact(ReportCoredumpRequest value) {
    // Only the unknown bytes are dropped; every known field, including coredump_data and
    // merchant_token, is passed through unchanged.
    return new ReportCoredumpRequest(value.coredump_key, value.coredump_data, value.reader_type, value.reader_serial_number, value.merchant_token, value.chip_type, value.user_agent, ByteString.EMPTY);
  }
}
