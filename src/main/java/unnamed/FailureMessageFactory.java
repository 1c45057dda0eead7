package unnamed;

/**
 * What the SDK's failure messages are made with, as its core module provides it. Written from its
 * callers: they take it and read no member of it.
 */
public final class FailureMessageFactory {
}
