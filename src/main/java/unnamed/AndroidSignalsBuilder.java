/*
 * Wire builder for AndroidSignals: callers set deviceSignals directly, then build() passes it with
 * any collected unknown fields to the message constructor.
 */
package unnamed;

import com.squareup.protos.cash.security.mri.api.v1.AndroidSignals;
import com.squareup.wire.Message;

public final class AndroidSignalsBuilder extends Message.Builder<AndroidSignals, AndroidSignalsBuilder> {
    public Boolean deviceSignals;

    @Override // com.squareup.wire.Message.Builder
    public final AndroidSignals build() {
        return new AndroidSignals(this.deviceSignals, buildUnknownFields());
    }
}
