/*
 * Event mapper that stamps each action event's context with the configured screen owner under the
 * screen-owner key.
 */
package unnamed;

import com.datadog.android.event.EventMapper;
import com.datadog.android.rum.model.ActionEvent;

public final class ScreenOwnerInterceptor implements EventMapper<ActionEvent> {

    public final DatadogMapperConfig config;

    public ScreenOwnerInterceptor(final DatadogMapperConfig config) {
        this.config = config;
    }

    @Override
    public final ActionEvent map(final ActionEvent ctx) {
        ActionEvent.Context v = ctx.getContext();
        // Events with no context pass through unchanged. The event is edited in place and the same
        // object is returned.
        if (v != null) {
            String s = config.screenOwner;
            v.getAdditionalProperties().put("screen-owner", s);
        }
        return ctx;
    }
}
