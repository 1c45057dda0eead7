package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse;
import com.squareup.wire.Message;

/** Builder of ReportDamagedReaderResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class ReportDamagedReaderResponseBuilder extends Message.Builder<ReportDamagedReaderResponse, ReportDamagedReaderResponseBuilder> {
  public Status status;
  public String warranty_url;

  @Override
  public ReportDamagedReaderResponse build() {
    return new ReportDamagedReaderResponse(status, warranty_url, buildUnknownFields());
  }
}
