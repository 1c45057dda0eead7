package unnamed;

import java.io.IOException;

/**
 * Converts a response body into the value a service method returns.
 */
public interface ResponseConverter {
    Object convert(Object value) throws IOException;
}
