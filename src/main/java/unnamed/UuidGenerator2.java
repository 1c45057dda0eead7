/*
 * Singleton that returns a new random UUID in its standard 36-character hyphenated string form.
 */
package unnamed;

import java.util.UUID;

public final class UuidGenerator2 implements UuidGenerator, Unique {

    public static final UuidGenerator2 instance = new UuidGenerator2();

    @Override
    public final String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
