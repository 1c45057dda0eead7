package unnamed;

import com.squareup.protos.connect.v2.LightningDetails;
import com.squareup.wire.Message;

public final class LightningDetailsBuilder extends Message.Builder {
    public String detailsOne;
    public String detailsTwo;
    public String detailsThree;

    /**
     * Passes the three fields in declaration order, plus the unknown fields the builder has
     * collected.
     */
    @Override public final Message build() {
        return new LightningDetails(detailsOne, detailsTwo, detailsThree, buildUnknownFields());
    }
}
