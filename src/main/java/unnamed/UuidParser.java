package unnamed;

import java.util.UUID;

/**
 * Parses a UUID, giving null for malformed input.
 */
public interface UuidParser {
    UUID parseUuid(Object value);
}
