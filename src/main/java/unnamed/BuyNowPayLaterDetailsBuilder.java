package unnamed;

import com.squareup.protos.connect.v2.AfterpayDetails;
import com.squareup.protos.connect.v2.BuyNowPayLaterDetails;
import com.squareup.protos.connect.v2.ClearpayDetails;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public final class BuyNowPayLaterDetailsBuilder extends Message.Builder<BuyNowPayLaterDetails, BuyNowPayLaterDetailsBuilder> {
    public String label;
    public AfterpayDetails afterpay;
    public ClearpayDetails clearpay;
    public List<Error> items = new ArrayList<>();

    /**
     * Fields left unset reach the message as null, except items, which starts as an empty list.
     * Unknown fields collected during decoding are
     * carried along so they survive re-encoding.
     */
    @Override
    public final BuyNowPayLaterDetails build() {
        return new BuyNowPayLaterDetails(this.label, this.afterpay, this.clearpay, this.items, buildUnknownFields());
    }
}
