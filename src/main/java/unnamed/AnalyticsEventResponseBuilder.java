/*
 * Collects the four sub-responses of an AnalyticsEventResponse: event stream V1, event stream V2,
 * CDP ingest and unified eventing. build() passes them to the message's constructor together with
 * the builder's unknown fields.
 */
package unnamed;

import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse;
import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse;
import com.squareup.protos.sawmill.LogEventStreamResponse;
import com.squareup.protos.sawmill.LogEventStreamV2Response;
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse;
import com.squareup.wire.Message;

/**
 * Wire builder of AnalyticsEventResponse, under the camel-case names its newBuilder() sets. An
 * unset response stays null.
 */
public final class AnalyticsEventResponseBuilder extends Message.Builder<AnalyticsEventResponse, AnalyticsEventResponseBuilder> {
    public LogEventStreamResponse es1Response;
    public LogEventStreamV2Response es2Response;
    public CdpIngestResponse cdpIngestResponse;
    public SendUnifiedEventingBatchResponse paeResponse;

    @Override
    public final AnalyticsEventResponse build() {
        // The constructor takes the responses in this order. buildUnknownFields() returns the
        // bytes the builder has gathered, or an empty ByteString when there are none.
        return new AnalyticsEventResponse(this.es1Response, this.es2Response, this.cdpIngestResponse, this.paeResponse, buildUnknownFields());
    }
}
