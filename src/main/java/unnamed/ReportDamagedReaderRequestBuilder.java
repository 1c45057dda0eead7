/*
 * Mutable holder for the three ReportDamagedReaderRequest fields; build() turns them into the
 * immutable message along with the unknown fields the Message.Builder base collected.
 */
package unnamed;

import com.squareup.protos.client.tarkin.ReaderType;
import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.wire.Message;
import okio.ByteString;

/** Builder of ReportDamagedReaderRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class ReportDamagedReaderRequestBuilder extends Message.Builder<ReportDamagedReaderRequest, ReportDamagedReaderRequestBuilder> {
  public ByteString tamper_data_message_bytes;
  public ReaderType reader_type;
  public String merchant_token;

  @Override
  public ReportDamagedReaderRequest build() {
    // Any field left unset stays null in the built message.
    return new ReportDamagedReaderRequest(tamper_data_message_bytes, reader_type, merchant_token, buildUnknownFields());
  }
}
