package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * A logged event as the map of its top-level JSON fields, written with the given Gson (its
 * transient fields are left out; values stay JSON elements).
 */
public final class EventJsonMapper {
    private EventJsonMapper() {
    }

    public static Map<String, JsonElement> toJsonMap(Object event, Gson gson) {
        return gson.toJsonTree(event).getAsJsonObject().asMap();
    }
}
