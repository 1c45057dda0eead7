package unnamed;

import io.ktor.http.Headers;
import io.ktor.util.StringValuesImpl;

import java.util.Map;

public final class MapHeaders extends StringValuesImpl implements Headers {
    @Override
    public final String toString() {
        // The output is "Headers " followed by entries() as text.
        return "Headers " + entries();
    }

    public MapHeaders(Map map) {
        // Header names match ignoring case, as ktor's HeadersImpl has them.
        super(true, map);
    }
}
