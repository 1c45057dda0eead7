/*
 * Collects the parts of an AnalyticsEventRequest in Wire's builder pattern. Three lists start
 * empty and a CdpIngestRequest stays null until set. build hands all four to the message
 * constructor together with any unknown fields gathered on the builder.
 */
package unnamed;

import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest;
import com.squareup.protos.analyticsingestionproxy.CdpIngestRequest;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnalyticsEventRequestBuilder extends Message.Builder<AnalyticsEventRequest, AnalyticsEventRequestBuilder> {
	public List events;
	public List sessions;
	public CdpIngestRequest cdpRequest;
	public List logs;

	public AnalyticsEventRequestBuilder() {
		final List empty = (List) CollectionsKt.emptyList();
		this.events = empty;
		this.sessions = empty;
		this.logs = empty;
	}

	@Override
	public final AnalyticsEventRequest build() {
		return (new AnalyticsEventRequest(this.events, this.sessions, this.cdpRequest, this.logs, this.buildUnknownFields()));
	}
}
