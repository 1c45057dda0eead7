/*
 * Encodes and decodes a Sim with five fields: country_iso under tag 1, mcc and mnc as int32 under
 * tags 2 and 3, operator_name under 4 and serial_number under 5. encodedSize sums what each encode
 * writes, and both encoders write the unknown bytes unchanged. decode reads tags until the message
 * ends and keeps the ones it doesn't know. redact copies all five fields and clears only the
 * unknown bytes.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Sim;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Sim: fields in tag order, unknown fields kept on decode. */
public final class SimAdapter extends ProtoAdapter<Sim> {
  public SimAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // An identity that is not a Sim fails here with a ClassCastException.
    super(fieldEncoding, type, typeUrl, syntax, (Sim) identity, sourceFile);
  }

  @Override
  public int encodedSize(Sim value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_iso);
    // For example, mcc 310 takes 3 bytes: one tag byte and a two-byte varint. A negative int32 is
    // written as a ten-byte varint.
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.mcc);
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.mnc);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.operator_name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.serial_number);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Sim value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_iso);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.operator_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.serial_number);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Sim value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.serial_number);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.operator_name);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_iso);
  }

  @Override
  public Sim decode(ProtoReader reader) throws IOException {
    String country_iso = null;
    Integer mcc = null;
    Integer mnc = null;
    String operator_name = null;
    String serial_number = null;
    // The token from beginMessage has to be passed back to endMessageAndGetUnknownFields after the
    // loop. nextTag returns -1 once the message is done.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: country_iso = ProtoAdapter.STRING.decode(reader); break;
        case 2: mcc = ProtoAdapter.INT32.decode(reader); break;
        case 3: mnc = ProtoAdapter.INT32.decode(reader); break;
        case 4: operator_name = ProtoAdapter.STRING.decode(reader); break;
        case 5: serial_number = ProtoAdapter.STRING.decode(reader); break;
        // The reader keeps unknown tags so that they come back from the end call.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Fields missing from the input are passed as null.
    return new Sim(country_iso, mcc, mnc, operator_name, serial_number, unknownFields);
  }

  @Override
  public Sim redact(Sim value) {
    return new Sim(value.country_iso, value.mcc, value.mnc, value.operator_name, value.serial_number, ByteString.EMPTY);
  }
}
