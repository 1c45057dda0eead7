package unnamed;

import com.squareup.protos.client.Status;
import com.squareup.protos.client.tarkin.ReportCoredumpResponse;
import com.squareup.wire.Message;

/** Builder of ReportCoredumpResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class ReportCoredumpResponseBuilder extends Message.Builder<ReportCoredumpResponse, ReportCoredumpResponseBuilder> {
  public Status status;

  @Override
  public ReportCoredumpResponse build() {
    return new ReportCoredumpResponse(status, buildUnknownFields());
  }
}
