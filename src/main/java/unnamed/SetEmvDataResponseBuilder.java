/*
 * Wire builder whose build creates a SetEmvDataResponse from the data and payment fields as
 * currently set, plus the unknown fields gathered by Message.Builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.Payment;
import com.squareup.protos.connect.v2.SetEmvDataResponse;
import com.squareup.wire.Message;

import java.util.List;

public final class SetEmvDataResponseBuilder extends Message.Builder<SetEmvDataResponse, SetEmvDataResponseBuilder> {
    public List data;
    public Payment payment;

    @Override // com.squareup.wire.Message.Builder
    public final SetEmvDataResponse build() {
        return new SetEmvDataResponse(this.data, this.payment, this.buildUnknownFields());
    }
}
