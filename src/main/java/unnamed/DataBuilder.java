package unnamed;

import com.squareup.protos.eventstream.v1.Data;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of Data: the fields newBuilder() hands over, built back through the constructor. */
public final class DataBuilder extends Message.Builder<Data, DataBuilder> {
  public String rawData;
  public ByteString rawBytes;

  @Override
  public Data build() {
    return new Data(rawData, rawBytes, buildUnknownFields());
  }
}
