/*
 * Wire message builder for PollingSettings: callers set the three nullable Integer fields, and
 * build passes them to the message constructor together with the unknown fields the builder has
 * collected.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PollingSettings;
import com.squareup.wire.Message;

public final class PollingSettingsBuilder extends Message.Builder<PollingSettings, PollingSettingsBuilder> {
    public Integer pollingIntervalSeconds;
    public Integer timeoutSeconds;
    public Integer maxAttempts;

    @Override
    public final PollingSettings build() {
        PollingSettings pollingSettings = new PollingSettings(this.pollingIntervalSeconds, this.timeoutSeconds, this.maxAttempts, this.buildUnknownFields());
        return pollingSettings;
    }

}
