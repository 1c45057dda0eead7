package unnamed;

import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest;
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * Wire builder of QueueV2PaymentsRequest, under the field name its newBuilder() sets; the list
 * starts empty.
 */
public final class QueueV2PaymentsRequestBuilder extends Message.Builder<QueueV2PaymentsRequest, QueueV2PaymentsRequestBuilder> {
    public List<StoreAndForwardV2Payment> payment = Collections.emptyList();

    @Override
    public final QueueV2PaymentsRequest build() {
        return new QueueV2PaymentsRequest(this.payment, buildUnknownFields());
    }
}
