/*
 * Wire builder for LightningDetails: callers set the three public string fields directly, and
 * build() passes them in order together with the collected unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.LightningDetails;
import com.squareup.wire.Message;

public final class LightningDetailsBuilder extends Message.Builder<LightningDetails, LightningDetailsBuilder> {
    public String detailsOne;
    public String detailsTwo;
    public String detailsThree;

    @Override public final LightningDetails build() {
        return new LightningDetails(detailsOne, detailsTwo, detailsThree, buildUnknownFields());
    }
}
