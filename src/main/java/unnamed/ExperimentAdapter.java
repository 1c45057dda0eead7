/*
 * Sizes, writes, reads and redacts Experiment messages for Wire. Tags 1 and 2 are strings (name
 * and bucket) and tag 3 is an int32 version. The reader loop collects tags into locals, and the
 * message is built only after the whole record has been read.
 */
package unnamed;

import com.squareup.protos.eventstream.v1.Experiment;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of Experiment: fields in tag order, unknown fields kept on decode. */
public final class ExperimentAdapter extends ProtoAdapter<Experiment> {
  public ExperimentAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (Experiment) identity, sourceFile);
  }

  @Override
  public int encodedSize(Experiment value) {
    // Counts unknown-field bytes plus each set field; a null name, bucket or version adds 0.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.bucket);
    size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.version);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, Experiment value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bucket);
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version);
    // Unknown fields are appended after the three known tags, so bytes kept from a decode are
    // written out again.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, Experiment value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bucket);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public Experiment decode(ProtoReader reader) throws IOException {
    // Fields that do not appear in the input stay null on the built message.
    String name = null;
    String bucket = null;
    Integer version = null;
    // The token from beginMessage must go back to endMessageAndGetUnknownFields; it marks this
    // message's bounds within the reader.
    long token = reader.beginMessage();
    // nextTag returns -1 once this message's bytes are used up.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // When a tag repeats, the last value read replaces the earlier ones.
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: bucket = ProtoAdapter.STRING.decode(reader); break;
        case 3: version = ProtoAdapter.INT32.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new Experiment(name, bucket, version, unknownFields);
  }

  @Override
  public Experiment redact(Experiment value) {
    // Keeps name, bucket and version unchanged and drops only the unknown fields.
    return new Experiment(value.name, value.bucket, value.version, ByteString.EMPTY);
  }
}
