/*
 * Wire builder for GetV2PaymentsStatusResponse whose build call hands the raw statuses list, plus
 * collected unknown fields, to the message constructor.
 */
package unnamed;

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse;
import com.squareup.wire.Message;

import java.util.List;

public final class GetV2PaymentsStatusResponseBuilder extends Message.Builder<GetV2PaymentsStatusResponse, GetV2PaymentsStatusResponseBuilder> {
    public List statuses;

    @Override
    public final GetV2PaymentsStatusResponse build() {
        return new GetV2PaymentsStatusResponse(this.statuses, buildUnknownFields());
    }
}
