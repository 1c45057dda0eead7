/*
 * Holds ReportCoredumpRequest field values in mutable public fields and turns them into an
 * immutable message with build(), which also attaches the unknown fields gathered by the
 * Message.Builder base.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ChipType;
import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.protos.client.tarkin.ReportCoredumpRequest;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of ReportCoredumpRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class ReportCoredumpRequestBuilder extends Message.Builder<ReportCoredumpRequest, ReportCoredumpRequestBuilder> {
  public ByteString coredump_key;
  public ByteString coredump_data;
  public ReaderType reader_type;
  public String reader_serial_number;
  public String merchant_token;
  public ChipType chip_type;
  public String user_agent;

  @Override
  public ReportCoredumpRequest build() {
    // Fields that were never set pass as null, and none is checked, so an empty builder still
    // builds a message.
    return new ReportCoredumpRequest(coredump_key, coredump_data, reader_type, reader_serial_number, merchant_token, chip_type, user_agent, buildUnknownFields());
  }
}
