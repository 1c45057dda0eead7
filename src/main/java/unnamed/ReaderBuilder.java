package unnamed;

import com.squareup.protos.eventstream.v1.Reader;
import com.squareup.wire.Message;

/** Builder of Reader: the fields newBuilder() hands over, built back through the constructor. */
public final class ReaderBuilder extends Message.Builder<Reader, ReaderBuilder> {
  public String type;
  public String id;

  @Override
  public Reader build() {
    return new Reader(type, id, buildUnknownFields());
  }
}
