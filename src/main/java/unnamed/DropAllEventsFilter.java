package unnamed;

import com.datadog.android.api.storage.EventType;

public final class DropAllEventsFilter implements EventWriteListener {

    @Override
    public final boolean handleEvent(EventWriter writer, Object event, EventType type) {
        return false;
    }
}
