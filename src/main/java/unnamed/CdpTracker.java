package unnamed;

import com.squareup.userjourney.JourneyRepository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The CDP tracker: the traits that go with every CDP event (MetricsReporter sets them as each
 * event's properties), kept beside the user journey repository it is built over. The component
 * lists it among the user journey event listeners; no caller says what an event changes here.
 * Written from its callers (the component's CDP user journey state, CdpClient,
 * CdpEnvironmentConfig, MetricsReporter, UserJourneyTracker).
 */
public final class CdpTracker implements UserJourneyEventListener {
    public final JourneyRepository repository;
    public final Map<String, Object> attributes = new ConcurrentHashMap<>();

    public CdpTracker(JourneyRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEvent(ValueProvider4 event) {
    }
}
