package unnamed;

import com.datadog.android.event.EventMapper;
import com.datadog.android.rum.model.ResourceEvent;

/**
 * The RUM resource events' mapper: stamps the owner of the screen on show, as the action events'
 * ScreenOwnerInterceptor does. Written from its callers (StoreAndForwardAnalyticsFactory kind 11
 * builds it over the Datadog attributes; the RUM feature takes it).
 */
public final class RumResourceEventMapper implements EventMapper<ResourceEvent> {

    public final DatadogMapperConfig config;

    public RumResourceEventMapper(final DatadogMapperConfig config) {
        this.config = config;
    }

    /**
     * Only events with a context get the screen-owner property; the event is always kept.
     */
    @Override
    public final ResourceEvent map(final ResourceEvent event) {
        ResourceEvent.Context context = event.getContext();
        if (context != null) {
            context.getAdditionalProperties().put("screen-owner", config.screenOwner);
        }
        return event;
    }
}
