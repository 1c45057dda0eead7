package unnamed;

/**
 * The storage a {@link SessionConfig} holds. Written from its callers: they only keep it and
 * compare it, so it has no members.
 */
public interface KeyValueStorage {
}
