package unnamed;

import com.datadog.android.event.EventMapper;
import com.datadog.android.rum.model.ErrorEvent;

/**
 * The RUM error events' mapper: stamps the owner of the screen on show, as the action events'
 * ScreenOwnerInterceptor does. Written from its callers (StoreAndForwardAnalyticsFactory kind 10
 * builds it over the Datadog attributes; the RUM feature takes it).
 */
public final class RumErrorEventMapper implements EventMapper<ErrorEvent> {

    public final DatadogMapperConfig config;

    public RumErrorEventMapper(final DatadogMapperConfig config) {
        this.config = config;
    }

    /**
     * Only events with a context get the screen-owner property; the event is always kept.
     */
    @Override
    public final ErrorEvent map(final ErrorEvent event) {
        ErrorEvent.Context context = event.getContext();
        if (context != null) {
            context.getAdditionalProperties().put("screen-owner", config.screenOwner);
        }
        return event;
    }
}
