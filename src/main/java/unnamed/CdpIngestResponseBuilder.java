/*
 * Wire builder for CdpIngestResponse: callers set status, message and accepted directly, and
 * build() copies them plus any unknown fields into a new response.
 */
package unnamed;

import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse;
import com.squareup.wire.Message;

public final class CdpIngestResponseBuilder extends Message.Builder<CdpIngestResponse, CdpIngestResponseBuilder>
{
	public int status;
	public String message;
	public boolean accepted;

	@Override
	public final CdpIngestResponse build()
	{
		return new CdpIngestResponse(this.status, this.message, this.accepted, this.buildUnknownFields());
	}
}
